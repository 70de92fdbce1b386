/*
 * Reads and writes the logged-in account's user name, password, login id and auto-login flag as
 * SharedPreferences values under "acount" through SPUtil, and builds two Base64 strings from them.
 * Each put method trims the value and stores it only when both context and value are non-null;
 * otherwise it logs the context and value and stores nothing. Getters return "" for a null context
 * and trim what they read. Login state needs both a user name and a login id to be stored, and
 * exitAccount clears only the id.
 */
package com.drarorel.client.utils.account;

import android.content.Context;
import android.util.Base64;

import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;

/**
 * 帐号信息操作类
 */
public class AccountUtil {

    /**
     * @return 采用Base64方式编码的 用户名:设备号
     */
    public static String getSecretKey(Context context) {
        String SecretKey = "";
        String Key = "";
        // Reads the stored user name without trimming or a null-context check, then appends a
        // colon and the device id. For user bob and device id 123, the text bob:123 encodes to
        // Ym9iOjEyMw==, and NO_WRAP keeps the result on one line.
        Key = SPUtil.getString(context, "acount", "LoginUserName", "");
        Key += ":" + XSystem.getDeviceId(context);
        SecretKey = Base64.encodeToString(Key.getBytes(), Base64.NO_WRAP);
        return SecretKey;
    }

    /**
     * @return 采用Base64方式编码的 用户名$$$密码
     */
    public static String getTokenSecret(Context context) {
        String TokenSecret = "";
        // Unlike getUserName and getPassWord, these reads are not trimmed, so the encoded text is
        // exactly the name, $$$ and the password as stored.
        String userName = SPUtil.getString(context, "acount", "LoginUserName", "");
        String passWord = SPUtil.getString(context, "acount", "LoginPassWord", "");
        TokenSecret = userName + "$$$" + passWord;
        return Base64.encodeToString(TokenSecret.getBytes(), Base64.NO_WRAP);
    }

    /**
     * 取出用户登录标识号值
     *
     * @param context 用户上下文
     * @return 返回SharedPreferences中存储的标识号值，若为空返回""值
     */
    public static String getLoginUID(Context context) {
        return context == null ? "" : SPUtil.getString(context, "acount", "LoginUID", "").trim();
    }

    /**
     * 将UID写入SharedPreferences
     */
    public static void putLoginUID(Context context, String value) {
        // On a null context or a null value nothing is stored, and the failure is only logged.
        if (context == null || value == null) {
            DebugLog.d("AccountLog", "本地写入 UID 失败，日志开始");

            DebugLog.d("AccountLog", "===================");
            DebugLog.e("AccountLog", "Context = " + context);
            DebugLog.e("AccountLog", "LoginUID = " + value);
            DebugLog.d("AccountLog", "===================");

            DebugLog.d("AccountLog", "本地写入 UID 失败，日志结束");
        } else {
            SPUtil.putString(context, "acount", "LoginUID", value.trim());
        }
    }

    /**
     * 取得当前登录的用户名
     */
    public static String getUserName(Context context) {
        return context == null ? "" : SPUtil.getString(context, "acount", "LoginUserName", "").trim();
    }

    /**
     * 写入UserName至ShardedPreferences
     */
    public static void putUserName(Context context, String value) {
        if (context == null || value == null) {
            DebugLog.d("AccountLog", "本地写入用户名失败，日志开始");

            DebugLog.d("AccountLog", "===================");
            DebugLog.e("AccountLog", "Context = " + context);
            DebugLog.e("AccountLog", "UserName = " + value);
            DebugLog.d("AccountLog", "===================");

            DebugLog.d("AccountLog", "本地写入用户名失败，日志结束");
        } else {
            SPUtil.putString(context, "acount", "LoginUserName", value.trim());
        }
    }

    /**
     * 得到密码
     */
    public static String getPassWord(Context context) {
        return context == null ? "" : SPUtil.getString(context, "acount", "LoginPassWord", "").trim();
    }

    /**
     * 本地写入密码
     */
    public static void putPassWord(Context context, String value) {
        if (context == null || value == null) {
            DebugLog.d("AccountLog", "本地写入密码失败，日志开始");

            DebugLog.d("AccountLog", "===================");
            DebugLog.e("AccountLog", "Context = " + context);
            // The password itself is never logged, because a non-null value is shown as ***.
            DebugLog.e("AccountLog", "PassWord = " + (value == null ? null : "***"));
            DebugLog.d("AccountLog", "===================");

            DebugLog.d("AccountLog", "本地写入密码失败，日志结束");
        } else {
            SPUtil.putString(context, "acount", "LoginPassWord", value.trim());
        }
    }

    /**
     * 自动登录
     */
    public static boolean getAutLogin(Context context) {
        // Returns true for a null context and also when the flag was never stored, since the
        // default passed in is true.
        return context == null || SPUtil.getBoolean(context, "acount", "isAutoLogin", true);
    }

    /**
     * 是否自动登录
     */
    public static void putAutLogin(Context context, boolean value) {
        if (context == null) {
            DebugLog.d("AccountLog", "本地写入自动登录失败，日志开始");

            DebugLog.d("AccountLog", "===================");
            DebugLog.e("AccountLog", "Context = " + context);
            DebugLog.e("AccountLog", "AutoLogin = " + value);
            DebugLog.d("AccountLog", "===================");

            DebugLog.d("AccountLog", "本地写入自动登录失败，日志结束");
        } else {
            SPUtil.putBoolean(context, "acount", "isAutoLogin", value);
        }
    }

    /**
     * 退出登录状态
     */
    public static void exitAccount(Context context) {
        if (context == null) {
            DebugLog.d("AccountLog", "退出本地登录状态失败，日志开始");

            DebugLog.d("AccountLog", "===================");
            DebugLog.e("AccountLog", "Context = " + context);
            DebugLog.d("AccountLog", "===================");

            DebugLog.d("AccountLog", "退出本地登录状态失败，日志结束");
        } else {
            // Only the login id is cleared, while the user name, password and auto-login flag
            // stay. As a result, isUserLogin turns false while getUserName still returns the name.
            SPUtil.putString(context, "acount", "LoginUID", "");
        }
    }

    /***
     * 判断用户是否已经登录
     */
    public static boolean isUserLogin(Context mContext) {
        // True only when both the trimmed user name and the login id are non-empty.
        return !(isUserNameNull(mContext) || XString.isEmpty(getLoginUID(mContext)));
    }

    /**
     * 判断用户名是否为空
     */
    public static boolean isUserNameNull(Context mContext) {
        return getUserName(mContext).trim().length() == 0;
    }

    /**
     * 判断用户标识号是否为空
     */
    public static boolean isLoginUIDNull(Context mContext) {
        return getLoginUID(mContext).trim().length() == 0;
    }

}
