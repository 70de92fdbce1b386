/*
 * Shows one ranked list of a weekly report in a RecyclerView, chosen by a type code that
 * Factory.newInstance passes in with a sub-subject code and a report id. onViewCreated registers a
 * broadcast receiver, reads the arguments and subscribes to the activity-scoped
 * SelectionViewModel. It then calls loadData, which builds the URL with fetchRank, parses the JSON
 * data array into a bean class chosen by the same type, and hands the rows to showList. The
 * observers fill dateRange and enabled, and showList reads them when it builds the adapter, so the
 * values current when the response arrives are the ones used. A ViewAnimator shows child 0 on
 * retry, 1 for the list, 2 on failure and 3 for an empty result.
 */
package app.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arrays.CollectionUtils;
import app.base.ui.BaseFragment;
import app.binding.MonitorBinding3;
import app.host.BaseRecyclerAdapter;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.subject.SelectionViewModel;
import app.tabs.ArticleAdapter;
import app.util.DateUtils2;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.rpi.RPI0100;
import com.drarorel.client.bean.rpi.RPI0200;
import com.drarorel.client.bean.rpi.RPI0400;
import com.drarorel.client.bean.rpi.RPI0500;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import okhttp3.Headers;

/**
 * The public static accessors below let the anonymous network callback and the inner receiver
 * reach private members.
 */
public final class RankListFragment extends BaseFragment {
    public static final Factory factory = new Factory(null);
    private MonitorBinding3 binding;
    /**
     * Created once by registerReceiver; because it is non-null afterwards, later calls return
     * early and no second receiver is registered.
     */
    private CollectStateReceiver receiver;
    /**
     * Replaced by a new ArticleAdapter on every non-empty showList, and null until the first one,
     * so the receiver has nothing to redraw before then.
     */
    private ArticleAdapter adapter;
    /**
     * Last value from the checked-state observer; it is copied into each adapter only when that
     * adapter is built.
     */
    private boolean enabled;
    private long reportId;
    /**
     * Header text for ranking types, set by applyReportTime; it stays empty if no report time has
     * been observed when the list is built.
     */
    private String dateRange = "";
    private String subject = "";
    private String subSubjectCode = "";
    /**
     * Type code from the arguments; it picks the URL in fetchRank and the bean class in
     * parseResponse, and decides whether showList adds a date header.
     */
    private String type = "";
    /**
     * The list handed to the adapter; showList refills this instance from each new result.
     */
    private List items = new ArrayList<>();

