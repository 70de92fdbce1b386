/*
 * An Android screen for recharging an account balance through WeChat Pay, with an optional
 * discount coupon. At start-up it builds an adapter of preset amounts, wires up the views and
 * posts the user's openid to fetch their coupons. Picking a preset or a custom amount, editing the
 * amount field, or returning from the coupon picker each reruns bindView. bindView recomputes the
 * discount, the payable total and whether the pay button is enabled. Paying runs in sequence:
 * OrderCreator.submit, then onOrderCreated, then the WeChat SDK call through PaymentManager, then
 * PaymentStatusChecker.check, then the result page opened with request code 600, whose RESULT_OK
 * closes this screen.
 */
package com.drarorel.client.core.voucher.main.activity;

import app.account2.AccountPrefs;
import app.recharge.ui.RechargeAmountAdapter;
import app.net.api.ApiUrls;
import app.binding.GridPanelBinding2;
import app.net2.HttpRequests;
import app.recharge2.CouponLabel;
import app.recharge2.OrderCreator;
import app.recharge2.PaymentStatusChecker;
import app.recharge2.RechargeType;
import app.activity.ActivityNavigator;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.KeyboardUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.coupon.bean.CouponBean;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;

import app.pay.PayCallback;
import app.pay.PaymentManager;

import contract.OrderCallback;
import contract.PaymentCallback;

import androidx.core.content.ContextCompat;

import log.Logger;

import app.net.callback.ResponseCallback;

/**
 * The activity is its own listener for order creation, payment status, amount-field edits and
 * layout clicks, so the presets and checker below are built with `this`.
 */
public class WxPayVoucherActivity extends BaseActivity implements OrderCallback, PaymentCallback, TextWatcher, View.OnClickListener {

    private GridPanelBinding2 binding;
    /**
     * Set by onOrderCreated and read again in the WeChat success callback for its TransactionCode,
     * so it must be non-null before onSuccess fires.
     */
    public OrderInfo orderInfo = null;
    /**
     * Null when no coupon is chosen; calculateDiscount treats null as no discount.
     */
    private CouponBean selectedCoupon;
    private OrderCreator payPresenter;
    private PaymentStatusChecker wxPayPresenter;
    private RechargeAmountAdapter couponAdapter;

    private boolean isCustomAmount = false;
    /**
     * Cached result of the last calculateDiscount call, which every payable-amount or text method
     * reruns; buildOrderParams reads it for the flag and coupon fields.
     */
    private int discountAmount;

