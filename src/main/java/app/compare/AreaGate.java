/*
 * Classifies the current network area from server responses as 0, 1 or 2 and stores it with
 * setCurrentIpArea, together with an oversea-mode flag and a login account type, for other code to
 * read through AppPrefs and AccountPrefs. refreshIfStale sends two area requests per round, and
 * the static checked flag lets only the first response that settles the round write the area and
 * mode. When a round lands on oversea, refreshAccount caches oversea-confirm content, throttled by
 * lastFetchTime. fetchIdentity and its callback variant map the account's UserDelaer and AdCode
 * onto an account type, which getAccessLevel combines with oversea mode into a level of 0, 1 or 2.
 * Every change of oversea mode, and some account-type changes, restart the home screen.
 */
package app.compare;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;

import java.util.LinkedHashMap;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;

/**
 * 海外识别与身份门控。
 */
public abstract class AreaGate {
    /**
     * Wall-clock millis of the last area round started by refreshIfStale; the initial 0 lets the
     * first call always pass the 5000 ms throttle.
     */
    private static long lastCheckTime = 0;
    /**
     * Wall-clock millis of the last oversea-confirm request sent by refreshAccount, compared
     * against a 30000 ms window.
     */
    private static long lastFetchTime = 0;
    /**
     * True once a response has settled the current area round; refreshIfStale clears it before
     * sending, and every settling branch tests it first, so only one response per round writes the
     * area.
     */
    private static boolean checked = false;
    /**
     * Sole instance, since the helper's constructor is private; all gate logic is reached through
     * it.
     */
    public static final AreaGateHelper helper = new AreaGateHelper();

    public static final long getLastCheckTime() {
        return lastCheckTime;
    }

    public static final long getLastFetchTime() {
        return lastFetchTime;
    }

    public static final boolean isChecked() {
        return checked;
    }

    public static final void setLastCheckTime(long l) {
        lastCheckTime = l;
    }

    public static final void setLastFetchTime(long j) {
        lastFetchTime = j;
    }

    public static final void setChecked(boolean z) {
        checked = z;
    }


    /**
     * Holds no state of its own; everything it reads or writes lives in AreaGate's static fields,
     * AppPrefs and AccountPrefs.
     */
    public static final class AreaGateHelper {
        private AreaGateHelper() {
        }

        /**
         * Shows string resource i2 in member mode (see isMember) and i otherwise; a null textView
         * makes checkNotNullParameter throw.
         */
        public final void setTextByMode(TextView textView, int i, int i2) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            textView.setText(textView.getContext().getString(isMember() ? i2 : i));
        }

