/*
 * Lets the user bind a phone number with an SMS-style verification code. The get-code button first
 * checks the trimmed number with RegexUtils.isMobile, then requests a code and disables itself
 * until a 60-second countdown finishes. Both inputs feed onTextChanged, which enables the bind
 * button only when the number is valid and the code fits the pattern of 4 to 8 digits. Submitting
 * posts the number, the code and the login real name. On a response code of 200 it notifies the
 * listener, marks the account verified in AccountPrefs and dismisses. Every view field is null
 * until initView runs, and each access goes through an Intrinsics check that throws if the field
 * is still unset.
 */
package app.publish;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import com.lanvarix.utils.library.RegexUtils;
import app.util.StringUtils;
import app.util.TextFormats;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cube.library.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class BindPhoneDialog extends BaseDialog<BindPhoneDialog> implements View.OnClickListener, TextWatcher {

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Attaches the listener and makes the dialog cancelable before showing it; checkNotNull
         * throws if the chained setters return null.
         */
        public final void show(FragmentManager manager, OnPhoneBoundListener listener) {
            BindPhoneDialog dialog = new BindPhoneDialog().setListener(listener).setCancelAble(true);
            Intrinsics.checkNotNull(dialog);
            dialog.show(manager);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Receives the phone number only after the server accepts the binding.
     */
    public interface OnPhoneBoundListener {
        void onBound(String phone);
    }

    private TextView bindAction;

    private ImageView clearView;

    private TextView getCodeView;

    private EditText codeInput;

    private EditText mobileInput;

    private OnPhoneBoundListener listener;

    private LinearLayoutCompat processView;

    /**
     * Shared by startCountdown, which starts it, and onDestroyView, which cancels it. It runs for
     * 60000 ms and ticks every 1000 ms.
     */
    private CountDownTimer countdownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onFinish() {
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
            // assignment after it is never reached; the same pattern appears throughout this
            // class.
            TextView textView = getCodeView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGetCodeView");
                textView = null;
            }
            // When the countdown ends, the get-code button is enabled again and shows its resend
            // label.
            textView.setEnabled(true);
            TextView textView2 = getCodeView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGetCodeView");
            }
            textView2.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView textView = getCodeView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGetCodeView");
                textView = null;
            }
            // Shows whole seconds left; for example, 59400 ms remaining is shown as 59 because the
            // division truncates.
            textView.setText(TextFormats.formatLocale("%dS后重发", Long.valueOf(millisUntilFinished / 1000)));
        }
    };

    /**
     * Runs only after a 200 response; the listener is optional, but the toast, the verify flag and
     * the dismiss always happen.
     */
    private final void onBindSuccess() {
        if (this.listener != null) {
            OnPhoneBoundListener onPhoneBoundListener = this.listener;
            Intrinsics.checkNotNull(onPhoneBoundListener);
            EditText editText = this.mobileInput;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInputMobileView");
                editText = null;
            }
            // Passes the field's text as typed, not the trimmed value that was sent in the
            // request.
            onPhoneBoundListener.onBound(editText.getText().toString());
        }
        ToastUtils.showShort(getContext(), "成功绑定手机号");
        AccountPrefs.setVerify(true);
        dismissAllowingStateLoss();
    }

    /**
     * Looks up each numeric view ID, stores the view in its field and wires the click and text
     * listeners; checkNotNullExpressionValue throws if a lookup returns null.
     */
    private final void initView() {
        View findViewById = findViewById(2131363935);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.mobileInput = (EditText) findViewById;
        View findViewById2 = findViewById(2131363933);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.codeInput = (EditText) findViewById2;
        View findViewById3 = findViewById(2131363929);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.clearView = (ImageView) findViewById3;
        View findViewById4 = findViewById(2131363931);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.getCodeView = (TextView) findViewById4;
        View findViewById5 = findViewById(2131363927);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.bindAction = (TextView) findViewById5;
        View findViewById6 = findViewById(2131363938);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.processView = (LinearLayoutCompat) findViewById6;
        View view = null;
        View view2 = this.clearView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClearView");
            view2 = null;
        }
        view2.setOnClickListener(this);
        view2 = this.bindAction;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBindActionView");
            view2 = null;
        }
        view2.setOnClickListener(this);
        view2 = this.getCodeView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGetCodeView");
            view2 = null;
        }
        view2.setOnClickListener(this);
        // This view is not stored in a field; its clicks reach the dismiss case in onClick.
        findViewById(2131363930).setOnClickListener(this);
        TextView textView = this.codeInput;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputCodeView");
            textView = null;
        }
        // Both inputs share this watcher, so editing either one re-runs onTextChanged.
        textView.addTextChangedListener(this);
        textView = this.mobileInput;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputMobileView");
        } else {
            view = textView;
        }
        ((TextView) view).addTextChangedListener(this);
    }

    /**
     * Validates both fields locally and sends a request only if both pass, showing a toast and
     * stopping at the first failure.
     */
    private final void submitBind() {
        int blank;
        EditText editText = this.mobileInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputMobileView");
            editText = null;
        }
        // trim surrounding whitespace
        String mobileText = editText.getText().toString();
        int last = mobileText.length() - 1;
        int first = 0;
        boolean firstFound = false;
        // Trims every character at or below code 32 from both ends. For "  138 ", first advances
        // from 0 to 2 and last drops from 5 to 4, so the result is "138"; for an all-blank string,
        // first passes last and the result is empty.
        while (first <= last) {
            if (Intrinsics.compare(mobileText.charAt(!firstFound ? first : last), 32) <= 0) {
                blank = 1;
            } else {
                blank = 0;
            }
            if (firstFound) {
                if (blank == 0) {
                    break;
                }
                last--;
            } else if (blank == 0) {
                firstFound = true;
            } else {
                first++;
            }
        }
        String mobile = mobileText.subSequence(first, last + 1).toString();
        // An invalid number stops here with a toast, and the code field is never read.
        if (!RegexUtils.isMobile(mobile)) {
            ToastUtils.showShort(getContext(), "手机号不合法");
            return;
        }
        EditText editText2 = this.codeInput;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputCodeView");
            editText2 = null;
        }
        // trim surrounding whitespace
        String codeText = editText2.getText().toString();
        int codeLast = codeText.length() - 1;
        int codeFirst = 0;
        boolean codeFirstFound = false;
        while (codeFirst <= codeLast) {
            if (Intrinsics.compare(codeText.charAt(!codeFirstFound ? codeFirst : codeLast), 32) <= 0) {
                blank = 1;
            } else {
                blank = 0;
            }
            if (codeFirstFound) {
                if (blank == 0) {
                    break;
                }
                codeLast--;
            } else if (blank == 0) {
                codeFirstFound = true;
            } else {
                codeFirst++;
            }
        }
        String verifyCode = codeText.subSequence(codeFirst, codeLast + 1).toString();
        // Only emptiness is checked here; the digit pattern is checked only in onTextChanged, to
        // enable the bind button.
        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort(getContext(), "验证码为空");
            return;
        }

        // The progress view is shown for the length of the request and hidden in both the success
        // and the failure callbacks.
        setProcessVisibility(View.VISIBLE);
        JSONObject request = new JSONObject();
        request.put("mobile", (Object) mobile);
        request.put("verifyCode", (Object) verifyCode);
        // The user name is taken from AccountPrefs, not from any input in this dialog.
        request.put("userName", (Object) AccountPrefs.getLoginRealName());
        HttpRequests.postJsonWithPayload(ApiUrls.bindUserMobileUrl(), request.toJSONString(), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, Object response) {
                onSuccess(code, headers, (String) response);
            }

            public void onSuccess(int code, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // Hidden before parsing so it also goes away when parsing throws.
                    setProcessVisibility(View.GONE);
                    JSONObject result = JSON.parseObject(response);
                    if (200 == result.getIntValue("code")) {
                        onBindSuccess();
                    } else {
                        // The server's msg is shown as-is for any code other than 200.
                        showToast(result.getString("msg"));
                    }
                } catch (Exception e) {
                    showToast("绑定失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                showToast("绑定失败");
                setProcessVisibility(View.GONE);
            }
        });
    }

    /**
     * Stays silent on success; only a non-200 code, a parse error or a network failure shows a
     * toast.
     */
    private final void requestCode(String mobile) {
        JSONObject request = new JSONObject();
        request.put("mobile", (Object) mobile);
        HttpRequests.postJsonWithPayload(ApiUrls.registerUserVerifyCodeUrl(), request.toJSONString(), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, Object response) {
                onSuccess(code, headers, (String) response);
            }

            public void onSuccess(int code, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    JSONObject result = JSON.parseObject(response);
                    if (result.getIntValue("code") != 200) {
                        showToast(result.getString("msg"));
                    }
                } catch (Exception e) {
                    showToast("验证码获取失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                showToast("验证码获取失败");
            }
        });
    }

    private final void startCountdown() {
        boolean blank;
        EditText editText = this.mobileInput;
        TextView textView = null;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputMobileView");
            editText = null;
        }
        // trim surrounding whitespace
        String mobileText = editText.getText().toString();
        int last = mobileText.length() - 1;
        int first = 0;
        boolean firstFound = false;
        while (first <= last) {
            if (Intrinsics.compare(mobileText.charAt(!firstFound ? first : last), 32) <= 0) {
                blank = true;
            } else {
                blank = false;
            }
            if (firstFound) {
                if (!blank) {
                    break;
                }
                last--;
            } else if (!blank) {
                firstFound = true;
            } else {
                first++;
            }
        }
        String mobile = mobileText.subSequence(first, last + 1).toString();
        if (!RegexUtils.isMobile(mobile)) {
            ToastUtils.showShort(getContext(), "手机号不合法");
            return;
        }
        // The code request, the countdown and the disabled button all start together without
        // waiting for the response, so the button stays disabled for the full 60 seconds even if
        // the request fails.
        requestCode(mobile);
        this.countdownTimer.start();
        EditText editText2 = this.codeInput;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputCodeView");
            editText2 = null;
        }
        // Moves focus to the code field so the user can type the code straight away.
        editText2.requestFocus();
        TextView textView2 = this.getCodeView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGetCodeView");
        } else {
            textView = textView2;
        }
        textView.setEnabled(false);
    }

    private final void showToast(String message) {
        ToastUtils.showShort(getContext(), message);
    }

    private final void setProcessVisibility(int visibility) {
        LinearLayoutCompat linearLayoutCompat = this.processView;
        if (linearLayoutCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProcessView");
            linearLayoutCompat = null;
        }
        linearLayoutCompat.setVisibility(visibility);
    }

    /**
     * Only the null check runs here; all the logic is in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public int initContentView() {
        return 2131558957;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The case values are the same IDs initView looks up, so each branch handles the view
        // stored in the matching field.
        switch(view.getId()) {
            case 2131363927:
                submitBind();
            break;
            case 2131363929:
                EditText editText = this.mobileInput;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInputMobileView");
                    editText = null;
                }
                // Clearing the number triggers onTextChanged, which disables the bind button and
                // hides the clear icon.
                editText.setText("");
            break;
            case 2131363930:
                dismissAllowingStateLoss();
            break;
            case 2131363931:
                startCountdown();
            break;
        }
    }

    /**
     * Recomputes the bind button state from both fields after every edit, whichever field changed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean blank;
        Intrinsics.checkNotNullParameter(s, "s");
        TextView textView = this.bindAction;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBindActionView");
            textView = null;
        }
        EditText editText = this.mobileInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputMobileView");
            editText = null;
        }
        boolean enabled = true;
        // trim surrounding whitespace
        String mobileText = editText.getText().toString();
        int last = mobileText.length() - 1;
        int first = 0;
        boolean firstFound = false;
        while (first <= last) {
            if (Intrinsics.compare(mobileText.charAt(!firstFound ? first : last), 32) <= 0) {
                blank = true;
            } else {
                blank = false;
            }
            if (firstFound) {
                if (!blank) {
                    break;
                }
                last--;
            } else if (!blank) {
                firstFound = true;
            } else {
                first++;
            }
        }
        // The code is checked only when the number is valid; an invalid number disables the button
        // straight away.
        if (RegexUtils.isMobile(mobileText.subSequence(first, last + 1).toString())) {
            EditText editText2 = this.codeInput;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInputCodeView");
                editText2 = null;
            }
            // trim surrounding whitespace
            String codeText = editText2.getText().toString();
            int codeLast = codeText.length() - 1;
            int codeFirst = 0;
            boolean codeFirstFound = false;
            while (codeFirst <= codeLast) {
                if (Intrinsics.compare(codeText.charAt(!codeFirstFound ? codeFirst : codeLast), 32) <= 0) {
                    blank = true;
                } else {
                    blank = false;
                }
                if (codeFirstFound) {
                    if (!blank) {
                        break;
                    }
                    codeLast--;
                } else if (!blank) {
                    codeFirstFound = true;
                } else {
                    codeFirst++;
                }
            }
            // The trimmed code is checked against the pattern of 4 to 8 digits; if it does not
            // match, the button is disabled.
            if (!RegexUtils.matches("\\d{4,8}$", codeText.subSequence(codeFirst, codeLast + 1).toString())) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        textView.setEnabled(enabled);
        ImageView imageView = this.clearView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClearView");
            imageView = null;
        }
        EditText editText3 = this.mobileInput;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputMobileView");
            editText3 = null;
        }
        CharSequence text = editText3.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // The clear icon depends on the raw length, so a field holding only spaces still shows it.
        imageView.setVisibility(text.length() <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initView must run here, before any click or text callback reads the view fields.
        initView();
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops later ticks and the finish call from touching the get-code button
        // after the view is torn down.
        this.countdownTimer.cancel();
        super.onDestroyView();
    }

    public final BindPhoneDialog setListener(OnPhoneBoundListener listener) {
        this.listener = listener;
        return this;
    }

}
