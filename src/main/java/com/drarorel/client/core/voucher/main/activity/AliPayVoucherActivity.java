/*
 * Runs a recharge screen where a logged-in user picks a preset amount or types one, applies a
 * coupon and pays through the Alipay SDK. Every change to amount, mode or coupon ends in bindView,
 * which recomputes the discount, the fee text and whether the pay button is enabled; manualInput,
 * inputAmount, selectedCoupon and discountValue carry that shared state. Payment runs from
 * submitPayment through OrderCreator to onOrderCreated, then PaymentManager and
 * PaymentStatusChecker, and on to a result screen started with request code 600 whose outcome
 * comes back in onActivityResult. On start, loadData fetches the user's coupons and switches the
 * coupon panel's ViewAnimator to match the reply.
 */
package com.drarorel.client.core.voucher.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.GridPanelBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.recharge.ui.RechargeAmountAdapter;
import app.recharge2.CouponLabel;
import app.recharge2.OrderCreator;
import app.recharge2.PaymentStatusChecker;
import app.recharge2.RechargeType;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.KeyboardUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.coupon.bean.CouponBean;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import app.pay.PayCallback;
import app.pay.PaymentManager;

import contract.PaymentCallback;
import contract.OrderCallback;

import androidx.core.content.ContextCompat;

import log.Logger;

public class AliPayVoucherActivity extends BaseActivity implements OrderCallback, PaymentCallback, View.OnClickListener {

    /**
     * Set in onOrderCreated and read by the SDK success callback for its transaction code; null
     * until the first order is created.
     */
    public OrderInfo orderInfo = null;
    /**
     * Cache written by getDiscountValue each time it runs; buildOrderParams reads the field
     * directly, so it is only current right after getDiscountValue has run.
     */
    private int discountValue;
    /**
     * Typed amount, used only while manualInput is true; -1 marks an empty field and 0 an
     * unparsable one.
     */
    private float inputAmount;
    private boolean manualInput;
    /**
     * Null until the coupon screen returns one; getDiscountValue yields 0 while it is null.
     */
    private CouponBean selectedCoupon;

    private GridPanelBinding binding;

    private PaymentStatusChecker payResultHandler;
    private OrderCreator paymentRequester;
    private RechargeAmountAdapter amountAdapter;

