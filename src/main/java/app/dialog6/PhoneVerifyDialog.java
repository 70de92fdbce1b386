/*
 * Certifies a mobile number with a code fetched from the server. All clicks go through onClick.
 * The timer label validates the number, disables itself, starts countDownTimer and sends a GET for
 * a code. The verify button posts Mobile, VerifyCode and the stored login real name.
 * countDownTimer is the shared state: it is ended by onFinish, by onDestroy, or by a code response
 * whose ErrorCode is E0000, and each of these except onDestroy re-enables the label. A successful
 * post dismisses the dialog and then calls the optional listener.
 */
package app.dialog6;

import app.util.TextFormats;
import com.lanvarix.utils.library.RegexUtils;
import app.copy.ToastUtils;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.account2.AccountPrefs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import java.util.Objects;

import okhttp3.Headers;

public final class PhoneVerifyDialog extends com.lanvarix.cube.library.b_2<PhoneVerifyDialog> implements View.OnClickListener {

    /**
     * Single shared instance through which callers open the dialog.
     */
    public static final Companion Companion = new Companion();

    /**
     * These view fields are assigned only in initView. Every use null-checks them because they are
     * null before the view exists.
     */
    private AppCompatEditText phoneInput;
    private AppCompatEditText codeInput;
    private AppCompatTextView timerText;
    private LinearLayoutCompat codeLayout;

    private OnVerifiedListener listener;

    /**
     * Checks run in order, first empty and then mobile format. Each failure shows a message and
     * returns before the timer starts. A null Editable becomes the string "null", which is not
     * empty, so only the format check can reject that case.
     */
    private void requestVerifyCode() {
        if (TextUtils.isEmpty(String.valueOf(phoneInput != null ? phoneInput.getText() : null))) {
            ToastUtils.showShort(getContext(), "请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileNumber(String.valueOf(phoneInput != null ? phoneInput.getText() : null))) {
            ToastUtils.showShort(getContext(), "请填写正确的手机号码");
            return;
        }
        // The countdown starts before the request is sent. Disabling the label stops further taps
        // from starting a second countdown while this one runs.
        countDownTimer.start();
        String phone = String.valueOf(phoneInput != null ? phoneInput.getText() : null);
        if (codeInput != null) {
            codeInput.requestFocus();
        }
        if (timerText != null) {
            timerText.setEnabled(false);
        }
        sendVerifyCodeRequest(phone);
    }

    private void initView() {
        codeInput = findViewById(R.id.security_code);
        timerText = findViewById(R.id.security_timer);
        phoneInput = findViewById(R.id.security_phone);
        codeLayout = findViewById(R.id.code_layout);
        ((AppCompatImageView) findViewById(R.id.security_cancel)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.security_timer)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.security_verify)).setOnClickListener(this);
    }

    /**
     * A network error only shows a failure message and leaves the countdown running. In a parsed
     * response, only ErrorCode equal to "E0000" cancels the countdown and restores the label's
     * text and enabled state. Any other code lets the timer run to onFinish.
     */
    private void sendVerifyCodeRequest(String phone) {
        HttpRequests.getWithUid(ApiUrls.securityCodeUrl(phone), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                ToastUtils.showShort(PhoneVerifyDialog.this.getContext(), "验证码获取失败");
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                JSONObject msg = JSON.parseObject(response);
                if (Objects.equals("E0000", msg.get("ErrorCode"))) {
                    countDownTimer.cancel();
                    if (timerText != null) {
                        timerText.setEnabled(true);
                    }
                    if (timerText != null) {
                        timerText.setText("获取验证码");
                    }
                }
            }
        });
    }

    /**
     * Uses the same phone checks as requestVerifyCode, plus a check that the code is not empty.
     * codeLayout is shown only while the post is outstanding; both callbacks hide it again.
     */
    private void submitVerifyCode() {
        if (TextUtils.isEmpty(String.valueOf(phoneInput != null ? phoneInput.getText() : null))) {
            ToastUtils.showShort(requireContext(), "请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileNumber(String.valueOf(phoneInput != null ? phoneInput.getText() : null))) {
            ToastUtils.showShort(getContext(), "请填写正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(codeInput != null ? codeInput.getText() : null))) {
            ToastUtils.showShort(requireContext(), "请输入验证码");
            return;
        }
        if (codeLayout != null) {
            codeLayout.setVisibility(View.VISIBLE);
        }
        String code = String.valueOf(codeInput != null ? codeInput.getText() : null);
        String mobile = String.valueOf(phoneInput != null ? phoneInput.getText() : null);
        JSONObject params = new JSONObject();
        params.put("Mobile", mobile);
        params.put("VerifyCode", code);
        // The account's stored real name is sent with the number and code.
        params.put("UserName", AccountPrefs.getLoginRealName());
        HttpRequests.postJsonWithPayload(ApiUrls.certAuthMobileUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (codeLayout != null) {
                    codeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                if (codeLayout != null) {
                    codeLayout.setVisibility(View.GONE);
                }
                JSONObject object = JSON.parseObject(response);
                int errCode = object.getIntValue("Code");
                String errMsg = object.getString("Message");
                boolean result = object.getBooleanValue("Success");
                // Success needs both Code == 1 and Success true. For example, Code 1 with Success
                // false takes the else branch and shows Message, or a fallback text when Message
                // is empty. fastjson2 reads missing keys as 0 and false, so a response without
                // these fields fails.
                if (errCode == 1 && result) {
                    // The dialog is dismissed before the listener is notified and before the
                    // success message is shown.
                    PhoneVerifyDialog.this.dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onVerified();
                    }
                    ToastUtils.showShort(PhoneVerifyDialog.this.getContext(), "认证成功");
                } else {
                    ToastUtils.showShort(PhoneVerifyDialog.this.getContext(), TextUtils.isEmpty(errMsg) ? "认证失败" : errMsg);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.phone_verify_dialog2;
    }

    public PhoneVerifyDialog setListener(OnVerifiedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops pending ticks and onFinish from updating timerText after the
        // dialog is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.security_verify) {
            submitVerifyCode();
        } else if (id == R.id.security_timer) {
            requestVerifyCode();
        } else if (id == R.id.security_cancel) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Runs for 60 000 ms and ticks every 1000 ms. The label uses integer division, e.g. 59 500 /
     * 1000 = 59, shown as "59s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (timerText != null) {
                timerText.setText(TextFormats.formatLocale("%ds", (millisUntilFinished / 1000)));
            }
        }

        @Override
        public void onFinish() {
            if (timerText != null) {
                timerText.setEnabled(true);
            }
            if (timerText != null) {
                timerText.setText("获取验证码");
            }
        }

    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run after super.onViewCreated, because it looks up the views of the newly
        // created layout.
        initView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds a fresh dialog with setCanceledOnTouch(false), centred and with
         * animation 0, and stores the listener before show.
         */
        public void show(@NonNull FragmentManager fragmentManager, @Nullable OnVerifiedListener listener) {
            new PhoneVerifyDialog()
                    .setCanceledOnTouch(false)
                    .setAnimation(0)
                    .setListener(listener)
                    .setGravity(Gravity.CENTER)
                    .show(fragmentManager);
        }
    }

    /**
     * Called only after a successful certification response.
     */
    public interface OnVerifiedListener {
        void onVerified();
    }
}
