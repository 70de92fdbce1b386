package com.drarorel.client.core.bookstore.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter8.SearchResultAdapter;
import app.arrays.ArrayUtils;
import app.binding.MonitorViewBinding8;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import collect2.ListBorders;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsd.BSD0200;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import statusbar.StatusBarHelper;

/**
 * Details of one bookstore order, opened after a payment and from the invoice screen. The
 * "ORDER_ID" extra names the order by its orderSn. The header image closes the screen;
 * when the order cannot be loaded the reload view shows, and a tap on it asks again.
 */
public final class BookstoreOrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    private MonitorViewBinding8 binding;

    private String orderId;

    private SearchResultAdapter adapter;
    private ArrayList items = new ArrayList();

    @Override
    public void initContentView() {
        binding = (MonitorViewBinding8) DataBindingUtil.setContentView(this, R.layout.activity_bookstore_order_details);
        binding.setClickListener(this);
        binding.toolbar.setClickHandler(this);
    }

    @Override
    public void init() {
        StatusBarHelper.setup(this);
        orderId = getIntent().getStringExtra("ORDER_ID");
        adapter = new SearchResultAdapter();
        adapter.setData(items);
        binding.monitor.setLayoutManager(new LinearLayoutManager(this));
        binding.monitor.setItemAnimator(null);
        binding.monitor.setCompatAdapter(adapter);
        loadOrder();
    }

    /**
     * Looks the order up in the reader's orders of every state (status 0), with its number as the
     * search word. The word matches part of a number too, so only the order of this very number
     * is shown.
     */
    private void loadOrder() {
        ViewAnimatorUtils.showChild(binding.emptyAnimator, 0);
        HttpRequests.getWithUid(ApiUrls.orderListUrl(1, 10, 0, orderId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                ViewAnimatorUtils.showChild(binding.emptyAnimator, 1);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 200) {
                    // The orders sit under data.data, as in the order list.
                    List<BSD0200> orders = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("data").toJSONString(), BSD0200.class);
                    for (BSD0200 order : orders) {
                        if (order.getOrderSn().equals(orderId)) {
                            showOrder(order);
                            return;
                        }
                    }
                }
                ViewAnimatorUtils.showChild(binding.emptyAnimator, 1);
            }
        });
    }

    private void showOrder(BSD0200 order) {
        // The status is named as the order list's tab of its code.
        int tab = ArrayUtils.indexOf(MyOrderActivity.statusCodes, order.getOrderStatus());
        binding.likeText.setText(tab > 0 ? MyOrderActivity.tabTitles.get(tab) : "");
        binding.dateText.setText(TextFormats.formatLocale("订单编号：%s", order.getOrderSn()));
        binding.bottomText.setText(TextFormats.formatLocale("下单时间：%s", order.getAddTime()));
        binding.countText.setText(TextFormats.formatLocale("收货人：%s", order.getReceiverName()));
        binding.footerLabel.setText(TextFormats.formatLocale("运费：¥%.2f", order.getTotalPostage()));
        binding.tagText.setText(TextFormats.formatLocale("订单金额：¥%.2f", order.getTotalPrice()));
        // The supplier and its books, as one BSC1600 row.
        items.clear();
        ListBorders.addWithBorder(items, order.toBSC1600());
        binding.monitor.showNoMore();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.avatarImage) {
            finish();
        } else if (view == binding.toolbar.mRoot) {
            loadOrder();
        }
    }
}
