/*
 * Shows a keyword statistics dashboard for one report: a scrollable chart in barChartView and two
 * more charts in lineChartView and pieChartView, each filtered by a value picked from a shared
 * option list. Once the view exists, the arguments are read and the listeners wired, and a first
 * request fetches a start and end year. Its reply builds the option list, selects the first entry
 * for all three charts and fires one request per chart. Each chart reply either feeds an
 * EChartsWebView or switches chartSwitcher to child 2. A LiveData flag from the activity's
 * SelectionViewModel, kept in canSelect, decides whether tapping a chart header opens a picker
 * popup or the export dialog.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.sta.STA0001;
import com.drarorel.client.bean.sta.STA0002;
import com.drarorel.client.widget.EChartsWebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.util.ViewAnimatorUtils;
import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.binding.ChartDashboardBinding;
import app.net.callback.ActivityAwareCallback;
import app.chart.option.ReportDataBuilder;
import app.dialog15.ExportDialog;
import app.dialog15.ListPopup;
import log.Logger;
import app.net2.HttpRequests;
import app.subject.SelectionViewModel;

/**
 * One listener instance serves every clickable view in the layout, so onClick must tell the views
 * apart by id.
 */
public final class ReportFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Single shared Factory; callers build the fragment through Companion.create so the arguments
     * read in initData are always present.
     */
    public static final ReportFragment.Factory Companion = new ReportFragment.Factory((kotlin.jvm.internal.DefaultConstructorMarker) null);
    /**
     * Set in onCreateView; every read checks for null and throws an uninitialized-property
     * exception named "mBinding", so any use before onCreateView fails at once.
     */
    private ChartDashboardBinding binding;
    /**
     * Empty until initData copies the argument; sent in both chart URLs and also passed to the
     * export dialog.
     */
    private String subjectCode = "";
    private String subSubjectCode = "";
    /**
     * Stays 0 if the argument is absent, because Bundle.getLong returns 0 for a missing key.
     */
    private long reportId;
    /**
     * Built from the server's year range and shared by all three popups; empty until the first
     * range reply arrives.
     */
    private ArrayList<STA0001> options = new ArrayList<>();
    /**
     * Current choice for one chart; null until showSelectedItems runs, and compared by getValue so
     * that picking the same entry again triggers no request.
     */
    private STA0001 selectedRdgx;
    private STA0001 selectedRdcy;
    private STA0001 selectedRdld;
    /**
     * Filled by showPairData: the first member is the chart data string for barChartView, the
     * second a Boolean that the touch listener reads.
     */
    private util.lazy.Pair2 pairData;
    /**
     * Last value delivered by SelectionViewModel; false by default, so header taps open the export
     * dialog until the observer reports true.
     */
    private boolean canSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the container adds it.
        ChartDashboardBinding inflated = ChartDashboardBinding.inflate(inflater, container, false);
        this.binding = inflated;
        ChartDashboardBinding binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.setClickListener(this);
        binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        return binding_.getRoot();
    }

    /**
     * Shows child 0 and restarts the whole chain from the year range, so a refresh also resets all
     * three selections to the first option.
     */
    private static final void onRefreshClicked(ReportFragment fragment, View view) {
        ChartDashboardBinding binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        ViewAnimatorUtils.showChild(binding_.chartSwitcher, 0);
        fragment.loadYearRange();
    }

    private final void setupTouchListener() {
        ChartDashboardBinding binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        // Touches on the right part of the chart keep the parent from scrolling while the chart is scrollable
        binding_.barChartView.setOnTouchListener((v, event) -> {
            // Only the press decides: a press whose raw X is beyond 800 pixels, while pairData's
            // second member is true, claims the gesture for the chart.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (event.getRawX() > 800) {
                    util.lazy.Pair2 pair = pairData;
                    if (pair == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPairData");
                        pair = null;
                    }
                    // Unboxed for the test, so pairData must already hold a non-null Boolean here.
                    Boolean boolean_ = (Boolean) pair.getSecond();
                    if (boolean_) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Releasing on UP or CANCEL gives scrolling back to the parent for the next
                // gesture.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the chart view's own handling as well.
            return false;
        });
    }

    /**
     * Reads the three arguments written by Factory.create; each missing string fails checkNotNull
     * and throws.
     */
    private final void initData() {
        String subjectCode = this.requireArguments().getString("subjectCode");
        kotlin.jvm.internal.Intrinsics.checkNotNull(subjectCode);
        this.subjectCode = subjectCode;
        String subSubjectCode = this.requireArguments().getString("subSubjectCode");
        kotlin.jvm.internal.Intrinsics.checkNotNull(subSubjectCode);
        this.subSubjectCode = subSubjectCode;
        this.reportId = this.requireArguments().getLong("reportId");
    }

    private final void initView() {
        this.setupTouchListener();
        ChartDashboardBinding binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        // The chartConfig click runs the same reload as a refresh.
        binding_.chartConfig.setClickListener((view) -> onRefreshClicked(this, view));
        FragmentActivity activity = this.requireActivity();
        // The provider is scoped to the activity, so every fragment of that activity shares one
        // SelectionViewModel and one checked state.
        LiveData<Boolean> checkedStates = new ViewModelProvider(activity).get(SelectionViewModel.class).getCheckedState();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        FunctionObserver functionObserver = new FunctionObserver(given0 -> applyLoadingVisibility(this, (Boolean) given0));
        // Observed with the view's lifecycle owner, so updates arrive only while the view is
        // active and stop once it is destroyed.
        checkedStates.observe(lifecycleOwner, functionObserver);
    }

    /**
     * Stores the flag for onClick, then hides nine dividers and icons when it is true (GONE) and
     * shows them when false; the Unit return fits the function wrapped by FunctionObserver.
     */
    private static final kotlin.Unit applyLoadingVisibility(ReportFragment fragment, Boolean boolean_) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(boolean_);
        fragment.canSelect = boolean_;
        ChartDashboardBinding binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.summaryDivider.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.summaryDividerC.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.sectionDividerA.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.sectionDividerB.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.footerDividerB.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.footerDividerC.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.summaryIcon.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.headerIcon.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        binding_ = fragment.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        binding_.footerIcon.setVisibility(boolean_ ? View.GONE : View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * First step of every load: fetches the year range for reportId, and only its success goes on
     * to build the options and load the charts.
     */
    private final void loadYearRange() {
        String url = ApiUrls.statKeywordLastYearUrl(this.reportId);
        HttpRequests.getWithUid(url, (ActivityAwareCallback) (new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // Logs the failure and shows child 2; no chart request is made.
                Logger.log("获取数据站时间:" + e);
                ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                if (binding_ == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding_ = null;
                }

                ViewAnimatorUtils.showChild(binding_.chartSwitcher, 2);
            }

            @Override
            public void parseResponse(int responseCode, Headers headers, String response) {
                Logger.log("获取数据站时间:" + response);
                JSONObject json = JSON.parseObject(response);
                // Checks the code field in the JSON body, not the HTTP responseCode passed in.
                if (json.getIntValue("code") == 200) {
                    // Only the first STA0002 of the data array is used; an empty array makes
                    // list.get(0) throw.
                    List list = JSON.parseArray(json.getJSONArray("data").toJSONString(), STA0002.class);
                    ReportFragment.applyYearRange(ReportFragment.this, ((STA0002) list.get(0)).getStartYear(), ((STA0002) list.get(0)).getEndYear());
                    // Runs after applyYearRange because loadCharts reads the three selections that
                    // call sets.
                    ReportFragment.refreshCharts(ReportFragment.this);
                } else {
                    ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                    if (binding_ == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding_ = null;
                    }

                    ViewAnimatorUtils.showChild(binding_.chartSwitcher, 2);
                }

            }
        }));
    }

    /**
     * Static bridge that lets the anonymous callback reach the private showSelectedItems.
     */
    public static final void applyYearRange(ReportFragment fragment, int startYear, int endYear) {
        fragment.showSelectedItems(startYear, endYear);
    }

    /**
     * Static accessor used by the callbacks; it returns the field as is, so they repeat the null
     * check themselves.
     */
    public static final ChartDashboardBinding getBinding(ReportFragment fragment) {
        return fragment.binding;
    }

    /**
     * Static bridge from the range callback to the private loadCharts.
     */
    public static final void refreshCharts(ReportFragment fragment) {
        fragment.loadCharts();
    }

    /**
     * Whatever entry buildYearRange puts first becomes the default for all three charts; an empty
     * list makes options.get(0) throw.
     */
    private final void showSelectedItems(int startYear, int endYear) {
        this.options = ReportDataBuilder.Companion.buildYearRange(startYear, endYear);
        this.selectedRdgx = this.options.get(0);
        this.selectedRdcy = this.options.get(0);
        this.selectedRdld = this.options.get(0);
        ChartDashboardBinding binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        STA0001 titledValue = this.selectedRdgx;
        if (titledValue == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdgxSTA0001");
            titledValue = null;
        }
        // Each chart header title mirrors its current selection, so the user sees which option
        // each request used.
        binding_.summaryTitle.setText(titledValue.getTitle());
        binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        titledValue = this.selectedRdcy;
        if (titledValue == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdcySTA0001");
            titledValue = null;
        }
        binding_.titleText.setText(titledValue.getTitle());
        binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }
        titledValue = this.selectedRdld;
        if (titledValue == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdldSTA0001");
            titledValue = null;
        }
        binding_.footerTitle.setText(titledValue.getTitle());
    }

    /**
     * Issues three independent requests, the first chart's then RDCY then RDLD; their replies may
     * arrive in any order and each updates only its own view.
     */
    private final void loadCharts() {
        STA0001 titledValue = this.selectedRdgx;
        if (titledValue == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdgxSTA0001");
            titledValue = null;
        }
        this.loadTrendChart(titledValue.getValue());
        titledValue = this.selectedRdcy;
        if (titledValue == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdcySTA0001");
            titledValue = null;
        }
        this.loadRankChart(titledValue.getValue(), "RDCY");
        titledValue = this.selectedRdld;
        if (titledValue == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdldSTA0001");
            titledValue = null;
        }
        this.loadRankChart(titledValue.getValue(), "RDLD");
    }

    /**
     * The type string chooses the target view: "RDCY" goes to lineChartView and any other value to
     * pieChartView.
     */
    private final void loadRankChart(int dimension, String type) {
        String url = ApiUrls.statKeywordListUrl(this.reportId, this.subjectCode, this.subSubjectCode, dimension);
        HttpRequests.getFromUrl("V5", url, (ActivityAwareCallback) (new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("热点词云:" + e);
                ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                if (binding_ == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding_ = null;
                }

                ViewAnimatorUtils.showChild(binding_.chartSwitcher, 2);
            }

            @Override
            public void parseResponse(int responseCode, Headers headers, String response) {
                Logger.log("热点词云:" + response);
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                // On success chartSwitcher is left as it is; only a failure changes it.
                if (code == 200) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(type, "RDCY")) {
                        ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                        if (binding_ == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            binding_ = null;
                        }

                        EChartsWebView chartView = binding_.lineChartView;
                        ReportDataBuilder.Companion builder = ReportDataBuilder.Companion;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(json);
                        // The whole reply goes through buildKeywordRadar each time, and only the
                        // part for this type is used.
                        chartView.setData(builder.buildKeywordRadar(json).getRdcyData());
                    } else {
                        ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                        if (binding_ == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            binding_ = null;
                        }

                        EChartsWebView chartView = binding_.pieChartView;
                        ReportDataBuilder.Companion builder = ReportDataBuilder.Companion;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(json);
                        chartView.setData(builder.buildKeywordRadar(json).getRdldData());
                    }
                } else {
                    ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                    if (binding_ == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding_ = null;
                    }

                    ViewAnimatorUtils.showChild(binding_.chartSwitcher, 2);
                }

            }
        }));
    }

    /**
     * Fetches the data for the scrollable chart; on success showPairData stores it and shows child
     * 1.
     */
    private final void loadTrendChart(final int dimension) {
        String url = ApiUrls.statKeywordMatrixUrl(this.reportId, this.subjectCode, this.subSubjectCode, dimension);
        HttpRequests.getFromUrl("V5", url, (ActivityAwareCallback) (new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("热点共现:" + e);
                ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                if (binding_ == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding_ = null;
                }

                ViewAnimatorUtils.showChild(binding_.chartSwitcher, 2);
            }

            @Override
            public void parseResponse(int responseCode, Headers headers, String response) {
                Logger.log("热点共现:" + response);
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                if (code == 200) {
                    ReportFragment fragment = ReportFragment.this;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(json);
                    // Goes through the static bridge because showPairData is private to the outer
                    // class.
                    ReportFragment.onPairDataLoaded(fragment, json);
                } else {
                    ChartDashboardBinding binding_ = ReportFragment.getBinding(ReportFragment.this);
                    if (binding_ == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding_ = null;
                    }

                    ViewAnimatorUtils.showChild(binding_.chartSwitcher, 2);
                }

            }
        }));
    }

    /**
     * Static bridge from the trend callback to the private showPairData.
     */
    public static final void onPairDataLoaded(ReportFragment fragment, JSONObject json) {
        fragment.showPairData(json);
    }

    private final void showPairData(JSONObject json) {
        // Stored before the view switches, so the touch listener finds the flag as soon as the
        // chart can be touched.
        this.pairData = ReportDataBuilder.Companion.buildHeatmapOption(json);
        ChartDashboardBinding binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }

        // Child 1 is shown only on this success path; the other two charts never select it.
        ViewAnimatorUtils.showChild(binding_.chartSwitcher, 1);
        binding_ = this.binding;
        if (binding_ == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding_ = null;
        }

        EChartsWebView chartView = binding_.barChartView;
        util.lazy.Pair2 pair = this.pairData;
        if (pair == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPairData");
            pair = null;
        }

        chartView.setData((String) pair.getFirst());
    }

    /**
     * Example: with the current value 5, picking the entry with value 5 does nothing; picking
     * value 3 requests the chart for 3, sets the title at once and then stores the entry.
     */
    private static final void onRdgxSelected(ReportFragment fragment, STA0001 value) {
        int selectedValue = value.getValue();
        STA0001 current = fragment.selectedRdgx;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdgxSTA0001");
            current = null;
        }
        if (selectedValue != current.getValue()) {
            // The request takes the new value directly, so the stored selection can be updated
            // after the call.
            fragment.loadTrendChart(value.getValue());
            ChartDashboardBinding binding_ = fragment.binding;
            if (binding_ == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding_ = null;
            }

            // The title changes before the reply arrives; if the request fails, child 2 is shown,
            // but the new title and selection stay.
            binding_.summaryTitle.setText(value.getTitle());
            kotlin.jvm.internal.Intrinsics.checkNotNull(value);
            fragment.selectedRdgx = value;
        }
    }

    /**
     * Same rule as onRdgxSelected, applied to the RDCY chart and the titleText header.
     */
    private static final void onRdcySelected(ReportFragment fragment, STA0001 value) {
        int selectedValue = value.getValue();
        STA0001 current = fragment.selectedRdcy;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdcySTA0001");
            current = null;
        }
        if (selectedValue != current.getValue()) {
            fragment.loadRankChart(value.getValue(), "RDCY");
            ChartDashboardBinding binding_ = fragment.binding;
            if (binding_ == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding_ = null;
            }

            binding_.titleText.setText(value.getTitle());
            kotlin.jvm.internal.Intrinsics.checkNotNull(value);
            fragment.selectedRdcy = value;
        }
    }

    /**
     * Same rule as onRdgxSelected, applied to the RDLD chart and the footerTitle header.
     */
    private static final void onRdldSelected(ReportFragment fragment, STA0001 value) {
        int selectedValue = value.getValue();
        STA0001 current = fragment.selectedRdld;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRdldSTA0001");
            current = null;
        }
        if (selectedValue != current.getValue()) {
            fragment.loadRankChart(value.getValue(), "RDLD");
            ChartDashboardBinding binding_ = fragment.binding;
            if (binding_ == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding_ = null;
            }

            binding_.footerTitle.setText(value.getTitle());
            kotlin.jvm.internal.Intrinsics.checkNotNull(value);
            fragment.selectedRdld = value;
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        Integer viewId = view != null ? view.getId() : null;
        // Each of the first three ids belongs to one chart header: while canSelect is true it
        // opens that chart's picker popup, otherwise the export dialog.
        if (viewId == null || viewId.intValue() != 2131372067) {
            if (viewId == null || viewId.intValue() != 2131372057) {
                if (viewId == null || viewId.intValue() != 2131372078) {
                    // These nine ids always open the export dialog for subjectCode, whatever
                    // canSelect holds; any other id is ignored.
                    if (viewId != null && viewId.intValue() == 2131372062
                            || viewId != null && viewId.intValue() == 2131372063
                            || viewId != null && viewId.intValue() == 2131372064
                            || viewId != null && viewId.intValue() == 2131372052
                            || viewId != null && viewId.intValue() == 2131372053
                            || viewId != null && viewId.intValue() == 2131372054
                            || viewId != null && viewId.intValue() == 2131372073
                            || viewId != null && viewId.intValue() == 2131372074
                            || viewId != null && viewId.intValue() == 2131372075) {
                        ExportDialog.showExport(this.getChildFragmentManager(), this.subjectCode);
                    }
                } else if (this.canSelect) {
                    Context context = this.getContext();
                    ArrayList<STA0001> items = this.options;
                    ChartDashboardBinding binding_ = this.binding;
                    if (binding_ == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding_ = null;
                    }

                    LinearLayoutCompat anchor = binding_.footerTagLayout;
                    binding_ = this.binding;
                    if (binding_ == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding_ = null;
                    }

                    ReportFragment fragment = this;
                    // The popup lists the shared options, is anchored at footerTagLayout and is
                    // also given footerBadge; the chosen item goes to onRdldSelected.
                    ListPopup.show(context, items, anchor, binding_.footerBadge, (item) -> onRdldSelected(fragment, item));
                } else {
                    ExportDialog.showExport(this.getChildFragmentManager(), this.subjectCode);
                }
            } else if (this.canSelect) {
                Context context = this.getContext();
                ArrayList<STA0001> items = this.options;
                ChartDashboardBinding binding_ = this.binding;
                if (binding_ == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding_ = null;
                }

                LinearLayoutCompat anchor = binding_.tagLayout;
                binding_ = this.binding;
                if (binding_ == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding_ = null;
                }

                ReportFragment fragment = this;
                // Anchored at tagLayout with iconImage; the chosen item goes to onRdcySelected.
                ListPopup.show(context, items, anchor, binding_.iconImage, (item) -> onRdcySelected(fragment, item));
            } else {
                ExportDialog.showExport(this.getChildFragmentManager(), this.subjectCode);
            }
        } else if (this.canSelect) {
            Context context = this.getContext();
            ArrayList<STA0001> items = this.options;
            ChartDashboardBinding binding_ = this.binding;
            if (binding_ == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding_ = null;
            }

            LinearLayoutCompat anchor = binding_.summaryTagLayout;
            binding_ = this.binding;
            if (binding_ == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding_ = null;
            }

            ReportFragment fragment = this;
            // Anchored at summaryTagLayout with summaryBadge; the chosen item goes to
            // onRdgxSelected.
            ListPopup.show(context, items, anchor, binding_.summaryBadge, (item) -> onRdgxSelected(fragment, item));
        } else {
            ExportDialog.showExport(this.getChildFragmentManager(), this.subjectCode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initData must run before loadYearRange, because the request URLs are built from
        // reportId, subjectCode and subSubjectCode.
        this.initData();
        // Listeners and the observer are in place before any reply can arrive.
        this.initView();
        this.loadYearRange();
    }

    /**
     * Builds ReportFragment instances with the arguments that initData expects.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Rejects null codes at once, then writes the three values under the same keys that
         * initData reads back.
         */
        public final ReportFragment create(String subjectCode, String subSubjectCode, long reportId) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subjectCode, "subjectCode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");
            ReportFragment fragment = new ReportFragment();
            Bundle args = new Bundle();
            args.putString("subjectCode", subjectCode);
            args.putString("subSubjectCode", subSubjectCode);
            args.putLong("reportId", reportId);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Only delegates to the private constructor; the marker argument is unused.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
