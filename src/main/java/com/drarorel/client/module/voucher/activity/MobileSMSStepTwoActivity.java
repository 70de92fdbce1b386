/*
 * Second step of a text-message recharge: the screen reads the fee, phone number and transaction
 * code from the launching intent, shows instructions with a tappable phone link, and lets the user
 * either check the current order or build a new one. Both actions show switcher child 1 while a
 * BuildOrderService or VerifyOrderService request runs. The outcome arrives through the
 * IBuildOrder and IVerifyOrder callbacks, which return the switcher to child 0. A verified order
 * opens the result screen with request code 600, and an OK result from it is passed on to this
 * activity's caller before it finishes.
 */
package com.drarorel.client.module.voucher.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.interfaces.IBuildOrder;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.module.voucher.service.BuildOrderService;
import com.drarorel.client.module.voucher.service.BuildOrderService.PayPlatform;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ToastUtils;

public class MobileSMSStepTwoActivity extends BaseActivity implements View.OnClickListener, IBuildOrder, IVerifyOrder {

    private ViewAnimator mSwitcher;

    private BuildOrderService mBuildOrderService;
    private VerifyOrderService mVerifyOrderService;

    private String mTotalFee;
    private String mMobileNumber;
    /**
     * Starts as the intent's transaction code and is replaced after each successful rebuild, so
     * the next check verifies the newest order.
     */
    private String mOrderNo;
    private TextView mSupIntroText;
    private TextView mIntroText;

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
        // getStringExtra returns null for a missing extra, and these values are later used without
        // a check when an order is built or verified.
        mTotalFee = getIntent().getStringExtra("TotalFee");
        mMobileNumber = getIntent().getStringExtra("MobileNumber");
        mOrderNo = getIntent().getStringExtra("TransactionCode");
        // Each service is given this activity, which implements its callback interface, so results
        // come back to the methods below.
        mBuildOrderService = new BuildOrderService(this);
        mVerifyOrderService = new VerifyOrderService(this);
    }

    private void initView() {
        mSwitcher = getViewById(R.id.va_switcher_voucher_mobilesms_step_two);
        mSupIntroText = getViewById(R.id.mobile_sms_step_two_notice_intro);
        SpannableString msp = new SpannableString(getResources().getString(R.string.recharge_mobile_steptwo_intro));
        // Offsets 26 to 38 are character positions in the string resource, and the underline and
        // the dial link cover the same range. The resource text must be at least 38 characters
        // long or setSpan throws.
        msp.setSpan(new UnderlineSpan(), 26, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new URLSpan("tel:4000000000"), 26, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSupIntroText.setText(msp);
        // LinkMovementMethod is what makes the URLSpan react to taps; without it the link is only
        // styled text.
        mSupIntroText.setMovementMethod(LinkMovementMethod.getInstance());
        mIntroText = getViewById(R.id.mobile_sms__recharge_intro);
        // The greeting embeds the name of the logged-in account, read when the view is built.
        String introInfo = "尊敬的”" + AccountPrefs.getLoginUserName() + "“用户，" +
                "您稍后将收到由中国移动下发的”10658008...“短信，请按短信提示进行回复。";
        mIntroText.setText(introInfo);

        getViewById(R.id.recharge_mobilesms_steptwo_backview).setOnClickListener(this);
        getViewById(R.id.get_recharge_result_view).setOnClickListener(this);
        getViewById(R.id.repost_order_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_mobilesms_steptwo_backview:
                ActivityFinisher.finish(this);
                break;
            case R.id.get_recharge_result_view:
                // Child 1 is shown before the request starts, and every build and verify callback
                // below switches back to child 0.
                AnimUtils.exec(mSwitcher, 1);
                mVerifyOrderService.verifyOrderNo(mOrderNo);
                break;
            case R.id.repost_order_view:
                AnimUtils.exec(mSwitcher, 1);
                // A new order is built from the fee and number received in the intent, not from
                // any user input on this screen.
                mBuildOrderService.buildOrderNo(new OrderParams(PayPlatform.移动短信, mTotalFee, mMobileNumber));
                break;
        }
    }

    @Override
    public void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params) {
        // Storing the new code means a later "get result" tap verifies this rebuilt order rather
        // than the one passed in.
        mOrderNo = orderInfo.TransactionCode;
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    public void buildOrderNoFailure(String errorMsg) {
        ToastUtils.failure(this, errorMsg);
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    public void orderFinish(String orderNo) {
        // Request code 600 is matched in onActivityResult. The last argument is 0 here and 1 in
        // orderPaying.
        ActivityLauncher.Voucher.startVoucherResultActivity(this, mOrderNo, 600, 0);
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    public void orderPaying(String orderNo) {
        ActivityLauncher.Voucher.startVoucherResultActivity(this, mOrderNo, 600, 1);
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    public void orderVerifyError(String errorMsg) {
        // A verification error drops the in-flight view and shows the message.
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the result screen closes this step; any other result leaves the
        // user here to check again or rebuild.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityFinisher.finish(this);
        }
    }
}
