/*
 * Shows one report's statistics as two charts for a subject and sub-subject: journal charts when
 * the type argument is "SJQK" and conference charts when it is "SJHY". Factory.newInstance packs
 * the arguments into a Bundle, onCreate reads them back into fields, onCreateView inflates and
 * stores the binding, and onViewCreated sets labels and listeners before starting the request. The
 * request callback picks a child of the binding's switcher: child 1 with the charts on a response
 * whose code is 200, and child 2 on any other code or error. A checked state shared at activity
 * scope through SelectionViewModel hides or shows dividers and icons.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.widget.EChartsWebView;

import okhttp3.Headers;

import app.base.ui.BaseFragment;
import app.binding.ChartDetailBinding;
import app.chart.option.ReportDataBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dialog15.ExportDialog;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.subject.SelectionViewModel;
import app.util.ViewAnimatorUtils;
import kotlin.jvm.functions.Function1;
import util.lazy.Unit;

public final class StatsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Single shared factory; it is built through the marker constructor with null because the
     * no-argument constructor is private.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Set in onCreateView. Every later reader throws UninitializedPropertyAccessException if it is
     * still null, so no method that touches it may run before the view is created.
     */
    private ChartDetailBinding binding;
    /**
     * Filled from the arguments in onCreate. Bundle.getLong yields 0 when the key is absent.
     */
    private long reportId;
    private String subjectCode = "";
    private String subSubjectCode = "";
    /**
     * Decides the URL, the chart builders and the label texts. It starts empty, and an empty type
     * follows the non-"SJQK" path wherever a branch exists.
     */
    private String type = "";

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All three strings must be non-null or the Kotlin check throws at once. The keys written
         * here must match the ones onCreate reads, or onCreate fails its own null checks.
         */
        public final StatsFragment newInstance(String subjectCode, String subSubjectCode, String type, long reportId) {
            Intrinsics.checkNotNullParameter(subjectCode, "subjectCode");
            Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");
            Intrinsics.checkNotNullParameter(type, "type");
            StatsFragment fragment = new StatsFragment();
            Bundle args = new Bundle();
            args.putString("subjectCode", subjectCode);
            args.putString("subSubjectCode", subSubjectCode);
            args.putString("type", type);
            args.putString("type", type);
            args.putLong("reportId", reportId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Returns the journal list URL for "SJQK" and the conference list URL for "SJHY". Both are
     * built from reportId, subjectCode and subSubjectCode. Any other type, including the empty
     * default, yields an empty string.
     */
    private final String fetchStatData() {
        String type = this.type;
        if (Intrinsics.areEqual(type, "SJQK")) {
            String statJournalListUrl = ApiUrls.statJournalListUrl(reportId, subjectCode, subSubjectCode);
            Intrinsics.checkNotNullExpressionValue(statJournalListUrl, "getStatJournal(...)");
            return statJournalListUrl;
        }
        if (!Intrinsics.areEqual(type, "SJHY")) {
            return "";
        }
        String statConferenceListUrl = ApiUrls.statConferenceListUrl(reportId, subjectCode, subSubjectCode);
        Intrinsics.checkNotNullExpressionValue(statConferenceListUrl, "getStatConference(...)");
        return statConferenceListUrl;
    }

    private final void loadData() {
        // The callback is bound to this fragment through ActivityAwareCallback. Both branches
        // reach the binding, so a response must only arrive after onCreateView has set it.
        HttpRequests.getFromUrl("V5", fetchStatData(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String responseText) {
                // The log line is the fixed prefix, then the type, then the raw body, so journal
                // and conference responses can be told apart in the log.
                Logger.log("TOP10" + StatsFragment.this.type + "本学科发文情况:" + responseText);
                JSONObject json = JSON.parseObject(responseText);
                // Only a JSON "code" field equal to 200 counts as success. A missing field reads
                // as 0 through getIntValue, so it takes the failure path.
                if (json.getIntValue("code") == 200) {
                    StatsFragment statsFragment = StatsFragment.this;
                    Intrinsics.checkNotNull(json);
                    statsFragment.renderCharts(json);
                } else {
                    ChartDetailBinding chartDetailBinding = StatsFragment.this.binding;
                    if (chartDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        chartDetailBinding = null;
                    }
                    // Child 2 of the switcher is the failure state, shared with onError.
                    ViewAnimatorUtils.showChild(chartDetailBinding.switcher, 2);
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.log("TOP10" + StatsFragment.this.type + "本学科发文情况:" + e);
                ChartDetailBinding chartDetailBinding = StatsFragment.this.binding;
                if (chartDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    chartDetailBinding = null;
                }
                // A network or parsing exception ends in the same child 2 as a non-200 code, so
                // the user sees one failure view for both.
                ViewAnimatorUtils.showChild(chartDetailBinding.switcher, 2);
            }
        });
    }

    /**
     * Reached only from a successful response, so it can rely on the binding being set.
     */
    private final void renderCharts(JSONObject data) {
        ChartDetailBinding chartDetailBinding = this.binding;
        if (chartDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding = null;
        }
        // The switcher moves to child 1 before the type check. A type that is neither "SJQK" nor
        // "SJHY" still shows child 1, but neither chart gets data.
        ViewAnimatorUtils.showChild(chartDetailBinding.switcher, 1);
        String type = this.type;
        if (Intrinsics.areEqual(type, "SJQK")) {
            ChartDetailBinding chartDetailBinding2 = this.binding;
            if (chartDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                chartDetailBinding2 = null;
            }
            EChartsWebView eChartsWebView = chartDetailBinding2.chartView;
            ReportDataBuilder.Companion companion = ReportDataBuilder.Companion;
            // chartView gets the list chart and trendChartView the radar. Both are built by
            // ReportDataBuilder from the same JSON object.
            eChartsWebView.setData(companion.buildJournalChart(data));
            ChartDetailBinding chartDetailBinding3 = this.binding;
            if (chartDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                chartDetailBinding3 = null;
            }
            chartDetailBinding3.trendChartView.setData(companion.buildJournalRadar(data));
            return;
        }
        if (Intrinsics.areEqual(type, "SJHY")) {
            ChartDetailBinding chartDetailBinding4 = this.binding;
            if (chartDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                chartDetailBinding4 = null;
            }
            EChartsWebView eChartsWebView2 = chartDetailBinding4.chartView;
            ReportDataBuilder.Companion companion2 = ReportDataBuilder.Companion;
            eChartsWebView2.setData(companion2.buildConferenceChart(data));
            ChartDetailBinding chartDetailBinding5 = this.binding;
            if (chartDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                chartDetailBinding5 = null;
            }
            chartDetailBinding5.trendChartView.setData(companion2.buildConferenceRadar(data));
        }
    }

    /**
     * Runs once per view from onViewCreated, after the binding exists, and before loadData so the
     * labels are in place while the request runs.
     */
    private final void initView() {
        String str;
        ChartDetailBinding chartDetailBinding = this.binding;
        ChartDetailBinding chartDetailBinding2 = null;
        if (chartDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding = null;
        }
        TextView textView = chartDetailBinding.valueText;
        // The check is against "SJQK" alone, so every other type, "SJHY" and empty alike, gets the
        // conference texts.
        if (Intrinsics.areEqual(type, "SJQK")) {
            str = "TOP10期刊本学科发文情况";
        } else {
            str = "TOP10会议本学科发文情况";
        }
        textView.setText(str);
        ChartDetailBinding chartDetailBinding3 = this.binding;
        if (chartDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding3 = null;
        }
        TextView unitText = chartDetailBinding3.unitText;
        if (Intrinsics.areEqual(type, "SJQK")) {
            str = "期刊雷达";
        } else {
            str = "会议雷达";
        }
        unitText.setText(str);
        ChartDetailBinding chartDetailBinding4 = this.binding;
        if (chartDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding4 = null;
        }
        chartDetailBinding4.subtitleText.setText(Intrinsics.areEqual(type, "SJQK") ? "TOP10期刊关键指标对比，点击下方图例" : "TOP10会议关键指标对比，点击下方图例");
        ChartDetailBinding chartDetailBinding5 = this.binding;
        if (chartDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            chartDetailBinding2 = chartDetailBinding5;
        }
        // The reload view's click routes to onRetryClick, which restarts the request after a
        // failure.
        chartDetailBinding2.reloadInclude.setClickListener(view -> StatsFragment.onRetryClick(this, view));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The provider is scoped to the activity, so this fragment shares one SelectionViewModel
        // and its checked state with any other fragment of the same activity that asks for it.
        LiveData<Boolean> checkedState = new ViewModelProvider(requireActivity).get(SelectionViewModel.class).getCheckedState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1 function1 = value -> StatsFragment.updateVisibility(this, (Boolean) value);
        // Observing with the view lifecycle owner stops updates once this view is destroyed. That
        // keeps updateVisibility from reaching a binding that belongs to an old view.
        checkedState.observe(viewLifecycleOwner, new FunctionObserver(function1));
    }

    /**
     * Shows child 0 first so the failure view is replaced while the new request runs. The result
     * of that request then picks child 1 or 2 again.
     */
    private static final void onRetryClick(StatsFragment fragment, View view) {
        ChartDetailBinding chartDetailBinding = fragment.binding;
        if (chartDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding = null;
        }
        ViewAnimatorUtils.showChild(chartDetailBinding.switcher, 0);
        fragment.loadData();
    }

    // Hides the dividers and icons while the shared checked state is set.
    private static final Unit updateVisibility(StatsFragment fragment, Boolean it) {
        // True hides each view with GONE, and false restores VISIBLE. A null value would
        // throw when unboxed. The method returns Unit because the observer's function type needs a
        // value.
        ChartDetailBinding chartDetailBinding = fragment.binding;
        // Kept null so the last assignment can fill it. That assignment is skipped only after the
        // preceding throw.
        ChartDetailBinding chartDetailBinding2 = null;
        if (chartDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding = null;
        }
        chartDetailBinding.dividerTwo.setVisibility(it.booleanValue() ? View.GONE : View.VISIBLE);
        ChartDetailBinding chartDetailBinding3 = fragment.binding;
        if (chartDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding3 = null;
        }
        chartDetailBinding3.dividerOne.setVisibility(it.booleanValue() ? View.GONE : View.VISIBLE);
        ChartDetailBinding chartDetailBinding4 = fragment.binding;
        if (chartDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding4 = null;
        }
        chartDetailBinding4.dividerFour.setVisibility(it.booleanValue() ? View.GONE : View.VISIBLE);
        ChartDetailBinding chartDetailBinding5 = fragment.binding;
        if (chartDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding5 = null;
        }
        chartDetailBinding5.dividerThree.setVisibility(it.booleanValue() ? View.GONE : View.VISIBLE);
        ChartDetailBinding chartDetailBinding6 = fragment.binding;
        if (chartDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBinding6 = null;
        }
        chartDetailBinding6.rightIcon.setVisibility(it.booleanValue() ? View.GONE : View.VISIBLE);
        ChartDetailBinding chartDetailBinding7 = fragment.binding;
        if (chartDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            chartDetailBinding2 = chartDetailBinding7;
        }
        chartDetailBinding2.extraView.setVisibility(it.booleanValue() ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches none of the branches below, so the click is
        // ignored.
        Integer id = view != null ? view.getId() : null;
        // The back view and each listed row all open the same export dialog for subjectCode in the
        // child fragment manager. A click on any other id does nothing.
        if ((id != null && id.intValue() == R.id.back) || (id != null && id.intValue() == R.id.ll_JCR)) {
            ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
            return;
        }
        if (id != null && id.intValue() == R.id.ll_recentPeriod) {
            ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
            return;
        }
        if (id != null && id.intValue() == R.id.ll_published) {
            ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
            return;
        }
        if (id != null && id.intValue() == R.id.ll_citation) {
            ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
            return;
        }
        if (id != null && id.intValue() == R.id.ll_inspect) {
            ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
        } else if (id != null && id.intValue() == R.id.ll_consult) {
            ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each string argument must be present. A missing key makes Intrinsics.checkNotNull throw
        // here, before any view is created.
        String string = requireArguments().getString("subjectCode");
        Intrinsics.checkNotNull(string);
        this.subjectCode = string;
        String subSubjectCode = requireArguments().getString("subSubjectCode");
        Intrinsics.checkNotNull(subSubjectCode);
        this.subSubjectCode = subSubjectCode;
        String type = requireArguments().getString("type");
        Intrinsics.checkNotNull(type);
        this.type = type;
        this.reportId = requireArguments().getLong("reportId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated unattached. The container only supplies layout parameters, and
        // the fragment manager adds the returned root.
        ChartDetailBinding chartDetailBindingInflate = ChartDetailBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(chartDetailBindingInflate, "inflate(...)");
        this.binding = chartDetailBindingInflate;
        ChartDetailBinding chartDetailBinding = null;
        if (chartDetailBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartDetailBindingInflate = null;
        }
        // Routes the binding's click targets to onClick. That is why this fragment implements
        // View.OnClickListener.
        chartDetailBindingInflate.setClickListener6(this);
        ChartDetailBinding chartDetailBinding2 = this.binding;
        if (chartDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            chartDetailBinding = chartDetailBinding2;
        }
        View rootView = chartDetailBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initView must come first because it sets the labels and the observer. loadData then
        // starts the request whose callback switches the switcher child.
        initView();
        loadData();
    }
}
