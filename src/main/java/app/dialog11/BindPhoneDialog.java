/*
 * Binds a mobile number to the logged-in account through a dialog with phone and code fields. The
 * send-code button checks the phone, starts a 60-second countdown that disables the button and
 * relabels it each second, then requests a code by GET. The submit button checks both fields,
 * shows the progress layout and posts the number, the code and the stored real name as JSON. It
 * dismisses the dialog only when the reply has Code 1 and Success true. The views and the single
 * timer are shared by the click handlers and the network callbacks, and the callbacks reach them
 * through the static accessors.
 */
package app.dialog11;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.copy.ToastUtils;
import app.net2.HttpRequests;
import app.util.StringReplacer;
import app.util.TextFormats;

/**
 * The dialog is its own click listener for the close, submit and send-code views, and onClick
 * dispatches on the view id.
 */
public final class BindPhoneDialog extends b_2<BindPhoneDialog> implements View.OnClickListener {

    /**
     * Callers open the dialog through this static holder's show method.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The send-code button is null until initView runs, so every use checks for null. Its enabled
     * state and label are driven both by the countdown and by the code-request reply.
     */
    private AppCompatTextView vCodeGet;
    private AppCompatEditText code;
    private AppCompatEditText phone;
    private LinearLayoutCompat progressLayout;

    /**
     * Runs 60000 ms in 1000 ms steps. The same instance is restarted by each code request and
     * cancelled in onDestroy or on an E0000 reply. onFinish re-enables the button and restores its
     * original label.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onFinish() {
            View view = getSendCodeButton(BindPhoneDialog.this);
            if (view != null) {
                view.setEnabled(true);
            }
            TextView button = getSendCodeButton(BindPhoneDialog.this);
            if (button != null) {
                button.setText("获取短信验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView view = getSendCodeButton(BindPhoneDialog.this);
            if (view != null) {
                // Integer division truncates, so 59999 ms remaining shows as 59.
                view.setText(TextFormats.formatLocale("%ds后重发", millisUntilFinished / 1000));
            }
        }
    };

    /**
     * These static accessors let the anonymous timer and callback classes reach the dialog's
     * private fields. Each view accessor may return null before initView has run.
     */
    public static final AppCompatTextView getSendCodeButton(BindPhoneDialog dialog) {
        return dialog.vCodeGet;
    }

    public static final LinearLayoutCompat getProgressLayout(BindPhoneDialog dialog) {
        return dialog.progressLayout;
    }

    public static final CountDownTimer getCountDownTimer(BindPhoneDialog dialog) {
        return dialog.countDownTimer;
    }

    /**
     * An empty or invalid number shows a toast and returns before the timer starts, so the button
     * stays usable. When the field is null, String.valueOf yields "null", which is not empty, so
     * that case falls through to the format check.
     */
    private final void requestCode() {
        AppCompatEditText phoneField = phone;
        if (TextUtils.isEmpty(String.valueOf(phoneField != null ? phoneField.getText() : null))) {
            ToastUtils.showShort(getContext(), "请输入手机号");
            return;
        }
        AppCompatEditText phoneCheck = phone;
        if (!StringReplacer.isValidPhone(String.valueOf(phoneCheck != null ? phoneCheck.getText() : null))) {
            ToastUtils.showShort(getContext(), "请填写正确的手机号码");
            return;
        }
        // The countdown starts before the request is sent, so the button is already counting while
        // the GET is in flight. Focus then moves to the code field.
        countDownTimer.start();
        AppCompatEditText phoneField2 = phone;
        String phone = String.valueOf(phoneField2 != null ? phoneField2.getText() : null);
        AppCompatEditText codeField2 = code;
        if (codeField2 != null) {
            codeField2.requestFocus();
        }
        AppCompatTextView vCodeGet = this.vCodeGet;
        if (vCodeGet != null) {
            // Disabling the button blocks repeat requests until onFinish or an E0000 reply enables
            // it again.
            vCodeGet.setEnabled(false);
        }
        fetchVerifyCode(phone);
    }

