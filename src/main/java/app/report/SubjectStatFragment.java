/*
 * Shows two statistics charts for one subject: a yearly growth chart on the left and a TOP10
 * publication chart on the right. The type argument selects both the request URLs and the chart
 * builders. SJXZ uses the author endpoints and builders, SJJG the organization ones, and any other
 * type requests an empty URL. After the view is created, it sets the labels, wires the retry click
 * and the checked-state observer, then sends both requests. A successful growth response switches
 * the switcher to child 1, a failure or non-200 body from either request switches it to child 2,
 * and a retry shows child 0 and sends both again. The activity-scoped SelectionViewModel's checked
 * state hides or shows the indicators and icons, and six view ids open the export dialog for the
 * subject code.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.widget.EChartsWebView;

import okhttp3.Headers;

import app.base.ui.BaseFragment;
import app.binding.ChartPanelBinding2;
import app.chart.option.ReportDataBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dialog15.ExportDialog;
import kotlin.jvm.functions.Function1;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.subject.SelectionViewModel;
import app.util.ViewAnimatorUtils;
import util.lazy.Unit;

/**
 * Must be created through factory.newInstance or with the same four argument keys, since onCreate
 * requires all three string arguments to be present.
 */
public final class SubjectStatFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared factory instance; callers build fragments with
     * SubjectStatFragment.factory.newInstance(...).
     */
    public static final SubjectStatFactory factory = new SubjectStatFactory(null);
    /**
     * Sent with every statistics request as the third URL component.
     */
    private String subSubjectCode = "";
    /**
     * Used in every statistics URL and passed to the export dialog on a matching click.
     */
    private String subjectCode = "";
    /**
     * Compared with SJXZ and SJJG in every branch that picks labels, URLs and chart builders.
     */
    private String type = "";
    private long reportId;
    /**
     * Set in onCreateView; each access checks it and throws while it is null.
     */
    private ChartPanelBinding2 binding;

    public static final class SubjectStatFactory {
        private SubjectStatFactory() {
        }

        /**
         * Public constructor that only delegates to the private one; the static factory field is
         * built through it with null.
         */
        public SubjectStatFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Packs all four values under the keys onCreate reads back; a null string argument throws
         * before a fragment is created.
         */
        public final SubjectStatFragment newInstance(String subjectCode, String subSubjectCode, String type, long reportId) {
            Intrinsics.checkNotNullParameter(subjectCode, "subjectCode");
            Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");
            Intrinsics.checkNotNullParameter(type, "type");
            SubjectStatFragment fragment = new SubjectStatFragment();
            Bundle args = new Bundle();
            args.putString("subjectCode", subjectCode);
            args.putString("subSubjectCode", subSubjectCode);
            args.putString("type", type);
            args.putLong("reportId", reportId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * A null view or any id outside the six listed returns; any of the six opens the export dialog
     * for subjectCode.
     */
    @Override
    public void onClick(View v) {
        Integer id = null;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        }
        // The condition holds only when id matches none of the six values, so this early return
        // covers every other click, including a null view.
        if (((id == null || id.intValue() != 2131372500) && ((id == null || id.intValue() != 2131372503) && ((id == null || id.intValue() != 2131372502) && ((id == null || id.intValue() != 2131372501) && ((id == null || id.intValue() != 2131372505) && (id == null || id.intValue() != 2131372504))))))) {
            return;
        }
        ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
    }

    /**
     * Arguments are read here, before onCreateView, so type is already set when initView chooses
     * label texts and the URLs are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String string = requireArguments().getString("subjectCode");
        Intrinsics.checkNotNull(string);
        this.subjectCode = string;
        String subSubjectCode = requireArguments().getString("subSubjectCode");
        Intrinsics.checkNotNull(subSubjectCode);
        this.subSubjectCode = subSubjectCode;
        String type = requireArguments().getString("type");
        Intrinsics.checkNotNull(type);
        this.type = type;
        // getLong yields 0 when the key is missing, and that value goes into every statistics URL.
        this.reportId = requireArguments().getLong("reportId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, since the fragment attaches the returned
        // view itself.
        ChartPanelBinding2 inflate = ChartPanelBinding2.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        ChartPanelBinding2 chartPanelBinding2 = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        // This fragment becomes the binding's click listener, which routes clicks into onClick.
        inflate.setClickListener(this);
        ChartPanelBinding2 chartPanelBinding22 = this.binding;
        if (chartPanelBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            chartPanelBinding2 = chartPanelBinding22;
        }
        View root = chartPanelBinding2.q();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Labels, the retry listener and the observer are set up before the requests are sent.
        initView();
        loadAllData();
    }

    private final void loadAllData() {
        // The two requests are sent back to back and their callbacks set the switcher
        // independently, so the child shown is whichever callback ran last.
        loadGrowthChart();
        loadTopChart();
    }

    private final void loadGrowthChart() {
        // Requests the yearly growth data behind the left chart, using the URL type selects.
        HttpRequests.getFromUrl("V5", buildGrowthUrl(), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception ex) {
                ChartPanelBinding2 chartPanelBinding2 = null;
                // Logs the type together with the exception before showing the failure child.
                Logger.debug("学科" + SubjectStatFragment.this.type + "及每年变化率:" + ex);
                ChartPanelBinding2 chartPanelBinding22 = SubjectStatFragment.getBinding(SubjectStatFragment.this);
                if (chartPanelBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    chartPanelBinding2 = chartPanelBinding22;
                }
                ViewAnimatorUtils.showChild(chartPanelBinding2.switcher, 2);
            }

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                ChartPanelBinding2 chartPanelBinding2 = null;
                Logger.debug("学科" + SubjectStatFragment.this.type + "及每年变化率:" + body);
                JSONObject json = JSON.parseObject(body);
                // The body's own code field decides success, whatever the code parameter holds.
                if (json.getIntValue("code") == 200) {
                    SubjectStatFragment subjectStatFragment = SubjectStatFragment.this;
                    Intrinsics.checkNotNull(json);
                    // On success renderChart shows child 1 and fills the left chart.
                    subjectStatFragment.renderChart(json);
                    return;
                }
                ChartPanelBinding2 chartPanelBinding22 = SubjectStatFragment.getBinding(SubjectStatFragment.this);
                if (chartPanelBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    chartPanelBinding2 = chartPanelBinding22;
                }
                // A non-200 body shows child 2, the same child as a failed request.
                ViewAnimatorUtils.showChild(chartPanelBinding2.switcher, 2);
            }
        });
    }

    private final void loadTopChart() {
        // Requests the TOP10 data behind the right chart; success fills the chart but never
        // changes the switcher.
        HttpRequests.getFromUrl("V5", buildCountUrl(), new ActivityAwareCallback(this) {

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                ChartPanelBinding2 chartPanelBinding2 = null;
                Logger.debug("TOP10" + SubjectStatFragment.this.type + "本学科发文情况:" + body);
                JSONObject json = JSON.parseObject(body);
                if (json.getIntValue("code") == 200) {
                    // SJXZ fills the right chart with the author chart built from the whole
                    // response object.
                    if (Intrinsics.areEqual(SubjectStatFragment.this.type, "SJXZ")) {
                        ChartPanelBinding2 chartPanelBinding22 = SubjectStatFragment.getBinding(SubjectStatFragment.this);
                        if (chartPanelBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        } else {
                            chartPanelBinding2 = chartPanelBinding22;
                        }
                        EChartsWebView eChartsWebView = chartPanelBinding2.rightChart;
                        ReportDataBuilder.Companion companion = ReportDataBuilder.Companion;
                        Intrinsics.checkNotNull(json);
                        eChartsWebView.setData(companion.buildAuthorChart(json));
                        return;
                    }
                    // SJJG fills the right chart with the organization chart instead.
                    if (Intrinsics.areEqual(SubjectStatFragment.this.type, "SJJG")) {
                        ChartPanelBinding2 chartPanelBinding23 = SubjectStatFragment.getBinding(SubjectStatFragment.this);
                        if (chartPanelBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        } else {
                            chartPanelBinding2 = chartPanelBinding23;
                        }
                        EChartsWebView eChartsWebView2 = chartPanelBinding2.rightChart;
                        ReportDataBuilder.Companion companion2 = ReportDataBuilder.Companion;
                        Intrinsics.checkNotNull(json);
                        eChartsWebView2.setData(companion2.buildOrganizationChart(json));
                        return;
                    }
                    // Any other type with a 200 body leaves both the chart and the switcher
                    // unchanged.
                    return;
                }
                ChartPanelBinding2 chartPanelBinding24 = SubjectStatFragment.getBinding(SubjectStatFragment.this);
                if (chartPanelBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    chartPanelBinding2 = chartPanelBinding24;
                }
                // A non-200 body shows child 2 even if the growth request already showed child 1.
                ViewAnimatorUtils.showChild(chartPanelBinding2.switcher, 2);
            }

            // A failed TOP10 request shows child 2 whatever the growth request did.
            @Override
            public void onError(Exception ex) {
                ChartPanelBinding2 chartPanelBinding2 = null;
                Logger.debug("TOP10" + SubjectStatFragment.this.type + "本学科发文情况:" + ex);
                ChartPanelBinding2 chartPanelBinding22 = SubjectStatFragment.getBinding(SubjectStatFragment.this);
                if (chartPanelBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    chartPanelBinding2 = chartPanelBinding22;
                }
                ViewAnimatorUtils.showChild(chartPanelBinding2.switcher, 2);
            }
        });
    }

    /**
     * Shows child 1 first, then fills the left chart; for a type other than SJXZ or SJJG the child
     * still switches but the chart gets no data.
     */
    private final void renderChart(JSONObject json) {
        ChartPanelBinding2 chartPanelBinding2 = this.binding;
        ChartPanelBinding2 chartPanelBinding22 = null;
        if (chartPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding2 = null;
        }
        ViewAnimatorUtils.showChild(chartPanelBinding2.switcher, 1);
        if (Intrinsics.areEqual(this.type, "SJXZ")) {
            ChartPanelBinding2 chartPanelBinding23 = this.binding;
            if (chartPanelBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                chartPanelBinding22 = chartPanelBinding23;
            }
            // SJXZ uses the year growth chart builder on the full response.
            chartPanelBinding22.leftChart.setData(ReportDataBuilder.Companion.buildYearGrowthChart(json));
        } else if (Intrinsics.areEqual(this.type, "SJJG")) {
            ChartPanelBinding2 chartPanelBinding24 = this.binding;
            if (chartPanelBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                chartPanelBinding22 = chartPanelBinding24;
            }
            // SJJG uses the general growth chart builder instead.
            chartPanelBinding22.leftChart.setData(ReportDataBuilder.Companion.buildGrowthChart(json));
        }
    }

    private final void initView() {
        ChartPanelBinding2 chartPanelBinding2 = this.binding;
        if (chartPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding2 = null;
        }
        // Only SJXZ gets the scholar label; every other type, including an unknown one, gets the
        // organization label.
        chartPanelBinding2.leftLabel.setText(Intrinsics.areEqual(this.type, "SJXZ") ? "学科学者量及每年变化率" : "学科机构量及每年变化率");
        ChartPanelBinding2 chartPanelBinding22 = this.binding;
        if (chartPanelBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding22 = null;
        }
        chartPanelBinding22.rightLabel.setText(Intrinsics.areEqual(this.type, "SJXZ") ? "TOP10学者本学科发文情况" : "TOP10机构本学科发文情况");
        ChartPanelBinding2 chartPanelBinding23 = this.binding;
        if (chartPanelBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding23 = null;
        }
        SubjectStatFragment fragment = this;
        // Tapping the summary view runs onRetryClick, which reloads both charts.
        chartPanelBinding23.summary.setClickListener(view -> onRetryClick(fragment, view));
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The same activity-scoped instance any caller of the activity's ViewModelProvider
        // receives; only its checked state is read here.
        LiveData checkedState = new ViewModelProvider(activity).get(SelectionViewModel.class).getCheckedState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1 onCheckedChanged = value -> onCheckedStateChanged(this, (Boolean) value);
        // Observed with the view lifecycle owner, so the observer is removed with the view;
        // LiveData also delivers an already-set value once the owner is active.
        checkedState.observe(viewLifecycleOwner, new SubjectStatObserver(onCheckedChanged));
    }

    /**
     * Bridges the observer's function to applyCheckedState and returns Unit as the function type
     * requires.
     */
    public static Unit onCheckedStateChanged(SubjectStatFragment subjectStatFragment, Boolean loading) {
        return applyCheckedState(subjectStatFragment, loading);
    }

    // Hides the indicators and icons while the checked state is true.
    private static final Unit applyCheckedState(SubjectStatFragment subjectStatFragment, Boolean loading) {
        // A true value gives visible false, so all six views become GONE; false restores VISIBLE.
        // The value must be non-null because it is unboxed here.
        boolean visible = !loading.booleanValue();
        ChartPanelBinding2 chartPanelBinding2 = subjectStatFragment.binding;
        ChartPanelBinding2 chartPanelBinding22 = null;
        if (chartPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding2 = null;
        }
        // GONE, so the hidden views take no layout space.
        chartPanelBinding2.indicatorTwo.setVisibility(visible ? View.VISIBLE : View.GONE);
        ChartPanelBinding2 chartPanelBinding23 = subjectStatFragment.binding;
        if (chartPanelBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding23 = null;
        }
        chartPanelBinding23.indicatorOne.setVisibility(visible ? View.VISIBLE : View.GONE);
        ChartPanelBinding2 chartPanelBinding24 = subjectStatFragment.binding;
        if (chartPanelBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding24 = null;
        }
        chartPanelBinding24.indicatorFour.setVisibility(visible ? View.VISIBLE : View.GONE);
        ChartPanelBinding2 chartPanelBinding25 = subjectStatFragment.binding;
        if (chartPanelBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding25 = null;
        }
        chartPanelBinding25.indicatorThree.setVisibility(visible ? View.VISIBLE : View.GONE);
        ChartPanelBinding2 chartPanelBinding26 = subjectStatFragment.binding;
        if (chartPanelBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding26 = null;
        }
        chartPanelBinding26.leftIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        ChartPanelBinding2 chartPanelBinding27 = subjectStatFragment.binding;
        if (chartPanelBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            chartPanelBinding22 = chartPanelBinding27;
        }
        chartPanelBinding22.rightIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Lets the request callbacks read the private binding; returns the field as is, including
     * null.
     */
    public static final ChartPanelBinding2 getBinding(SubjectStatFragment subjectStatFragment) {
        return subjectStatFragment.binding;
    }

    /**
     * Returns the type field, the same value the callbacks log.
     */
    public static final String getType(SubjectStatFragment subjectStatFragment) {
        return subjectStatFragment.type;
    }

    /**
     * Routes an external data object through renderChart, the same path a successful growth
     * response takes.
     */
    public static final void onStatDataLoaded(SubjectStatFragment subjectStatFragment, JSONObject data) {
        subjectStatFragment.renderChart(data);
    }

    private static final void onRetryClick(SubjectStatFragment this$0, View it) {
        ChartPanelBinding2 chartPanelBinding2 = this$0.binding;
        if (chartPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            chartPanelBinding2 = null;
        }
        // Child 0 is shown before both requests are re-sent; their callbacks then replace it.
        ViewAnimatorUtils.showChild(chartPanelBinding2.switcher, 0);
        this$0.loadAllData();
    }

    /**
     * reportId, subjectCode and subSubjectCode together select the growth data; a type other than
     * SJXZ or SJJG returns an empty string, which is still passed to getFromUrl.
     */
    private final String buildGrowthUrl() {
        if (Intrinsics.areEqual(this.type, "SJXZ")) {
            String statGrowAuthorListUrl = ApiUrls.statGrowAuthorListUrl(this.reportId, this.subjectCode, this.subSubjectCode);
            Intrinsics.checkNotNullExpressionValue(statGrowAuthorListUrl, "getStatGrowAuthor(...)");
            return statGrowAuthorListUrl;
        } else if (Intrinsics.areEqual(this.type, "SJJG")) {
            String statGrowOrgListUrl = ApiUrls.statGrowOrgListUrl(this.reportId, this.subjectCode, this.subSubjectCode);
            Intrinsics.checkNotNullExpressionValue(statGrowOrgListUrl, "getStatGrowOrganization(...)");
            return statGrowOrgListUrl;
        } else {
            return "";
        }
    }

    /**
     * Same selection as buildGrowthUrl, but for the per-author or per-organization count endpoints
     * behind the right chart.
     */
    private final String buildCountUrl() {
        if (Intrinsics.areEqual(this.type, "SJXZ")) {
            String statAuthorListUrl = ApiUrls.statAuthorListUrl(this.reportId, this.subjectCode, this.subSubjectCode);
            Intrinsics.checkNotNullExpressionValue(statAuthorListUrl, "getStatAuthor(...)");
            return statAuthorListUrl;
        } else if (Intrinsics.areEqual(this.type, "SJJG")) {
            String statOrganizationListUrl = ApiUrls.statOrganizationListUrl(this.reportId, this.subjectCode, this.subSubjectCode);
            Intrinsics.checkNotNullExpressionValue(statOrganizationListUrl, "getStatOrganization(...)");
            return statOrganizationListUrl;
        } else {
            return "";
        }
    }
}
