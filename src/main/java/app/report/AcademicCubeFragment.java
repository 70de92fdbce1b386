/*
 * Shows a tabbed pager for one sub-subject report. The factory packs the sub-subject code,
 * position and report id into arguments; onViewCreated reads them back and then builds a
 * LiteraturePagerAdapter whose tab titles feed the cursor view. A help button opens a web sheet,
 * and a PageSelectListener reports each tab selection using the sub-subject code read through the
 * static accessor.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import app.base.ui.BaseFragment;
import app.binding.CursorLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialog15.WebSheetDialog;
import app.net.api.ApiUrls;
import app.tabs.LiteraturePagerAdapter;

public final class AcademicCubeFragment extends BaseFragment {

    public static final AcademicCubeFactory factory = new AcademicCubeFactory();

    private CursorLayoutBinding binding;

    private String subSubjectCode = "";

    private int position;
    private long reportId;


    public static final class AcademicCubeFactory {

        /**
         * Arguments are kept when the fragment is recreated, unlike constructor values; the keys
         * must match those read in initData.
         */
        public AcademicCubeFragment newInstance(String subSubjectCode, int position, long reportId) {
            Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");
            AcademicCubeFragment fragment = new AcademicCubeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subSubjectCode", subSubjectCode);
            bundle.putInt("position", position);
            bundle.putLong("reportId", reportId);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    /**
     * Static accessor so PageSelectListener can read the private code; it returns an empty string
     * until initData runs.
     */
    public static final String getSubSubjectCode(AcademicCubeFragment fragment) {
        return fragment.subSubjectCode;
    }

    private void setupPager() {
        LiteraturePagerAdapter pagerAdapter = new LiteraturePagerAdapter(this.requireActivity(), subSubjectCode, position, reportId);
        binding.pager.setAdapter(pagerAdapter);
        binding.cursorView.setTitles(pagerAdapter.getTabTitles());
        binding.cursorView.setViewPager(binding.pager);
        binding.leftImage.setOnClickListener(view -> {
            new WebSheetDialog(ApiUrls.helpInfoUrl())
                    .show(getChildFragmentManager(), "AcademicHelpCube");
        });
        binding.pager.registerOnPageChangeCallback(new PageSelectListener(pagerAdapter, this));
    }

    private void setupView() {
        setupPager();
    }

    private void initData() {
        // Throws if the fragment was built without the subSubjectCode argument, for example
        // without using the factory.
        this.subSubjectCode = Objects.requireNonNull(requireArguments().getString("subSubjectCode"));
        this.position = requireArguments().getInt("position");
        this.reportId = requireArguments().getLong("reportId");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = CursorLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before setupView, because the pager adapter is built from the fields
        // it fills.
        initData();
        setupView();
    }
}