    /**
     * The number travels in the URL from ApiUrls.securityCodeUrl, sent through
     * HttpRequests.getWithUid. A transport error only shows a toast and leaves the countdown
     * running. Any reply other than E0000 also leaves the countdown to finish on its own.
     */
    private final void fetchVerifyCode(String phone) {
        HttpRequests.getWithUid(ApiUrls.securityCodeUrl(phone), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                ToastUtils.showShort(BindPhoneDialog.this.getContext(), "验证码获取失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                // Intrinsics.areEqual calls equals on the non-null "E0000", so a reply with no
                // ErrorCode field counts as not matching.
                if (Intrinsics.areEqual("E0000", JSON.parseObject(responseBody).get("ErrorCode"))) {
                    getCountDownTimer(BindPhoneDialog.this).cancel();
                    View view = getSendCodeButton(BindPhoneDialog.this);
                    if (view != null) {
                        view.setEnabled(true);
                    }
                    TextView button = getSendCodeButton(BindPhoneDialog.this);
                    if (button != null) {
                        button.setText("获取短信验证码");
                    }
                }
            }
        });
    }

    /**
     * Looks up views in the layout from initContentView and routes the close, submit and send-code
     * clicks to onClick. It must run before any click or callback uses the fields.
     */
    private final void initView() {
        vCodeGet = findViewById(R.id.verify_code_get);
        code = (AppCompatEditText) findViewById(R.id.code);
        phone = (AppCompatEditText) findViewById(R.id.phone);
        progressLayout = findViewById(R.id.progress_layout);

        AppCompatImageView aciv = findViewById(R.id.close);
        aciv.setOnClickListener(this);
        AppCompatTextView tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        AppCompatTextView tvCG = findViewById(R.id.verify_code_get);
        tvCG.setOnClickListener(this);
    }

    /**
     * Checks, in order, that the phone is present, that it passes isValidPhone, and that a code
     * was entered, stopping at the first failure with a toast. The format of the code is not
     * checked.
     */
    private final void submitBind() {
        AppCompatEditText phoneField = phone;
        if (TextUtils.isEmpty(String.valueOf(phoneField != null ? phoneField.getText() : null))) {
            ToastUtils.showShort(requireContext(), "请输入手机号");
            return;
        }
        AppCompatEditText phoneCheck = phone;
        if (!StringReplacer.isValidPhone(String.valueOf(phoneCheck != null ? phoneCheck.getText() : null))) {
            ToastUtils.showShort(getContext(), "请填写正确的手机号码");
            return;
        }
        AppCompatEditText codeField = code;
        if (TextUtils.isEmpty(String.valueOf(codeField != null ? codeField.getText() : null))) {
            ToastUtils.showShort(requireContext(), "请输入验证码");
            return;
        }
        View progress = progressLayout;
        if (progress != null) {
            // The progress layout covers the whole request and is hidden with View.GONE in both
            // callbacks.
            progress.setVisibility(View.VISIBLE);
        }
        AppCompatEditText codeField2 = code;
        String code = String.valueOf(codeField2 != null ? codeField2.getText() : null);
        AppCompatEditText phoneField2 = phone;
        String phone = String.valueOf(phoneField2 != null ? phoneField2.getText() : null);

        JSONObject paramsObject = new JSONObject();
        paramsObject.put("Mobile", phone);
        paramsObject.put("VerifyCode", code);
        // UserName comes from the login real name stored in AccountPrefs, not from any field of
        // this dialog.
        paramsObject.put("UserName", AccountPrefs.getLoginRealName());

        HttpRequests.postJsonWithPayload(ApiUrls.certAuthMobileUrl(), paramsObject.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                View view = getProgressLayout(BindPhoneDialog.this);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                View view = getProgressLayout(BindPhoneDialog.this);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }

                JSONObject jsonObject = JSON.parseObject(responseBody);
                int responseCode = jsonObject.getIntValue("Code");
                String responseMessage = jsonObject.getString("Message");
                boolean responseSuccess = jsonObject.getBooleanValue("Success");

                // Both conditions must hold, so Code 1 with Success false counts as a failure.
                // getIntValue and getBooleanValue return 0 and false for absent keys, so a reply
                // missing either key also fails.
                if (responseCode == 1 && responseSuccess) {
                    BindPhoneDialog.this.dismissAllowingStateLoss();
                    ToastUtils.showShort(BindPhoneDialog.this.getContext(), "提交成功");
                } else {
                    // The server's Message is shown when it is non-empty; otherwise the generic
                    // failure text is shown.
                    ToastUtils.showShort(BindPhoneDialog.this.getContext(), TextUtils.isEmpty(responseMessage) ? "提交失败" : responseMessage);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_for_bind_phone;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.verify_code_get:
                requestCode();
                break;
            case R.id.tv_submit:
                submitBind();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the views after the dialog is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Configures a new dialog through the base-class setters (centre gravity, cancelable true,
         * cancel-on-touch false, animation 0) and shows it on the given manager.
         */
        public final void show(FragmentManager fragmentManager) {
            new BindPhoneDialog()
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(true)
                    .setCanceledOnTouch(false)
                    .setAnimation(0)
                    .show(fragmentManager);
        }

        /**
         * Ignores its marker argument and delegates to the private constructor. The static
         * Companion field is built through this constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

}
