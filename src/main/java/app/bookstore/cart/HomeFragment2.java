/*
 * Builds a two-column grid whose first items are five section beans (balance, order counts, two
 * further sections and a list title), followed by book cells, and fills them from several HTTP
 * requests. onViewCreated calls init, which registers the broadcast receiver once and runs
 * initData. initData rebuilds the sections through setupRecyclerView, then requests both balances,
 * the order counts, and either the liked-book list (logged in) or the new-release list. Responses
 * write into the balance fields and into the beans at positions 0 and 1, which setupRecyclerView
 * fixes as BSM0100 and BSM0200. loginType picks the title text, the book source and whether
 * load-more is enabled.
 */
package app.bookstore.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.account2.AccountPrefs;
import app.adapter8.SectionAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorIconBinding;
import app.broadcast.AppBroadcasts;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.DensityUtils;
import app.util.ReceiverUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsm.BSM0000;
import com.drarorel.client.bean.bsm.BSM0100;
import com.drarorel.client.bean.bsm.BSM0200;
import com.drarorel.client.bean.bsm.BSM0300;
import com.drarorel.client.bean.bsm.BSM0400;
import com.drarorel.client.bean.bsm.BSM0500;
import com.drarorel.client.bean.bsm.BSM0600;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;

public final class HomeFragment2 extends BaseFragment {
    private MonitorIconBinding mBinding;
    private SectionAdapter adapter = new SectionAdapter();
    /**
     * Replaced with a fresh list each time setupRecyclerView runs.
     */
    private ArrayList<BSM0000> items = new ArrayList();
    private UserActionReceiver receiver;
    // 1 表示已登录，0 表示未登录
    private int loginType;
    /**
     * Number of section items placed before the book cells, read by the spacing decoration.
     */
    private int itemCount;

    /**
     * Both balances are kept in fields so either response can write the pair into the balance
     * item.
     */
    private float rechargeBalance, cardBalance;

    /** The monitor view that already carries the book-spacing decoration. */
    private Object decoratedMonitor;

    /**
     * Requests the balance with payChannel=cardBalance. A code of 200 stores data.money and
     * redraws item 0; other codes and errors leave cardBalance unchanged.
     */
    private void loadCardBalance() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("payChannel", "cardBalance");
        HttpRequests.getWithParams(ApiUrls.userBalanceUrl(), params,
                new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int statusCode, Headers headers, String rawContent) {
                        JSONObject obj = JSON.parseObject(rawContent);
                        if (obj.getIntValue("code") == 200) {
                            JSONObject data = obj.getJSONObject("data");
                            cardBalance = data.getFloatValue("money");
                            updateBalanceItem();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    /**
     * Calls T on the monitor only when an adapter is set.
     */
    private void stopLoading() {
        if (mBinding.monitor.getAdapter() != null) mBinding.monitor.T();
    }

    /**
     * On a 200 with a non-empty data array, the array is re-serialised and parsed as BSM0600 beans
     * before binding; every other outcome, including errors, stops loading.
     */
    private void loadLikeBooks() {
        HttpRequests.getWithUid(ApiUrls.likeListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("猜您喜欢" + (e != null ? e.getMessage() : null));
                stopLoading();
            }

            @Override
            public void parseResponse(int code, Headers head, String raw) {
                Logger.log("猜您喜欢：" + raw);
                JSONObject obj = JSON.parseObject(raw);
                // A non-200 code, or a 200 with a null or empty list, stops loading without binding.
                if (obj.getIntValue("code") == 200) {
                    JSONArray list = obj.getJSONArray("data");
                    if (list != null && list.size() > 0) {
                        bindBooks(JSON.parseArray(list.toJSONString(), BSM0600.class));
                    } else stopLoading();
                } else stopLoading();
            }
        });
    }

