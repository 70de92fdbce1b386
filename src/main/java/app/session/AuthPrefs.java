package app.session;

import app.prefs.AuthCallback;
import app.prefs.SharedPrefs;

import android.content.Context;

/**
 * 身份验证偏好设置操作
 */
public abstract class AuthPrefs {
    /**
     * 获取失败次数
     * @param context 上下文
     * @return 获取结果
     */
    public static int getFailureCount(Context context) {
        // Returns 0 when no failure count has been stored yet.
        return SharedPrefs.getInt(context, "check_auth", "check_auth","failures", 0);
    }

    /**
     * 设置失败次数
     * @param context 上下文
     * @param failureCount 错误次数
     */
    public static void setFailureCount(Context context, int failureCount) {
        SharedPrefs.putInt(context, "check_auth", "check_auth","failures", failureCount);
    }

    /**
     * 判断用户TOKEN是否为空
     * @param context 上下文
     * @return 判断结果
     */
    public static boolean isAccessTokenEmpty(Context context) {
        // A stored token made only of whitespace counts as empty, matching the trim in the
        // getters.
        return SharedPrefs.getString(context, "check_auth", "check_auth","access.token", "").trim().length() == 0;
    }

    /**
     * Always prefixed with "Bearer ", even when nothing is stored, so check isAccessTokenEmpty
     * first.
     */
    public static String getAccessToken(Context context) {
        return "Bearer " + SharedPrefs.getString(context, "check_auth", "check_auth","access.token", "").trim();
    }

    /**
     * 获取的刷新的TOKEN
     * @param context 上下文
     * @return 获取结果
     */
    public static String getRefreshToken(Context context) {
        return SharedPrefs.getString(context, "check_auth", "check_auth","refresh.token", "").trim();
    }

    /**
     * 保存身份验证信息
     * @param context 上下文
     * @param callback 回调
     */
    public static void saveAuthInfo(Context context, AuthCallback callback) {
        SharedPrefs.loadAuthInfo(context, "check_auth","check_auth", callback);
    }
}
