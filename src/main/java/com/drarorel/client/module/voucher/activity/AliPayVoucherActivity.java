/*
 * Lets a logged-in user pick a recharge amount and pay it through Alipay, then shows the outcome
 * on a result screen. Pressing the footer button asks BuildOrderService for an order and switches
 * the animator to its Paying child. On success the order is kept and passed to AliPayEngine, whose
 * PayAction callbacks ask VerifyOrderService to check it. Each verification outcome opens the
 * result screen with request code 600. When that screen returns RESULT_OK, this activity passes
 * RESULT_OK to its own caller and finishes.
 */
package com.drarorel.client.module.voucher.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.alipay.lib.AliPayEngine;
import com.drarorel.alipay.lib.PayAction;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.adapter.AmountSelectAdapter;
import com.drarorel.client.module.voucher.interfaces.IBuildOrder;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.module.voucher.service.BuildOrderService;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ToastUtils;

/**
 * 包括请求提交订单。
 */

public class AliPayVoucherActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, IBuildOrder, IVerifyOrder {

    private ListView mListView;
    private Button mSubmitBtn;

    private OrderInfo mOrderInfo;
    private ViewAnimator mSwitcher;
    private AmountSelectAdapter mAdapter;
    private BuildOrderService mOrderService;
    private VerifyOrderService mVerifyOrderService;

    private View mFooterView;

    /**
     * paySuccess and paying both read mOrderInfo, which is only set in buildOrderNoSuccess just
     * before AliPayEngine.pay receives this object. A callback with no order built would therefore
     * find it null.
     */
    PayAction mPayAction = new PayAction() {
        @Override
        public void paySuccess() {
            mVerifyOrderService.verifyOrderNo(mOrderInfo.TransactionCode);
        }

        @Override
        public void paying() {
            mVerifyOrderService.verifyOrderNo(mOrderInfo.TransactionCode);
        }

        @Override
        public void payFailure() {
        }
    };

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_alipay;
    }

    @Override
    public void init() {
        initData();
        initView();
        bindView();
    }

    private void initData() {
        mAdapter = new AmountSelectAdapter(this);
        mAdapter.setDefaultData();
        // Position 2 preselects the third amount in the adapter's default list, so submitting
        // without tapping still has an amount.
        mAdapter.setSelectPosition(2);
        mOrderService = new BuildOrderService(this);
        mVerifyOrderService = new VerifyOrderService(this);
    }

    private void initView() {
        mSwitcher = (ViewAnimator) getViewById(R.id.va_switch_alipay);
        mListView = (ListView) getViewById(R.id.mlv_voucher_alipay);

        getViewById(R.id.recharge_alipay_back).setOnClickListener(this);

        mFooterView = LayoutInflater.from(this).inflate(R.layout.footer_voucher_alipay, null);
        mSubmitBtn = mFooterView.findViewById(R.id.btn_alipay_client);

        // The footer is added here, before bindView sets the adapter, which older Android versions
        // require before they will show a footer.
        mListView.addFooterView(mFooterView);
        mListView.setOnItemClickListener(this);
        mSubmitBtn.setOnClickListener(this);
    }

    private void bindView() {
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The chosen position lives in the adapter, and getSelectMoney reads it when the order is
        // built.
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_alipay_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_alipay_client:
                buildOrderNo();
                StatService.onEvent(AliPayVoucherActivity.this, "支付宝充值", "支付宝充值");
                break;
        }
    }

    private void buildOrderNo() {
        // A logged-out user is sent to login instead, and no order is requested.
        if (AccountPrefs.isLoggedIn()) {
            // PayState ordinals index the ViewAnimator's children: PayPrep is child 0 and Paying
            // is child 1.
            AnimUtils.exec(mSwitcher, PayState.Paying.ordinal());
            mOrderService.buildOrderNo(new OrderParams(
                    mAdapter.getSelectMoney().getSums(),
                    BuildOrderService.PayPlatform.支付宝快捷支付));
        } else {
            ActivityLauncher.startLoginActivity(this);
        }
    }

    @Override
    public void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params) {
        // Switching back to PayPrep happens before the Alipay client starts, so returning to this
        // screen shows the amount list again.
        AnimUtils.exec(mSwitcher, PayState.PayPrep.ordinal());
        mOrderInfo = orderInfo;
        AliPayEngine.pay(this, "示例平台", params.desc, params.amount, orderInfo.TransactionCode, mPayAction);
    }

    @Override
    public void buildOrderNoFailure(String errorMsg) {
        AnimUtils.exec(mSwitcher, PayState.PayPrep.ordinal());
        ToastUtils.failure(this, errorMsg);
    }

    @Override
    public void orderFinish(String orderNo) {
        // The last argument is 0 for a finished order and 1 for one still being paid. Request code
        // 600 matches the check in onActivityResult.
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 0);
    }

    @Override
    public void orderPaying(String orderNo) {
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 1);
    }

    @Override
    public void orderVerifyError(String errorMsg) {
        ToastUtils.failure(this, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result from the result screen leaves this activity open so the user can try
        // again.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityFinisher.finish(this);
        }
    }

    /**
     * The declaration order fixes the ordinals used as ViewAnimator child indices, so reordering
     * these constants changes which view appears.
     */
    enum PayState {PayPrep, Paying}

}
