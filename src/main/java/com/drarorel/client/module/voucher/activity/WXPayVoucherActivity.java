/*
 * Lets the user pick a recharge amount from a list and pay it through WeChat. init fills the
 * amount adapter with preset data, registers with WeChat and lays out the list with a submit
 * footer. Submitting asks BuildOrderService for an order, and its IBuildOrder callbacks either
 * pass the prepay fields to WXPayEngine.pay or show the error; both restore animator child 0. The
 * static handle lets the result screen close this one.
 */
package com.drarorel.client.module.voucher.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.adapter.AmountSelectAdapter;
import com.drarorel.client.module.voucher.interfaces.IBuildOrder;
import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.module.voucher.payengine.WXPayEngine;
import com.drarorel.client.module.voucher.service.BuildOrderService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ToastUtils;

public class WXPayVoucherActivity extends BaseActivity implements IBuildOrder, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Static handle so VoucherResultActivity can close this screen. It is set in initData and
     * cleared in close() and onDestroy().
     */
    public static WXPayVoucherActivity mInstance = null;
    /**
     * Last order built; set only in buildOrderNoSuccess and never cleared by this class.
     */
    public static OrderInfo mOrderInfo = null;

    private ViewAnimator mSwitcher;

    private ListView mListView;
    private View mFooterView;
    private Button mSubmitBtn;

    private BuildOrderService mBuildOrderService;

    private AmountSelectAdapter mAdapter;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_wechat;
    }

    @Override
    public void init() {
        initData();
        initView();
        bindView();
    }

    private void initData() {
        mInstance = this;
        mAdapter = new AmountSelectAdapter(this);
        mAdapter.setDefaultData();
        // Position 2, the third preset amount, is selected by default.
        mAdapter.setSelectPosition(2);
        mBuildOrderService = new BuildOrderService(this);
        // WeChat is registered here, before onClick calls isSupportPay or pay.
        WXPayEngine.initWX(this);
    }

    private void initView() {
        mSwitcher = (ViewAnimator) getViewById(R.id.va_switch_wechat);
        mListView = (ListView) getViewById(R.id.lv_voucher_wechat);

        getViewById(R.id.recharge_wechat_back).setOnClickListener(this);

        // The footer layout shared with the Alipay screen is reused and relabelled, which is why
        // onClick matches btn_alipay_client for the WeChat submit.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.footer_voucher_alipay, null);
        mSubmitBtn = mFooterView.findViewById(R.id.btn_alipay_client);
        mSubmitBtn.setText("微信充值");
        // The footer is added before bindView sets the adapter, the order older ListView versions
        // require.
        mListView.addFooterView(mFooterView);

        mListView.setOnItemClickListener(this);
        mSubmitBtn.setOnClickListener(this);
    }

    private void bindView() {
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_wechat_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_alipay_client:
                // When WeChat is not installed, no order is built and a long toast is shown
                // instead; the statistics event below is recorded either way.
                if (WXPayEngine.isSupportPay()) {
                    AnimUtils.exec(mSwitcher, 1);
                    // Child 1 stays shown while the order is built from the selected preset's
                    // amount and the WeChat platform.
                    mBuildOrderService.buildOrderNo(new OrderParams(mAdapter.getSelectMoney().getSums(), BuildOrderService.PayPlatform.微信));
                } else {
                    Toast.makeText(this, "您当前设备上未安装微信客户端，无法使用微信充值", Toast.LENGTH_LONG).show();
                }
                StatService.onEvent(this, "微信充值", "微信充值");
                break;
        }
    }

    @Override
    public void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params) {
        mOrderInfo = orderInfo;
        AnimUtils.exec(mSwitcher, 0);
        WXPayEngine.pay(orderInfo.Prepayid, orderInfo.Noncestr, orderInfo.Timestamp, orderInfo.Sign);
    }

    @Override
    public void buildOrderNoFailure(String errorMsg) {
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    public void close() {
        // Clearing the static handle after finishing stops the result screen from trying to close
        // this instance again.
        setResult(Activity.RESULT_OK);
        ActivityFinisher.finish(this);
        mInstance = null;
    }

    @Override
    protected void onDestroy() {
        // The handle is cleared only if it still points here, so a newer instance that has already
        // replaced it is left alone.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

}
