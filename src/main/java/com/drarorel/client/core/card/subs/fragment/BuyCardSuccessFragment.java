/*
 * Shows the details of a paid card order. The fragment starts with an empty list, and the host
 * must call loadOrder with an order number. For a non-empty JSON array, the response becomes a
 * header, one row per BCS0200, a summary section and a footer, shown through the TangramView.
 * orderSn is kept so the reload view can repeat the request. Adapter actions either finish the
 * activity or notify the host's ActionListener.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCS.BCS0000;
import com.drarorel.client.bean.BCS.BCS0100;
import com.drarorel.client.bean.BCS.BCS0200;
import com.drarorel.client.bean.BCS.BCS0300;
import com.drarorel.client.bean.BCS.BCS0400;
import app.net.api.ApiUrls;
import com.drarorel.client.module.adapter.card.BuyCardSuccessAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.account2.AccountPrefs;
import app.util2.ActivityUtils;
import com.drarorel.client.util.http.HttpUtils;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.tinker.library.util.StatusBarUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class BuyCardSuccessFragment extends BaseFragment3 implements BuyCardSuccessAdapter.OnSuccessActionListener {

    @BindView(R.id.buy_card_success_status)
    View mStatusView;
    @BindView(R.id.buy_card_success_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.success_notice_view)
    TangramView mSuccessNoticeView;

    private BuyCardSuccessAdapter adapter;
    private ActionListener listener;
    /**
     * Last order number passed to loadOrder, reused by the reload click; it is null until
     * loadOrder runs.
     */
    private String orderSn;
    private List<BCS0000> orderItems;

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        orderItems = new ArrayList<>();
    }

    private void initView() {
        // The status view occupies the height of the system status bar
        ViewGroup.LayoutParams params = mStatusView.getLayoutParams();
        params.height = StatusBarUtils.getHeight(mStatusView.getContext());
        mStatusView.setLayoutParams(params);

        // The adapter is attached here with no data; fillItems supplies the rows later.
        adapter = new BuyCardSuccessAdapter();
        adapter.setOnSuccessActionListener(this);
        mSuccessNoticeView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSuccessNoticeView.setCompatAdapter(adapter);
    }

    /**
     * Rebuilds the rows from scratch each time: a BCS0100, every entry of list, a BCS0300 holding
     * the same list and the user name, then a BCS0400. It does nothing while adapter is null, so a
     * response that arrives before initView is dropped.
     */
    private void fillItems(List<BCS0200> list) {
        if (adapter != null) {
            orderItems.clear();
            orderItems.add(new BCS0100());
            orderItems.addAll(list);
            BCS0300 section = new BCS0300();
            section.setOpenCards(list);
            section.setUsername(AccountPrefs.getLoginUserName());
            orderItems.add(section);
            orderItems.add(new BCS0400());

            adapter.setData(orderItems);
            adapter.notifyDataSetChanged();

            ViewAnimatorUtils.display(mSwitcherView, 1);
        }
    }

    public static BuyCardSuccessFragment newInstance() {
        return new BuyCardSuccessFragment();
    }

    /**
     * The adapter's close action finishes the hosting activity.
     */
    @Override
    public void onClose() {
        ActivityUtils.finish(getActivity());
    }

    /**
     * A network failure, a null or empty array, or a parse error each shows an error toast and
     * switches to child 2.
     */
    public void loadOrder(String orderSn) {
        this.orderSn = orderSn;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("username", AccountPrefs.getLoginUserName());
        params.put("ordersn", orderSn);
        HttpUtils.request(ApiUrls.getCardOrderUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ToastUtils.showError(getContext(), "获取购买数据失败");
                ViewAnimatorUtils.display(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    JSONArray data = JSON.parseArray(body);
                    if (data != null && data.size() > 0) {
                        // The array is serialised again and parsed into typed BCS0200 rows.
                        List<BCS0200> list = JSON.parseArray(data.toJSONString(), BCS0200.class);
                        fillItems(list);
                    } else {
                        ToastUtils.showError(getContext(), "获取购买数据失败");
                        ViewAnimatorUtils.display(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    ToastUtils.showError(getContext(), "获取购买数据失败");
                    ViewAnimatorUtils.display(mSwitcherView, 2);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionListener) {
            this.listener = (ActionListener) context;
        }
    }

    @OnClick({R.id.buy_card_success_back, R.id.click_reload_layout})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.buy_card_success_back) {
            ActivityUtils.finish(getActivity());
        } else if (viewId == R.id.click_reload_layout) {
            // Shows child 0 and repeats the request with the stored order number.
            ViewAnimatorUtils.display(mSwitcherView, 0);
            loadOrder(orderSn);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Forwards the adapter's primary action to the host through listener, which onAttach sets only
     * when the host implements ActionListener.
     */
    @Override
    public void onPrimaryAction() {
        listener.onFinish();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_buy_card_success;
    }

    public interface ActionListener {
        void onFinish();
    }
}
