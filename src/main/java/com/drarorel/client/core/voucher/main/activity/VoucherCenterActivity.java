/*
 * Lists payment methods and, on every load, first sends a small probe order. The ErrorCode in the
 * server's reply picks which viewAnimator child is shown. E0001 shows child 1. E0010 triggers a
 * re-login with the saved account and a repeat of the probe, capped by loginRetry. One fixed
 * server message shows child 3. Any other reply, a parse error or a network failure shows child 2,
 * with a toast for server messages. Tapping a list row routes by AreaGate access level and row
 * position to a recharge or card screen, and a RESULT_OK from a screen opened with request code
 * 600 sends the user home.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.binding.ListPageBinding8;
import app.compare.AreaGate;
import app.fragment3.RechargeFragment;
import app.login2.LoginHelper;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;
import app.recharge.ui.PaymentMethodAdapter;
import app.util.ColorHelper;
import app.util.ViewAnimatorUtils;
import app.account2.AccountPrefs;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import log.Logger;

/**
 * 充值中心
 */
public class VoucherCenterActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Created in initContentView. Every later method reads views through it, so initContentView
     * must run before init.
     */
    private ListPageBinding8 binding;

    private View footerView;

    /**
     * Counts successful re-logins during the current load. loadData resets it to 0, and
     * requestTestOrder compares it with 3 before retrying again.
     */
    private int loginRetry = 0;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_center);
        binding.setListener(this);
    }

    @Override
    public void init() {
        initView();
        bindView();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Each screen started from onItemClick with a request code uses 600.
            // CNKICardPayActivity forwards RESULT_OK from its result screen, so a finished card
            // order also lands here and goes home.
            case 600:
                if (resultCode == RESULT_OK) {
                    ActivityNavigator.startHomeWithFlags(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.voucher_center_back) {
            onBackPressed();
        } else if (id == R.id.voucher_center_reload) {
            loadData();
        } else if (id == R.id.history_button) {
            // The history screen needs a logged-in account; without one the login screen opens
            // instead.
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startVoucherHistory(this);
            } else {
                ActivityNavigator.startLogin(this);
            }
        } else if (id == R.id.reg_button) {
            ActivityNavigator.startRegister(this);
        }
    }

    private void bindView() {
        // The footer is added before setAdapter, which ListView required on older platform
        // versions. Passing false makes it non-selectable, so onItemClick positions count only
        // adapter rows.
        binding.listView.addFooterView(footerView, null, false);
        binding.listView.setAdapter(new PaymentMethodAdapter(this));
        binding.listView.setOnItemClickListener(this);
    }

    private void requestTestOrder() {
        // LinkedHashMap keeps the parameters in insertion order. The probe always asks for the
        // fixed amount 0.01 with the same pay type.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("money", "0.01");
        params.put("paytype", "alipay");
        params.put("openid", AccountPrefs.getOpenId());
        params.put("idenid", AccountPrefs.getLoginUid());
        // The callbacks below touch binding directly, so the result arrives after init has built
        // the views.
        HttpRequests.putParamsWithUid(ApiUrls.userTypeUrl(),
                params, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            Logger.log("alex onSuccess " + response);
                            JSONObject object = JSON.parseObject(response);
                            String ErrorCode = object.getString("ErrorCode");
                            String ErrorMessage = object.getString("ErrorMessage");

                            // Codes are compared with the constant first, so a missing ErrorCode
                            // (null) falls through to the message check and then the final else.
                            if ("E0001".equals(ErrorCode)) {
                                ViewAnimatorUtils.showChild(binding.viewAnimator, 1);

                            } else if ("E0010".equals(ErrorCode)) {
                                // With the cap at 3, retries happen while the count is 0, 1 or 2,
                                // so at most three re-logins occur. A fourth E0010 shows the
                                // message and child 2.
                                if (loginRetry < 3) {
                                    verifyAndRetry(ErrorMessage);
                                } else {
                                    ToastUtils.show(VoucherCenterActivity.this, ErrorMessage);
                                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                                }

                            } else if ("专业卡账户暂不支持购买，请新注册个人账号".equals(ErrorMessage)) {
                                // Matched against the exact message text, not a code, so any
                                // change to the server's wording sends this case to the final
                                // else.
                                ViewAnimatorUtils.showChild(binding.viewAnimator, 3);

                            } else {
                                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                                ToastUtils.show(VoucherCenterActivity.this, ErrorMessage);
                            }

                        } catch (Exception e) {
                            // A reply that is not valid JSON, or any exception in the branches
                            // above, ends on child 2 without a toast.
                            e.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        Logger.log("alex onFailure " + error.toString());
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                });
    }

    private void verifyAndRetry(final String message) {
        LoginHelper.loginWithSavedAccount(this, new LoginHelper.LoginCallback<ACT0100>() {
            @Override
            public void onSuccess(ACT0100 data) {
                AccountPrefs.saveLoginUser(data);
                // The count rises only after a successful re-login and before the probe repeats,
                // so the cap counts completed logins, not failed attempts.
                loginRetry++;
                requestTestOrder();
            }

            @Override
            public void onError(String error) {
                // No toast is shown when the saved login mode matches the NO_PASS value, ignoring
                // case. The failure page is shown either way.
                if (!ACT0100.Mode.NO_PASS.getValue().equalsIgnoreCase(AccountPrefs.getLoginMode())) {
                    ToastUtils.show(VoucherCenterActivity.this, message);
                }
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            // These two callbacks are empty, so on these outcomes viewAnimator stays on the
            // loading child set by loadData.
            @Override
            public void onOverseasConfirm(String error, String detail, int code, String extra, int flag) {
            }

            @Override
            public void onCodeError(String error, double value, int code) {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Access level 2 ignores the position and opens the oversea recharge with no channel.
        // Level 1 maps positions 0 to 2 to channels and 3 to card pay. Any other level maps 0 and
        // 1 to the two voucher screens, 2 to card pay and 3 to buying a card. That last screen is
        // started without a request code, so no result comes back from it.
        if (AreaGate.helper.getAccessLevel() == 2) {
            ActivityNavigator.startOverseaRecharge(this, RechargeFragment.PayChannel.None);
        } else if (AreaGate.helper.getAccessLevel() == 1) {
            switch (position) {
                case 0:
                    ActivityNavigator.startOverseaRecharge(this, RechargeFragment.PayChannel.支付宝);
                    break;
                case 1:
                    ActivityNavigator.startOverseaRecharge(this, RechargeFragment.PayChannel.微信);
                    break;
                case 2:
                    ActivityNavigator.startOverseaRecharge(this, RechargeFragment.PayChannel.Paypal);
                    break;
                case 3:
                    ActivityNavigator.VoucherNavigator.startCnkiCardPay(this, 600);
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    ActivityNavigator.VoucherNavigator.startAliPayVoucher(this, 600);
                    break;
                case 1:
                    ActivityNavigator.VoucherNavigator.startWxPayVoucher(this, 600);
                    break;
                case 2:
                    ActivityNavigator.VoucherNavigator.startCnkiCardPay(this, 600);
                    break;
                case 3:
                    ActivityNavigator.VoucherNavigator.startBookCnkiCard(this);
                    break;
                default:
                    break;
            }
        }

    }

    private void loadData() {
        //请求测试订单
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        loginRetry = 0;
        requestTestOrder();

    }

    private void initView() {
        footerView = View.inflate(this, R.layout.layout_voucher_header, null);
        // The invoice button and the clickable span in the notice both open the same invoice
        // screen through startGetInvoice.
        footerView.findViewById(R.id.invoice_button).setOnClickListener(VoucherCenterActivity.this::showInvoiceDialog);

        // The invite and VIP buttons follow the same rule as CNKICardPayActivity's button bar:
        // visible only at access level 0.
        footerView.findViewById(R.id.invite_button).setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);
        footerView.findViewById(R.id.vip_button).setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);


        TextView textView = footerView.findViewById(R.id.invoice_head_notice);
        SpannableString span = new SpannableString("通过支付宝、微信支付，发票由示例平台提供。请您前往个人中心>开具电子发票。");
        // Both spans cover characters from index 30 up to, not including, 36, which is six
        // characters. Changing the notice text means moving both pairs of offsets together.
        span.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                ActivityNavigator.startGetInvoice(VoucherCenterActivity.this, getSupportFragmentManager());
            }
        }, 30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ColorHelper.getColor(VoucherCenterActivity.this, R.color.theme_primary_bg)),
                30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showInvoiceDialog(View v) {
        ActivityNavigator.startGetInvoice(this, getSupportFragmentManager());
    }
}
