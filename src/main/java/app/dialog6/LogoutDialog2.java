/*
 * Runs an account cancellation as soon as its view is created, reports the outcome to a
 * LogoutListener, and then dismisses itself. The constructor fixes the logout type and
 * credentials. onViewCreated sets the status text and picks one of two requests. One cancels by
 * the stored real name and posts to the cancel-user URL. The other sends the password,
 * verification code, stored real name and phone to the unregister URL. The two paths read
 * different response shapes: a Success/Message pair versus a numeric code and message. Companion
 * shows it with setCancelAble(false).
 */
package app.dialog6;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.util.Objects;

import okhttp3.Headers;

import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;

public final class LogoutDialog2 extends com.lanvarix.cube.library.b_2<LogoutDialog2> {
    private FragmentManager fragmentManager;
    private LogoutListener listener;
    private int logoutType;
    private String phone;
    private String verifyCode;
    private String password;

    /**
     * The credentials are kept as given. The phone, verification code and password are only sent
     * when logoutType is not 0.
     */
    public LogoutDialog2(int logoutType, String phone, String verifyCode, String password) {
        this.logoutType = logoutType;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.password = password;
    }

    /**
     * Builds the request from the constructor values plus the real name stored in AccountPrefs.
     */
    private final void logoutByPhone() {
        JSONObject request = new JSONObject();
        request.put("Psd", password);
        request.put("VerifyCode", verifyCode);
        request.put("UserName", AccountPrefs.getLoginRealName());
        request.put("Mobile", phone);
        request.put("PlatForm", "示例应用");
        HttpRequests.postJsonWithPayload(ApiUrls.unregisterUrl(), request.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // A transport error logs the exception, reports a fixed failure text and
                // dismisses. It calls the listener without a null check.
                Logger.log("返回结果：" + e);
                LogoutListener logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                logoutListener.onFailure("注销失败");
                LogoutDialog2.this.dismissAllowingStateLoss();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                LogoutListener logoutListener = null;
                try {
                    Logger.log("返回结果：" + responseBody);
                    JSONObject json = JSON.parseObject(responseBody);
                    // getBoolean returns a nullable Boolean. If Success is absent, unboxing it in
                    // the test throws, so the catch reports the generic failure.
                    Boolean success = json.getBoolean("Success");
                    String message = json.getString("Message");
                    if (!success) {
                        logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                        // A null Message throws here, which also falls into the catch and reports
                        // the generic failure text instead.
                        Objects.requireNonNull(message);
                        logoutListener.onFailure(message);
                    } else {
                        logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                        logoutListener.onSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("返回结果：" + e);
                    logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                    logoutListener.onFailure("注销失败");
                }
                // Runs after either outcome, including the catch, so every parsed or failed
                // response closes the dialog.
                LogoutDialog2.this.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Sends only the stored real name under "username"; the constructor values are not used on
     * this path.
     */
    private final void logoutByUsername() {
        JSONObject request = new JSONObject();
        request.put("username", AccountPrefs.getLoginRealName());
        Logger.log(request.toString());
        HttpRequests.postJsonWithPayload(ApiUrls.cancelUserUrl(), request.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("返回结果：" + e);
                LogoutListener logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                logoutListener.onFailure("注销失败");
                LogoutDialog2.this.dismissAllowingStateLoss();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                LogoutListener logoutListener = null;
                try {
                    Logger.log("返回结果：" + responseBody);
                    JSONObject json = JSON.parseObject(responseBody);
                    // getIntValue yields 0 for a missing code. So only an explicit code of 1
                    // counts as success, and anything else reports the server message.
                    int code = json.getIntValue("code");
                    String message = json.getString("message");
                    if (code == 1) {
                        logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                        logoutListener.onSuccess();
                    } else {
                        logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                        Objects.requireNonNull(message);
                        logoutListener.onFailure(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("返回结果：" + e);
                    logoutListener = LogoutDialog2.getListener(LogoutDialog2.this);
                    logoutListener.onFailure("注销失败");
                }
                LogoutDialog2.this.dismissAllowingStateLoss();
            }
        });
    }

    public final LogoutDialog2 setFragmentManager(FragmentManager manager) {
        fragmentManager = manager;
        return this;
    }

    public final LogoutDialog2 setListener(LogoutListener listener) {
        this.listener = listener;
        return this;
    }

    public int initContentView() {
        return 2131560673;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(2131373469)).setText("正在注销");
        // Type 0 cancels by user name, any other type by phone and verification code
        if (logoutType == 0) {
            logoutByUsername();
        } else {
            logoutByPhone();
        }
    }

    /**
     * Receives one result per response. If onSuccess itself throws inside the try, the catch then
     * reports onFailure as well.
     */
    public interface LogoutListener {
        void onSuccess();

        void onFailure(String message);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The same manager is stored on the dialog and used to show it.
         */
        public final void show(FragmentManager manager, int logoutType, String phone, String verifyCode, String password,
                                  LogoutListener listener) {
            new LogoutDialog2(logoutType, phone, verifyCode, password)
                    .setListener(listener)
                    .setFragmentManager(manager)
                    .setGravity(Gravity.CENTER)
                    .setAnimation(0)
                    .setCancelAble(false)
                    .show(manager);
        }
    }

    public static final Companion companion = new Companion();

    /**
     * Returns the listener as stored. Every callback path calls it directly, so it must be set
     * before the request starts.
     */
    public static final LogoutListener getListener(LogoutDialog2 dialog) {
        return dialog.listener;
    }
}
