/*
 * Shows a ViewPager2 of source tabs for one sub-subject code and report id, with a tab strip bound
 * to the pager. Arguments written by Companion.newInstance are read in onCreate, before the view
 * is built. The pager adapter receives the code and id and supplies the titles used both by the
 * tab strip and by the statistics post sent on each page selection. The left image opens a help
 * web sheet.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs.SourcePagerAdapter;
import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.binding.CursorLayoutBinding;
import app.dialog15.WebSheetDialog;
import app.chart.option.StatsReporter;

import com.drarorel.client.model.GuiderBean;

import java.util.Objects;

/**
 * 活跃度排行榜
 */
public final class RankingPagerFragment extends BaseFragment {
    /**
     * Shared factory instance; its private constructor means this is the only Companion.
     */
    public static final Companion companion = new Companion();
    private CursorLayoutBinding binding;
    private String subSubjectCode = "";
    private long reportId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        // Throws if the key is missing, so newInstance must be given a non-null code.
        subSubjectCode = Objects.requireNonNull(args.getString("subSubjectCode"));
        // getLong yields 0 when the key is absent.
        reportId = args.getLong("reportId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CursorLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GuiderBean.initData();
        setupViews();
    }

    private void setupViews() {
        setupViewPager();
    }

    private void setupViewPager() {
        FragmentActivity fragmentActivity = requireActivity();
        SourcePagerAdapter sourcePagerAdapter = new SourcePagerAdapter(fragmentActivity);
        sourcePagerAdapter.setSubjectCode(subSubjectCode);
        sourcePagerAdapter.setSubjectId(reportId);
        binding.pager.setAdapter(sourcePagerAdapter);
        // Titles come from the adapter, so tab order matches page positions.
        binding.cursorView.setTitles(sourcePagerAdapter.getTabTitles());
        binding.cursorView.setViewPager(binding.pager);

        binding.leftImage.setOnClickListener(view -> {
            new WebSheetDialog(ApiUrls.helpInfoUrl()).show(getChildFragmentManager(), "AcademicHelpCube");
        });

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position indexes the same title list the tab strip uses, and the selected
                // title is posted with event type "6" and the code.
                String title = (String) sourcePagerAdapter.getTabTitles().get(position);
                StatsReporter.postStatistics("6", title, null, subSubjectCode);
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys must match those read in onCreate.
         */
        public final RankingPagerFragment newInstance(String subSubjectCode, long reportId) {
            RankingPagerFragment fragment = new RankingPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subSubjectCode", subSubjectCode);
            bundle.putLong("reportId", reportId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