    /**
     * Redraws the current rows when the collect-state action arrives, so they reflect a change
     * made elsewhere; it does not fetch again from the server.
     */
    public final class CollectStateReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
            // Any other action delivered to this receiver is ignored.
            if (kotlin.jvm.internal.Intrinsics.areEqual("com.drarorel.client.collect.state.change", intent.getAction())) {
                RecyclerView.Adapter currentAdapter = RankListFragment.adapterOf(RankListFragment.this);
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores all three values under the keys initData reads back; initData throws if either
         * string key is missing, so the fragment has to be created through this method.
         */
        public final RankListFragment newInstance(String subSubjectCode, String type, long reportId) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
            RankListFragment rankListFragment = new RankListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subSubjectCode", subSubjectCode);
            bundle.putString("type", type);
            bundle.putLong("reportId", reportId);
            rankListFragment.setArguments(bundle);
            return rankListFragment;
        }
    }

    public static final void refreshList(RankListFragment rankListFragment, List list) {
        rankListFragment.showList(list);
    }

    public static final ArticleAdapter adapterOf(RankListFragment rankListFragment) {
        return rankListFragment.adapter;
    }

    public static final MonitorBinding3 bindingOf(RankListFragment rankListFragment) {
        return rankListFragment.binding;
    }

    /**
     * Maps the type code to its endpoint and passes the report id and sub-subject code through
     * unchanged. Eleven codes have their own URL; every other code reaches the author ranking URL,
     * including ZBXZ, which the parser maps to RPI0400. Example: type GNQK with report 42 and code
     * X yields rankJournalListUrl(42, X).
     */
    private final String fetchRank(long reportId, String subSubjectCode) {
        String url;
        // A String switch compares with equals; type cannot be null here because it starts empty
        // and initData rejects a null argument.
        switch (this.type) {
            case "GJQK":
                url = ApiUrls.rankForeignJournalUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getRankForeignJournal(...)");
                return url;
            case "GNQK":
                url = ApiUrls.rankJournalListUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getRankJournal(...)");
                return url;
            case "LYZS":
                url = ApiUrls.articleByReviewUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getArticleByReview(...)");
                return url;
            case "WWTJ":
                url = ApiUrls.articleByForeignUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getArticleByForeign(...)");
                return url;
            case "XKTT":
                url = ApiUrls.articleByJournalUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getArticleByJournal(...)");
                return url;
            case "ZBHY":
                url = ApiUrls.rankConferenceListUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getRankConference(...)");
                return url;
            case "ZBJG":
                url = ApiUrls.rankOrganizationListUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getRankOrganization(...)");
                return url;
            case "ZBJJ":
                url = ApiUrls.rankFundListUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getRankFund(...)");
                return url;
            case "ZJYW":
                url = ApiUrls.articleByAuthorUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getArticleByAuthor(...)");
                return url;
            case "ZLSD":
                url = ApiUrls.patentListUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getPatentExpressDelivery(...)");
                return url;
            case "ZYZX":
                url = ApiUrls.articleByNewsUrl(reportId, subSubjectCode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getArticleByNews(...)");
                return url;
            default:
                break;
        }
        // any other type falls back to the author ranking
        url = ApiUrls.rankAuthorListUrl(reportId, subSubjectCode);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getRankAuthor(...)");
        return url;
    }

    public static final String typeOf(RankListFragment rankListFragment) {
        return rankListFragment.type;
    }

    /**
     * An empty list selects the empty child. Otherwise it builds a new adapter, copies the rows
     * into items, puts a date header first for six ranking types, and attaches the adapter with a
     * new LinearLayoutManager.
     */
    private final void showList(List list) {
        boolean empty = list.isEmpty();
        MonitorBinding3 monitorBinding = null;
        if (empty) {
            MonitorBinding3 current = this.binding;
            if (current == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorBinding = current;
            }
            // Returns without touching items or the adapter, so whatever an earlier result left
            // stays behind the empty child.
            ViewAnimatorUtils.showChild(monitorBinding.animator, 3);
        } else {
            MonitorBinding3 current = this.binding;
            if (current == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                current = null;
            }
            ViewAnimatorUtils.showChild(current.animator, 1);
            (this.adapter = new ArticleAdapter()).setQuery(this.type);
            CollectionUtils.refill(this.items, list);
            // ranking lists start with a header showing the report's date range
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.type, "GNQK") || kotlin.jvm.internal.Intrinsics.areEqual(this.type, "ZBXZ") || kotlin.jvm.internal.Intrinsics.areEqual(this.type, "GJQK") || kotlin.jvm.internal.Intrinsics.areEqual(this.type, "ZBHY")
                    || kotlin.jvm.internal.Intrinsics.areEqual(this.type, "ZBJJ") || kotlin.jvm.internal.Intrinsics.areEqual(this.type, "ZBJG")) {
                // Index 0 places the header above the first ranked row, using dateRange as it is
                // now. Example: 10 parsed rows of type ZBJJ give 11 items.
                this.items.add(0, new RPI0200(this.dateRange));
            }
            BaseRecyclerAdapter baseAdapter = this.adapter;
            if (baseAdapter != null) {
                baseAdapter.setData(this.items);
            }
            ArticleAdapter stateAdapter = this.adapter;
            if (stateAdapter != null) {
                // enabled is read once here; later changes from the observer update the field but
                // not this adapter.
                stateAdapter.setEnabled(this.enabled);
            }
            ArticleAdapter managerAdapter = this.adapter;
            if (managerAdapter != null) {
                // The adapter gets this fragment's child fragment manager, not the activity's.
                managerAdapter.setFragmentManager(getChildFragmentManager());
            }
            MonitorBinding3 listBinding = this.binding;
            if (listBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                listBinding = null;
            }
            listBinding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
            MonitorBinding3 adapterBinding = this.binding;
            if (adapterBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorBinding = adapterBinding;
            }
            monitorBinding.monitorView.setCompatAdapter(this.adapter);
            monitorBinding.monitorView.S();
        }
    }

    /**
     * Shows child 0, then repeats the request with the same type, report id and sub-subject code;
     * nothing is reset, and a later success rebuilds the adapter as usual.
     */
    private static final void onRetryClicked(RankListFragment rankListFragment, View view) {
        MonitorBinding3 monitorBinding3 = rankListFragment.binding;
        if (monitorBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding3 = null;
        }
        ViewAnimatorUtils.showChild(monitorBinding3.animator, 0);
        rankListFragment.loadData();
    }

    /**
     * Must run before loadData, because fetchRank and the parser read these fields. checkNotNull
     * throws when a string argument is absent, while a missing reportId reads as 0 because
     * Bundle.getLong defaults to 0.
     */
    private final void initData() {
        String string = requireArguments().getString("subSubjectCode");
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        this.subSubjectCode = string;
        String string2 = requireArguments().getString("type");
        kotlin.jvm.internal.Intrinsics.checkNotNull(string2);
        this.type = string2;
        this.reportId = requireArguments().getLong("reportId");
    }

    /**
     * Wires the retry click and three observers on the activity-scoped SelectionViewModel, so
     * every fragment of the activity sees the same values. The observers are tied to the view
     * lifecycle owner.
     */
    private final void initView() {
        MonitorBinding3 monitorBinding3 = this.binding;
        if (monitorBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding3 = null;
        }
        monitorBinding3.includedBinding.setClickListener(view -> onRetryClicked(this, view));
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        SelectionViewModel selectionViewModel = new ViewModelProvider(requireActivity).get(SelectionViewModel.class);
        // The subjects state is cast to a millisecond Long and the count state to a String, so a
        // value of another type would fail these casts.
        selectionViewModel.getSubjectsState().observe(getViewLifecycleOwner(), new RankFunctionObserver(value -> applyReportTime(this, (Long) value)));
        selectionViewModel.getCheckedState().observe(getViewLifecycleOwner(), new RankFunctionObserver(value -> applyEnabled(this, (Boolean) value)));
        selectionViewModel.getCountState().observe(getViewLifecycleOwner(), new RankFunctionObserver(value -> applySubject(this, (String) value)));
    }

    /**
     * Builds dateRange as start-end, with both dates in the same pattern. Example: a report time
     * on day 14 of a month gives a start on day 8. A null value fails checkNotNull.
     */
    private static final kotlin.Unit applyReportTime(RankListFragment rankListFragment, Long l) {
        Calendar calendar = Calendar.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNull(l);
        calendar.setTimeInMillis(l.longValue());
        // range covers the six days before the report time plus the report day
        calendar.add(5, -6);
        // The start date goes through toMillis and then the same formatter as the report time, and
        // the two are joined with a hyphen.
        String format = TextFormats.format("%s-%s", DateUtils2.formatDate(DateUtils2.toMillis(calendar.getTime()), "yyyy年MM月dd日"), DateUtils2.formatDate(l, "yyyy年MM月dd日"));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        rankListFragment.dateRange = format;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only stores the flag; it takes effect on the next adapter that showList builds.
     */
    private static final kotlin.Unit applyEnabled(RankListFragment rankListFragment, Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
        rankListFragment.enabled = bool.booleanValue();
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit applySubject(RankListFragment rankListFragment, String subject) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(subject);
        rankListFragment.subject = subject;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Requests the URL from fetchRank with "V5" as the first argument. A transport error or a body
     * code other than 200 shows child 2; a body code of 200 has its data array parsed by type and
     * shown.
     */
    private final void loadData() {
        HttpRequests.getFromUrl("V5", fetchRank(this.reportId, this.subSubjectCode), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                // Prefixing the type lets log lines from several instances of this fragment be
                // told apart.
                Logger.log(RankListFragment.typeOf(RankListFragment.this) + ":" + exception);
                MonitorBinding3 monitorBinding3 = RankListFragment.bindingOf(RankListFragment.this);
                if (monitorBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorBinding3 = null;
                }
                ViewAnimatorUtils.showChild(monitorBinding3.animator, 2);
            }

            @Override
            public void parseResponse(int code, Headers headers, String res) {
                Logger.log(RankListFragment.typeOf(RankListFragment.this) + ":" + res);
                JSONObject response = com.alibaba.fastjson2.JSON.parseObject(res);
                // Success depends on the code field inside the JSON body, not on the code
                // parameter; a missing field reads as 0 and goes to the failure branch.
                if (response.getIntValue("code") == 200) {
                    JSONArray data = response.getJSONArray("data");
                    String currentType = RankListFragment.typeOf(RankListFragment.this);
                    List parsed;
                    List rows;
                    // GJQK, ZBHY, ZBJG and ZBJJ parse to RPI0500; GNQK and ZBXZ parse to RPI0400;
                    // every other type parses to RPI0100. The array is serialized again so
                    // fastjson2 can bind it to the chosen class.
                    switch (currentType) {
                        case "GJQK":
                            parsed = com.alibaba.fastjson2.JSON.parseArray(data.toJSONString(), RPI0500.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                            rows = kotlin.collections.CollectionsKt.toMutableList((Collection) parsed);
                            break;
                        case "GNQK":
                            parsed = com.alibaba.fastjson2.JSON.parseArray(data.toJSONString(), RPI0400.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                            rows = kotlin.collections.CollectionsKt.toMutableList((Collection) parsed);
                            break;
                        case "ZBHY":
                            parsed = com.alibaba.fastjson2.JSON.parseArray(data.toJSONString(), RPI0500.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                            rows = kotlin.collections.CollectionsKt.toMutableList((Collection) parsed);
                            break;
                        case "ZBJG":
                            parsed = com.alibaba.fastjson2.JSON.parseArray(data.toJSONString(), RPI0500.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                            rows = kotlin.collections.CollectionsKt.toMutableList((Collection) parsed);
                            break;
                        case "ZBJJ":
                            parsed = com.alibaba.fastjson2.JSON.parseArray(data.toJSONString(), RPI0500.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                            rows = kotlin.collections.CollectionsKt.toMutableList((Collection) parsed);
                            break;
                        case "ZBXZ":
                            parsed = com.alibaba.fastjson2.JSON.parseArray(data.toJSONString(), RPI0400.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                            rows = kotlin.collections.CollectionsKt.toMutableList((Collection) parsed);
                            break;
                        default:
                            parsed = com.alibaba.fastjson2.JSON.parseArray(data.toJSONString(), RPI0100.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                            rows = kotlin.collections.CollectionsKt.toMutableList((Collection) parsed);
                            break;
                    }
                    // An empty array still goes through showList, which then shows the empty
                    // child.
                    RankListFragment.refreshList(RankListFragment.this, rows);
                } else {
                    MonitorBinding3 monitorBinding3 = RankListFragment.bindingOf(RankListFragment.this);
                    if (monitorBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        monitorBinding3 = null;
                    }
                    ViewAnimatorUtils.showChild(monitorBinding3.animator, 2);
                }
            }
        });
    }

    /**
     * The null check keeps registration to one per fragment instance. The receiver stays
     * registered until onDestroy, which can outlast the view.
     */
    private final void registerReceiver() {
        if (this.receiver != null) {
            return;
        }
        this.receiver = new CollectStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.collect.state.change");
        ReceiverUtils.registerLocalReceiver(getContext(), this.receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        MonitorBinding3 inflate = MonitorBinding3.inflate(inflater, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        View root = inflate.q();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(getContext(), this.receiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        registerReceiver();
        initData();
        initView();
        loadData();
    }
}
