/*
 * Runs a phone-number and SMS-code login screen, with third-party login buttons and a tappable
 * agreement line. onCreateView inflates the binding and makes this fragment the click listener;
 * onViewCreated then calls init, which registers a local receiver, wires the input watchers,
 * prefills the phone field and builds the agreement text. Button clicks are routed by onClick: the
 * code button starts a 60-second countdown and requests a code, and the login button validates the
 * fields before doLogin hands them to LoginHelper. Login and third-party login both need the
 * agreement box ticked; otherwise a confirm dialog ticks it and replays the click. Successful
 * login broadcasts two actions that the same receiver listens for, which closes the hosting
 * activity.
 */
package account.list;

import android.text.Spanned;
import com.drarorel.client.R;
import app.util.ColorHelper;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.StringReplacer;
import app.util.StringUtils;

import app.base.ui.BaseFragment;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.FormBinding3;
import app.broadcast.AppBroadcasts;
import recommend.CustomSwitch;
import app.copy.ToastUtils;
import app.dialog6.ConfirmDialog2;
import app.dialog6.OverseaRoamingDialog;
import app.dialog6.WebViewDialog;
import app.login.ThirdPartyLogin;
import app.login2.LoadingController;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.storage.AccountStore;
import app.util3.AvatarUpdater;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ACT.ACT0100;
import com.tencent.liteav.base.ContextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;

