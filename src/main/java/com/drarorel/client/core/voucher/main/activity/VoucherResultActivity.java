/*
 * Shows the result of a recharge: the amount from the launching Intent, a balance fetched from the
 * server, and a web page below them. init reads the extras, creates PaymentStatusChecker, lays out
 * views according to RechargeFlag and then queries the balance. switcherOne shows child 0 while
 * loading, child 1 with details, and child 2 on any error. The check button asks
 * PaymentStatusChecker about the transaction, holding switcherTwo on child 1 until a
 * PaymentCallback method returns it to child 0; a confirmed payment re-queries the balance.
 * Closing the screen always reports RESULT_OK to its caller.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.binding.WebContentBinding2;
import app.login2.LoginHelper;
import app.recharge2.PaymentStatusChecker;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.lanvarix.utils.library.ToastUtils;

import com.drarorel.client.subs.route.UriRouter;

import contract.PaymentCallback;

public class VoucherResultActivity extends BaseActivity implements View.OnClickListener, PaymentCallback {
    private WebContentBinding2 binding;
    private PaymentStatusChecker presenter;

    /**
     * Read from the "RechargeFlag" extra, with -1 when the extra is absent. Only 0 and 1 change
     * the layout in bindView.
     */
    private int rechargeFlag;

    /**
     * The three strings come from Intent extras. getStringExtra returns null for a missing extra,
     * so each of them may be null.
     */
    private String amount;
    private String rechargePlatform;
    private String transactionCode;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_result);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // The order matters. prepData fills the fields that bindView and the check button read,
        // and initData creates the presenter before any click can reach it.
        prepData();
        initData();
        bindView();
        queryPayResult();
    }

    private void setupWebView() {
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Links with this scheme stay in the app: one containing btnid=22 opens the VIP
                // screen, and any other goes to UriRouter. Returning true stops the WebView from
                // loading them itself.
                if ("cnki".equals(uri.getScheme())) {
                    if (url.contains("btnid=22")) {
                        ActivityNavigator.startOpenVip(VoucherResultActivity.this);
                        return true;
                    } else {
                        UriRouter.route(VoucherResultActivity.this, uri, UriRouterProxy.getInstance(), null);
                        return true;
                    }
                } else if (url.startsWith("tel:")) {
                    Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (dialIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(dialIntent);
                    }
                    return true;
                }
                // Every other URL loads inside the WebView as usual.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        binding.webView.loadUrl(ApiUrls.paySuccessBottomUrl());
    }

    private void queryPayResult() {
        ViewAnimatorUtils.showChild(binding.switcherOne, 0);
        // Called from init, from the retry button and after a confirmed payment. Every failure
        // callback leads to the same error child.
        LoginHelper.queryBalance(new LoginHelper.LoginCallback<Pair<Double, Double>>() {
            @Override
            public void onSuccess(Pair<Double, Double> result) {
                // The recharge-success broadcast goes out before the details are shown. The first
                // value of the pair is displayed as the amount and the second as the balance.
                AppBroadcasts.notifyRechargeSuccess();
                ViewAnimatorUtils.showChild(binding.switcherOne, 1);
                showResultDetail(String.valueOf(result.first), String.valueOf(result.second));
            }

            @Override
            public void onError(String error) {
                ViewAnimatorUtils.showChild(binding.switcherOne, 2);
            }

            @Override
            public void onOverseasConfirm(String error, String detail, int code, String extra, int flag) {
                ViewAnimatorUtils.showChild(binding.switcherOne, 2);
            }

            @Override
            public void onCodeError(String error, double value, int code) {
                ViewAnimatorUtils.showChild(binding.switcherOne, 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check_result) {
            ViewAnimatorUtils.showChild(binding.switcherTwo, 1);
            // Sends the transaction code and platform taken from the Intent. The spinner stays on
            // until one of the PaymentCallback methods runs.
            presenter.check(transactionCode, rechargePlatform);
        } else if (id == R.id.retry_button) {
            queryPayResult();

        } else if (id == R.id.action_button || id == R.id.home_button) {
            goHome();
        }
    }

    private void goHome() {
        ActivityNavigator.startHomeWithFlags(this);
    }

    private void bindView() {
        binding.titleView.setText(amount);
        // Null or empty amount hides the amount row. Flag 0 below shows it again regardless, and
        // flag 1 hides it regardless.
        if (TextUtils.isEmpty(amount))
            binding.rootRelative.setVisibility(View.GONE);
        else
            binding.rootRelative.setVisibility(View.VISIBLE);

        switch (rechargeFlag) {
            case 0:
                binding.noteText.setVisibility(View.VISIBLE);
                binding.rootRelative.setVisibility(View.VISIBLE);
                binding.actionBar.setVisibility(View.GONE);
                break;

            case 1:
                binding.noteText.setVisibility(View.GONE);
                binding.rootRelative.setVisibility(View.GONE);
                binding.actionBar.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
        // The WebView is set up after the layout is chosen, and it starts loading
        // paySuccessBottomUrl here.
        setupWebView();
    }

    private void initData() {
        presenter = new PaymentStatusChecker(this);
    }

    private void prepData() {
        amount = getIntent().getStringExtra("Amount");
        rechargePlatform = getIntent().getStringExtra("RechargePlatform");
        transactionCode = getIntent().getStringExtra("TransactionCode");
        rechargeFlag = getIntent().getIntExtra("RechargeFlag", -1);
    }

    @Override
    public void finish() {
        // setResult runs before super.finish, so every close, including the back button, returns
        // RESULT_OK. The card pay and voucher center screens act on that result for request code
        // 600.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onPaymentConfirmed(String rechargePlatform, String transactionCode) {
        // Hides the check spinner, then re-queries so switcherOne shows the updated balance.
        ViewAnimatorUtils.showChild(binding.switcherTwo, 0);
        queryPayResult();
    }

    @Override
    public void onPaymentUnconfirmed(String rechargePlatform, String transactionCode) {
        ViewAnimatorUtils.showChild(binding.switcherTwo, 0);
    }

    @Override
    public void onCheckFailed(String errorMessage) {
        ViewAnimatorUtils.showChild(binding.switcherTwo, 0);
        ToastUtils.show(VoucherResultActivity.this, errorMessage);

    }

    protected void showResultDetail(String amount, String balance) {
        // The user name comes from AccountPrefs; only the amount and balance come from
        // queryBalance.
        binding.infoFour.setText(AccountPrefs.getLoginUserName());
        binding.infoOne.setText(amount);
        binding.infoThree.setText(balance);
    }
}