    /**
     * Position and inserted length of the pending edit, captured in beforeTextChanged so
     * afterTextChanged can undo an edit that pushes the amount above 3000.
     */
    private int changeStart = 0;
    private int changeCount = 0;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_voucher_wechat);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // initData must run first because it creates couponAdapter, which initView attaches and
        // bindView reads.
        initData();
        initView();
        bindView();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 600 is the code the result page is started with. RESULT_OK there passes
        // success back to this screen's caller and closes it. Result code 1 carries a coupon
        // chosen in the picker.
        if (requestCode == 600) {
            // 充值
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                ActivityNavigator.finish(this);
            } else if (resultCode == 1) {
                // 选择代金券
                onCouponPicked(data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payButton:
                submitRecharge();
                break;
            case R.id.closePage:

                ActivityNavigator.finish(this);
                break;
            case R.id.couponSelector:
                ActivityNavigator.startCouponSelect(this);
                break;
            case R.id.noCoupon:
                // Retries the coupon request after the empty or error state was shown.
                loadData();
                break;
            default:
                break;
        }
    }

    private void onCouponPicked(@Nullable Intent data) {
        // A null intent keeps the current coupon. An intent without a "CouponBean" extra clears
        // it, so the discount disappears on the next bindView.
        if (data != null) {
            final CouponBean couponBean = (CouponBean) data.getSerializableExtra("CouponBean");

            if (couponBean != null) {
                selectedCoupon = couponBean;
                bindView();
            } else {
                selectedCoupon = null;
                bindView();
            }
        }
    }

    @Override
    public void onCheckFailed(@Nullable String prepayId) {
    }

    @Override
    public void onOrderCreated(@NonNull OrderInfo orderInfo, @NonNull OrderParams request) {
        this.orderInfo = orderInfo;
        // Child 0 replaces the loading child 1 that submitRecharge showed, both on success and on
        // failure.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        startWechatPay(orderInfo);
    }

    @Override
    public void onOrderFailed(@NonNull String message) {
        ViewAnimatorUtils.showChild(binding.animator, 0);
        com.lanvarix.utils.library.a_2.e(this, message);
    }

    @Override
    public void onPaymentConfirmed(@NonNull String tradeId, String amount) {
        // The last int tells the result page which of the two callbacks opened it: 0 here, 1 in
        // onPaymentUnconfirmed.
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, tradeId, getPayableAmountText(), 600, 0, amount);
    }

    @Override
    public void onPaymentUnconfirmed(@NonNull String tradeId, String amount) {
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, tradeId, getPayableAmountText(), 600, 1, amount);
    }

    @Override
    public void beforeTextChanged(CharSequence se, int start, int count, int after) {
        // remember the range of the pending change so it can be reverted
        this.changeStart = start;
        // `after` is the number of characters being inserted, not the number replaced. Typing one
        // digit at the end of "500" records start 3 and count 1.
        this.changeCount = after;
    }

    @Override
    public void onTextChanged(CharSequence se, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // The listener is detached while the text is rewritten below; otherwise each insert or
        // delete would call this method again. It is reattached before bindView.
        binding.amountSection.amountInput.removeTextChangedListener(this);

        // A leading dot gets a zero, so ".5" becomes "0.5".
        if (text.startsWith(".")) {
            editable.insert(0, "0");
            text = editable.toString();
        }

        if (text.contains(".")) {
            // Keeps at most two decimals. For "12.345" the dot is at 2 and the length is 6; 6 - 2
            // = 4 > 3, so characters from index 5 are cut, leaving "12.34".
            if (text.length() - text.indexOf(".") > 3) {
                editable.delete(text.indexOf(".") + 3, text.length());
            }
        }

        try {
            // An empty field throws here, and that is caught below. Going over 3000, e.g. "500" to
            // "5009", deletes the just-inserted range 3..4 and restores "500". Pure deletions have
            // changeCount 0 and are not undone.
            if (Float.parseFloat(editable.toString()) > 3000) {
                if (changeCount > 0) {
                    editable.delete(changeStart, changeCount + changeStart);
                    com.lanvarix.utils.library.a_2.h(this, "请输入0-3000之间");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.amountSection.amountInput.addTextChangedListener(this);
        bindView();
    }

    /********** 内部方法 **********/

    private void startWechatPay(OrderInfo orderInfo) {
        // The prepay id, nonce, timestamp and signature from the server order are copied into the
        // SDK request; the factory turns them into the object PaymentManager expects.
        WxPayManager wxPayManager = WxPayManager.WxApiHolder.getInstance();
        WechatPayParams params = new WechatPayParams();
        params.setPrepayId(orderInfo.Prepayid);
        params.setNonceStr(orderInfo.Noncestr);
        params.setTimeStamp(orderInfo.Timestamp);
        params.setSign(orderInfo.Sign);

        WxPayParams payOrderRequest = WechatPayFactory.INSTANCE.create(params);

        PaymentManager.INSTANCE.pay(wxPayManager, this, payOrderRequest, new PayCallback() {

            @Override
            public void onError(String code, @Nullable String errorMessage) {
            }


            @Override
            public void onCancel() {
                com.lanvarix.utils.library.a_2.r(WxPayVoucherActivity.this.getApplicationContext(), "取消支付");
            }

            @Override
            public void onSuccess() {
                // Client-side success is not taken as final. The checker, built with this activity
                // as its callback, verifies the trade by transaction code for the "wechat"
                // channel.
                getPayPresenter(WxPayVoucherActivity.this).check(WxPayVoucherActivity.this.orderInfo.TransactionCode, "wechat");
            }
        });
    }

    private OrderParams buildOrderParams() {
        OrderParams params = new OrderParams();
        params.setRechargeType(RechargeType.微信);
        // A custom amount is sent as the parsed float, e.g. "50.5"; a preset is sent as the
        // adapter's own selected-sum string.
        params.setAmount(isCustomAmount ? String.valueOf(getInputAmount()) : couponAdapter.getSelectedSums());
        // formatPayableAmount reruns calculateDiscount, which refreshes discountAmount before the
        // flag and coupon checks below read it.
        params.setActuFee(formatPayableAmount());
        params.setRechargeFlag(discountAmount > 0 ? 1 : 0);

        if (discountAmount > 0) {
            params.setDiscountType("quan");
            // selectedCoupon is non-null here, because calculateDiscount returns a positive amount
            // only when a coupon is set.
            params.setDiscountCouponID(selectedCoupon.getQName());
        }
        Logger.log("max params -> " + params.toString());
        return params;
    }


    private void submitRecharge() {
        WxPayManager wxPayManager = WxPayManager.WxApiHolder.getInstance();

        // The order is only submitted when the WeChat client reports pay support; otherwise a
        // message is shown and nothing else happens.
        if (wxPayManager.isWeChatPayAvailable(this, "YOUR_WECHAT_APP_ID")) {
            if (isCustomAmount) {
                // Only custom amounts are range-checked, to the interval (0, 3000]; preset values
                // go through as they are.
                if (getInputAmount() <= 0) {
                    com.lanvarix.utils.library.a_2.h(this, "请输入充值金额");
                    return;
                }

                if (getInputAmount() > 3000) {
                    com.lanvarix.utils.library.a_2.h(this, "请输入0-3000之间");
                    return;
                }
            }
            // Child 1 is the loading view, shown until onOrderCreated or onOrderFailed switches
            // back to 0.
            ViewAnimatorUtils.showChild(binding.animator, 1);
            payPresenter.submit(buildOrderParams());
        } else {
            com.lanvarix.utils.library.a_2.r(this, "您当前设备上未安装微信客户端，无法使用微信充值");
        }
    }

    private void onCouponItemSelected(AdapterView<?> av, View view, int position, long id) {
        couponAdapter.setSelectedIndex(position);
        couponAdapter.notifyDataSetChanged();
        // A preset whose value is 0 stands for "enter your own amount". Any other choice hides the
        // keyboard, but the typed text stays in the field.
        isCustomAmount = (couponAdapter.getSelectedValue() == 0);
        if (!isCustomAmount) {
            KeyboardUtils.hideKeyboard(this);
        }
        bindView();
    }

    private void initView() {
        // Account type 3 shows a dollar sign; every other type shows the yuan sign.
        binding.amountSection.currencySymbol.setText(3 == AccountPrefs.getLoginAccountType() ? "$" : "￥");
        binding.couponList.setAdapter(couponAdapter);
        binding.couponList.setOnItemClickListener((av, view, position, id) -> onCouponItemSelected(av, view, position, id));
        binding.amountSection.amountInput.addTextChangedListener(this);
    }

    private void initData() {
        couponAdapter = new RechargeAmountAdapter(this);
        couponAdapter.loadAmounts();
        // Index 2 is preselected, and totalText shows its value until the first bindView replaces
        // it with the discounted total.
        couponAdapter.setSelectedIndex(2);
        binding.totalText.setText(TextFormats.formatLocale(3 == AccountPrefs.getLoginAccountType() ? "$%s" : "%s元", couponAdapter.getSelectedValue()));
        payPresenter = new OrderCreator(this);
        wxPayPresenter = new PaymentStatusChecker(this);
    }

    private void loadData() {
        // Coupon area children: 0 loading, 1 coupons available, 2 error, 3 no usable coupons.
        ViewAnimatorUtils.showChild(binding.couponItem.couponAnimator, 0);

        Map<String, String> params = new LinkedHashMap<>();
        params.put("openid", AccountPrefs.getOpenId());
        String json = JSON.toJSONString(params);

        HttpRequests.postJsonWithPayload(ApiUrls.userCouponUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers header, String obj) {
                // A null body is handled like a network failure. The static helpers route both
                // results back into instance methods.
                if (obj != null) {
                    WxPayVoucherActivity.handleCouponList(WxPayVoucherActivity.this, obj);
                } else {
                    WxPayVoucherActivity.handleCouponFailure(WxPayVoucherActivity.this);
                }
            }

            @Override
            public void onFailure(Exception e) {
                WxPayVoucherActivity.handleCouponFailure(WxPayVoucherActivity.this);
            }
        });
    }


    private void parseCouponList(String result) {
        List<CouponBean> coupons = new ArrayList<>();
        try {
            Logger.log(result);
            JSONObject object = new JSONObject(result);
            int errorcode = object.getInt("errorcode");
            // The "rows" field is itself a JSON string, so it is parsed a second time. errorcode 1
            // with an empty "rows", or any value other than 0 or 1, leads to the error view;
            // errorcode 0 means no coupons.
            if (1 == errorcode && !StringUtils.isEmpty(object.getString("rows"))) {
                String rows = object.getString("rows");
                Logger.log(rows);
                JSONObject jsonObj = new JSONObject(rows);
                // When Success is false the empty list is shown, which selects the "no coupons"
                // child rather than the error child.
                if (jsonObj.getBoolean("Success")) {
                    JSONArray array = jsonObj.getJSONArray("SuccessResult");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String CouponID = jsonObject.getString("CouponID");
                            String ConditionMoney = jsonObject.getString("ConditionMoney");
                            String DiscountMoney = jsonObject.getString("DiscountMoney");
                            String EndTime = jsonObject.getString("EndTime");
                            CouponBean couponBean = new CouponBean();
                            couponBean.setQName(CouponID);
                            couponBean.setDiscountConlimit(ConditionMoney);
                            couponBean.setDiscountNum(Integer.parseInt(DiscountMoney));
                            couponBean.setEndTime(EndTime);

                            // Coupons whose end time has already passed are dropped, so an
                            // all-expired response looks like no coupons.
                            if (isCouponValid(EndTime)) {
                                coupons.add(couponBean);
                            }
                        }
                    }
                }
                showCouponList(coupons);
            } else if (errorcode == 0) {
                showCouponList(coupons);
            } else {
                showCouponError();
            }
        } catch (JSONException e) {
            Logger.log(e.toString());
            showCouponError();
        }
    }

    /**
     * Returns false for an empty or unparseable end time, and also when the end time equals the
     * current time; only times strictly in the future count.
     */
    private boolean isCouponValid(String endTime) {
        boolean result = false;
        if (!StringUtils.isEmpty(endTime)) {
            try {
                if (DateUtils2.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss") > DateUtils2.nowMillis()) {
                    result = true;
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    private void showCouponList(List<CouponBean> couponList) {
        if (couponList != null && couponList.size() > 0) {
            binding.couponItem.couponText.setText("选择代金券");
            binding.couponItem.couponText.setTextColor(ColorHelper.getColor(this, R.color.colorPrimaryText));
            ViewAnimatorUtils.showChild(binding.couponItem.couponAnimator, 1);
        } else {
            ViewAnimatorUtils.showChild(binding.couponItem.couponAnimator, 3);
        }
    }

    private void showCouponError() {
        ViewAnimatorUtils.showChild(binding.couponItem.couponAnimator, 2);
    }

    /**
     * Rebuilt on every amount, coupon or text change. It also refreshes discountAmount through
     * buildDiscountText.
     */
    private void bindView() {
        String titleString = getString(R.string.recharge_wechat_title_2);
        int spanStartIndex = titleString.indexOf(getString(R.string.recharge_wechat_info_4));
        SpannableString titleSpan = new SpannableString(titleString);
        // Colors the 10 characters that start where recharge_wechat_info_4 appears inside the
        // title.
        titleSpan.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, R.color.firstColor)), spanStartIndex, spanStartIndex + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.headerSection.headerText.setText(titleSpan);

        SpannableString agSpan = new SpannableString(getString(R.string.recharge_wechat_info_2));
        int aSpanStart = agSpan.toString().indexOf(getString(R.string.recharge_wechat_info_3));
        ClickableSpan aSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityNavigator.startGetInvoice(WxPayVoucherActivity.this, getSupportFragmentManager());
            }
        };
        // The 6 characters starting at recharge_wechat_info_3 become a link that opens the invoice
        // screen; LinkMovementMethod makes the span respond to taps.
        agSpan.setSpan(aSpan, aSpanStart, aSpanStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agSpan.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, R.color.textColor)), aSpanStart, aSpanStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementSection.agreementText.setText(agSpan);
        binding.agreementSection.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        // With custom entry and an empty field, the total is blanked instead of showing "0".
        if (isCustomAmount && binding.amountSection.amountInput.getText().length() == 0) {
            binding.totalText.setText("");
        } else {
            binding.totalText.setText(TextFormats.formatLocale(3 == AccountPrefs.getLoginAccountType() ? "$%s" : "%s元", formatPayableAmount()));
        }

        binding.couponItem.couponText.setText(buildDiscountText());

        ViewUtils2.setTextStyle(this, binding.couponItem.couponText, R.style.MediumTextStyle);
        binding.amountSection.hintView.setVisibility(isCustomAmount ? View.VISIBLE : View.GONE);
        // Presets always enable the button; custom amounts need 0 < amount ≤ 3000. The background
        // below reads isEnabled, so it must be set after this.
        binding.payButton.setEnabled(!isCustomAmount || (getInputAmount() > 0 && getInputAmount() <= 3000));
        // The label is computed from the typed amount even when a preset is selected.
        binding.amountSection.labelText.setText(CouponLabel.getLabel(getInputAmount()));
        binding.payButton.setBackgroundColor(ContextCompat.getColor(this, binding.payButton.isEnabled() ? R.color.coreBackgroundRed : R.color.toolBackgroundGrey));
    }

    /**
     * 计算折扣
     *
     * @return String
     */
    private String buildDiscountText() {
        discountAmount = calculateDiscount();
        if (discountAmount > 0) {
            binding.couponItem.couponText.setTextColor(ColorHelper.getColor(this, R.color.secondaryColorLight));
            // Account type 3 gets "-$10"; others get "-10元"; with no discount the prompt text and
            // default color return.
            return 3 == AccountPrefs.getLoginAccountType() ? TextFormats.formatLocale("-$%d", discountAmount) : TextFormats.formatLocale("-%d元", discountAmount);
        } else {
            binding.couponItem.couponText.setTextColor(ColorHelper.getColor(this, R.color.colorPrimaryText));
            return "选择代金券";
        }
    }

    /**
     * 求出折扣额度
     *
     * @return int
     */
    private int calculateDiscount() {
        discountAmount = 0;
        if (selectedCoupon != null && !StringUtils.isEmpty(selectedCoupon.getDiscountConlimit())) {
            // The coupon applies only when the chosen total reaches its ConditionMoney. With a
            // threshold of 100 and a discount of 10, a preset of 100 gives 10, while a custom 99.5
            // gives 0.
            float totalMoney = isCustomAmount ? getInputAmount() : couponAdapter.getSelectedValue();
            if (totalMoney >= getDiscountThreshold()) {
                discountAmount = selectedCoupon.getDiscountNum();
            }
        }
        return discountAmount;
    }


    private int getDiscountThreshold() {
        return Integer.parseInt(selectedCoupon.getDiscountConlimit());
    }

    private String formatPayableAmount() {
        // Mixing the float input with the discount promotes the result to a floating value, so 100
        // - 10 prints "90.0" and is trimmed to "90". "12.5" stays as it is.
        String payAmount = String.valueOf((isCustomAmount ? getInputAmount() : couponAdapter.getSelectedValue()) - calculateDiscount());
        if (payAmount.endsWith(".0")) {
            payAmount = payAmount.substring(0, payAmount.indexOf("."));
        }
        return payAmount;
    }

    private String getPayableAmountText() {
        // Unlike formatPayableAmount, this keeps the ".0", e.g. "90.0".
        float actualPayAmount = (isCustomAmount ? getInputAmount() : couponAdapter.getSelectedValue()) - calculateDiscount();
        return String.valueOf(actualPayAmount);
    }

    private float getInputAmount() {
        StringBuilder numberText = new StringBuilder(binding.amountSection.amountInput.getText().toString());
        // A blank field counts as 0. "12." parses as 12, ".5" as 0.5, and anything unparseable as
        // 0.
        if (numberText.toString().trim().length() == 0) {
            return 0;
        }
        if (numberText.charAt(0) == '.') {
            numberText.insert(0, '0');
        }
        if (numberText.charAt(numberText.length() - 1) == '.') {
            numberText.deleteCharAt(numberText.length() - 1);
        }
        try {
            return Float.parseFloat(numberText.toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the status checker (wxPayPresenter), not the order creator; the anonymous pay
     * callback uses it.
     */
    static PaymentStatusChecker getPayPresenter(WxPayVoucherActivity payVoucherActivity) {
        return payVoucherActivity.wxPayPresenter;
    }


    static void handleCouponList(WxPayVoucherActivity activity, String result) {
        activity.parseCouponList(result);
    }

    static void handleCouponFailure(WxPayVoucherActivity activity) {
        activity.showCouponError();
    }
}
