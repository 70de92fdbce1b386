/*
 * Reads and writes payment values as strings in the "user" preferences under "pay." plus the
 * trimmed, lower-cased key, so " Token " and "token" share one entry; a missing value reads as "".
 */
package app.session;

import app.prefs.SharedPrefs;

import android.content.Context;

/**
 * 支付偏好设置操作
 */
public abstract class PayPrefs {
    public static String getPayValue(Context context, String key) {
        return SharedPrefs.getString(context, "user", "user", "pay." + key.trim().toLowerCase(), "");
    }

    public static void setPayValue(Context context, String key, String value) {
        SharedPrefs.putString(context, "user", "user", "pay." + key.trim().toLowerCase(), value);
    }
}
