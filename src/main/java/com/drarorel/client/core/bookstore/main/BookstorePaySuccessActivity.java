/*
 * Shows a result screen after a bookstore payment or top-up, with a two-column grid of entries
 * below it. initContentView must run first, because it assigns binding and every other method
 * reads it; init then reads the launch extras, wires the views and sends the first request.
 * Responses arrive in anonymous listeners that reach back into the activity through the static
 * getters. loadData adds a BSC0200 entry plus the parsed BSC0300 list to items, the list given to
 * the adapter; loadRecommendList, the grid's load-more hook, passes each new page to the grid with
 * the current item count. Taps go through onClick and are told apart by view id.
 */
package com.drarorel.client.core.bookstore.main;

import app.adapter8.SearchResultAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collect2.ListBorders;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0200;
import com.drarorel.client.bean.bsc.BSC0300;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity;
import com.lanvarix.monitor.library.view.MonitorView;

import app.binding.ScrollableStatusBinding;

import java.util.ArrayList;
import java.util.List;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.cart.CartSettings;
import statusbar.StatusBarHelper;

public final class BookstorePaySuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read only when pageType is 0 and stays empty otherwise; onClick passes it to the
     * order-details screen only in that case.
     */
    private String orderId = "";
    /**
     * 0, which is also the value when the PAGE_TYPE extra is absent, selects the payment variant
     * and 1 the top-up variant; any other value leaves the layout's own labels and makes the order
     * button do nothing.
     */
    private int pageType;

    /**
     * Assigned in initContentView; each read below throws through Intrinsics while it is still
     * null.
     */
    private ScrollableStatusBinding binding;
    private SearchResultAdapter adapter;
    /**
     * Backing list for the grid: it is given to the adapter in initView, and only loadData adds to
     * it.
     */
    private ArrayList items = new ArrayList();

    /**
     * Holds no members; it exists only as this static instance, built through the marker
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * These static accessors let the anonymous listeners in loadData and loadRecommendList read
     * the enclosing activity's private fields.
     */
    public static final SearchResultAdapter getAdapter(BookstorePaySuccessActivity activity) {
        return activity.adapter;
    }

    public static final ScrollableStatusBinding getBinding(BookstorePaySuccessActivity activity) {
        return activity.binding;
    }

    public static final ArrayList getItems(BookstorePaySuccessActivity activity) {
        return activity.items;
    }


    /**
     * Fetches the next page for the grid's load-more hook. Unlike loadData it does not change
     * items; it hands the parsed list, the adapter's current data size and the page size to the
     * grid's W, and also calls S when the page is empty.
     */
    private final void loadRecommendList() {
        CartSettings.CartApi cartApi = CartSettings.api;
        ScrollableStatusBinding statusBinding = this.binding;
        if (statusBinding == null) {
            // Throws UninitializedPropertyAccessException, so the null assignment after it is
            // never reached; the same pattern guards every binding and adapter read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            statusBinding = null;
        }
        MonitorView view = statusBinding.monitorView;
        // Fails at once, under the given name, if the binding holds no monitor view.
        Intrinsics.checkNotNullExpressionValue(view, "bookstorePaySuccessMonitor");
        cartApi.loadUserInfo(view, new CartSettings.InfoListener() {
            @Override
            public void onInfoLoaded(JSONObject jsonObject) {
                Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
                // The response's data array is turned back into JSON text and parsed into BSC0300
                // objects.
                List list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), BSC0300.class);
                BaseRecyclerAdapter adapter = BookstorePaySuccessActivity.getAdapter(BookstorePaySuccessActivity.this);
                ScrollableStatusBinding statusBinding = null;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    adapter = null;
                }
                // Example: with 11 entries already in the adapter and 10 parsed, W receives (list,
                // 11, 10).
                int size = adapter.getData().size();
                ScrollableStatusBinding statusBinding2 = BookstorePaySuccessActivity.getBinding(BookstorePaySuccessActivity.this);
                if (statusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    statusBinding2 = null;
                }
                statusBinding2.monitorView.W(list, size, list.size());
                // An empty page calls S in addition to the W call above.
                if (list.isEmpty()) {
                    ScrollableStatusBinding statusBinding3 = BookstorePaySuccessActivity.getBinding(BookstorePaySuccessActivity.this);
                    if (statusBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        statusBinding = statusBinding3;
                    }
                    statusBinding.monitorView.S();
                }
            }
        });
    }


    /**
     * Reads the launch extras; it must run before initView, which picks the labels from pageType.
     */
    private final void initData() {
        this.pageType = getIntent().getIntExtra("PAGE_TYPE", 0);
        if (this.pageType == 0) {
            // In the payment variant the orderId extra is required: checkNotNull throws if it is
            // absent.
            String orderId = getIntent().getStringExtra("orderId");
            Intrinsics.checkNotNull(orderId);
            this.orderId = orderId;
        }
    }

    /**
     * Sets up the grid, the header colour that follows the scroll offset, the load-more and
     * adapter click hooks, and the labels for the page variant; it needs binding set and pageType
     * already read.
     */
    private final void initView() {
        StatusBarHelper.setup(this);
        this.adapter = new SearchResultAdapter();
        SearchResultAdapter searchResultAdapter = this.adapter;
        if (searchResultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter = null;
        }
        // The adapter gets items here, the same object loadData later adds to before calling
        // notifyDataSetChanged.
        searchResultAdapter.setData(this.items);
        ScrollableStatusBinding statusBinding = this.binding;
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            statusBinding = null;
        }
        statusBinding.monitorView.setLayoutManager(new GridLayoutManager(this, 2));
        ScrollableStatusBinding statusBinding2 = this.binding;
        if (statusBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            statusBinding2 = null;
        }
        // With no item animator, data changes redraw without RecyclerView's change animations.
        statusBinding2.monitorView.setItemAnimator((RecyclerView.ItemAnimator) null);
        ScrollableStatusBinding statusBinding3 = this.binding;
        if (statusBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            statusBinding3 = null;
        }
        MonitorView view = statusBinding3.monitorView;
        SearchResultAdapter searchResultAdapter2 = this.adapter;
        if (searchResultAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter2 = null;
        }
        view.setCompatAdapter(searchResultAdapter2);
        ScrollableStatusBinding statusBinding4 = this.binding;
        if (statusBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            statusBinding4 = null;
        }
        statusBinding4.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fade the title bar in while the content scrolls up
            if (scrollY <= 500) {
                // Alpha grows in a straight line with the scroll offset: scrollY 300 gives
                // 300/600*255 = 127.5, cut to 127, and the 500 limit gives 212.
                double d = (((double) scrollY) / 600.0d) * 255.0d;
                ScrollableStatusBinding scrollBinding = this.binding;
                if (scrollBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    scrollBinding = null;
                }
                scrollBinding.statusBar.setBackgroundColor(Color.argb((int) d, 255, 255, 255));
                return;
            }
            // Beyond 500 the bar is opaque white, alpha 255.
            ScrollableStatusBinding scrollBinding2 = this.binding;
            if (scrollBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                scrollBinding2 = null;
            }
            scrollBinding2.statusBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
        });
        ScrollableStatusBinding statusBinding5 = this.binding;
        if (statusBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            statusBinding5 = null;
        }
        // Every load-more request from the grid goes through loadRecommendList.
        statusBinding5.monitorView.setLoadMoreListener(() -> {
            this.loadRecommendList();
        });
        BaseRecyclerAdapter searchResultAdapter3 = this.adapter;
        if (searchResultAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter3 = null;
        }
        // The adapter's click listener calls V on the grid and then sends the recommendation
        // request again.
        searchResultAdapter3.setClickListener(() -> {
            ScrollableStatusBinding retryBinding = this.binding;
            if (retryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                retryBinding = null;
            }
            retryBinding.monitorView.V();
            this.loadRecommendList();
        });
        // pageType 0 sets the payment-success title with a view-order action, 1 sets the
        // top-up-success title with a view-balance action.
        int i = this.pageType;
        if (i == 0) {
            ScrollableStatusBinding statusBinding6 = this.binding;
            if (statusBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                statusBinding6 = null;
            }
            statusBinding6.footerTitle.setText("支付成功");
            ScrollableStatusBinding statusBinding7 = this.binding;
            if (statusBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                statusBinding7 = null;
            }
            statusBinding7.actionText.setText("查看订单");
        } else if (i == 1) {
            ScrollableStatusBinding statusBinding8 = this.binding;
            if (statusBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                statusBinding8 = null;
            }
            statusBinding8.footerTitle.setText("充值成功");
            ScrollableStatusBinding statusBinding9 = this.binding;
            if (statusBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                statusBinding9 = null;
            }
            statusBinding9.actionText.setText("查看余额");
        }
    }

    /**
     * Request sent from init. A non-empty result hands items to ListBorders, first with a new
     * BSC0200 and then with the parsed list, redraws the whole adapter and calls U on the grid; an
     * empty result calls S instead and leaves items as it was.
     */
    private final void loadData() {
        CartSettings.CartApi cartApi = CartSettings.api;
        ScrollableStatusBinding statusBinding = this.binding;
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            statusBinding = null;
        }
        MonitorView view = statusBinding.monitorView;
        Intrinsics.checkNotNullExpressionValue(view, "bookstorePaySuccessMonitor");
        cartApi.loadUserInfo(view, new CartSettings.InfoListener() {
            @Override
            public void onInfoLoaded(JSONObject jsonObject) {
                Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
                List list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), BSC0300.class);
                // The parsed list is checked for null before isEmpty is read.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ListBorders.addWithBorder(BookstorePaySuccessActivity.getItems(BookstorePaySuccessActivity.this), new BSC0200());
                    ListBorders.addAllWithBorder(BookstorePaySuccessActivity.getItems(BookstorePaySuccessActivity.this), list);
                    RecyclerView.Adapter adapter = BookstorePaySuccessActivity.getAdapter(BookstorePaySuccessActivity.this);
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        adapter = null;
                    }
                    adapter.notifyDataSetChanged();
                    ScrollableStatusBinding statusBinding = BookstorePaySuccessActivity.getBinding(BookstorePaySuccessActivity.this);
                    if (statusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        statusBinding = null;
                    }
                    statusBinding.monitorView.U();
                    return;
                }
                ScrollableStatusBinding statusBinding2 = BookstorePaySuccessActivity.getBinding(BookstorePaySuccessActivity.this);
                if (statusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    statusBinding2 = null;
                }
                statusBinding2.monitorView.S();
            }
        });
    }

    /**
     * Order matters: initData sets the pageType and orderId that initView uses, and initView
     * creates the adapter that loadData's callback notifies.
     */
    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        // The cast assumes the layout's generated binding is a ScrollableStatusBinding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_pay_success);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        ScrollableStatusBinding scrollableStatusBinding = (ScrollableStatusBinding) contentBinding;
        this.binding = scrollableStatusBinding;
        if (scrollableStatusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            scrollableStatusBinding = null;
        }
        // Clicks on the layout's bound views are routed to onClick.
        scrollableStatusBinding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, so no branch runs.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.action_cart_back) {
            ActivityNavigator.finish(this);
        } else if (viewId != null && viewId.intValue() == R.id.action_return_home) {
            Intent intent = new Intent(this, BookStoreHomeActivity.class);
            // With NEW_TASK and CLEAR_TOP, if a home activity is already in the task, the
            // activities above it are closed and it comes to the front.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (viewId != null && viewId.intValue() == R.id.action_view_order) {
            // pageType 0 opens the order details for orderId and closes this screen, 1 only closes
            // it, and any other value ignores the tap.
            int i = this.pageType;
            if (i == 0) {
                ActivityNavigator.startBookstoreOrderDetails(this, this.orderId);
                ActivityNavigator.finish(this);
            } else if (i == 1) {
                ActivityNavigator.finish(this);
            }
        }
    }

    /**
     * Empty companion; the public constructor that takes DefaultConstructorMarker only calls the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
