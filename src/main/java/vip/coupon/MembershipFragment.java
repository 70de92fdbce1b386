/*
 * Shows a member-package list and runs the purchase flow for the chosen package. loadData shows
 * the loading child, waits for VipUtils.loadPacketIds, then fetchData requests member info; a
 * response with code 1 and a "rows" object goes to setupList, which builds a new DetailAdapter and
 * shows the content child, while any failure shows the error child. A buy tap sends a logged-out
 * user to login, otherwise it asks for agreement once and then opens the pay dialog. A paid order
 * reloads the list, shows a gift dialog, sets the local VIP flag and broadcasts. A local receiver
 * reloads the list on login and logout.
 */
package vip.coupon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.oav.OAV0000;
import com.drarorel.client.bean.oav.OAV0001;
import com.drarorel.client.bean.oav.OAV0400;

import app.account2.AccountPrefs;
import app.adapter9.DetailAdapter;
import app.adapter9.DetailBinder;
import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.broadcast.AppBroadcasts;
import app.binding.AnimatorPanelBinding2;
import app.dialog11.BindPhoneDialog;
import app.dialog11.GiftRightsDialog;
import app.dialog11.TextActionDialog;
import app.net2.HttpRequests;
import app.copy.VipUtils;
import app.net.callback.ActivityAwareCallback;
import app.dialog9.PayMethodDialog;
import app.dialog9.PayOrderDialog;
import app.activity.ActivityNavigator;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public final class MembershipFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Single shared holder whose only job is newInstance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Kept so it can be unregistered in onDestroy and replaced when the view is created again.
     */
    private UserStateReceiver receiver;
    /**
     * Kept so setupList can remove the previous listener before adding a new one on each reload;
     * without this, listeners would pile up on the same RecyclerView.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Stays null until the first response reaches setupList, which replaces it on every reload;
     * the null checks elsewhere cover the time before that.
     */
    private DetailAdapter adapter;
    private AnimatorPanelBinding2 binding;

    @Override
    public void onClick(View view) {
        if (view == null) return;
        // The retry button reloads from scratch, going through the loading child again.
        switch (view.getId()) {
            case R.id.btnBuyRight:
                onBuyClick();
                break;
            case R.id.btn_retry:
                loadData();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later view access goes through this binding, so it must be set before init runs
        // from onViewCreated.
        binding = AnimatorPanelBinding2.inflate(inflater, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens here rather than when the view is destroyed, so the receiver lives
        // across view recreation until registerReceiver swaps it.
        ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
    }

    private void init() {
        registerReceiver();
        loadData();
    }

    private void registerReceiver() {
        // Drops any earlier receiver first, so a second onViewCreated does not leave two receivers
        // that would each trigger a reload.
        if (receiver != null) ReceiverUtils.unregisterLocalReceiver(requireContext(), receiver);
        receiver = new UserStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.quit.success");
        // This action is in the filter, but onReceive has no case for it, so it causes no reload.
        filter.addAction("com.drarorel.client.user.avatar.change");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(requireContext(), receiver, filter);
    }

    /**
     * Sends a PUT with the user id to the certification URL. A bind-phone dialog appears only when
     * the reply reports failure and the fragment is still attached; network errors are ignored.
     */
    private void queryStatus() {
        ActivityAwareCallback callback = new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject object = JSON.parseObject(response);
                int code = object.getIntValue("Code");
                boolean result = object.getBooleanValue("Success");
                // Both flags must say failure: Code 0 with Success true, for example, shows no
                // dialog.
                if (1 != code && !result && MembershipFragment.this.isAdded()) {
                    // 弹出
                    BindPhoneDialog.Companion.show(MembershipFragment.this.getParentFragmentManager());
                }
            }

            @Override
            public void onError(Exception error) {
            }
        };

        HttpRequests.putWithUid("V8", ApiUrls.certAuthUrl(), callback);
    }


    /**
     * Reads the price from the adapter's current selection each time it runs, so it must be called
     * again after the selection changes.
     */
    private void updateTotalPrice() {
        TextView tvPrice = binding.stateBinding.priceText;
        OAV0001 packet = adapter == null ? null : adapter.getBean();
        tvPrice.setText(String.valueOf(packet == null ? null : packet.getPrice()));
    }
    private void onBuyClick() {
        // A logged-out user only goes to login; the login broadcast then reloads the list, and the
        // user has to tap buy again.
        if (AccountPrefs.isLoggedIn()) // 已登陆
            showAgreement();
        else
            ActivityNavigator.startLogin(getContext());
    }

    /**
     * The adapter's expanded flag marks that the agreement has been accepted. Confirming sets it,
     * redraws the list and goes on to purchase, and later taps skip the dialog. Because setupList
     * creates a new adapter, each reload asks for agreement again.
     */
    private void showAgreement() {
        if (adapter == null || !adapter.isExpanded()) {
            String content = "我已阅读并同意《Acmeco（个人版）会员服务协议》，确认开通套餐。";
            TextActionDialog.FACTORY.show(getParentFragmentManager(), content, new TextActionDialog.ClickListener() {
                @Override
                public void onConfirm() {
                    if (adapter != null) {
                        adapter.setExpanded(true);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    onPurchaseSuccess();
                }
            });
        } else {
            purchase();
        }
    }

    /**
     * Runs right after the agreement is confirmed and before any payment; it only starts purchase.
     */
    private void onPurchaseSuccess() {
        purchase();
    }

    private void purchase() {
        // A purchase needs both a loaded adapter and a selected package; otherwise the tap does
        // nothing.
        if (adapter == null) return;
        OAV0001 selected = adapter.getBean();
        if (selected == null) return;
        PayMethodDialog.showPayMethodDialog(getParentFragmentManager(), selected, new PayOrderDialog.PayCallback() {
            @Override
            public void onPaySuccess(String payMethod) {
                // selected is captured here, so the gift dialog shows the package just paid for
                // even after the reload replaces the adapter.
                MembershipFragment.this.refresh();
                onProductSelected(selected);
                AccountPrefs.setAiVip(true);
                AppBroadcasts.notifyOpenAiVipSuccess();
            }

            @Override
            public void onPayFailed() {
                // The failure text and the context are passed to a library helper.
                com.lanvarix.utils.library.a_2.r(MembershipFragment.this.requireContext(), "开通失败");
            }
        });
    }

    private void onProductSelected(OAV0001 bean) {
        showPriceDialog(bean);
    }

    private void refresh() {
        loadData();
    }

    /**
     * Builds the list from the "rows" object. A new adapter is made on each call; its listener
     * updates the price on open, restarts the buy flow on close and hands binding to DetailBinder.
     */
    private void setupList(JSONObject object) {
        // 构造列表元素
        adapter = new DetailAdapter();
        adapter.setListener(new DetailAdapter.DetailListener() {
            @Override
            public void onOpen() {
                updateTotalPrice();
            }

            @Override
            public void onClose() {
                onBuyClick();
            }

            @Override
            public void onBind(OAV0001 bean) {
                DetailBinder.bindDetail(this, bean);
            }
        });

        // 获取订单列表
        JSONArray array = object.getJSONArray("AIC");
        // If "AIC" is missing or empty, the adapter is not attached to the list, but the content
        // child is still shown below.
        if (array != null && !array.isEmpty()) {
            // When VipUtils finds a matching packet in the array, entries of type -300 are left
            // out of the list.
            boolean assigned = VipUtils.containsPacket(array);

            // 初始化列表
            List<OAV0000> datas = new ArrayList<>();

            // All entries go into one OAV0400 group item, so the adapter's data always holds
            // exactly one element.
            OAV0000 entBean = new OAV0400();
            ArrayList<OAV0001> entries = new ArrayList<>();

            // 轮询形成
            for (int i = 0, size = array.size(); i < size; i++) {
                JSONObject element = array.getJSONObject(i);
                OAV0001 bean = JSON.parseObject(element.toJSONString(), OAV0001.class);
                // 存在指定权益时跳过 -300 类型
                if (assigned && -300 == bean.getType()) continue;
                // The selection is made by entries with defaultselected 1; if several have it, the
                // last one wins.
                if (1 == bean.getDefaultselected()) {
                    if (adapter != null) {
                        adapter.setBean(bean);
                    }
                }
                entries.add(bean);
            }

            // 设置默认选择
            if (adapter != null) {
                OAV0001 bean = adapter.getBean();
                // Fallback when no entry is marked: with more than two entries the third is chosen
                // (5 entries picks index 2), otherwise the first (2 entries picks index 0).
                if (bean == null) {
                    if (entries.size() > 2) {
                        if (adapter != null) {
                            adapter.setBean((entries.get(2)));
                        }
                    } else {
                        if (adapter != null) {
                            adapter.setBean((entries.get(0)));
                        }
                    }
                }
            }

            // 设置额外数据
            entBean.setDatas(entries);
            datas.add(entBean);

            if (adapter != null) {
                adapter.setData(datas);
            }

            // 初始化列表
            binding.stateBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            // 监听滚动
            if (scrollListener != null) binding.stateBinding.recyclerView.removeOnScrollListener(scrollListener);
            // Shows the sticky header once the list has scrolled past the bottom of the title in
            // the first attached child: a title with top 40 and height 60 ends at 100, so a scroll
            // offset of 120 shows it and 80 hides it.
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // 通过判断第一个view是否显示来判断是否需要显示悬浮view
                    if (recyclerView.getChildCount() > 0) {
                        View layout = recyclerView.getChildAt(0);
                        TextView titleText = layout.findViewById(R.id.textTitle);
                        int scrollY = recyclerView.computeVerticalScrollOffset();
                        int layoutBottom = titleText.getTop() + titleText.getMeasuredHeight();
                        if (scrollY > layoutBottom) {
                            binding.stateBinding.stickyHeader.setVisibility(View.VISIBLE);
                        } else {
                            binding.stateBinding.stickyHeader.setVisibility(View.GONE);
                        }
                    }
                }
            };
            binding.stateBinding.recyclerView.addOnScrollListener(scrollListener);

            // 设置列表数据
            binding.stateBinding.recyclerView.setCompatAdapter(adapter);
            // Runs after the default selection is set, so the price shown matches it.
            updateTotalPrice();
        }

        // 展示
        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
    }

    private void loadData() {
        // 显示等待
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        VipUtils.loadPacketIds(this, () -> reloadData(this));
    }

    private static void reloadData(MembershipFragment fragment) {
        fragment.fetchData();
    }

    private void fetchData() {
        // Unlike queryStatus, this reply uses lowercase "code" and "rows". A parse error, any
        // exception thrown by setupList and a network error all end on child 2.
        VipUtils.fetchMemberInfo(new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                try {
                    JSONObject data = JSONObject.parseObject(response);
                    JSONObject payload = data.getJSONObject("rows");
                    if (1 == data.getIntValue("code") && payload != null) {
                        setupList(payload);
                    } else {
                        // 包装异常显示
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (Exception e) {
                    // 包装异常显示
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onError(Exception error) {
                // 包装异常显示
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        });
    }

    /**
     * Opens the gift dialog with the package title, an empty second text, the type and the success
     * content; the index the dialog returns is not used when it is confirmed.
     */
    private void showPriceDialog(OAV0001 packet) {
        if (packet == null) return;
        MembershipFragment obj = this;
        GiftRightsDialog.FACTORY.show(getParentFragmentManager(), packet.getTitle(), "",
                packet.getType(), packet.getSuccessContent(), index -> onDialogConfirm(obj, packet, index));
    }

    private static void onDialogConfirm(MembershipFragment fragment, OAV0001 packet, int index) {
        // Only packages of type -300 lead to the certification check, and only while the fragment
        // is attached, because queryStatus may show another dialog.
        if (fragment.isAdded() && -300 == packet.getType()) {
            fragment.queryStatus();
        }
    }

    /**
     for broadcast
     */
    public final class UserStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the fragment is detached are dropped, since a reload
            // needs the binding and the context.
            if (!isAdded()) return;
            String action = intent.getAction();
            if (null != action) {
                switch (action) {
                    case "com.drarorel.client.user.login.success":
                        MembershipFragment.this.refresh();
                        break;
                    case "com.drarorel.client.user.quit.success":
                        MembershipFragment.this.refresh();
                        break;
                }
            }
        }
    }

    public static final class Companion {

        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }

        public MembershipFragment newInstance() {
            return new MembershipFragment();
        }
    }
}
