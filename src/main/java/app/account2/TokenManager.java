/*
 * Keeps the session's access and refresh tokens current by posting to one of two endpoints and
 * storing the pair the reply carries. refreshAccessToken sends the stored refresh token and
 * fetchTokenByUid sends the login uid; both check network and login state first and report through
 * an optional TokenCallback. A reply code of 200 saves both tokens and resets the failure counter
 * in AuthPrefs. Any other code or an unparseable reply counts a failure and clears both tokens,
 * and codes 402, 405 and 4050 also open the login screen. Token writes go through
 * AuthPrefs.saveAuthInfo, each with a small editor function.
 */
package app.account2;

import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.prefs.PrefsEditor;
import app.session.AuthPrefs;
import app.util.NetworkUtils;
import app.util.StringUtils;

import android.content.Context;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

/**
 * Abstract with only static members; its state lives in AuthPrefs and AccountPrefs plus the
 * refreshing flag.
 */
public abstract class TokenManager {
    public static boolean refreshing;

    /**
     * The request methods report through one of these: the two early checks map to onNoNetwork and
     * onNotLoggedIn, and the reply maps to success or failure. Every call site checks for a null
     * callback first.
     */
    public interface TokenCallback {
        void onRefreshSuccess();

        void onRefreshFailed();

        void onNoNetwork();

        void onNotLoggedIn();
    }

    public static String getAccessToken() {
        Context context = CnkiApplication.getAppContext();
        // The stored token is trimmed before it is returned.
        return AuthPrefs.getAccessToken(context).trim();
    }

    public static void refreshAccessToken(Context context) {
        refreshAccessToken(context, null);
    }

    public static void refreshAccessToken(Context context, TokenCallback callback) {
        // Network is checked before login state, so an offline, logged-out user gets onNoNetwork.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            notifyNoNetwork(callback);
            return;
        }
        if (!AccountPrefs.isLoggedIn()) {
            notifyNotLoggedIn(callback);
            return;
        }