public final class LoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shared instance whose create method is the factory for new fragments.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Trimmed copy of the phone field, captured by login only after its checks pass, then read by
     * doLogin.
     */
    private String phoneNumber = "";

    private String verifyCode = "";

    /**
     * Built in initData; doLogin asserts it is non-null, so init must have run before any login.
     */
    private LoadingController loadingDialog;

    /**
     * Runs 60,000 ms with a tick every 1,000 ms while the code button is disabled; onTick shows
     * whole seconds by integer division, e.g. 59,400 ms gives 59400 / 1000 = 59 and the label
     * "59s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60_000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.codeButton.setText(TextFormats.formatLocale("%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // The button was disabled in sendVerifyCode; the end of the countdown re-enables it
            // and restores its original label.
            binding.codeButton.setEnabled(true);
            binding.codeButton.setText("获取验证码");
        }
    };

    private FormBinding3 binding;

    /**
     * Registered in registerLoginReceiver and unregistered in onDestroy; it reacts to both actions
     * that onLoginSuccess sends, so the hosting activity also closes when a login finishes through
     * another path.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intrinsics.areEqual(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS, intent.getAction())
                    || Intrinsics.areEqual(AppBroadcasts.ACTION_APP_AVATAR_CHANGE, intent.getAction())) {
                // Returns when the fragment is detached or the activity is already closing, so
                // finish is not called a second time.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    };

    /**
     * Action of the agreement confirm dialog: ticking the box first means the replayed click gets
     * past the agreement check in login.
     */
    private static void agreeAndLogin(LoginFragment fragment) {
        fragment.binding.agreeCheck.setChecked(true);
        fragment.binding.loginButton.callOnClick();
    }

    /**
     * Precondition: phoneNumber and verifyCode hold the validated values set by login. Each
     * callback dismisses the loading dialog before acting on the result.
     */
    private final void doLogin() {
        Intrinsics.checkNotNull(loadingDialog);
        loadingDialog.showWithMessage("登录中...");
        LoginHelper.loginWithMobileCode(phoneNumber, verifyCode, new LoginHelper.LoginCallback() {
            @Override
            public void onCodeError(String code, double loginSource, int errCode) {
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                // Routes by error code: 5553 closes this screen and opens the account-move screen
                // with the code, source and error code; 5550 or 5559 show the web view dialog;
                // 5554 or 5557 show a message; any other code only dismisses the loading dialog.
                if (5553 == errCode) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    ActivityNavigator.startAccountMove(getContext(), code, loginSource, errCode);
                } else if (5550 == errCode || 5559 == errCode) {
                    androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");

                    WebViewDialog.Companion.show(fragmentManager);
                } else if (5554 == errCode || 5557 == errCode) {
                    com.lanvarix.utils.library.a_2.e(ContextUtils.getApplicationContext(), "您的账号类型有误，请联系客服处理。");
                }
            }

            @Override
            public void onOverseasConfirm(String token,
                                          String param,
                                          int aid,
                                          String uuid,
                                          int sendResult) {
                // Unlike the other callbacks, this one null-checks the dialog instead of asserting
                // it.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Only a result of 6100 opens the roaming dialog; it receives a
                // LoginSuccessCallback bound to this fragment, and any other value just ends the
                // loading state.
                if (6100 == sendResult) {
                    OverseaRoamingDialog.Companion launcher = OverseaRoamingDialog.Companion;
                    androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                    Intrinsics.checkNotNull(uuid);
                    launcher.show(fragmentManager, aid, token, param, uuid, new LoginSuccessCallback(LoginFragment.this));
                }
            }

            // Order matters: the user is saved and refreshed locally before the two broadcasts, so
            // receivers that react to them read the new account. If loginReceiver runs after this
            // finish, its isFinishing check makes it return.
            public void onLoginSuccess(ACT0100 user) {
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();

                AccountPrefs.saveLoginUser(user);
                AvatarUpdater.loadUserInfo();
                CustomSwitch.syncFromServer();
                AccountStore.getInstance().saveAccount(user);

                AppBroadcasts.notifyAvatarChanged();
                AppBroadcasts.notifyLoginSuccess();

                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The result is cast without a check; a non-ACT0100 value throws
                // ClassCastException.
                onLoginSuccess((ACT0100) result);
            }

            @Override
            public void onError(String sendError) {
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                // After detaching, the binding's views may no longer be on screen, so nothing
                // beyond dismissing the dialog is done.
                if (!isAdded()) {
                    return;
                }
                // A non-empty message is shown inline; the else branch runs only for an empty one,
                // so its toast always shows the fallback text.
                if (!TextUtils.isEmpty(sendError)) {
                    showError(View.VISIBLE, sendError);
                } else {
                    com.lanvarix.utils.library.a_2.e(ContextUtils.getApplicationContext(), StringUtils.isEmpty(sendError) ? "登录失败，请重新登录！" : sendError);
                }
            }
        });
    }

    /**
     * Creates the loading controller and makes any edit of either field clear the inline error and
     * restore that field's normal background.
     */
    private final void initData() {
        loadingDialog = new LoadingController(getParentFragmentManager());

        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // showError with a null message hides the error text, undoing an earlier highlight
                // from showError.
                showError(View.GONE, null);
                binding.phoneLayout.setBackgroundResource(R.drawable.f0003ec);
            }
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void afterTextChanged(Editable s) {
                showError(View.GONE, null);
                binding.codeLayout.setBackgroundResource(R.drawable.f0003ec);
            }
        });

        // The watchers are added first, so this prefill also runs the phone watcher and starts the
        // screen with no error shown.
        binding.phoneInput.setText(AccountPrefs.getNopassLoginMobile());
    }

    /**
     * Checks run in a fixed order: agreement, network, empty phone, phone format, empty code; only
     * when all pass does doLogin start.
     */
    private final void login() {
        if (binding.agreeCheck.isChecked()) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (!NetworkUtils.isConnected(getContext())) {
                ToastUtils.showShort(getContext(), "网络连接失败，请检查网络设置");
                return;
            }
            // Both values are trimmed before checking, e.g. " 13800000000 " is validated and sent
            // without its spaces.
            phoneNumber = StringsKt.trim(String.valueOf(binding.phoneInput.getText())).toString();
            verifyCode = StringsKt.trim(String.valueOf(binding.codeInput.getText())).toString();
            if (app.util.StringUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort(getContext(), "请输入手机号码！");
            } else if (!StringReplacer.isValidPhone(phoneNumber)) {
                // An invalid number is shown inline and highlights the phone field, while empty
                // fields only get a toast.
                showError(View.VISIBLE, "请填写正确的手机号码！");
            } else if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort(getContext(), "请输入验证码！");
            } else {
                doLogin();
            }
        } else {
            // With the box unticked, a confirm dialog is shown; its action is agreeAndLogin for
            // this fragment.
            LoginFragment fragment = LoginFragment.this;
            ConfirmDialog2.showDefault(getParentFragmentManager(), () -> agreeAndLogin(fragment));
        }
    }

    /**
     * The receiver is registered before any login can start, and initData must precede the
     * agreement text because doLogin depends on the loading controller it creates.
     */
    private final void init() {
        registerLoginReceiver();
        initData();
        initView();
        setAgreementText();
    }

    private final void initView() {
    }

    /**
     * Third-party logins pass the same agreement check; when the box is unticked, the dialog's
     * action replays the click on the matching footer button.
     */
    private final void loginWithType(String type) {
        if (binding.agreeCheck.isChecked()) {
            ThirdPartyLogin.login(getActivity(), type);
        } else {
            LoginFragment fragment = LoginFragment.this;
            ConfirmDialog2.showDefault(getParentFragmentManager(), () -> LoginFragment.selectLoginType(fragment, type));
        }
    }

    private final void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS);
        intentFilter.addAction(AppBroadcasts.ACTION_APP_AVATAR_CHANGE);
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, intentFilter);
    }

    /**
     * Fetches a code for the given phone through a GET that carries the uid. The callback is tied
     * to this fragment through ActivityAwareCallback.
     */
    private final void requestVerifyCode(String phone) {
        HttpRequests.getWithUid(
                ApiUrls.securityCodeUrl(phone),
                new ActivityAwareCallback(this) {
                    @Override
                    public void onFailure(Exception e) {
                        // Only a message is shown; the countdown keeps running, so the button
                        // stays disabled until onFinish.
                        ToastUtils.showShort(LoginFragment.this.getContext(), "验证码获取失败！");
                    }

                    @Override
                    public void onResponse(int i, Headers headers, String str) {
                        JSONObject object = JSON.parseObject(str);
                        // Only when ErrorCode equals "E0000" is the countdown cancelled and the
                        // button enabled at once, then any non-empty ErrorMessage is shown; other
                        // codes leave the countdown running.
                        if (Intrinsics.areEqual("E0000", object.get("ErrorCode"))) {
                            countDownTimer.cancel();
                            binding.codeButton.setEnabled(true);
                            binding.codeButton.setText("获取验证码");

                            String error = object.getString("ErrorMessage");
                            if (TextUtils.isEmpty(error)) {
                                return;
                            }
                            ToastUtils.showShort(LoginFragment.this.getContext(), error);
                        }
                    }
                });
    }

    /**
     * Validates the raw, untrimmed phone text, unlike login. The countdown starts and the button
     * is disabled before the request goes out, which blocks repeated taps while it is pending.
     */
    private final void sendVerifyCode() {
        if (TextUtils.isEmpty(String.valueOf(binding.phoneInput.getText()))) {
            ToastUtils.showShort(getContext(), "请输入手机号码！");
        } else if (!StringReplacer.isValidPhone(String.valueOf(binding.phoneInput.getText()))) {
            ToastUtils.showShort(getContext(), "请填写正确的手机号码！");
        } else {
            countDownTimer.start();
            String phone = String.valueOf(binding.phoneInput.getText());
            binding.codeInput.requestFocus();
            binding.codeButton.setEnabled(false);
            requestVerifyCode(phone);
        }
    }

    /**
     * Builds a 24-character agreement line with two clickable, coloured titles that open web
     * pages.
     */
    private final void setAgreementText() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《星河书苑使用协议》和《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                ActivityNavigator.startCommonWebView(getContext(), "星河书苑使用协议", ApiUrls.appAgreementUrl(), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
            }
        }, 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorHelper.getColor(getContext(), R.color.f000150)), 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                ActivityNavigator.startCommonWebView(getContext(), "隐私政策", ApiUrls.appPrivacyAltUrl(), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorHelper.getColor(getContext(), R.color.f000150)), 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.agreementText.setText(spannableString);
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An empty message always hides the error, whatever visibility is passed. Otherwise one exact
     * message is swapped for friendlier text, and the field named in the message gets the error
     * background: the phone keyword is checked first, so "请填写正确的手机号码！" highlights the phone field.
     */
    private final void showError(int visibility,
                                 String message) {
        if (TextUtils.isEmpty(message)) {
            binding.errorText.setVisibility(View.GONE);
            return;
        }
        binding.errorText.setVisibility(visibility);
        binding.errorText.setText(Intrinsics.areEqual("验证码不正确", message) ? "验证码有误，请重新输入！" : message);
        if (StringsKt.contains(message, "手机号", false)) {
            binding.phoneLayout.setBackgroundResource(R.drawable.f0003ff);
        } else if (StringsKt.contains(message, "验证码", false)) {
            binding.codeLayout.setBackgroundResource(R.drawable.f0003ff);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Ids not listed here are ignored; the binding id only toggles the agreement box.
        switch (view.getId()) {
            case R.id.btnLogin:
                login();
                break;
            case R.id.btnRegister:
                ActivityNavigator.startRegister(getContext());
                break;
            case R.id.btnSMSCode:
                sendVerifyCode();
                break;
            case R.id.btnWeChat:
                loginWithType(ThirdPartyLogin.WECHAT_NAME);
                break;
            case R.id.btnSina:
                loginWithType(ThirdPartyLogin.SINA_NAME);
                break;
            case R.id.btnQQ:
                loginWithType(ThirdPartyLogin.QQ_NAME);
                break;
            case R.id.binding:
                CompoundButton compoundButton = binding.agreeCheck;
                FormBinding3 binding2 = this.binding;
                compoundButton.setChecked(!binding2.agreeCheck.isChecked());
                break;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here because the fragment manager adds the
        // returned root itself.
        this.binding = FormBinding3.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops ticks that would write to the binding's button after the fragment
        // is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init runs only after the view exists, since every step uses the binding created in
        // onCreateView.
        init();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LoginFragment create() {
            return new LoginFragment();
        }
    }

    /**
     * Ticks the agreement box, then replays the footer button for the given type; unknown types
     * only tick the box.
     */
    private static final void selectLoginType(LoginFragment fragment, String type) {
        fragment.binding.agreeCheck.setChecked(true);
        if (Intrinsics.areEqual(ThirdPartyLogin.QQ_NAME, type)) {
            fragment.binding.footerInclude.qqLogin.callOnClick();
        } else if (Intrinsics.areEqual(ThirdPartyLogin.WECHAT_NAME, type)) {
            fragment.binding.footerInclude.wechatLogin.callOnClick();
        } else if (Intrinsics.areEqual(ThirdPartyLogin.SINA_NAME, type)) {
            fragment.binding.footerInclude.sinaLogin.callOnClick();
        }
    }
}
