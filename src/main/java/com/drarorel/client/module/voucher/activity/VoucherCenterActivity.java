/*
 * Entry screen for recharging: it checks the user's type with the server, then offers a list of
 * payment methods, each of which starts its own recharge screen. mSwitcher shows child 0 during
 * the check and child 1 when the server returns ErrorCode "E0001". It shows child 2 for any other
 * code, a parse error or a network failure, and tapping the failure view retries. Every payment
 * screen is started with request code 600, and a RESULT_OK under that code closes this center as
 * well.
 */
package com.drarorel.client.module.voucher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.adapter.VoucherAdapter;
import com.drarorel.client.module.voucher.constant.WebService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherCenterActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 充值入口标志
     */
    public static String RechargeSourceFlag = null;

    private LinearLayout mBackView, mRechargeHistory;
    private ViewAnimator mSwitcher;
    private ListView mPayListView;
    private VoucherAdapter mAdapter;
    private TextView mHintView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_center;
    }

    @Override
    public void init() {
        // Recorded on every init, before any data loads.
        StatService.onEvent(this, "进入充值中心", "进入充值中心");

        // initView must run before initData and bindView, because those use the views found there.
        // loadData runs last, once the switcher exists.
        prepData();
        initView();
        initData();
        bindView();
        loadData();
    }

    private void prepData() {
        RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
    }

    private void initView() {
        mBackView = (LinearLayout) getViewById(R.id.voucher_center_back);
        mSwitcher = (ViewAnimator) getViewById(R.id.voucher_center_switcher);
        mPayListView = (ListView) getViewById(R.id.voucher_center_content);
        mHintView = (TextView) getViewById(R.id.voucher_center_hint);

        mRechargeHistory = (LinearLayout) getViewById(R.id.recharge_history);

        getViewById(R.id.voucher_center_failure).setOnClickListener(this);
        mBackView.setOnClickListener(this);
        mRechargeHistory.setOnClickListener(this);
    }

    private void initData() {
        mAdapter = new VoucherAdapter(this);
        mPayListView.setAdapter(mAdapter);
        mPayListView.setOnItemClickListener(this);
    }

    private void bindView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        // The hint is one text built from four paragraphs separated by blank lines, with no spans
        // applied.
        spanBuild.append("温馨提示：\n\n")
                .append("1.通过支付宝、微信支付累计充值50元及以上，发票由中国知网提供。请您前往个人中心>开具发票进行索取。\n\n")
                .append("2.通过手机充值卡、手机短信充值，发票由充值卡零售商、通信运营商提供。\n\n")
                .append("3.购买中国知网会员卡，发票将和中国知网会员卡一起由快递送达。\n\n");

        mHintView.setText(spanBuild.build());
    }

    private void loadData() {
        CheckPermission();
    }

    private void CheckPermission() {
        // Resets to the loading child so that a retry from the failure view shows progress again.
        AnimUtils.exec(mSwitcher, 0);
        RequestParams params = new RequestParams();
        // The open id is the only parameter sent.
        params.put("openid", AccountPrefs.getOpenId());
        CnkiRestClient.post(WebService.getUserTypeUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e("tom onSuccess " + response);
                try {
                    // Both keys are required: if either is missing, getString throws and the catch
                    // shows the failure child without a toast.
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    // Only "E0001" reveals the payment list. Any other code shows child 2 and
                    // toasts the server's message.
                    if ("E0001".equals(ErrorCode)) {
                        AnimUtils.exec(mSwitcher, 1);
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                        ToastUtils.failure(VoucherCenterActivity.this, ErrorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            // Both onFailure overloads are overridden, because the handler reports JSON error
            // bodies and plain-text bodies through different methods. Each ends on the failure
            // child.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Logger.e("tom onFailure " + errorResponse);
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Logger.e("tom onFailure " + responseString);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_history:
                // Viewing history requires a login; without one, the login screen opens instead.
                if (AccountPrefs.isLoggedIn())
                    ActivityLauncher.startVoucherHistoryActivity(this);
                else
                    ActivityLauncher.startLoginActivity(this);
                break;
            case R.id.voucher_center_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.voucher_center_failure:
                // Retries the whole check, which first returns the switcher to child 0.
                loadData();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions map to payment screens by order, so this switch must follow the row order
        // of VoucherAdapter. Positions outside 0–5 do nothing.
        switch (position) {
            case 0:
                ActivityLauncher.Voucher.startAlipayVoucherActivity(this, 600);
                break;
            case 1:
                ActivityLauncher.Voucher.startWeChatVoucherActivity(this, 600);
                break;
            case 2:
                ActivityLauncher.Voucher.startCNKICardPayActivity(this, 600);
                break;
            case 3:
                ActivityLauncher.Voucher.startPAIDCardPayActivity(this, 600);
                break;
            case 4:
                ActivityLauncher.Voucher.startMobileSMSActivity(this, 600);
                break;
            case 5:
                ActivityLauncher.Voucher.startTelecomSMSActivity(this, 600);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when a payment flow reports success; a cancelled or failed flow leaves the
        // center open.
        if (requestCode == 600 && resultCode == RESULT_OK)
            ActivityFinisher.finish(this);
    }
}
