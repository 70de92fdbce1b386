/*
 * Shows the outcome of a recharge and the account's current balances. init reads the intent
 * extras, looks up and wires the views, picks which panel and return button to show, and then
 * fetches the balances. mVoucherFlag 0 shows the success panel and 1 a pending panel. Tapping the
 * pending panel asks VerifyOrderService to check mTransactionCode, and every IVerifyOrder callback
 * returns the outer animator to child 0; only orderFinish also refreshes the balances. Finishing
 * this screen reports RESULT_OK and closes a WXPayVoucherActivity that is still open.
 */
package com.drarorel.client.module.voucher.activity;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.Constant;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class VoucherResultActivity extends BaseActivity implements View.OnClickListener, IVerifyOrder {

    /**
     * Outer animator: child 0 is the result page, and child 1 is shown while an order verification
     * runs.
     */
    private ViewAnimator mSwitcher;
    private ViewAnimator mInnerSwitcher; // 充值结果成功失败加载

    private TextView mIntroText;

    private LinearLayout mRechargingView;
    private View mSuccessView;

    private Button mBackToMycnkiView;
    private Button mBackToArticleView;

    private TextView mUserNameText; // 当前登录的帐户
    private TextView mAccountBalanceText; // 帐户余额
    private TextView mCouponBalanceText; // 券余额

    private VerifyOrderService mVerifyOrderService;

    private String mTransactionCode;
    /**
     * Chooses the result panel in bindView: 0 shows the success view, 1 the pending view.
     */
    private int mVoucherFlag;

    private void prepData() {
        //获取传送值
        mTransactionCode = getIntent().getStringExtra("TransactionCode");
        // The default -1 matches neither branch in bindView, so both panels keep the visibility
        // the layout gives them.
        mVoucherFlag = getIntent().getIntExtra("RechargeFlag", -1);
    }

    private void initData() {
        // The service reports back through this activity's IVerifyOrder methods.
        mVerifyOrderService = new VerifyOrderService(this);
    }

    private void initView() {
        mSwitcher = (ViewAnimator) getViewById(R.id.va_switcher_voucher_result);
        mInnerSwitcher = (ViewAnimator) getViewById(R.id.va_innerswitcher_voucher_result);
        mIntroText = (TextView) getViewById(R.id.tv_result_intro);
        mRechargingView = (LinearLayout) getViewById(R.id.voucher_result_recharging_view);
        mSuccessView = getViewById(R.id.voucher_result_success_view);
        mUserNameText = (TextView) getViewById(R.id.voucher_recharge_username);
        mAccountBalanceText = (TextView) getViewById(R.id.voucher_recharge_account_balances);
        mCouponBalanceText = (TextView) getViewById(R.id.voucher_recharge_coupon_balances);

        mBackToMycnkiView = (Button) getViewById(R.id.voucher_recharge_back_to_mycnki);
        mBackToArticleView = (Button) getViewById(R.id.voucher_recharge_back_to_article);
        mBackToMycnkiView.setOnClickListener(this);
        mBackToArticleView.setOnClickListener(this);

        getViewById(R.id.voucher_result_backview).setOnClickListener(this);
        getViewById(R.id.voucher_result_loading_faliure_view).setOnClickListener(this);
        // The pending panel is itself clickable and starts an order verification in onClick.
        mRechargingView.setOnClickListener(this);
    }

    private void bindView() {
        if (mVoucherFlag == 0) {
            mSuccessView.setVisibility(View.VISIBLE);
            mRechargingView.setVisibility(View.GONE);
        } else if (mVoucherFlag == 1) {
            mSuccessView.setVisibility(View.GONE);
            mRechargingView.setVisibility(View.VISIBLE);
        }

        SpannableString msp2 = new SpannableString(getResources().getString(R.string.recharge_result_intro));
        // The underline and the tel: link cover the text from index 35 to its end, so the resource
        // string must be at least 35 characters long or setSpan throws; LinkMovementMethod below
        // makes the link tappable.
        msp2.setSpan(new UnderlineSpan(), 35, msp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp2.setSpan(new URLSpan("tel:4000000000"), 35, msp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mIntroText.setText(msp2);
        mIntroText.setMovementMethod(LinkMovementMethod.getInstance());

        // The static source flag from VoucherCenterActivity decides which return button stays. An
        // article source hides the personal-page button, and any other value, null included, hides
        // the article button, so exactly one remains.
        if (VoucherCenterActivity.RechargeSourceFlag != null && VoucherCenterActivity.RechargeSourceFlag.equals(Constant.RECHARGE_SOURCE_FLAG_ARTICLE)) {
            mBackToMycnkiView.setVisibility(View.GONE);
        } else {
            mBackToArticleView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_result;
    }

    @Override
    public void init() {
        // prepData must run before bindView, which reads mVoucherFlag, and initView before
        // bindView and loadInfo, which use the views it looks up.
        prepData();
        initData();
        initView();
        bindView();
        loadInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.voucher_result_backview:
                ActivityFinisher.finish(this);
                break;
            case R.id.voucher_result_recharging_view:
                // Child 1 covers the page until one of the IVerifyOrder callbacks switches back to
                // child 0.
                AnimUtils.exec(mSwitcher, 1);
                mVerifyOrderService.verifyOrderNo(mTransactionCode);
                break;
            case R.id.voucher_recharge_back_to_article: // 返回文章页面
                toMyProductList();
                break;
            case R.id.voucher_recharge_back_to_mycnki:
                toMyCnki();
                break;
            case R.id.voucher_result_loading_faliure_view: // 重新加载用户的帐户信息
                loadInfo();
                break;
        }
    }

    @Override
    public void orderFinish(String orderNo) {
        // A finished order changes the balances, so they are fetched again; orderPaying and
        // orderVerifyError only restore the page.
        AnimUtils.exec(mSwitcher, 0);
        loadInfo();
    }

    @Override
    public void orderPaying(String orderNo) {
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    public void orderVerifyError(String errorMsg) {
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    private void loadInfo() {
        // Inner child 0 is the loading state; a reload from the failure view passes through it
        // again.
        AnimUtils.exec(mInnerSwitcher, 0);
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        // The balances are requested by the stored openid, not by user name.
        CnkiRestClient.post(WebService.getAccountMoneyUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Child 1 is shown before parsing. A missing "Balance" or "Coupon" switches to
                // the failure child, which offers a reload.
                Logger.e("sam success " + response);
                AnimUtils.exec(mInnerSwitcher, 1);
                try {
                    String balance = response.getString("Balance");
                    String coupon = response.getString("Coupon");
                    bindAccountBalance(balance, coupon);
                } catch (Exception e) {
                    e.printStackTrace();
                    AnimUtils.exec(mInnerSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Whichever failure overload runs, the inner animator goes to child 2, whose view
                // calls loadInfo again.
                AnimUtils.exec(mInnerSwitcher, 2);
                Logger.e("sam onFailure " + errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mInnerSwitcher, 2);
                Logger.e("sam onFailure " + responseString);
            }
        });
    }

    protected void bindAccountBalance(String balance, String coupon) {
        // The user name comes from the local account prefs, not from the response.
        mUserNameText.setText(AccountPrefs.getLoginUserName());
        mAccountBalanceText.setText(balance);
        mCouponBalanceText.setText(coupon);
    }

    /**
     * Both return buttons only finish this screen; the finish override below sets the result and
     * closes the payment screen.
     */
    private void toMyCnki() {
        ActivityFinisher.finish(this);
    }

    private void toMyProductList() {
        ActivityFinisher.finish(this);
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        // Closing the WeChat payment screen that sits underneath means returning from the result
        // skips it; the isFinishing check keeps an already closing instance from being closed
        // twice.
        if (WXPayVoucherActivity.mInstance != null && !WXPayVoucherActivity.mInstance.isFinishing()) {
            WXPayVoucherActivity.mInstance.close();
        }
        super.finish();
    }

}
