/*
 * Shows the weekly hot-word list for one report id in a RecyclerView. onViewCreated reads the id,
 * wires the retry click and two activity-scoped SelectionViewModel observers, then loadData
 * fetches one JSON object. parseHotWords flattens that object into items: a header from the focus
 * text, then a labelled section for each non-empty group (latest, review, most impact, most
 * download, earliest). showList hands items to a new ArticleAdapter with the query MZRC. The
 * ViewAnimator shows child 0 on retry, 1 for the list, 2 on failure and 3 when no group has
 * entries.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseFragment;
import app.binding.MonitorBinding3;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.subject.SelectionViewModel;
import app.tabs.ArticleAdapter;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.rpi.RPI0001;
import com.drarorel.client.bean.rpi.RPI0200;
import com.drarorel.client.bean.rpi.RPI0300;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Headers;

public final class WeeklyHotFragment extends BaseFragment {
    public static final Factory factory = new Factory(null);
    private MonitorBinding3 binding;
    /**
     * Rebuilt in place by parseHotWords; after a successful parse it always starts with the
     * hot-word header.
     */
    private List items = new ArrayList<>();
    /**
     * Last value from the checked-state observer, read once each time showList builds an adapter.
     */
    private boolean enabled;
    private long reportId;
    private String subject = "";

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only the report id goes into the arguments; without this method initData would read 0
         * from Bundle.getLong.
         */
        public final WeeklyHotFragment newInstance(long reportId) {
            WeeklyHotFragment weeklyHotFragment = new WeeklyHotFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("reportId", reportId);
            weeklyHotFragment.setArguments(bundle);
            return weeklyHotFragment;
        }
    }

    /**
     * applyHotWords, refreshList and bindingOf are static bridges the anonymous network callback
     * uses to reach private members.
     */
    public static final void applyHotWords(WeeklyHotFragment weeklyHotFragment, JSONObject jSONObject) {
        weeklyHotFragment.parseHotWords(jSONObject);
    }

    public static final void refreshList(WeeklyHotFragment weeklyHotFragment) {
        weeklyHotFragment.showList();
    }

    public static final MonitorBinding3 bindingOf(WeeklyHotFragment weeklyHotFragment) {
        return weeklyHotFragment.binding;
    }

    /**
     * Clears items and adds one RPI0200 header from getFocus. Then, for each non-empty group, it
     * adds an RPI0300 label row followed by that group's entries, in a fixed order. Example: three
     * latest and two earliest entries give 1 + (1 + 3) + (1 + 2) = 8 rows.
     */
    private final void parseHotWords(JSONObject json) {
        RPI0001 ranking = com.alibaba.fastjson2.JSON.parseObject(json.toJSONString(), RPI0001.class);
        this.items.clear();
        // The header is added even when every group is empty, which is why showList treats a size
        // of 1 as the empty case.
        this.items.add(new RPI0200("本周热词：" + ranking.getFocus()));
        if (!((Collection) ranking.getLatest()).isEmpty()) {
            this.items.add(new RPI0300("最新研究"));
            this.items.addAll((Collection) ranking.getLatest());
        }
        if (!((Collection) ranking.getReview()).isEmpty()) {
            this.items.add(new RPI0300("领域综述"));
            this.items.addAll((Collection) ranking.getReview());
        }
        if (!((Collection) ranking.getMostImpact()).isEmpty()) {
            this.items.add(new RPI0300("高影响力研究"));
            this.items.addAll((Collection) ranking.getMostImpact());
        }
        if (!((Collection) ranking.getMostDownload()).isEmpty()) {
            this.items.add(new RPI0300("高传播力研究"));
            this.items.addAll((Collection) ranking.getMostDownload());
        }
        if (!((Collection) ranking.getEarliest()).isEmpty()) {
            this.items.add(new RPI0300("最早研究"));
            this.items.addAll((Collection) ranking.getEarliest());
        }
    }

    /**
     * Relies on parseHotWords having just run. Each call builds a new adapter with the query MZRC,
     * the current enabled flag and the child fragment manager, and attaches it with a new
     * LinearLayoutManager.
     */
    private final void showList() {
        MonitorBinding3 monitorBinding3;
        // only the hot-word header is present, so there is nothing to list
        if (this.items.size() == 1) {
            MonitorBinding3 monitorBinding32 = this.binding;
            if (monitorBinding32 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorBinding3 = null;
            } else {
                monitorBinding3 = monitorBinding32;
            }
            // Returns before any adapter is built, so an adapter from an earlier result stays
            // attached behind the empty child.
            ViewAnimatorUtils.showChild(monitorBinding3.animator, 3);
            return;
        }
        MonitorBinding3 monitorBinding33 = this.binding;
        if (monitorBinding33 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding33 = null;
        }
        ViewAnimatorUtils.showChild(monitorBinding33.animator, 1);
        ArticleAdapter articleAdapter = new ArticleAdapter();
        articleAdapter.setQuery("MZRC");
        articleAdapter.setData(this.items);
        // enabled is copied at this moment; later observer updates do not reach this adapter.
        articleAdapter.setEnabled(this.enabled);
        articleAdapter.setFragmentManager(getChildFragmentManager());
        MonitorBinding3 monitorBinding34 = this.binding;
        if (monitorBinding34 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding34 = null;
        }
        monitorBinding34.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        MonitorBinding3 monitorBinding35 = this.binding;
        if (monitorBinding35 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding35 = null;
        }
        monitorBinding35.monitorView.setCompatAdapter(articleAdapter);
    }

    /**
     * Shows child 0, then repeats the request for the same report id; nothing is reset beforehand.
     */
    private static final void onRetryClicked(WeeklyHotFragment weeklyHotFragment, View view) {
        MonitorBinding3 monitorBinding3 = weeklyHotFragment.binding;
        if (monitorBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding3 = null;
        }
        ViewAnimatorUtils.showChild(monitorBinding3.animator, 0);
        weeklyHotFragment.loadData();
    }

    /**
     * Must run before loadData, which builds its URL from reportId.
     */
    private final void initData() {
        this.reportId = requireArguments().getLong("reportId");
    }

    /**
     * Registers only the checked and count observers; this list has no date header, so it does not
     * observe the report time.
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
        selectionViewModel.getCheckedState().observe(getViewLifecycleOwner(), new WeeklyFunctionObserver(value -> applyEnabled(this, (Boolean) value)));
        selectionViewModel.getCountState().observe(getViewLifecycleOwner(), new WeeklyFunctionObserver(value -> applySubject(this, (String) value)));
    }

    /**
     * Only stores the flag; the next showList passes it to its new adapter.
     */
    private static final kotlin.Unit applyEnabled(WeeklyHotFragment weeklyHotFragment, Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
        weeklyHotFragment.enabled = bool.booleanValue();
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit applySubject(WeeklyHotFragment weeklyHotFragment, String subject) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(subject);
        weeklyHotFragment.subject = subject;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Requests articleByFocusUrl for the stored report id. A transport error or a body code other
     * than 200 shows child 2.
     */
    private final void loadData() {
        HttpRequests.getFromUrl("V5", ApiUrls.articleByFocusUrl(this.reportId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log("\u6bcf\u5468\u70ed\u8bcd:" + exception);
                MonitorBinding3 monitorBinding3 = WeeklyHotFragment.bindingOf(WeeklyHotFragment.this);
                if (monitorBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorBinding3 = null;
                }
                ViewAnimatorUtils.showChild(monitorBinding3.animator, 2);
            }

            @Override
            public void parseResponse(int code, Headers headers, String res) {
                Logger.log("\u6bcf\u5468\u70ed\u8bcd:" + res);
                JSONObject response = com.alibaba.fastjson2.JSON.parseObject(res);
                // Success depends on the code field in the JSON body; a missing field reads as 0
                // and counts as failure.
                if (response.getIntValue("code") == 200) {
                    // The data here is a single object rather than an array; checkNotNull throws
                    // if the key is absent.
                    JSONObject jSONObject = response.getJSONObject("data");
                    WeeklyHotFragment weeklyHotFragment = WeeklyHotFragment.this;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(jSONObject);
                    // Parsing has to come before refreshList, because showList reads the items it
                    // fills.
                    WeeklyHotFragment.applyHotWords(weeklyHotFragment, jSONObject);
                    WeeklyHotFragment.refreshList(WeeklyHotFragment.this);
                    return;
                }
                MonitorBinding3 monitorBinding3 = WeeklyHotFragment.bindingOf(WeeklyHotFragment.this);
                if (monitorBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorBinding3 = null;
                }
                ViewAnimatorUtils.showChild(monitorBinding3.animator, 2);
            }
        });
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        loadData();
    }
}