    /**
     * Without a login it opens the login screen. In manual mode only 0 < amount ≤ 3000 submits;
     * above 3000 shows the range message, and 0 or the empty-field -1 does nothing. A preset
     * amount always submits.
     */
    private void submitPayment() {
        if (AccountPrefs.isLoggedIn()) {
            if (manualInput) {
                if (inputAmount > 0 && inputAmount <= 3000) {
                    // Switches to the waiting child (1) before the request; onOrderCreated and
                    // onOrderFailed switch back to child 0.
                    ViewAnimatorUtils.showChild(binding.animator, 1);
                    paymentRequester.submit(buildOrderParams(true));
                } else if (inputAmount > 3000) {
                    com.lanvarix.utils.library.a_2.h(this, "请输入0-3000之间");
                }
            } else {
                ViewAnimatorUtils.showChild(binding.animator, 1);
                paymentRequester.submit(buildOrderParams(false));
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Shows child 2 of the coupon animator; only coupon-loading failures call it, and the rescan
     * click reloads from there.
     */
    private void showPayFailed() {
        ViewAnimatorUtils.showChild(binding.panelTop.couponAnimator, 2);
    }

    /**
     * Assumes each looked-up substring occurs in its string, with at least ten characters for the
     * highlight and six for the link from where it is found; indexOf returns -1 when it is
     * missing, and setSpan rejects such a range.
     */
    private void bindView() {
        String mark = getString(2131887376);
        int index = mark.indexOf(getString(2131887374));
        SpannableString span = new SpannableString(mark);
        span.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, 2131100256)), index, index + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.panelHeader.headerText.setText(span);

        String protocol = getString(2131887372);
        int select = protocol.indexOf(getString(2131887375));
        SpannableString spans = new SpannableString(protocol);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityNavigator.startGetInvoice(AliPayVoucherActivity.this, getSupportFragmentManager());
            }
        };
        spans.setSpan(clickableSpan, select, select + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, 2131099668)), select, select + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.panelBottom.agreementText.setText(spans);
        binding.panelBottom.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        // getCouponLabel refreshes discountValue and the coupon text colour before the fee lines
        // below read the discount again.
        binding.panelTop.couponText.setText(getCouponLabel());
        ViewUtils2.setTextAppearance(this, binding.panelTop.couponText, 2131689600);

        // Account type 3 puts "$" in front and every other type puts 元 after, so a fee of 90 shows
        // as "$90" or "90元".
        binding.subtitleView.setText((3 == AccountPrefs.getLoginAccountType()) ? TextFormats.formatLocale("$%s", getActualFeeText()) : TextFormats.formatLocale("%s元", getActualFeeText()));
        // The conditional binds before the subtraction, so manual mode tests inputAmount alone
        // while a preset subtracts the discount: preset 100 with discount 10 gives 90, enabled; a
        // manual 0 or empty field (-1) gives the disabled colour and no click.
        binding.titleView.setBackgroundColor(ContextCompat.getColor(this, (manualInput ? inputAmount : amountAdapter.getSelectedValue() - getDiscountValue()) > 0 ? 2131100615 : 2131100593));
        binding.titleView.setClickable((manualInput ? inputAmount : amountAdapter.getSelectedValue() - getDiscountValue()) > 0);
    }

    /**
     * true shows child 3; false resets the prompt text and grey colour and shows child 1.
     * parseVoucherResponse passes true when no unexpired voucher is found or errorcode is 0.
     */
    private void showCouponStatus(boolean found) {
        if (found) {
            ViewAnimatorUtils.showChild(binding.panelTop.couponAnimator, 3);
        } else {
            binding.panelTop.couponText.setText("选择代金券");
            binding.panelTop.couponText.setTextColor(ColorHelper.getColor(this, 2131100428));
            ViewAnimatorUtils.showChild(binding.panelTop.couponAnimator, 1);
        }
    }

    @Override
    public void onCheckFailed(String out_trade_no) {

    }

    @Override
    public void onOrderCreated(OrderInfo xml, OrderParams params) {
        ViewAnimatorUtils.showChild(binding.animator, 0);
        this.orderInfo = xml;
        AlipayPayer alipayRequester = new AlipayPayer();
        AlipayOrder order = new AlipayOrder(orderInfo.AlipayString);
        if (!TextUtils.isEmpty(order.getOrderInfo())) {
            PaymentManager.INSTANCE.pay(alipayRequester, this, order, new PayCallback() {
                @Override
                public void onSuccess() {
                    payResultHandler.check(orderInfo.TransactionCode, "alipay");
                }

                @Override
                public void onError(String errCode, String errText) {
                    com.lanvarix.utils.library.a_2.e(getApplicationContext(), "支付失败：errCode = " + errCode + " errText = " + errText);
                }

                @Override
                public void onCancel() {
                    com.lanvarix.utils.library.a_2.r(getApplicationContext(), "取消支付");
                }
            });
        }
    }

    @Override
    public void onPaymentConfirmed(String order, String discount) {
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, order, getAmountText(), 600, 0, discount);
    }

    @Override
    public void onPaymentUnconfirmed(String order, String discount) {
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, order, getAmountText(), 600, 1, discount);
    }

    @Override
    public void init() {
        initData();
        initView();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558668);
        // Passes this activity as the layout's listener variable, which onClick serves.
        binding.setListener(this);
    }

    private void initView() {
        // The symbol follows the same account-type-3 rule as the subtitle format in bindView.
        binding.panelSide.currencySymbol.setText(3 == AccountPrefs.getLoginAccountType() ? "$" : "￥");
        binding.gridView.setAdapter(amountAdapter);
        binding.gridView.setOnItemClickListener((aav, view, position, id) -> onAmountSelected(aav, view, position, id));
        binding.panelSide.amountInput.addTextChangedListener(new AmountWatcher());
    }

    private void initData() {
        amountAdapter = new RechargeAmountAdapter(this);
        amountAdapter.loadAmounts();
        // Index 2 preselects the third preset amount.
        amountAdapter.setSelectedIndex(2);

        // Both helpers get this activity as their callback, which is why it implements
        // OrderCallback and PaymentCallback.
        paymentRequester = new OrderCreator(this);
        payResultHandler = new PaymentStatusChecker(this);
    }

    /**
     * checked true sends the typed amount as a Float string, so 50 becomes "50.0"; otherwise the
     * adapter's preset string is sent.
     */
    private OrderParams buildOrderParams(boolean checked) {
        OrderParams params = new OrderParams();
        params.setRechargeType(RechargeType.支付宝快捷支付);
        params.setAmount(checked ? Float.toString(inputAmount) : amountAdapter.getSelectedSums());
        // Must run before the next line: getActualFeeText calls getDiscountValue, which refreshes
        // discountValue, and that returns 0 whenever selectedCoupon is null, so the coupon ID
        // below is only read with a coupon set.
        params.setActuFee(getActualFeeText());
        params.setRechargeFlag(discountValue > 0 ? 1 : 0);
        if (discountValue > 0) {
            params.setDiscountType("quan");
            params.setDiscountCouponID(selectedCoupon.getQName());
        }
        Logger.info("sam params -> " + params.toString());
        return params;
    }

    /**
     * Returns true only when the date parses with the pattern and lies strictly after now; an
     * empty date, or an EndTime equal to now, counts as expired.
     */
    private boolean isVoucherValid(String date) {
        boolean close = true;
        if (!StringUtils.isEmpty(date)) {
            try {
                long time = DateUtils2.parseToMillis(date, "yyyy-MM-dd HH:mm:ss");
                long now = DateUtils2.nowMillis();
                close = time <= now;
            } catch (Exception e) {
                // 日期无法解析时视为已过期
            }
        }
        return !close;
    }

    private void loadData() {
        // Child 0 shows while loading. The body is {"openid": ...}; failure shows child 2.
        ViewAnimatorUtils.showChild(binding.panelTop.couponAnimator, 0);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("openid", AccountPrefs.getOpenId());
        String jsonValue = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.userCouponUrl(), jsonValue, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                parseVoucherResponse(response);
            }

            @Override
            public void onFailure(Exception exception) {
                showPayFailed();
            }
        });
    }

    /**
     * With errorcode 1 and non-empty rows, rows is itself JSON text and is parsed again. errorcode
     * 0 is treated as "none usable", and any other code or any exception (bad JSON, or a missing
     * Success that fails to unbox) shows child 2.
     */
    private void parseVoucherResponse(String response) {
        try {
            Logger.info(" sam onSuccess: " + response);
            JSONObject responseObj = JSON.parseObject(response);
            int errCode = responseObj.getIntValue("errorcode");
            String rows = responseObj.getString("rows");
            if (1 == errCode && !StringUtils.isEmpty(rows)) {
                JSONObject rowsObj = JSON.parseObject(rows);
                boolean success = rowsObj.getBoolean("Success");
                JSONArray couponArray = rowsObj.getJSONArray("SuccessResult");
                // Starts true, so Success false or an empty array counts as no usable voucher; the
                // loop stops at the first EndTime still in the future.
                boolean invalid = true;
                if (success && couponArray != null && couponArray.size() > 0) {
                    for (int i = 0; i < couponArray.size(); i++) {
                        JSONObject voucher = couponArray.getJSONObject(i);
                        String date = voucher.getString("EndTime");
                        invalid = !isVoucherValid(date);
                        if (!invalid) {
                            break;
                        }
                    }
                }

                showCouponStatus(invalid);
            } else if (errCode == 0) {
                showCouponStatus(true);
            } else {
                showPayFailed();
            }
        } catch (Exception e) {
            showPayFailed();
        }
    }

    /**
     * Uses the default locale with grouping off: 1234.5 formats as "1234.5", not "1,234.5", and at
     * most three fraction digits are kept. An empty manual field gives -1 minus 0, shown as "-1".
     */
    private String getActualFeeText() {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        double actuFee = manualInput ? (inputAmount - getDiscountValue()) : amountAdapter.getSelectedValue() - getDiscountValue();
        return nf.format(actuFee);
    }

    /**
     * The discount applies only when the coupon has limit text and the amount reaches it: with
     * limit "50" and discount 10, an amount of 100 gives 10 and 30 gives 0. The result is also
     * stored in discountValue.
     */
    private int getDiscountValue() {
        if (selectedCoupon != null && !StringUtils.isEmpty(selectedCoupon.getDiscountConlimit())) {
            boolean result = manualInput ? (inputAmount >= getCouponThreshold()) : (amountAdapter.getSelectedValue() >= getCouponThreshold());
            discountValue = result ? selectedCoupon.getDiscountNum() : 0;
        } else {
            discountValue = 0;
        }

        return discountValue;
    }

    /**
     * Pre-discount amount, passed to the result screen.
     */
    private String getAmountText() {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        double amount = manualInput ? inputAmount : amountAdapter.getSelectedValue();
        return nf.format(amount);
    }

    /**
     * A discount of 10 gives "-$10" for account type 3 and "-10元" otherwise.
     */
    private String getCouponLabel() {
        discountValue = getDiscountValue();
        if (discountValue > 0) {
            binding.panelTop.couponText.setTextColor(ColorHelper.getColor(this, 2131100431));
            return (3 == AccountPrefs.getLoginAccountType()) ? TextFormats.formatLocale("-$%d", discountValue) : TextFormats.formatLocale("-%d元", discountValue);
        } else {
            binding.panelTop.couponText.setTextColor(ColorHelper.getColor(this, 2131100428));
            return "选择代金券";
        }
    }

    private int getCouponThreshold() {
        // The limit text must be an integer; "50.5" or other text throws NumberFormatException
        // from Integer.valueOf.
        return Integer.valueOf(selectedCoupon.getDiscountConlimit());
    }

    /************************************* CALL BACK *************************************/

    private void onAmountSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The last grid cell switches to typed entry; any other cell leaves manual mode. Either
        // way bindView recomputes the fee and the button state.
        amountAdapter.setSelectedIndex(position);
        amountAdapter.notifyDataSetChanged();
        if (position == amountAdapter.getCount() - 1) { // 自定义金额
            manualInput = true;

            // The subtitle stays hidden while the field is empty, since the fee would be computed
            // from -1.
            if (inputAmount < 0 || (binding.panelSide.amountInput.getText().toString().isEmpty())) {
                binding.subtitleView.setVisibility(View.INVISIBLE);
            }
            binding.panelSide.manualLayout.setVisibility(View.VISIBLE);
        } else {
            if (manualInput) {
                manualInput = false;
                // The keyboard is hidden only when leaving manual mode, not on every preset tap.
                KeyboardUtils.hideKeyboard(this);
            }
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.panelSide.manualLayout.setVisibility(View.GONE);
        }
        bindView();
    }

    private void onCouponSelected(Intent intent) {
        if (intent != null) {
            // The coupon arrives as the Serializable extra "CouponBean"; a null intent keeps the
            // previous coupon.
            selectedCoupon = (CouponBean) intent.getSerializableExtra("CouponBean");
            bindView();
        }
    }

    /************************************* 内部类 *************************************/

    public class AmountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims the text before parsing. A delete in it re-enters afterTextChanged with the
            // shorter text, and this outer call then parses the same Editable again.
            formatAmountInput(s);
            if (s.toString().length() > 0) { // 说明用户输入了金额
                try {
                    // "12.5" gives 12.5; text such as "." throws and falls back to 0.
                    inputAmount = Float.valueOf(s.toString());
                } catch (Exception ex) {
                    inputAmount = 0;
                }
                // A value above 3000 is kept so the fee still updates; submitPayment then refuses
                // it.
                if (inputAmount > 3000) {
                    com.lanvarix.utils.library.a_2.h(AliPayVoucherActivity.this, "请输入0-3000之间");
                }
                binding.panelSide.discountLabel.setText(CouponLabel.getLabel(inputAmount));
                binding.subtitleView.setVisibility(View.VISIBLE);
            } else {
                inputAmount = -1;
                binding.subtitleView.setVisibility(View.INVISIBLE);
            }
            bindView();
        }
    }

    /**
     * 固定位置删除多余字符
     */
    public void formatAmountInput(Editable s) {
        // Removes at most one character per call: "12345" loses index 4 and becomes "1234", and
        // "1.234" (dot at 1, three decimals) loses index 4 and becomes "1.23". A dot at index 0,
        // as in ".5", takes the no-dot branch.
        String val = s.toString();
        int index = val.indexOf(".");
        if (index <= 0) {
            if (val.length() <= 4) return;
            s.delete(4, 5);
        } else {
            int decimals = val.length() - index - 1;
            if (decimals > 2) {
                s.delete(index + 3, index + 4);
            }
        }
    }

    /************************************* ACTIVITY CALL BACK *************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the payment finished, so OK is propagated and the screen closes; 1
        // carries a selected coupon.
        if (requestCode == 600) {
            // 600 is the code used when starting the result screen in the payment callbacks.
            switch (resultCode) {
                case RESULT_OK:
                    setResult(RESULT_OK);
                    ActivityNavigator.finish(this);
                    break;
                case 1:
                    onCouponSelected(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // rescan retries coupon loading from the failure child shown by showPayFailed.
            case R.id.rescan:    //重新加载
                loadData();
                break;
            case R.id.request_pay:  //请求支付
                submitPayment();
                break;
            case R.id.coupon_layout:
                ActivityNavigator.startCouponSelect(this);
                break;
            case R.id.toolbar_back:
                ActivityNavigator.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderFailed(String error) {
        // Returns the animator from the waiting child to the form so the user can retry.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        com.lanvarix.utils.library.a_2.e(this, error);
    }
}
