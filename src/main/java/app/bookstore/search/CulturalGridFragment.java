/*
 * Shows a two-column grid of goods fetched from a recommend endpoint, and switches a view animator
 * between child 0 during a retry, child 1 for the list and child 2 for failure. onCreateView
 * inflates the binding, then onViewCreated runs initView, which builds the adapter once and lays
 * out the still-empty grid, and then loadData. A non-empty successful response refills the shared
 * items list in place and runs setupRecyclerView again, which passes that list to the adapter.
 * Binding reads throw unless onCreateView has run first; only scrollToTop checks and does nothing
 * instead.
 */
package app.bookstore.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.bsd.SHC0200;

import java.util.ArrayList;
import java.util.List;

import app.adapter8.FilterAdapter;
import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.binding.MonitorIncludeBinding;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import okhttp3.Headers;
import app.host.BaseRecyclerAdapter;
import app.util.DensityUtils;
import app.util.ViewAnimatorUtils;

/**
 * 书籍分类 - 文创商品列表 Fragment
 * <p>
 * 使用 RecyclerView(GridLayoutManager spanCount=2) 展示文创商品列表。
 */
public final class CulturalGridFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set only in onCreateView; the null checks below throw an
     * UninitializedPropertyAccessException named mBinding rather than returning.
     */
    private MonitorIncludeBinding binding;
    /**
     * Shared with the adapter through setData and read by the item decoration; each non-empty
     * success clears and refills this same object, and the field is never reassigned.
     */
    private final ArrayList items = new ArrayList();
    /**
     * Created once in initView; when the view is recreated, initView reuses it and skips the first
     * setupRecyclerView call.
     */
    private FilterAdapter adapter;

    /**
     * Holds no members; its public constructor only forwards to the private one, so callers pass
     * null for the marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * initView lays out the empty grid and wires the retry click before loadData sends the
     * request, so the list child is already showing while the request is out.
     */
    private final void init() {
        initView();
        loadData();
    }

    /**
     * 加载文创推荐数据
     */
    private void loadData() {
        ActivityAwareCallback callback = new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
                Logger.log("文创：" + response);
                JSONObject json = JSON.parseObject(response);
                // getIntValue gives 0 when code is missing, which goes to the failure branch.
                int statusCode = json.getIntValue("code");
                // Only code 200 fills the list. Any other code shows the failure state.
                if (statusCode == 200) {
                    JSONArray data = json.getJSONArray("data");
                    // Null or empty data shows the list child and returns early; the items
                    // shown before are kept in the list.
                    if (data == null || data.isEmpty()) {
                        ViewAnimatorUtils.showChild(CulturalGridFragment.this.binding.viewAnimator, 1);
                        return;
                    }
                    // Round-trips the array through a JSON string to bind each element to SHC0200.
                    List items = JSON.parseArray(data.toJSONString(), SHC0200.class);
                    CulturalGridFragment.this.items.clear();
                    CulturalGridFragment.this.items.addAll(items);
                    // Runs the full setup again, including a new layout manager; the item
                    // decoration is added only once.
                    setupRecyclerView();
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.log("文创" + (e != null ? e.getMessage() : null));
                // Reached through onError. A non-200 code shows the same state from parseResponse.
                showEmptyState();
            }
        };
        HttpRequests.getWithUid(ApiUrls.creativeGoodsRecommendUrl(), callback);
    }

    /**
     * 数据加载后渲染列表
     */
    private void setupRecyclerView() {
        MonitorIncludeBinding monitorIncludeBinding = this.binding;
        MonitorIncludeBinding monitorIncludeBinding2 = null;
        if (monitorIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            // throwUninitializedPropertyAccessException always throws, so this null assignment is
            // never reached; the same pattern repeats for every binding read below.
            monitorIncludeBinding = null;
        }
        // Switches to the list child before data is set, so the empty first call from initView
        // shows an empty grid.
        ViewAnimatorUtils.showChild(monitorIncludeBinding.viewAnimator, 1);
        MonitorIncludeBinding monitorIncludeBinding3 = this.binding;
        if (monitorIncludeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorIncludeBinding3 = null;
        }
        // Every call replaces the previous layout manager with a new one that has two spans.
        monitorIncludeBinding3.monitorView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        MonitorIncludeBinding monitorIncludeBinding4 = this.binding;
        if (monitorIncludeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorIncludeBinding4 = null;
        }
        monitorIncludeBinding4.monitorView.setCompatAdapter(this.adapter);
        MonitorIncludeBinding monitorIncludeBinding5 = this.binding;
        if (monitorIncludeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorIncludeBinding5 = null;
        }
        // Without this count check each load would add another decoration, and the 6dp and 12dp
        // offsets would stack.
        if (monitorIncludeBinding5.monitorView.getItemDecorationCount() == 0) {
        monitorIncludeBinding5.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns -1 for a view with no adapter position; -1 % 2
                // is -1 in Java, so such a view takes the odd branch.
                int current = parent.getChildAdapterPosition(view);
                int gap = DensityUtils.dp2px(CulturalGridFragment.this.getContext(), 6.0f);
                int top = DensityUtils.dp2px(CulturalGridFragment.this.getContext(), 12.0f);
                // No span size lookup is set, so each item takes one span and parity gives the
                // column. Position 2 gets right 6dp and position 3 gets left 6dp, which leaves
                // 12dp between the columns.
                if (current % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = gap;
                } else {
                    outRect.left = gap;
                    outRect.right = 0;
                }
                // Only a position equal to items.size() gets no top offset. With 4 items,
                // positions 0 to 3 all get 12dp, so this case only applies to a child past the end
                // of the list.
                if (current == CulturalGridFragment.this.items.size()) {
                    outRect.top = 0;
                } else {
                    outRect.top = top;
                }
            }
        });
        }
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        // The null check covers a call made before initView has created the adapter.
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setData(this.items);
        }
        MonitorIncludeBinding monitorIncludeBinding6 = this.binding;
        if (monitorIncludeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            monitorIncludeBinding2 = monitorIncludeBinding6;
        }
        // Refreshed last, after the adapter has received the current items.
        monitorIncludeBinding2.monitorView.refresh();
    }

    /**
     * 展示加载失败状态
     */
    private void showEmptyState() {
        MonitorIncludeBinding monitorIncludeBinding = this.binding;
        if (monitorIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorIncludeBinding = null;
        }
        // Leaves items and the adapter untouched, so the previous list is still in place for a
        // later retry or success.
        ViewAnimatorUtils.showChild(monitorIncludeBinding.viewAnimator, 2);
    }

    /**
     * 初始化列表与重试点击
     */
    private void initView() {
        // Adapter creation and the first empty layout happen once. After the view is recreated,
        // the new RecyclerView gets its layout manager and adapter only when non-empty data
        // arrives.
        if (this.adapter == null) {
            FilterAdapter filterAdapter = new FilterAdapter();
            this.adapter = filterAdapter;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The child fragment manager is checked for null and handed to the adapter before the
            // adapter is attached.
            filterAdapter.setFragmentManager(childFragmentManager);
            setupRecyclerView();
        }
        MonitorIncludeBinding monitorIncludeBinding = this.binding;
        if (monitorIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorIncludeBinding = null;
        }
        CulturalGridFragment fragment = this;
        // Captures the fragment for the static onRetryClick, which needs it to reach binding and
        // loadData.
        monitorIncludeBinding.headerView.setClickHandler(view -> onRetryClick(fragment, view));
    }

    /**
     * Shows child 0, then reloads; the response later moves the animator to child 1 or 2.
     */
    private static final void onRetryClick(CulturalGridFragment fragment, View view) {
        MonitorIncludeBinding monitorIncludeBinding = fragment.binding;
        if (monitorIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorIncludeBinding = null;
        }
        ViewAnimatorUtils.showChild(monitorIncludeBinding.viewAnimator, 0);
        fragment.loadData();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment framework attaches the
        // returned root itself.
        MonitorIncludeBinding monitorIncludeBinding = MonitorIncludeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(monitorIncludeBinding, "inflate(...)");
        this.binding = monitorIncludeBinding;
        // The binding was assigned just above from a checked non-null value, so this branch cannot
        // throw.
        if (monitorIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorIncludeBinding = null;
        }
        View root = monitorIncludeBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, because initView and loadData read the binding that it sets.
        init();
    }

    /**
     * 滚动到列表顶部
     */
    public final void scrollToTop() {
        // A call before onCreateView does nothing. Position 0 is the first grid item.
        if (this.binding != null) {
            MonitorIncludeBinding monitorIncludeBinding = this.binding;
            if (monitorIncludeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorIncludeBinding = null;
            }
            monitorIncludeBinding.monitorView.scrollToPosition(0);
        }
    }
}
