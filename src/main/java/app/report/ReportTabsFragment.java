/*
 * Hosts a row of up to five tab texts for a report and swaps the matching child fragment into
 * menu_container, posting a statistics event when the tab changes. In onViewCreated, initData
 * reads the arguments, initView sets visibility and obtains the activity-scoped
 * SelectionViewModel, and loadTab shows the first content; loadTab needs both the flags and the
 * view model, so this order matters. The classify state is set true for the topic-column and
 * meeting-calendar tabs and false for the others. The selected state of each text view marks the
 * current tab.
 */
package app.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragment;
import app.binding.ListItemStatsBinding;
import app.chart.option.StatsReporter;
import app.subject.SelectionViewModel;

import com.drarorel.client.R;

import java.util.Objects;

public final class ReportTabsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Factory instance used to build this fragment with its arguments.
     */
    public static final Companion Companion = new Companion();
    private ListItemStatsBinding binding;
    private SelectionViewModel viewModel;

    private String subSubjectCode = "";
    private String subSubjectName = "";
    /**
     * With showColumn also true, this makes loadTab open the topic column first.
     */
    private boolean defaultZtzl;
    /**
     * These true defaults are replaced in initData, where getBoolean returns false for a missing
     * key.
     */
    private boolean showPatent = true;
    private boolean showColumn = true;
    private boolean showMeeting = true;
    private int position;
    private long reportId;
    /**
     * Stays -1 when the argument is absent, because initData passes that as the default.
     */
    private int defaultZtzlInfoId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListItemStatsBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        loadTab();
    }

    /**
     * initView has already selected titleText. The topic-column branch clears that selection
     * first, while the other branch keeps it, so it matches the fragment shown.
     */
    private void loadTab() {
        if (defaultZtzl && showColumn) {
            resetTabSelection();
            binding.statusText.setSelected(true);
            viewModel.getClassifyState().setValue(true);
            replaceFragment(ReportListFragment.Factory.create(subSubjectCode, reportId, defaultZtzlInfoId));
        } else {
            viewModel.getClassifyState().setValue(false);
            replaceFragment(AcademicCubeFragment.factory.newInstance(subSubjectCode, position, reportId));
        }
    }

    private void resetTabSelection() {
        binding.titleText.setSelected(false);
        binding.labelText.setSelected(false);
        binding.valueText.setSelected(false);
        binding.statusText.setSelected(false);
        binding.subtitleText.setSelected(false);
    }

    /**
     * commitAllowingStateLoss does not throw after state is saved, but the swap may then be lost
     * on restore.
     */
    private void replaceFragment(BaseFragment newFragment) {
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().replace(R.id.menu_container, newFragment).commitAllowingStateLoss();
    }

    private void initData() {
        Bundle args = requireArguments();
        // Both strings must be present, or requireNonNull throws.
        subSubjectCode = Objects.requireNonNull(args.getString("subSubjectCode"));
        subSubjectName = Objects.requireNonNull(args.getString("subSubjectName"));
        position = args.getInt("position");
        reportId = args.getLong("reportId");
        showPatent = args.getBoolean("showPatent");
        showColumn = args.getBoolean("showColumn");
        showMeeting = args.getBoolean("showMeeting");
        defaultZtzl = args.getBoolean("isDefaultZtzl");
        defaultZtzlInfoId = args.getInt("defaultZtzlInfoId", -1);
    }

    private void initView() {
        binding.titleText.setSelected(true);
        binding.labelText.setVisibility(showPatent ? View.VISIBLE : View.GONE);
        // The topic-column and calendar tabs and their icons show only when subSubjectCode is
        // empty and the flag is set. For example, code "" with showColumn true is visible; any
        // non-empty code hides them.
        binding.statusText.setVisibility(TextUtils.isEmpty(subSubjectCode) && showColumn ? View.VISIBLE : View.GONE);
        binding.arrowImage.setVisibility(TextUtils.isEmpty(subSubjectCode) && showColumn ? View.VISIBLE : View.GONE);
        binding.subtitleText.setVisibility(TextUtils.isEmpty(subSubjectCode) && showMeeting ? View.VISIBLE : View.GONE);
        binding.iconImage.setVisibility(TextUtils.isEmpty(subSubjectCode) && showMeeting ? View.VISIBLE : View.GONE);

        FragmentActivity fragmentActivity = requireActivity();
        // Activity scope lets this view model be shared with other fragments in the same activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentActivity);
        viewModel = viewModelProvider.get(SelectionViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Each case writes the view model even when its tab is already selected; only the swap and
        // the statistics post are skipped.
        switch (v.getId()) {
            case R.id.title_text: { //本周关注
                viewModel.getClassifyState().setValue(false);
                if (!binding.titleText.isSelected()) {
                    resetTabSelection();
                    binding.titleText.setSelected(true);
                    replaceFragment(AcademicCubeFragment.factory.newInstance(subSubjectCode, position, reportId));
                    StatsReporter.postStatistics("4", "本周关注", null, subSubjectCode);
                }
                break;
            }
            case R.id.label_text: { //专利速递
                viewModel.getClassifyState().setValue(false);
                if (!binding.labelText.isSelected()) {
                    resetTabSelection();
                    binding.labelText.setSelected(true);
                    replaceFragment(RankListFragment.factory.newInstance(subSubjectCode, "ZLSD", reportId));
                    StatsReporter.postStatistics("4", "专利速递", null, subSubjectCode);
                }
                break;
            }
            case R.id.value_text: { //活跃周榜
                viewModel.getClassifyState().setValue(false);
                if (!binding.valueText.isSelected()) {
                    resetTabSelection();
                    binding.valueText.setSelected(true);
                    replaceFragment(RankingPagerFragment.companion.newInstance(subSubjectCode, reportId));
                    StatsReporter.postStatistics("4", "活跃周榜", null, subSubjectCode);
                }
                break;
            }
            case R.id.status_text: { //主题专栏
                //清除筛选状态
                viewModel.getIndexState().setValue(-1);
                viewModel.getDiscountState().setValue(null);
                viewModel.getSelectedState().setValue(null);
                viewModel.getClassifyState().setValue(true);
                if (!binding.statusText.isSelected()) {
                    resetTabSelection();
                    binding.statusText.setSelected(true);
                    replaceFragment(ReportListFragment.Factory.create(subSubjectCode, reportId, defaultZtzlInfoId));
                    StatsReporter.postStatistics("4", "主题专栏", null, subSubjectCode);//ZTZL
                }
                break;
            }
            case R.id.subtitle_text: { //会议日历
                // Unlike the topic column, the calendar clears only the selected state.
                viewModel.getSelectedState().setValue(null);
                viewModel.getClassifyState().setValue(true);
                if (!binding.subtitleText.isSelected()) {
                    resetTabSelection();
                    binding.subtitleText.setSelected(true);
                    Fragment fragment = ConferenceCalendarFragment.Companion.newInstance(subSubjectCode, subSubjectName, reportId);
                    // Committed directly because the returned type is Fragment, while
                    // replaceFragment accepts only BaseFragment.
                    getChildFragmentManager().beginTransaction().replace(R.id.menu_container, fragment).commitAllowingStateLoss();
                    StatsReporter.postStatistics("4", "会议日历", null, subSubjectCode);
                }
                break;
            }
            default:
                break;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys must match initData; note defaultZtzl is stored under "isDefaultZtzl".
         */
        public final ReportTabsFragment newInstance(String subSubjectCode, String subSubjectName, int position,
                                                    long reportId, boolean showPatent, boolean showColumn,
                                                    boolean showMeeting, boolean defaultZtzl, int defaultZtzlInfoId) {
            ReportTabsFragment fragment = new ReportTabsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subSubjectCode", subSubjectCode);
            bundle.putString("subSubjectName", subSubjectName);
            bundle.putInt("position", position);
            bundle.putLong("reportId", reportId);
            bundle.putBoolean("showPatent", showPatent);
            bundle.putBoolean("showColumn", showColumn);
            bundle.putBoolean("showMeeting", showMeeting);
            bundle.putBoolean("isDefaultZtzl", defaultZtzl);
            bundle.putInt("defaultZtzlInfoId", defaultZtzlInfoId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
