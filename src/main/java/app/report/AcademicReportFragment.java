/*
 * Shows a report screen for one subject and sub-subject, with five category tabs over a two-page
 * ViewPager2 whose tab strip is labelled from a fixed title list. Arguments are read in onCreate,
 * the binding is inflated in onCreateView, and onViewCreated builds the pager for the default
 * category. A tab click clears every tab's selection, marks the clicked tab, rebuilds the pager
 * for that category and posts a statistics event. Page changes are pushed into an activity-scoped
 * StateViewModel. The help icon opens a web sheet chosen by the current category and page.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;

import java.util.Objects;

import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.arrays.CollectionUtils;
import app.binding.CursorPagerBinding17;
import app.dialog15.WebSheetDialog;
import app.chart.option.StatsReporter;
import app.subject.StateViewModel;
import app.tabs.SubjectPagerAdapter;

public final class AcademicReportFragment extends BaseFragment implements View.OnClickListener {
    private CursorPagerBinding17 binding;
    private StateViewModel viewModel;
    private FragmentStateAdapter adapter;
    /**
     * Kept so the previous callback can be unregistered whenever the pager is rebuilt.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    private long reportId = 0L;
    /**
     * Starts as the category whose tab initView pre-selects, so the first pager matches the
     * highlighted tab.
     */
    private String category = "SJRD";
    private String subjectCode = "";
    private String subSubjectCode = "";

    /**
     * Static helper that the delayed post in setupPager calls.
     */
    private static void setPagerBackground(AcademicReportFragment fragment) {
        fragment.binding.pager.setBackgroundResource(2131100963);
    }

    private static void onHelpClick(AcademicReportFragment fragment, View view) {
        fragment.showHelpDialog(fragment.category);
    }

    /**
     * Runs on the first view setup and again on every tab switch. It replaces the whole adapter,
     * so the pages restart with the new category and the stored subject codes and reportId.
     */
    private void setupPager(String category) {
        FragmentActivity activity = requireActivity();
        adapter = new SubjectPagerAdapter(activity, subjectCode, subSubjectCode, category, reportId);
        binding.pager.setAdapter(adapter);
        binding.cursorView.setTitles(CollectionUtils.listOf(new String[]{"图", "表"}));
        binding.cursorView.setViewPager(binding.pager);
        // Overrides the background that resetTabs sets, about 500 ms later; the post runs on every
        // rebuild, including the first.
        binding.pager.postDelayed(() -> setPagerBackground(this), 500);
        // Without this, each tab switch would add one more callback, and each page change would
        // write to the view model several times.
        if (pageChangeCallback != null) {
            binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 1 is the table tab
                viewModel.getStateValue().setValue(position == 1);
            }
        };
        binding.pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Single shared factory whose constructor is private.
     */
    public static final Factory factory = new Factory();

    /**
     * Clears all five tab selections so that only the tab the caller selects next stays
     * highlighted.
     */
    private void resetTabs() {
        binding.pager.setBackgroundResource(2131100309);
        binding.titleText.setSelected(false);
        binding.thirdText.setSelected(false);
        binding.subtitleText.setSelected(false);
        binding.firstText.setSelected(false);
        binding.secondText.setSelected(false);
    }

    /**
     * Turns the category into a short help key, then picks the help URL for page 0 or for any
     * other page. A category outside the five cases keeps the initial key value.
     */
    private void showHelpDialog(String category) {
        String key = "";
        switch (category) {
            case "SJRD":
                key = "rd";
                break;
            case "SJJG":
                key = "jg";
                break;
            case "SJQK":
                key = "qk";
                break;
            case "SJHY":
                key = "hy";
                break;
            case "SJXZ":
                key = "xz";
                break;
        }
        String url;
        if (binding.pager.getCurrentItem() == 0) {
            url = ApiUrls.helpStationTuUrl(key);
        } else {
            url = ApiUrls.helpStationBiaoUrl(key);
        }
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        new WebSheetDialog(url).show(getChildFragmentManager(), "AcademicHelpCube");
    }

    private void initView() {
        FragmentActivity activity = requireActivity();
        // Scoped to the activity, so other fragments there that request StateViewModel get the
        // same instance and its state.
        viewModel = new ViewModelProvider(activity).get(StateViewModel.class);
        // Matches the default category SJRD; without it no tab would look selected at start.
        binding.titleText.setSelected(true);
        binding.leftIcon.setOnClickListener(view -> onHelpClick(this, view));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.firstText:
                // Tapping the tab that is already selected does nothing, so the pager is not
                // rebuilt and no duplicate statistics event is sent.
                if (!binding.firstText.isSelected()) {
                    resetTabs();
                    binding.firstText.setSelected(true);
                    category = "SJQK";
                    setupPager(category);
                    StatsReporter.postStatistics("7", "期刊", subjectCode, subSubjectCode);
                }
                break;

            case R.id.secondText:
                if (!binding.secondText.isSelected()) {
                    resetTabs();
                    binding.secondText.setSelected(true);
                    category = "SJHY";
                    setupPager(category);
                    StatsReporter.postStatistics("7", "会议", subjectCode, subSubjectCode);
                }
                break;

            case R.id.thirdText:
                if (!binding.thirdText.isSelected()) {
                    resetTabs();
                    binding.thirdText.setSelected(true);
                    category = "SJXZ";
                    setupPager(category);
                    StatsReporter.postStatistics("7", "学者", subjectCode, subSubjectCode);
                }
                break;

            case R.id.subtitleText:
                if (!binding.subtitleText.isSelected()) {
                    resetTabs();
                    binding.subtitleText.setSelected(true);
                    category = "SJJG";
                    setupPager(category);
                    StatsReporter.postStatistics("7", "机构", subjectCode, subSubjectCode);
                }
                break;

            case R.id.titleText:
                if (!binding.titleText.isSelected()) {
                    resetTabs();
                    binding.titleText.setSelected(true);
                    category = "SJRD";
                    setupPager(category);
                    StatsReporter.postStatistics("7", "热点", subjectCode, subSubjectCode);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if subjectCode or subSubjectCode is missing from the arguments; newInstance
        // always stores both keys, but it can still store a null value.
        String subjectCode = requireArguments().getString("subjectCode");
        Objects.requireNonNull(subjectCode);
        this.subjectCode = subjectCode;
        String subSubjectCode = requireArguments().getString("subSubjectCode");
        Objects.requireNonNull(subSubjectCode);
        this.subSubjectCode = subSubjectCode;
        // Bundle.getLong returns 0 when the key is absent, the same as the field's default.
        this.reportId = requireArguments().getLong("reportId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CursorPagerBinding17 inflate = CursorPagerBinding17.inflate(inflater, container, false);
        binding = inflate;
        // The binding passes tab clicks to onClick through this fragment as the listener.
        inflate.setClickListener(this);
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before setupPager so the viewModel exists before any page-change
        // callback fires.
        initView();
        setupPager(category);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Puts the three values in the arguments Bundle, so onCreate can read them again when the
         * fragment is recreated.
         */
        public final AcademicReportFragment newInstance(String subjectCode, String subSubjectCode, long reportId) {
            AcademicReportFragment fragment = new AcademicReportFragment();
            Bundle args = new Bundle();
            args.putString("subjectCode", subjectCode);
            args.putString("subSubjectCode", subSubjectCode);
            args.putLong("reportId", reportId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
