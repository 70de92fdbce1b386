/*
 * Runs account logins and session checks against the server and reports outcomes through a
 * LoginCallback. Logins come in three forms, password, mobile code and third-party, each sending a
 * request and mapping the reply's errorcode to onSuccess, onCodeError, onOverseasConfirm or
 * onError, with null callbacks ignored by the dispatch helpers. loginWithSavedAccount and
 * loginWithAccount choose among them by the stored or given login mode, and relogin and
 * checkUidStatus build on the saved-account path. A static lastLoginTime shared by all callers
 * limits saved-account logins to one per five seconds.
 */
package app.login2;

import app.util.StringUtils;

import app.dialog6.OverseaRoamingDialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.model.ThirdLoginBean;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.login.ThirdLoginApi;
import app.copy.ToastUtils;
import app.util3.AvatarUpdater;

import crypto.RsaCipher;

import app.net.callback.ResponseCallback;

import constants.AppConstants;

import log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class LoginHelper {

    /**
     * Milliseconds of the last saved-account attempt; zero until the first call, so the first call
     * passes the throttle.
     */
    private static long lastLoginTime;

    /**
     * The login callback that the account holds; logging out drops it with setCallback(null).
     */
    private static LoginCallback callback;

    public static void setCallback(LoginCallback loginCallback) {
        callback = loginCallback;
    }

    /**
     * Does nothing unless logged in; otherwise it posts the saved uid and, when the server reports
     * failure with a message containing 重新登录 (log in again), tries a saved-account login.
     */
    public static void checkUidStatus() {
        if (!AccountPrefs.isLoggedIn()) return;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", AccountPrefs.getLoginUid());
        String configJson = jsonObject.toJSONString();

        String url = ApiUrls.checkIdenOnlineUrl();
        HttpRequests.postJsonWithPayload(url, configJson, new ResponseCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, Object body) {
                // The Object overload casts the body to String and forwards to the overload that
                // does the parsing; every request below repeats this pattern.
                onSuccess(statusCode, headers, (String) body);
            }

            public void onSuccess(int i, Headers headers, String s) {
                try {
                    JSONObject jsonData = JSON.parseObject(s);
                    String message = jsonData.getString("Message");
                    // Message is tested only when Success is false; a failure reply without
                    // Message throws inside the try and only reaches the debug log.
                    if (!jsonData.getBooleanValue("Success") && message.contains("重新登录")) {
                        loginWithSavedAccount(CnkiApplication.getAppContext(), new LoginCallback() {
                            public void saveLoginUser(ACT0100 act0100) {
                                AccountPrefs.saveLoginUser(act0100);
                            }

                            @Override
                            public void onSuccess(Object user) {
                                saveLoginUser((ACT0100) user);
                            }

                            @Override
                            public void onError(String errMsg) {
                                // The mobile-code case is skipped because loginWithSavedAccount
                                // already posts the same expired prompt for it; every other error,
                                // including the five-second throttle, sends the user to the login
                                // screen.
                                if (!"验证码登录不支持自动登录".equals(errMsg)) {
                                    ToastUtils.showShort(CnkiApplication.getAppContext(), "登录状态已失效，请重新登录");
                                    ActivityNavigator.startLogin(CnkiApplication.getActivity());
                                }
                            }

                            @Override
                            public void onCodeError(String mobile, double money, int code) {
                                ToastUtils.showShort(CnkiApplication.getAppContext(), "登录状态已失效，请重新登录");
                                ActivityNavigator.startLogin(CnkiApplication.getActivity());
                            }


                            @Override
                            public void onOverseasConfirm(String account, String password, int times, String key, int code) {
                                // 6100 is the overseas-confirmation code from the password login;
                                // the dialog gets the retry count, key and credentials with
                                // AccountPrefs::saveLoginUser as its result handler, but is shown
                                // only when the current activity is a FragmentActivity.
                                if (6100 == code) {
                                    if (CnkiApplication.getActivity() != null && CnkiApplication.getActivity() instanceof FragmentActivity) {
                                        FragmentActivity fragmentActivity = (FragmentActivity) CnkiApplication.getActivity();
                                        OverseaRoamingDialog.Companion.show(
                                                fragmentActivity.getSupportFragmentManager(),
                                                times, key, account, password,
                                                AccountPrefs::saveLoginUser
                                        );
                                    }
                                } else {
                                    ToastUtils.showShort(CnkiApplication.getAppContext(), "登录状态已失效，请重新登录");
                                    ActivityNavigator.startLogin(CnkiApplication.getActivity());
                                }
                            }
                        });

                    } else {
                        // Reached when the uid is still valid or the failure message does not ask
                        // for a new login.
                        AvatarUpdater.refreshLoginState();
                    }
                } catch (Exception e) {
                    Logger.debug("UID状态获取失败" + e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug("UID状态获取失败" + e.toString());
            }
        });
    }



    /**
     * T is used raw throughout: logins pass an ACT0100, logout passes null and queryBalance passes
     * a Pair of balance and ticket.
     */
    public interface LoginCallback<T> {
        void onError(String msg);

        void onCodeError(String mobile, double remainingTimes, int state);

        void onOverseasConfirm(String account, String password, int times, String verifyKey, int code);

        void onSuccess(T user);
    }

    /**
     * Background re-login for a logged-in user: success saves the returned user, an error
     * containing 登录失败，没有该用户！ (no such user) logs out locally, and code or overseas outcomes are
     * ignored.
     */
    public static void relogin(Context context) {
        if (!AccountPrefs.isLoggedIn()) return;
        loginWithSavedAccount(context, new LoginCallback() {
            public void saveLoginUser(ACT0100 userBean) {
                AccountPrefs.saveLoginUser(userBean);
            }

            @Override
            public void onSuccess(Object userBean) {
                saveLoginUser((ACT0100) userBean);
            }

            @Override
            public void onError(String s) {
                if (!StringUtils.isEmpty(s) && s.contains("登录失败，没有该用户！")) {
                    AccountPrefs.logout();
                }
            }

            @Override
            public void onCodeError(String s, double v, int i) {
            }

            @Override
            public void onOverseasConfirm(String s, String s1, int i, String s2, int i1) {
            }
        });
    }

    public static void loginWithSavedAccount(Context context, LoginCallback callback) {
        // Attempts within 5000 ms of the previous one, inclusive, are rejected. Example: a call at
        // 10000 ms followed by one at 14000 ms gives 4000 and fails; one at 15001 ms passes.
        if (System.currentTimeMillis() - lastLoginTime <= 5 * 1000) {
            dispatchError(callback, "登录过于频繁");
            return;
        }
        // The timestamp is taken before the mode is checked, so even an attempt that fails on an
        // empty mode starts a new five-second window.
        lastLoginTime = System.currentTimeMillis();

        String mode = AccountPrefs.getLoginMode();
        String username = AccountPrefs.getLoginUserName();
        String password = AccountPrefs.getLoginPassWord();
        String openId = AccountPrefs.getThirdOpenId();
        String unionId = AccountPrefs.getThirdUnionId();

        if (StringUtils.isEmpty(mode)) {
            dispatchError(callback, "登录参数为空");
            return;
        }

        // Modes compare case-insensitively; any mode that is neither of the two constants is
        // passed on as the third-party type with the saved open and union ids.
        if (mode.equalsIgnoreCase(ACT0100.Mode.CNKI.getValue())) {
            loginWithCnkiAccount(username, password, callback);
        } else if (mode.equalsIgnoreCase(ACT0100.Mode.NO_PASS.getValue())) {
            // Mobile-code sessions cannot be replayed, so the caller gets an error and the expired
            // prompt is posted to the main thread, where its toast and activity start run.
            dispatchError(callback, "验证码登录不支持自动登录");
            new Handler(Looper.getMainLooper()).post(() -> showExpiredMessage());
        } else {
            loginWithThirdParty(mode, openId, unionId, callback);
        }
    }

    /**
     * Same dispatch as loginWithSavedAccount but for a given user, with no throttle and no expired
     * prompt; a null user or empty mode reports an error.
     */
    public static void loginWithAccount(ACT0100 user, LoginCallback callback) {
        if (user == null || StringUtils.isEmpty(user.getLoginMode())) {
            dispatchError(callback, "登录参数为空");
            return;
        }
        String mode = user.getLoginMode();
        String username = user.getUserName();
        String password = user.getPassWord();
        String openId = user.getThirdOpenID();
        String unionId = user.getThirdUnionID();
        if (mode.equalsIgnoreCase(ACT0100.Mode.CNKI.getValue())) {
            loginWithCnkiAccount(username, password, callback);
        } else if (mode.equalsIgnoreCase(ACT0100.Mode.NO_PASS.getValue())) {
            if (callback != null)
                callback.onError("短信验证码方式登录，登录失败");
        } else {
            loginWithThirdParty(mode, openId, unionId, callback);
        }
    }

    /**
     * Package-private entry points to the null-safe dispatch helpers below, reachable from
     * anywhere in app.login2.
     */
    static void notifyError(LoginCallback cb, String msg) {
        dispatchError(cb, msg);
    }

    static void notifyCodeError(LoginCallback cb, String phone, double remain, int times) {
        dispatchCodeError(cb, phone, remain, times);
    }

    static void notifyOverseasConfirm(LoginCallback cb, String username, String password, int loginTimes, String key, int code) {
        dispatchOverseasConfirm(cb, username, password, loginTimes, key, code);
    }

    static void notifySuccess(LoginCallback cb, ACT0100 user) {
        dispatchSuccess(cb, user);
    }

    private static void dispatchError(LoginCallback callback, String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }

    private static void dispatchCodeError(LoginCallback callback, String phone, double remainingTimes, int state) {
        if (callback != null) {
            callback.onCodeError(phone, remainingTimes, state);
        }
    }

    private static void dispatchOverseasConfirm(LoginCallback callback, String account, String password, int loginTimes, String verifyKey, int code) {
        if (callback != null) {
            callback.onOverseasConfirm(account, password, loginTimes, verifyKey, code);
        }
    }

    private static void dispatchSuccess(LoginCallback callback, ACT0100 user) {
        if (callback != null) {
            callback.onSuccess(user);
        }
    }

    public static void loginWithMobileCode(String phone, String code, LoginCallback callback) {
        // Sends the code with product, device GUID and RSA-encrypted phone; LinkedHashMap keeps
        // the JSON keys in this insertion order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("code", code);
        params.put("product", AppConstants.PRODUCT);
        params.put("identifier", GuidManager.getOrCreateGuid());
        params.put("mobile", RsaCipher.encrypt(phone));

        String jsonString = JSON.toJSONString(params);
        String url = ApiUrls.noPassLoginUrl();
        HttpRequests.postJsonWithPayload(url, jsonString, new ResponseCallback() {

            @Override
            public void onSuccess(int statusCode, Headers headers, Object body) {
                onSuccess(statusCode, headers, (String) body);
            }

            public void onSuccess(int i, Headers headers, String s) {
                try {
                    JSONObject object = JSON.parseObject(s);
                    int code = object.getIntValue("errorcode");
                    String errMsg = object.getString("errormessage");
                    // errorcode 1 counts as success only with a non-empty openid; the user then
                    // takes the phone as username, an empty password and the NO_PASS mode.
                    if (code == 1) {
                        String UID = object.getString("uid");
                        int userID = object.getIntValue("userid");
                        String openID = object.getString("openid");
                        String mobile = object.getString("username");
                        if (!StringUtils.isEmpty(openID)) {
                            ACT0100 user = new ACT0100(phone,
                                    "", mobile, UID, openID, userID, ACT0100.Mode.NO_PASS.getValue());
                            notifySuccess(callback, user);
                        } else {
                            notifyError(callback, "登录失败，请重试");
                        }
                    } else if (5553 == code) {
                        double money = object.getDouble("money");
                        notifyCodeError(callback, phone, money, code);
                    } else if (5550 == code || 5559 == code || 5554 == code || 5557 == code) {
                        notifyCodeError(callback, phone, 0, code);
                    } else {
                        notifyError(callback, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyError(callback, "数据解析异常");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Any transport failure is reported as 网络超时 (network timeout), whatever the
                // exception.
                notifyError(callback, "网络超时");
            }
        });
    }

    /**
     * Posts usertype 1, product, GUID, device name and RSA-encrypted credentials through the V5
     * uid-carrying request; the success user keeps the plain username and password passed in.
     */
    public static void loginWithCnkiAccount(String username, String password, LoginCallback callback) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("usertype", "1");
        params.put("product", AppConstants.PRODUCT);
        String guid = GuidManager.getOrCreateGuid();
        params.put("identifier", guid);
        params.put("devicename", "Android");
        params.put("username", RsaCipher.encrypt(username));
        params.put("password", RsaCipher.encrypt(password));

        String jsonString = JSON.toJSONString(params);
        String url = ApiUrls.loginUrl();
        HttpRequests.postJsonWithPayloadAndUid("V5", url, jsonString, new ResponseCallback() {

            @Override
            public void onSuccess(int statusCode, Headers headers, Object body) {
                onSuccess(statusCode, headers, (String) body);
            }

            public void onSuccess(int i, Headers headers, String s) {
                try {
                    Logger.debug("lumo response -> " + s);
                    JSONObject object = JSON.parseObject(s);
                    int code = object.getIntValue("errorcode");
                    String errMsg = object.getString("errormessage");
                    if (code == 1) {
                        String UID = object.getString("uid");
                        int userID = object.getIntValue("userid");
                        String openID = object.getString("openid");
                        String mobile = object.getString("username");
                        if (!StringUtils.isEmpty(openID)) {
                            ACT0100 user = new ACT0100(
                                    username, password,
                                    mobile,
                                    UID,
                                    openID,
                                    userID);
                            notifySuccess(callback, user);
                        } else {
                            notifyError(callback, "登录失败，请重试");
                        }
                    } else if (5553 == code) {
                        double money = object.getDouble("money");
                        notifyCodeError(callback, username, money, code);
                    } else if (5550 == code || 5559 == code || 5554 == code || 5557 == code) {
                        notifyCodeError(callback, username, 0, code);
                    } else if (6100 == code) {
                        int times = object.getIntValue("OverSeaLoginTimes");
                        String key = object.getString("OverSeaConfirmKey");
                        notifyOverseasConfirm(callback, username, password, times, key, code);
                    } else {
                        notifyError(callback, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyError(callback, "数据解析异常");
                }
            }

            @Override
            public void onFailure(Exception e) {
                notifyError(callback, "网络超时");
            }
        });
    }

    /**
     * Sends the saved openid as a PUT form; errorcode 1 yields onSuccess(null), and local account
     * state is left to the caller.
     */
    public static void logout(LoginCallback cb) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("openid", AccountPrefs.getOpenId());

        String url = ApiUrls.logoutUrl();

        HttpRequests.putFormWithUid("V5", url, params, new ResponseCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, Object body) {
                onSuccess(statusCode, headers, (String) body);
            }

            public void onSuccess(int i, Headers headers, String s) {

                try {
                    Logger.debug("lumo Logout onSuccess" + s);
                    JSONObject jsonObject = JSON.parseObject(s);

                    int code = jsonObject.getIntValue("errorcode");
                    String errorMsg = jsonObject.getString("errormessage");

                    if (code == 1) {
                        if (cb != null)
                            cb.onSuccess(null);
                    } else {
                        if (cb != null)
                            cb.onError(errorMsg);
                    }
                } catch (Exception e) {
                    if (cb != null)
                        cb.onError("数据解析异常");
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug("lumo Logout onFailure");
                if (cb != null)
                    cb.onError("网络超时");
            }
        });
    }

    /**
     * Toasts 登录状态已失效，请重新登录 (login state expired, please log in again) and opens the login screen.
     */
    private static void showExpiredMessage() {
        ToastUtils.showShort(CnkiApplication.getAppContext(), "登录状态已失效，请重新登录");
        ActivityNavigator.startLogin(CnkiApplication.getActivity());
    }

    public static void loginWithThirdParty(String type, String openId, String uid, LoginCallback callback) {
        // The uid parameter receives the union id from the callers above; the request is tagged
        // exist with two empty trailing fields.
        ThirdLoginBean message = new ThirdLoginBean("exist", type, openId, uid, "", "");

        ThirdLoginApi.loginWithThirdAccount(message, new ThirdLoginApi.ThirdLoginCallback() {
            @Override
            public void loginSuccess(String UID, String openID, int userID, String mobile) {
                if (!StringUtils.isEmpty(openID)) {
                    // The returned mobile serves as both username and mobile with an empty
                    // password, and the type and third-party ids are kept for later saved-account
                    // logins.
                    ACT0100 user = new ACT0100(mobile, "", mobile, UID, openID, userID,
                            type, openId, uid);
                    notifySuccess(callback, user);
                } else {
                    notifyError(callback, "登录失败，请重试");
                }
            }

            @Override
            public void loginFailure(ThirdLoginBean message) {
                notifyError(callback, "登录失败");
            }

            @Override
            public void unBindCnki(ThirdLoginBean message) {
                // The unbind outcome reports an empty error message.
                notifyError(callback, "");
            }

            @Override
            public void loginFailure(String mobile, double money, int code) {
                // Only the five listed codes reach the callback; any other code ends with no
                // callback at all.
                if (5553 == code) {
                    notifyCodeError(callback, mobile, money, code);
                } else if (5550 == code || 5559 == code || 5554 == code || 5557 == code) {
                    notifyCodeError(callback, mobile, 0, code);
                }
            }
        });
    }

    public static void queryBalance(LoginCallback callback) {
        // Without an openid the method returns before any request and the callback is never
        // called.
        if (StringUtils.isEmpty(AccountPrefs.getOpenId())) 
            return;
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("openid", AccountPrefs.getOpenId());
        String jsonString = JSON.toJSONString(params);
        String url = ApiUrls.balanceUrl();
        HttpRequests.postJsonWithPayloadAndUid("V5", url, jsonString, new ResponseCallback() {
            @Override
            public void onSuccess(int i, Headers headers, Object body) {
                onSuccess(i, headers, (String) body);
            }

            public void onSuccess(int i, Headers headers, String body) {
                try {
                    Logger.debug("lumo onSuccess " + body);
                    JSONObject object = JSON.parseObject(body);
                    Double money = object.getDouble("Balance");
                    // doubleValue throws on a missing Balance or Ticket, which sends that case to
                    // the parse-error branch; the callback receives the two boxed values as a
                    // Pair.
                    double balance = money.doubleValue();
                    Double ticket = object.getDouble("Ticket");
                    double  discount = ticket.doubleValue();
                    if (callback != null) callback.onSuccess(new Pair<>(money, ticket));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    if (callback != null) callback.onError("数据解析异常");
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug("lumo onFailure " + e);
                if (callback != null) callback.onError("网络超时");
            }
        });
    }
}