        /**
         * Runs at most one area round per 5000 ms: a call 3000 ms after the last round does
         * nothing, while a call at 6000 ms stamps the new time, clears checked and sends both
         * requests. The time is stamped before any response arrives, so a failing round still
         * blocks retries for the whole window.
         */
        public final void refreshIfStale() {
            if (System.currentTimeMillis() - AreaGate.getLastCheckTime() > 5000) {
                AreaGate.setLastCheckTime(System.currentTimeMillis());
                AreaGate.setChecked(false);
                // First request: a success or a 404 failure from areaUrl can settle the round.
                HttpRequests.getWithUid(ApiUrls.areaUrl(), new ResponseCallback() {

                    public void onFailure(Exception exc) {
                        // Only a failure whose message contains "404" settles the check.
                        // Any other failure leaves checked false so the second request can still
                        // decide. On this endpoint a 404 means area 2 and oversea mode.
                        if ((exc != null ? exc.getMessage() : null) != null) {
                            String message = exc.getMessage();
                            Intrinsics.checkNotNull(message);
                            if (kotlin.text.StringsKt.contains(message, "404", false)) {
                                // checked is tested and set before any preference write, so
                                // whichever callback of this round gets here first wins and later
                                // ones return.
                                if (AreaGate.isChecked()) {
                                    return;
                                }
                                AreaGate.setChecked(true);
                                // Throttled by its own 30000 ms window, so it may send nothing
                                // even though this round settled as oversea.
                                AreaGate.helper.refreshAccount();
                                AppPrefs.setCurrentIpArea(2);
                                // Home is restarted only when the mode actually flips from off to
                                // on; if it was already on, only the area value is written.
                                if (!AppPrefs.isShowOverseaMode()) {
                                    AppPrefs.setShowOverseaMode(true);
                                    ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int i, Headers headers, Object obj) {
                        onSuccess(i, headers, (String) obj);
                    }

                    public void onSuccess(int i, Headers headers, String str) {
                        try {
                            // checked is set before parsing, so a malformed body still settles the
                            // round, and the catch below decides the outcome rather than the other
                            // request.
                            if (AreaGate.isChecked()) {
                                return;
                            }
                            AreaGate.setChecked(true);
                            JSONObject jsonObject = JSON.parseObject(str);
                            String string = jsonObject.getString("area");
                            // When the area is non-empty and Intrinsics.areEqual holds for "OVERSEA", area 2 is
                            // stored, oversea mode is turned on and the overseas-confirm content
                            // is fetched.
                            if (!TextUtils.isEmpty(string) && Intrinsics.areEqual("OVERSEA", string)) {
                                AreaGate.helper.refreshAccount();
                                AppPrefs.setCurrentIpArea(2);
                                if (!AppPrefs.isShowOverseaMode()) {
                                    AppPrefs.setShowOverseaMode(true);
                                    ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                }
                            } else {
                                // A non-OVERSEA area turns oversea mode off only for account types
                                // other than 2; with type 2 the mode stays on while the area is
                                // still rewritten below.
                                if (AppPrefs.isShowOverseaMode() && AccountPrefs.getLoginAccountType() != 2) {
                                    AppPrefs.setShowOverseaMode(false);
                                    ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                }
                                if (!TextUtils.isEmpty(string)) {
                                    Intrinsics.checkNotNull(string);
                                    // When it contains "GA", area 1 is stored, and the return
                                    // skips the fallback to 0 below.
                                    if (kotlin.text.StringsKt.contains(string, "GA", false)) {
                                        AppPrefs.setCurrentIpArea(1);
                                        return;
                                    }
                                }
                                // Reached for a null or empty area and for any value without "GA";
                                // for example, area "ABC" stores 0.
                                AppPrefs.setCurrentIpArea(0);
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or reading the body lands here: area 0 is
                            // stored and oversea mode is switched off whatever the account type,
                            // unlike the else branch above.
                            AppPrefs.setCurrentIpArea(0);
                            if (AppPrefs.isShowOverseaMode()) {
                                AppPrefs.setShowOverseaMode(false);
                                ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                            }
                        }
                    }
                });
                // Second request of the same round, on ossAreaUrl; its success handling matches
                // the first, but a 404 here means the opposite: area 0 and oversea mode off.
                HttpRequests.getWithUid(ApiUrls.ossAreaUrl(), new ResponseCallback() {

                    public void onFailure(Exception exc) {
                        if ((exc != null ? exc.getMessage() : null) != null) {
                            String message = exc.getMessage();
                            Intrinsics.checkNotNull(message);
                            if (kotlin.text.StringsKt.contains(message, "404", false)) {
                                if (AreaGate.isChecked()) {
                                    return;
                                }
                                AreaGate.setChecked(true);
                                // Unlike the success path, no account-type check guards turning
                                // the mode off on this 404.
                                AppPrefs.setCurrentIpArea(0);
                                if (AppPrefs.isShowOverseaMode()) {
                                    AppPrefs.setShowOverseaMode(false);
                                    ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int i, Headers headers, Object obj) {
                        onSuccess(i, headers, (String) obj);
                    }

                    public void onSuccess(int i, Headers headers, String str) {
                        try {
                            // Same settle-once guard as the first request; whichever of the two
                            // success or 404 paths runs first decides the round.
                            if (AreaGate.isChecked()) {
                                return;
                            }
                            AreaGate.setChecked(true);
                            JSONObject jsonObject = JSON.parseObject(str);
                            String string = jsonObject.getString("area");
                            // Same mapping as the first request: OVERSEA gives 2, a value
                            // containing "GA" gives 1, anything else gives 0.
                            if (!TextUtils.isEmpty(string) && Intrinsics.areEqual("OVERSEA", string)) {
                                AreaGate.helper.refreshAccount();
                                AppPrefs.setCurrentIpArea(2);
                                if (!AppPrefs.isShowOverseaMode()) {
                                    AppPrefs.setShowOverseaMode(true);
                                    ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                }
                            } else {
                                if (AppPrefs.isShowOverseaMode() && AccountPrefs.getLoginAccountType() != 2) {
                                    AppPrefs.setShowOverseaMode(false);
                                    ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                }
                                if (!TextUtils.isEmpty(string)) {
                                    Intrinsics.checkNotNull(string);
                                    if (kotlin.text.StringsKt.contains(string, "GA", false)) {
                                        AppPrefs.setCurrentIpArea(1);
                                        return;
                                    }
                                }
                                AppPrefs.setCurrentIpArea(0);
                            }
                        } catch (Exception e) {
                            AppPrefs.setCurrentIpArea(0);
                            if (AppPrefs.isShowOverseaMode()) {
                                AppPrefs.setShowOverseaMode(false);
                                ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                            }
                        }
                    }
                });
            }
        }

        /**
         * Asks the server whether resource str is available and reports through resultCallback,
         * which may be null; only a body whose code is 200 yields true, and every false result
         * carries a message.
         */
        public final void checkResource(String str, ResultCallback resultCallback) {
            HttpRequests.getWithUid(ApiUrls.overseaCheckUrl(str), new ResponseCallback() {
                final ResultCallback val$callback = resultCallback;

                @Override
                public void onFailure(Exception exc) {
                    ResultCallback resultCallback2 = val$callback;
                    if (resultCallback2 != null) {
                        resultCallback2.onResult(false, "Resource loading failed");
                    }
                }

                @Override
                public void onSuccess(int i, Headers headers, Object obj) {
                    onSuccess(i, headers, (String) obj);
                }

                public void onSuccess(int i, Headers headers, String str2) {
                    JSONObject object;
                    try {
                        object = JSON.parseObject(str2);
                    } catch (Exception e) {
                        object = null;
                    }
                    // A body that fastjson cannot parse, or that parses to null, gets the same
                    // generic failure as a network error.
                    if (object == null) {
                        ResultCallback resultCallback2 = val$callback;
                        if (resultCallback2 != null) {
                            resultCallback2.onResult(false, "Resource loading failed");
                        }
                        return;
                    }
                    String msg = object.getString("msg");
                    // getIntValue yields 0 when code is absent, so such a body counts as failure;
                    // for example, {"code":500,"msg":""} gives false with the default message,
                    // because an empty msg is replaced.
                    if (200 == object.getIntValue("code")) {
                        ResultCallback resultCallback2 = val$callback;
                        if (resultCallback2 != null) {
                            resultCallback2.onResult(true, null);
                        }
                    } else {
                        ResultCallback resultCallback2 = val$callback;
                        if (resultCallback2 != null) {
                            resultCallback2.onResult(false, TextUtils.isEmpty(msg) ? "Resource loading failed" : msg);
                        }
                    }
                }
            });
        }

        /**
         * True when oversea mode is on or the stored area is 1; area 0 or 2 with the mode off
         * gives false.
         */
        public final boolean isMember() {
            return AppPrefs.isShowOverseaMode() || 1 == AppPrefs.getCurrentIpArea();
        }

        /**
         * Same test as isMember.
         */
        public final boolean isMemberAccess() {
            return AppPrefs.isShowOverseaMode() || 1 == AppPrefs.getCurrentIpArea();
        }

        /**
         * Sets the login account type from UserDelaer and AdCode. When Intrinsics.areEqual holds for "EN",
         * AdCode 810000 or 820000 gives 3 and any other AdCode gives 2. Otherwise 810000 or 820000
         * gives 3, 710000 gives 2 and anything else gives 1. Being logged out, a failed request or
         * a parse error all give 0. A false Success or missing Data leaves the type unchanged.
         */
        public final void fetchIdentity() {
            // Only a logged-in account is sent, as idenId and userName in a JSON body.
            if (AccountPrefs.isLoggedIn()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("idenId", AccountPrefs.getLoginUid());
                jsonObject.put("userName", AccountPrefs.getLoginRealName());
                HttpRequests.postJsonWithPayload(ApiUrls.userDelaerUrl(), jsonObject.toJSONString(), new ResponseCallback() {

                    public void onFailure(Exception exc) {
                        AccountPrefs.setLoginAccountType(0);
                    }

                    @Override
                    public void onSuccess(int i, Headers headers, Object obj) {
                        onSuccess(i, headers, (String) obj);
                    }

                    public void onSuccess(int i, Headers headers, String str) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(str);
                            if (jsonObject.getBooleanValue("Success")) {
                                JSONObject jSONObject = jsonObject.getJSONObject("Data");
                                if (jSONObject != null) {
                                    String string = jSONObject.getString("UserDelaer");
                                    jSONObject.getString("AreaCode");
                                    String string3 = jSONObject.getString("AdCode");
                                    // Besides setting the type, home is restarted for EN with
                                    // another AdCode every time, for type 3 unless the mode
                                    // recorded before logout is 1, and for type 1 unless it is 0;
                                    // type 2 from 710000 never restarts.
                                    if (Intrinsics.areEqual("EN", string)) {
                                        if (!Intrinsics.areEqual("810000", string3) && !Intrinsics.areEqual("820000", string3)) {
                                            AccountPrefs.setLoginAccountType(2);
                                            ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                        } else if (AppPrefs.getRecordShowModeBeforeLogout() != 1) {
                                            AccountPrefs.setLoginAccountType(3);
                                            ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                        } else {
                                            AccountPrefs.setLoginAccountType(3);
                                        }
                                    } else if (!Intrinsics.areEqual("810000", string3) && !Intrinsics.areEqual("820000", string3)) {
                                        if (Intrinsics.areEqual("710000", string3)) {
                                            AccountPrefs.setLoginAccountType(2);
                                        } else if (AppPrefs.getRecordShowModeBeforeLogout() != 0) {
                                            AccountPrefs.setLoginAccountType(1);
                                            ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                        } else {
                                            AccountPrefs.setLoginAccountType(1);
                                        }
                                    } else if (AppPrefs.getRecordShowModeBeforeLogout() != 1) {
                                        AccountPrefs.setLoginAccountType(3);
                                        ActivityNavigator.startHomeWithFlags(CnkiApplication.getActivity());
                                    } else {
                                        AccountPrefs.setLoginAccountType(3);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            AccountPrefs.setLoginAccountType(0);
                        }
                    }
                });
            } else {
                AccountPrefs.setLoginAccountType(0);
            }
        }

        /**
         * Same request and type mapping as fetchIdentity, but it never restarts home and reports
         * back through identityCallback, which may be null.
         */
        public final void fetchIdentityWithCallback(IdentityCallback identityCallback) {
            if (AccountPrefs.isLoggedIn()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("idenId", AccountPrefs.getLoginUid());
                jsonObject.put("userName", AccountPrefs.getLoginRealName());
                HttpRequests.postJsonWithPayload(ApiUrls.userDelaerUrl(), jsonObject.toJSONString(), new ResponseCallback() {
                    final IdentityCallback val$callback = identityCallback;

                    public void onFailure(Exception exc) {
                        AccountPrefs.setLoginAccountType(0);
                        IdentityCallback identityCallback2 = val$callback;
                        if (identityCallback2 != null) {
                            identityCallback2.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(int i, Headers headers, Object obj) {
                        onSuccess(i, headers, (String) obj);
                    }

                    public void onSuccess(int i, Headers headers, String str) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(str);
                            if (jsonObject.getBooleanValue("Success")) {
                                JSONObject jSONObject = jsonObject.getJSONObject("Data");
                                if (jSONObject != null) {
                                    String string = jSONObject.getString("UserDelaer");
                                    jSONObject.getString("AreaCode");
                                    String string3 = jSONObject.getString("AdCode");
                                    if (Intrinsics.areEqual("EN", string)) {
                                        if (Intrinsics.areEqual("810000", string3) || Intrinsics.areEqual("820000", string3)) {
                                            AccountPrefs.setLoginAccountType(3);
                                        } else {
                                            AccountPrefs.setLoginAccountType(2);
                                        }
                                    } else if (Intrinsics.areEqual("810000", string3) || Intrinsics.areEqual("820000", string3)) {
                                        AccountPrefs.setLoginAccountType(3);
                                    } else if (Intrinsics.areEqual("710000", string3)) {
                                        AccountPrefs.setLoginAccountType(2);
                                    } else {
                                        AccountPrefs.setLoginAccountType(1);
                                    }
                                }
                            }
                            // onSuccess fires even when Success is false or Data is missing, with
                            // the type left unchanged; only a thrown exception sets 0 and reports
                            // failure.
                            IdentityCallback identityCallback2 = val$callback;
                            if (identityCallback2 != null) {
                                identityCallback2.onSuccess();
                            }
                        } catch (Exception e) {
                            AccountPrefs.setLoginAccountType(0);
                            IdentityCallback identityCallback2 = val$callback;
                            if (identityCallback2 != null) {
                                identityCallback2.onFailure();
                            }
                        }
                    }
                });
            } else {
                // Being logged out counts as success: the type becomes 0 and onSuccess, not
                // onFailure, is called.
                AccountPrefs.setLoginAccountType(0);
                if (identityCallback != null) {
                    identityCallback.onSuccess();
                }
            }
        }

        /**
         * At most one oversea-confirm request per 30000 ms; the stamp is taken before sending, so
         * a failed request also waits out the window.
         */
        public final void refreshAccount() {
            if (System.currentTimeMillis() - AreaGate.getLastFetchTime() > 30000) {
                AreaGate.setLastFetchTime(System.currentTimeMillis());
                HttpRequests.getWithUid(ApiUrls.overseaConfirmUrl(), new ResponseCallback() {

                    // Failures are ignored, leaving any previously stored content in place.
                    public void onFailure(Exception exc) {
                    }

                    @Override
                    public void onSuccess(int i, Headers headers, Object obj) {
                        onSuccess(i, headers, (String) obj);
                    }

                    public void onSuccess(int i, Headers headers, String str) {
                        try {
                            if (!TextUtils.isEmpty(str)) {
                                // The body is parsed and re-serialized, so a body fastjson rejects
                                // as an object is only logged, and an empty body leaves the stored
                                // content untouched.
                                AppPrefs.setOverseaConfirmContent(JSON.parseObject(str).toJSONString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        /**
         * Oversea mode gives 2; otherwise only account type 3 gives 1. Tracing the ternary: type 1
         * matches the first test and gives 0, type 3 fails both tests and gives 1, and any other
         * type passes the != 3 test and gives 0.
         */
        public final int getAccessLevel() {
            return AppPrefs.isShowOverseaMode() ? 2 : (AccountPrefs.getLoginAccountType() == 1 || AccountPrefs.getLoginAccountType() != 3) ? 0 : 1;
        }

        /**
         * Adds "a" = "ga" to the request params only at access level 1; params must be non-null,
         * and levels 0 and 2 leave the map untouched.
         */
        public final void addOverseasParam(LinkedHashMap linkedHashMap) {
            Intrinsics.checkNotNullParameter(linkedHashMap, "params");
            if (getAccessLevel() == 1) {
                linkedHashMap.put("a", "ga");
            }
        }

        /**
         * True only at access level 1, that is, account type 3 with oversea mode off.
         */
        public final boolean hasBasicAccess() {
            return getAccessLevel() == 1;
        }


        /**
         * From checkResource it receives either true with a null message or false with a non-null
         * message.
         */
        public interface ResultCallback {
            void onResult(boolean z, String str);
        }

        /**
         * fetchIdentityWithCallback calls onSuccess after a parsed response or when logged out,
         * and onFailure after a request failure or a parse error.
         */
        public interface IdentityCallback {
            void onFailure();

            void onSuccess();
        }
    }
}