    /**
     * Asks for 20 new releases. Only a non-200 code or an error reaches stopLoading here.
     */
    private void loadRecommendBooks() {
        HttpRequests.getWithUid(ApiUrls.newReleaseListUrl(20), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log(e != null ? e.getMessage() : null);
                stopLoading();
            }

            @Override
            public void parseResponse(int code, Headers head, String raw) {
                Logger.log(raw);
                JSONObject obj = JSON.parseObject(raw);
                if (obj.getIntValue("code") == 200) {
                    JSONArray list = obj.getJSONArray("data");
                    if (list != null && list.size() > 0) {
                        bindBooks(JSON.parseArray(list.toJSONString(), BSM0600.class));
                    }
                } else stopLoading();
            }
        });
    }

    /**
     * On 200, passes the three pending counts to the order item at position 1; errors are only
     * logged.
     */
    private void loadOrderStats() {
        HttpRequests.getWithUid(ApiUrls.orderStatsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("订单统计：" + (e != null ? e.getMessage() : null));
            }

            @Override
            public void parseResponse(int resCode, Headers headers, String resContent) {
                Logger.log("订单统计" + resContent);
                JSONObject obj = JSON.parseObject(resContent);
                if (obj.getIntValue("code") == 200) {
                    JSONObject info = obj.getJSONObject("data");
                    int pendingPayment = info.getIntValue("pendingPayment");
                    int pendingReceipt = info.getIntValue("pendingReceipt");
                    int pendingDeal = info.getIntValue("pendingDeal");
                    updateOrderItem(pendingPayment, pendingReceipt, pendingDeal);
                }
            }
        });
    }

    /**
     * Unlike loadCardBalance, sends no payChannel parameter and stores the result as
     * rechargeBalance.
     */
    private void loadRechargeBalance() {
        HttpRequests.getWithUid(ApiUrls.userBalanceUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {}

            @Override
            public void parseResponse(int code, Headers head, String raw) {
                JSONObject obj = JSON.parseObject(raw);
                if (obj.getIntValue("code") == 200) {
                    JSONObject data = obj.getJSONObject("data");
                    rechargeBalance = data.getFloatValue("money");
                    refreshBalanceItem();
                }
            }
        });
    }

    private void updateBalanceItem() {
        // The instanceof check also rejects null, so nothing changes unless position 0 holds the
        // balance bean.
        BSM0000 bsm = (BSM0000) adapter.getItem(0);
        if (bsm instanceof BSM0100) {
            BSM0100 balance = (BSM0100) bsm;
            balance.setRecharge_balance(rechargeBalance);
            balance.setCard_balance(cardBalance);
            adapter.notifyItemChanged(0);
        }
    }

    private void bindBooks(List<BSM0600> books) {
        // Both branches bind the books; only the logged-out branch also calls S.
        if (loginType == 1) {
            mBinding.monitor.setSuccess(books);
        } else {
            mBinding.monitor.setSuccess(books);
            mBinding.monitor.S();
        }
    }

    private void updateOrderItem(int unPay, int unRec, int unHan) {
        // Position 1 is the BSM0200 added second in setupRecyclerView.
        BSM0000 bsm = (BSM0000) adapter.getItem(1);
        if (bsm instanceof BSM0200) {
            BSM0200 counts = (BSM0200) bsm;
            counts.setUnPayNum(unPay);
            counts.setUnRecNum(unRec);
            counts.setUnHanNum(unHan);
            adapter.notifyItemChanged(1);
        }
    }

    private void refreshBalanceItem() {
        BSM0000 bsm = (BSM0000) adapter.getItem(0);
        if (bsm instanceof BSM0100) {
            BSM0100 balance = (BSM0100) bsm;
            balance.setRecharge_balance(rechargeBalance);
            balance.setCard_balance(cardBalance);
            adapter.notifyItemChanged(0);
        }
    }

    private void setupRecyclerView() {
        items = new ArrayList();
        // loginType is set here so the title below matches the current login state; initData sets
        // it again from the same check.
        loginType = AccountPrefs.isLoggedIn() ? 1 : 0;
        items.add(new BSM0100());
        items.add(new BSM0200());
        items.add(new BSM0300());
        items.add(new BSM0400());
        BSM0500 titleBean = new BSM0500();
        if (loginType == 1) {
            titleBean.setTitle("猜您喜欢");
            items.add(titleBean);
        } else {
            titleBean.setTitle("新书推荐");
            items.add(titleBean);
        }
        adapter.setFragmentManager(getChildFragmentManager());
        adapter.setData(items);
        // Two columns; the section views occupy their own widths as the adapter defines them.
        mBinding.monitor.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.monitor.setCompatAdapter(adapter);
        // Gaps are converted from dp to pixels once and captured by the decoration.
        int smallSpace = DensityUtils.dp2px(getContext(), 6.0f);
        int largeSpace = DensityUtils.dp2px(getContext(), 14.0f);
        // With the five beans above, itemCount is 5.
        itemCount = adapter.getData().size();
        // Added once per monitor view; initData may run again on the same view.
        if (decoratedMonitor != mBinding.monitor) {
        decoratedMonitor = mBinding.monitor;
        mBinding.monitor.addItemDecoration(
                new MonitorView
                        .b_2() {
                    @Override
                    public void f(int position, Rect rect) {
                        if (adapter.getItemViewType(position)
                                == R.layout.bsm_0008) { // 两列图书条目：设置左右间距，第一行之后加顶部间距
                            // index counts book cells from the first position after the sections.
                            // With itemCount 5: position 5 (index 0) gets right = small; position
                            // 6 (index 1) gets left = small; positions 7 and 8 (index 2 and 3)
                            // also get top = large, because they are past the first row.
                            int index = position - itemCount;
                            if (index % 2 == 0) {
                                rect.left = 0;
                                rect.right = smallSpace;
                            } else {
                                rect.left = smallSpace;
                                rect.right = 0;
                            }
                            if (index > 1) rect.top = largeSpace;
                        }
                    }
                });
        }
        // Only logged-in users get U, load-more of liked books, and a click handler that calls V
        // and reloads. The handler rechecks loginType because it may have changed by the time the
        // click arrives.
        if (loginType == 1) {
            mBinding.monitor.U();
            mBinding.monitor.setLoadMoreListener(() -> loadLikeBooks());
            adapter.setClickListener(() -> {
                mBinding.monitor.V();
                if (loginType == 1) loadLikeBooks();
                else loadRecommendBooks();
            });
        }
    }

    private void registerLoginReceiver() {
        // Returns if already registered, so repeated init calls never add a second receiver.
        if (receiver != null) return;
        receiver = new UserActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS);
        filter.addAction(AppBroadcasts.ACTION_APP_AVATAR_CHANGE);
        filter.addAction(AppBroadcasts.ACTION_APP_BOOKSTORE_ORDER_STATE_CHANGE_ACTION);
        filter.addAction(AppBroadcasts.ACTION_APP_BOOKSTORE_RECHARGE_SUCCESS_ACTION);
        filter.addAction(AppBroadcasts.ACTION_APP_BOOKSTORE_ACTIVE_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION);
        filter.addAction(AppBroadcasts.ACTION_APP_BOOKSTORE_BOOK_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION);
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, filter);
    }

    public final void init() {
        registerLoginReceiver();
        initData();
    }

    public final void initData() {
        setupRecyclerView();
        loadRechargeBalance();
        loadCardBalance();
        loadOrderStats();
        // Chooses the book source from the login state at call time, matching the title set in
        // setupRecyclerView.
        if (AccountPrefs.isLoggedIn()) {
            loginType = 1;
            loadLikeBooks();
        } else {
            loginType = 0;
            loadRecommendBooks();
        }
    }

    public final class UserActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // A login rebuilds the whole list. An avatar change only redraws item 0.
                    // Order, recharge and card events re-request just the value they affect; both
                    // card events share the card-balance reload.
                    switch (action) {
                        case AppBroadcasts.ACTION_APP_LOGIN_SUCCESS:
                            initData();
                            break;
                        case AppBroadcasts.ACTION_APP_AVATAR_CHANGE:
                            adapter.notifyItemChanged(0);
                            break;
                        case AppBroadcasts.ACTION_APP_BOOKSTORE_ORDER_STATE_CHANGE_ACTION:
                            loadOrderStats();
                            break;
                        case AppBroadcasts.ACTION_APP_BOOKSTORE_RECHARGE_SUCCESS_ACTION:
                            loadRechargeBalance();
                            break;
                        case AppBroadcasts.ACTION_APP_BOOKSTORE_ACTIVE_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION:
                        case AppBroadcasts.ACTION_APP_BOOKSTORE_BOOK_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION:
                            loadCardBalance();
                            break;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        mBinding = MonitorIconBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unregisters only if registration happened, and does so before super.onDestroy.
        if (receiver != null) ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        init();
    }
}
