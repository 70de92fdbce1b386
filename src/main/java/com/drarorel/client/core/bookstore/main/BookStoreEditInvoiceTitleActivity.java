/*
 * Lets the user add a new invoice title or edit an existing one, then hands the result back to the
 * caller. init reads the mode and an optional serialized bean from the launching intent. When no
 * bean is given it creates a blank one of type 2, then fills the form from it. Submitting
 * validates the fields and posts them to the add or update endpoint; when the default switch needs
 * changing it then calls the set- or cancel-default endpoint, and finishEdit copies the form back
 * into the bean and closes with RESULT_OK. A separate SMS request is guarded by a 60-second
 * countdown that keeps the send button disabled until it ends or the request fails.
 */
package com.drarorel.client.core.bookstore.main;

import app.net.api.ApiUrls;

import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.login2.LoadingController;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.BSI.BSI0100;
import com.drarorel.client.core.base.main.BaseActivity;

import app.activity.ActivityNavigator;
import app.cart.CartSettings;
import app.copy.ToastUtils;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.theme.ThemeResources;
import app.binding.SettingsFormBinding;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

import log.Logger;

public final class BookStoreEditInvoiceTitleActivity extends BaseActivity implements View.OnClickListener {
    /** 操作的类型（新增或编辑） */
    private int sourceType;
    /** 模型数据 */
    private BSI0100 bean;
    /** 发票抬头设置界面的UI */
    private SettingsFormBinding binding;
    /** 加载弹窗 */
    private LoadingController loadingDialog;
    /** 验证码计时器（验证码60s后重新发送） */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        // Called once per second while counting; the button shows the remaining whole seconds,
        // truncated by integer division.
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left: 60000 / 1000 = 60, so the label starts at "60s后重发".
            binding.optionValue.setText(TextFormats.formatLocale("%ds后重发", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables the send button that sendVerificationCode disabled, so a new code can be
            // requested once the countdown runs out.
            binding.optionValue.setEnabled(true);
            binding.optionValue.setText("发送验证码");
        }
    };