        // Builds a body of the form {"refresh_token": "..."} from the stored refresh token.
        final AbstractMap map = new LinkedHashMap<>();
        map.put("refresh_token", AuthPrefs.getRefreshToken(context));
        final String content = JSON.toJSONString(map);
        HttpRequests.postJsonWithToken(
                ApiUrls.refreshTokenUrl(),
                content,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(int statusCode, Headers responseHeaders, Object responseBody) {
                        // Expects the body as a String and hands it to the overload below, which
                        // does the parsing.
                        onSuccess(statusCode, responseHeaders, (String) responseBody);
                    }

                    public void onSuccess(int statusCode, Headers headers, String rawResult) {
                        try {
                            final JSONObject obj = JSON.parseObject(rawResult);
                            // fastjson2's getIntValue returns 0 for a missing code, which falls to
                            // the generic failure branch.
                            final int code = obj.getIntValue("code");
                            if (200 == code) {
                                // A missing data object or field throws inside the try and is
                                // handled as a failure.
                                final JSONObject data = obj.getJSONObject("data");
                                String accessToken = data.getString("access_token");
                                String refreshToken = data.getString("refresh_token");
                                saveTokens(context, accessToken, refreshToken);
                                onRefreshSuccess(context, callback);
                            } else if (402 == code
                                    || 405 == code
                                    || 4050 == code) {
                                // Tokens are cleared and the callback is told before the login
                                // screen is opened.
                                onRefreshFailed(context, callback);
                                ActivityNavigator.startLogin(context);
                            } else if (406 == code) {
                                // Marks the account for the org check before failing; a later
                                // successful saveTokens resets this mark.
                                AccountPrefs.setCheckOrgAccount(true);
                                onRefreshFailed(context, callback);
                            } else {
                                onRefreshFailed(context, callback);
                            }
                        } catch (Exception e) {
                            onRefreshFailed(context, callback);
                        }
                    }

                    @Override
                    public void onFailure(final Exception error) {
                        // Transport errors are reported and counted, but the stored tokens are
                        // kept because the server never rejected them.
                        if (callback != null) {
                            callback.onRefreshFailed();
                        }
                        AuthPrefs.setFailureCount(context, AuthPrefs.getFailureCount(context) + 1);
                    }
                }
        );
    }

    public static void fetchTokenByUid(Context context) {
        fetchTokenByUid(context, null);
    }

    public static void fetchTokenByUid(Context context, TokenCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            notifyNoNetwork(callback);
            return;
        }
        if (!AccountPrefs.isLoggedIn()) {
            notifyNotLoggedIn(callback);
            return;
        }
        final AbstractMap uidMap = new LinkedHashMap<>();
        // Same flow as refreshAccessToken, but the body carries the login uid instead of the
        // refresh token.
        uidMap.put("uid", AccountPrefs.getLoginUid());
        final String body = JSON.toJSONString(uidMap);
        HttpRequests.postJsonWithToken(
                ApiUrls.parseSecretUrl(),
                body,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(int statusCode, Headers responseHeaders, Object responseBody) {
                        onSuccess(statusCode, responseHeaders, (String) responseBody);
                    }

                    public void onSuccess(int statusCode, Headers headers, String rawResult) {
                        try {
                            final JSONObject response = JSON.parseObject(rawResult);
                            final int code = response.getIntValue("code");
                            if (200 == code) {
                                final JSONObject data = response.getJSONObject("data");
                                String accessToken = data.getString("access_token");
                                String refreshToken = data.getString("refresh_token");
                                saveTokens(context, accessToken, refreshToken);
                                onRefreshSuccess(context, callback);
                            } else if (402 == code
                                    || 405 == code
                                    || 4050 == code) {
                                onRefreshFailed(context, callback);
                                ActivityNavigator.startLogin(context);
                            } else if (406 == code) {
                                AccountPrefs.setCheckOrgAccount(true);
                                onRefreshFailed(context, callback);
                            } else {
                                onRefreshFailed(context, callback);
                            }
                        } catch (Exception e) {
                            onRefreshFailed(context, callback);
                        }
                    }

                    @Override
                    public void onFailure(final Exception error) {
                        // As in refreshAccessToken, a transport error keeps the stored tokens.
                        if (callback != null) {
                            callback.onRefreshFailed();
                        }
                        AuthPrefs.setFailureCount(context, AuthPrefs.getFailureCount(context) + 1);
                    }
                }
        );
    }

    public static void setRefreshing(boolean refreshing) {
        TokenManager.refreshing = refreshing;
    }

    // Counts the failure and clears both stored tokens.
    private static void onRefreshFailed(Context context, TokenCallback callback) {
        // The callback runs before the counter update and the clearing, so it can still read the
        // old tokens.
        if (callback != null) {
            callback.onRefreshFailed();
        }
        AuthPrefs.setFailureCount(context, AuthPrefs.getFailureCount(context) + 1);
        // Each token is cleared in its own saveAuthInfo call, writing "" rather than removing the
        // key.
        AuthPrefs.saveAuthInfo(context, TokenManager::resetAccessToken);
        AuthPrefs.saveAuthInfo(context, TokenManager::resetRefreshToken);
    }

    private static void onRefreshSuccess(Context context, TokenCallback callback) {
        // Reset to 0 before the callback, so the callback sees a clean counter.
        AuthPrefs.setFailureCount(context, 0);
        if (callback != null) {
            callback.onRefreshSuccess();
        }
    }

    private static void notifyNoNetwork(TokenCallback callback) {
        if (callback != null) {
            callback.onNoNetwork();
        }
    }

    private static void notifyNotLoggedIn(TokenCallback callback) {
        if (callback != null) {
            callback.onNotLoggedIn();
        }
    }

    private static void resetAccessToken(PrefsEditor editor) {
        editor.putString("access.token", "");
    }

    private static void resetRefreshToken(PrefsEditor editor) {
        editor.putString("refresh.token", "");
    }

    /**
     * Clears both tokens without touching the failure counter or notifying anyone; the editor
     * actions write "", just like the reset pair used on failure.
     */
    public static void clearTokens(Context context) {
        AuthPrefs.saveAuthInfo(context, TokenManager::removeAccessToken);
        AuthPrefs.saveAuthInfo(context, TokenManager::removeRefreshToken);
    }

    private static void removeAccessToken(PrefsEditor editor) {
        editor.putString("access.token", "");
    }

    private static void removeRefreshToken(PrefsEditor editor) {
        editor.putString("refresh.token", "");
    }

    public static void saveTokens(Context context, String accessToken, String refreshToken) {
        // A null context or an empty token leaves everything unchanged, including the broadcast
        // and the org-check mark.
        if (context == null || StringUtils.anyEmpty(accessToken, refreshToken)) {
            return;
        }
        // Undoes the mark set on a 406 reply.
        AccountPrefs.setCheckOrgAccount(false);
        AuthPrefs.saveAuthInfo(context, editor -> putAccessToken(accessToken, editor));
        AuthPrefs.saveAuthInfo(context, editor -> putRefreshToken(refreshToken, editor));
        // Broadcast only after both tokens are written.
        AppBroadcasts.notifyLoginCheckSuccess();
    }

    private static void putAccessToken(String accessToken, PrefsEditor editor) {
        editor.putString("access.token", accessToken);
    }

    private static void putRefreshToken(String refreshToken, PrefsEditor editor) {
        editor.putString("refresh.token", refreshToken);
    }
}
