/*
 * Shows instructions after an SMS recharge order is made and lets the user check its status or
 * create the order again. The transaction code starts as the one passed in the intent and is
 * replaced whenever a new order is created, so each status check uses the latest order.
 * OrderCreator and VerifyOrderService both run behind the loading child of switcher and report
 * back through the callback methods, which return it to child 0. A successful result from the
 * result screen is passed up, and then this screen closes.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import app.recharge2.OrderCreator;
import app.recharge2.RechargeType;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import contract.OrderCallback;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

public class MobileSMSStepTwoActivity extends BaseActivity implements View.OnClickListener,
        OrderCallback, IVerifyOrder {

    private OrderCreator presenter;
    private VerifyOrderService resultPresenter;
    private String mobileNumber;
    private String totalFee;
    private String transactionCode;
    private ViewAnimator switcher;
    private TextView introView;
    private TextView noticeView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_mobilesms_step_two;
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    private void initData() {

        // totalFee and mobileNumber are kept only so the repost button can submit an order with
        // the same values.
        totalFee = getIntent().getStringExtra("TotalFee");
        mobileNumber = getIntent().getStringExtra("MobileNumber");
        transactionCode = getIntent().getStringExtra("TransactionCode");
        presenter = new OrderCreator(this);
        resultPresenter = new VerifyOrderService(this);
    }

    private void initView() {

        switcher = (ViewAnimator) getViewById(R.id.va_switcher_voucher_mobilesms_step_two);
        noticeView = (TextView) getViewById(R.id.mobile_sms_step_two_notice_intro);
        // Underline the service phone number in the notice and make it dialable
        SpannableString ss = new SpannableString(getResources().getString(R.string.recharge_mobile_steptwo_intro));
        // The underline and the link both cover the fixed character range 26 to 38 of the string
        // resource, so editing that text means updating both ranges.
        ss.setSpan(new UnderlineSpan(), 26, 38, 0x21);
        URLSpan url = new URLSpan("tel:4000000000");
        ss.setSpan(url, 26, 38, 0x21);
        noticeView.setText(ss);
        // Without LinkMovementMethod the URLSpan would not respond to taps.
        noticeView.setMovementMethod(LinkMovementMethod.getInstance());

        introView = (TextView) getViewById(R.id.mobile_sms__recharge_intro);
        // The logged-in user's name is inserted into the fixed instruction text.
        String noticeStr = "尊敬的”" + AccountPrefs.getLoginUserName()
                + "“用户，您稍后将收到由中国移动下发的”10658008...“短信，请按短信提示进行回复。";
        introView.setText(noticeStr);


        getViewById(R.id.recharge_mobilesms_steptwo_backview).setOnClickListener(this);
        getViewById(R.id.get_recharge_result_view).setOnClickListener(this);
        getViewById(R.id.repost_order_view).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 600 is the request code used when starting the result screen
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_recharge_result_view:
                ViewAnimatorUtils.display(switcher, 1);
                // The result arrives through orderPaying, orderFinish or orderVerifyError.
                resultPresenter.verifyOrderNo(transactionCode);
                break;

            case R.id.recharge_mobilesms_steptwo_backview:
                ActivityNavigator.finish(this);
                break;

            case R.id.repost_order_view:
                ViewAnimatorUtils.display(switcher, 1);
                // Creates a new order with the same amount and number, and onOrderCreated then
                // stores its transaction code.
                presenter.submit(new OrderParams(RechargeType.移动短信, totalFee, mobileNumber));
                break;
        }
    }

    @Override
    public void onOrderFailed(String message) {
        ToastUtils.show(this, message);
        ViewAnimatorUtils.display(switcher, 0);
    }

    /**
     * Like onOrderFailed, the loading view is dismissed and the message is shown.
     */
    @Override
    public void orderVerifyError(String message) {
        ViewAnimatorUtils.display(switcher, 0);
        ToastUtils.show(this, message);
    }

    @Override
    public void onOrderCreated(OrderInfo orderInfo, OrderParams params) {
        // Later verification checks use this new code instead of the one from the intent.
        transactionCode = orderInfo.TransactionCode;
        ViewAnimatorUtils.display(switcher, 0);
    }

    @Override
    public void orderPaying(String message) {
        // Both outcomes open the result screen with the current transaction code. The last
        // argument is 1 here for a paying order and 0 in orderFinish.
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, transactionCode, 600, 1);
        ViewAnimatorUtils.display(switcher, 0);
    }

    @Override
    public void orderFinish(String message) {
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, transactionCode, 600, 0);
        ViewAnimatorUtils.display(switcher, 0);
    }

}