    /**
     * Applies the look of an invoice type: type 2 shows footerLayout and gives footerValue the
     * highlighted drawable and red text, while any other value, null included, hides footerLayout
     * and highlights footerHint instead. The type is stored in the bean only when both are
     * non-null, so a null type changes the view but leaves the bean as it was.
     */
    private void switchInvoiceType(Integer type) {
        if (type == null || type != 2) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.footerHint.setBackground(ThemeResources.getDrawable(this, 2131231485));
            binding.footerValue.setBackground(ThemeResources.getDrawable(this, 2131231483));
            binding.footerHint.setTextColor(Color.parseColor("#FA2C19"));
            binding.footerValue.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.footerValue.setBackground(ThemeResources.getDrawable(this, 2131231485));
            binding.footerHint.setBackground(ThemeResources.getDrawable(this, 2131231483));
            binding.footerValue.setTextColor(Color.parseColor("#FA2C19"));
            binding.footerHint.setTextColor(Color.parseColor("#333333"));
        }
        if (type != null && bean != null)
            bean.setInvoiceType(type);
    }

    private void prepData() {
        // TYPE falls back to 0, which submitForm treats as adding a new title; BEAN may be absent,
        // leaving bean null until initData fills it in.
        sourceType = getIntent().getIntExtra("TYPE", 0);
        bean = (BSI0100) getIntent().getSerializableExtra("BEAN");
    }

    @Override
    public void init() {
        // prepData must run first because initData and initView both read the mode and bean it
        // sets.
        prepData();
        initData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558514);
        binding.setClickListener(this);
    }

    @Override
    public boolean isBarDarkMode() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id = (v == null) ? null : v.getId();
        // Either of these two views leaves the screen without setting a result.
        if ((id != null && id == 2131363844) || (id != null && id == 2131364969)) {
            onBackPressed();
        } else if (id != null && id == 2131373324) {
            switchInvoiceType(2);
        } else if (id != null && id == 2131373325) {
            switchInvoiceType(1);
        } else if (id != null && id == 2131373072) {
            submitForm();
        } else if (id != null && id == 2131372711) {
            sendVerificationCode();
        }
    }

    /** 初始化数据 */
    private void initData() {
        // A new title starts as type 2 with the default flag 0, so the form opens on the type that
        // requires a tax number, with the default switch off.
        if (bean == null) {
            bean = new BSI0100();
            bean.setInvoiceType(2);
            bean.setDefault(0);
        }
    }

    /** 初始化视图 */
    private void initView() {
        loadingDialog = new LoadingController(getSupportFragmentManager());
        // In edit mode one of the two type views is hidden according to the stored type, e.g. a
        // stored type 1 hides footerValue; add mode keeps both visible.
        if (sourceType == 1) {
            if (bean != null && bean.getInvoiceType() == 2) {
                binding.footerHint.setVisibility(View.GONE);
            } else if (bean != null && bean.getInvoiceType() == 1) {
                binding.footerValue.setVisibility(View.GONE);
            }
        }
        switchInvoiceType(bean == null ? null : bean.getInvoiceType());
        binding.emailInput.setText(bean == null ? null : bean.getCompanyName());
        binding.noteInput.setText(bean == null ? null : bean.getTaxNumber());
        binding.addressInput.setText(bean == null ? null : bean.getRemark());
        // The switch is on when the stored flag is anything but 0; updateInvoiceTitle later
        // compares the switch with this same expression to detect a change.
        binding.enableSwitch.setChecked((bean == null || bean.isDefault() != 0));
    }

    /** 校验表单数据 */
    private boolean validateForm() {
        // Checks run in a fixed order and stop at the first failure, showing exactly one toast for
        // it; the title must be non-empty after trimming.
        String emailAddress = StringsKt.trim(String.valueOf(binding.emailInput.getText())).toString();
        if (StringUtils.isEmpty(emailAddress)) {
            ToastUtils.showShort(this, "请填写发票抬头");
        } else if (bean != null && bean.getInvoiceType() == 2) {
            String taxNumber = StringsKt.trim(String.valueOf(binding.noteInput.getText())).toString();
            if (StringUtils.isEmpty(taxNumber)) {
                ToastUtils.showShort(this, "请填写纳税人识别号");
            } else if (!CartSettings.api.isValidIdNumber(taxNumber)) {
                ToastUtils.showShort(this, "纳税人识别号格式错误，请检查");
            } else {
                String mobile = StringsKt.trim(String.valueOf(binding.phoneInput.getText())).toString();
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.showShort(this, "请输入手机号");
                } else if (!StringReplacer.isValidPhone(mobile)) {
                    ToastUtils.showShort(this, "请输入正确的手机号");
                } else {
                    String smsCode = StringsKt.trim(String.valueOf(binding.nameInput.getText())).toString();
                    if (StringUtils.isEmpty(smsCode)) {
                        ToastUtils.showShort(this, "请输入验证码");
                    } else {
                        return true;
                    }
                }
            }
        } else {
            // Any other type skips the tax number but still needs a valid phone and a non-empty
            // SMS code.
            String mobile = StringsKt.trim(String.valueOf(binding.phoneInput.getText())).toString();
            if (StringUtils.isEmpty(mobile)) {
                ToastUtils.showShort(this, "请输入手机号");
            } else if (!StringReplacer.isValidPhone(mobile)) {
                ToastUtils.showShort(this, "请输入正确的手机号");
            } else {
                String smsCode = StringsKt.trim(String.valueOf(binding.nameInput.getText())).toString();
                if (StringUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort(this, "请输入验证码");
                } else {
                    return true;
                }
            }
        }
        // Reached after any failed check; true comes only from the two innermost branches.
        return false;
    }

    /** 发送验证码 */
    private void sendVerificationCode() {
        // The phone is checked the same way as in validateForm, so no request is sent for a number
        // the form would reject.
        String phone = StringsKt.trim(String.valueOf(binding.phoneInput.getText())).toString();
        if (TextUtils.isEmpty(phone))  {
            ToastUtils.showShort(this, "请输入手机号");
        } else if (!StringReplacer.isValidPhone(phone)) {
            ToastUtils.showShort(this, "请输入正确的手机号");
        } else {
            // The countdown starts and the button is disabled before the request goes out, so
            // repeated taps cannot send again; onError and a non-200 response undo both.
            countDownTimer.start();
            binding.nameInput.requestFocus();
            binding.optionValue.setEnabled(false);
            requestVerificationCode(phone);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no further ticks write to the binding once the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /** 请求验证码 */
    private void requestVerificationCode(String mobile) {
        // Holds the mobile number as the only request parameter.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        HttpRequests.getWithParams(ApiUrls.invoiceSmsUrl(), params, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                ToastUtils.showShort(BookStoreEditInvoiceTitleActivity.this, "验证码获取失败");
                countDownTimer.cancel();
                binding.optionValue.setEnabled(true);
                binding.optionValue.setText("发送验证码");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.info("发票短信：" + result);
                JSONObject json = JSON.parseObject(result);
                // Objects.equals matches only when the parsed code is an Integer equal to 200; any
                // other code, or a string "200", shows the server's msg and resets the countdown
                // and button.
                Object code = json.get("code");
                String message = json.getString("msg");
                if (Objects.equals(code, 200))return;
                ToastUtils.showShort(BookStoreEditInvoiceTitleActivity.this, message);
                countDownTimer.cancel();
                binding.optionValue.setEnabled(true);
                binding.optionValue.setText("发送验证码");
            }
        });
    }

    /** 提交处理 */
    private void submitForm() {
        // Nothing is sent unless validateForm passes; after that, a mode other than 0 or 1 does
        // nothing.
        if (!validateForm()) return;
        switch (sourceType) {
            case 0:
                submitNewInvoiceTitle();
                break;
            case 1:
                updateInvoiceTitle();
                break;
        }
    }

    /** 更新发票抬头 */
    private void updateInvoiceTitle() {
        // The loading dialog is shown before the id check and dismissed again if the bean has no
        // id, so no request is made without one.
        if (loadingDialog != null)loadingDialog.showWithMessage("");
        if (StringUtils.isEmpty(bean == null ? null : bean.getId())) {
            if (loadingDialog != null)loadingDialog.dismiss();
            return;
        }
        JSONObject body = new JSONObject();
        body.put("id", bean == null ? null : bean.getId());
        // invoiceType comes from the bean, which switchInvoiceType keeps current, while the text
        // fields are read trimmed from the form.
        body.put("invoiceType", bean == null ? null : bean.getInvoiceType());
        body.put("companyName", StringsKt.trim(String.valueOf(binding.emailInput.getText())).toString());
        body.put("taxNumber", StringsKt.trim(String.valueOf(binding.noteInput.getText())).toString());
        body.put("remark", StringsKt.trim(String.valueOf(binding.addressInput.getText())).toString());
        body.put("mobile", StringsKt.trim(String.valueOf(binding.phoneInput.getText())).toString());
        body.put("code", StringsKt.trim(String.valueOf(binding.nameInput.getText())).toString());
        HttpRequests.postJsonWithPayload(ApiUrls.updateInvoiceTitleUrl(), body.toJSONString(), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                if (loadingDialog != null)loadingDialog.dismiss();
                ToastUtils.showShort(BookStoreEditInvoiceTitleActivity.this, "提交失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.info("修改发票抬头：" + result);
                int code = JSON.parseObject(result).getIntValue("code");
                if (code == 200) {
                    // bean.isDefault still holds the value loaded at start, because only
                    // finishEdit writes the switch back. Example: stored 0 with the switch checked
                    // gives true != false, so setDefaultInvoice runs; if the switch matches, the
                    // screen closes at once.
                    if (binding.enableSwitch.isChecked() != (bean == null || bean.isDefault() != 0)) {
                        setDefaultInvoice(bean.getId());
                    } else {
                        finishEdit(true);
                    }
                } else {
                    if (loadingDialog != null)loadingDialog.dismiss();
                    ToastUtils.showShort(BookStoreEditInvoiceTitleActivity.this, "提交失败");
                }
            }
        });
    }

    /** 设置默认发票抬头 */
    private void setDefaultInvoice(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The switch state picks the endpoint: checked makes this id the default, unchecked
        // cancels it.
        String url = binding.enableSwitch.isChecked() ? ApiUrls.setDefaultInvoiceTitleUrl(id) : ApiUrls.cancelDefaultInvoiceTitleUrl(id);
        HttpRequests.postParamsWithLid(url, params, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                // A failure here still closes with a result, because the add or update that came
                // before it already returned 200.
                if (loadingDialog != null)loadingDialog.dismiss();
                finishEdit(true);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.info("设置默认抬头：" + result);
                if (loadingDialog != null)loadingDialog.dismiss();
                JSON.parseObject(result).getIntValue("code");
                finishEdit(true);
            }
        });
    }

    /** 提交新的发票抬头 */
    private void submitNewInvoiceTitle() {
        if (loadingDialog != null)loadingDialog.showWithMessage("");
        JSONObject body = new JSONObject();
        // Same body as the update request but without an id; the new id is read from the
        // response's data field.
        body.put("invoiceType", bean == null ? null : bean.getInvoiceType());
        body.put("companyName", StringsKt.trim(String.valueOf(binding.emailInput.getText())).toString());
        body.put("taxNumber", StringsKt.trim(String.valueOf(binding.noteInput.getText())).toString());
        body.put("remark", StringsKt.trim(String.valueOf(binding.addressInput.getText())).toString());
        body.put("mobile", StringsKt.trim(String.valueOf(binding.phoneInput.getText())).toString());
        body.put("code", StringsKt.trim(String.valueOf(binding.nameInput.getText())).toString());
        HttpRequests.postJsonWithPayload(ApiUrls.addInvoiceTitleUrl(), body.toJSONString(), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                if (loadingDialog != null)loadingDialog.dismiss();
                ToastUtils.showShort(BookStoreEditInvoiceTitleActivity.this, "提交失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.info("新增发票抬头：" + result);
                if (loadingDialog != null)loadingDialog.dismiss();
                JSONObject json = JSON.parseObject(result);
                if (json.getIntValue("code") != 200) {
                    ToastUtils.showShort(BookStoreEditInvoiceTitleActivity.this, "提交失败");
                } else {
                    String id = json.getString("data");
                    // A 200 code without an id in data is shown as a failure and the screen stays
                    // open.
                    if (id == null || StringUtils.isEmpty(id)) {
                        ToastUtils.showShort(BookStoreEditInvoiceTitleActivity.this, "提交失败");
                    } else if (binding.enableSwitch.isChecked()) {
                        setDefaultInvoice(id);
                    } else {
                        finishEdit(true);
                    }
                }
            }
        });
    }

    /** 关闭当前窗口并返回处理结果 */
    private void finishEdit(boolean needUpdate) {
        // Copies the trimmed title, tax number and remark and the switch state into the bean and
        // returns it under BEAN with RESULT_OK; the phone and SMS code are not kept in the bean.
        if (needUpdate) {
            Intent intent = new Intent();
            if (bean != null)bean.setCompanyName(StringsKt.trim(String.valueOf(binding.emailInput.getText())).toString());
            if (bean != null)bean.setTaxNumber(StringsKt.trim(String.valueOf(binding.noteInput.getText())).toString());
            if (bean != null)bean.setRemark(StringsKt.trim(String.valueOf(binding.addressInput.getText())).toString());
            if (bean != null)bean.setDefault(binding.enableSwitch.isChecked() ? 1 : 0);
            intent.putExtra("BEAN", bean);
            setResult(RESULT_OK, intent);
        }
        // Dismissed here as well because some paths arrive with the dialog still showing, such as
        // an update that needs no default change.
        if (loadingDialog != null)loadingDialog.dismiss();
        ActivityNavigator.finish(this);
    }

    /**
     * Holder with no state; the private constructor makes this field its only instance.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
        }
    }
}
