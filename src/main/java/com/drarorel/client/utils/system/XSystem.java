package com.drarorel.client.utils.system;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.EditText;

import app.util.KeyboardUtils;

/**
 * 系统信息与软键盘操作
 */
public class XSystem {

    /**
     * @return 设备标识 (the Android id of the device), or "" when the system has none
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 隐藏当前获得焦点的输入框的软键盘
     */
    public static void hideKeyBoard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }

    public static void hideKeyBoard(Activity activity, EditText editText) {
        KeyboardUtils.hideKeyboardFor(activity, editText);
    }

    /**
     * 弹出软键盘 once the field has taken focus
     */
    public static void showKeyBoard(EditText editText) {
        KeyboardUtils.showKeyboardDelayed(editText);
    }

    /**
     * @return 屏幕宽高 {width, height} in pixels
     */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = metrics(activity);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * @return 屏幕宽高与密度 {width, height, densityDpi}
     */
    public static int[] getScreenInfo(Activity activity) {
        DisplayMetrics metrics = metrics(activity);
        return new int[]{metrics.widthPixels, metrics.heightPixels, metrics.densityDpi};
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
