/*
 * Detects whether the device runs MIUI, and whether it is exactly V6, V7, V8 or V9, by reading a
 * system property through reflection on the hidden SystemProperties class, plus whether the
 * Android version predates light status bars. Nothing is cached, so every check reads the property
 * again.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 系统ROM判断：MIUI版本号读自系统属性ro.miui.ui.version.name（如"V9"），非MIUI时为空
 */
public final class AddressSelectListener {

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    private AddressSelectListener() {
    }

    public static boolean isMiui() {
        // An empty name means not MIUI, which also covers a failed lookup.
        return !getMiuiVersionName().isEmpty();
    }

    public static boolean isMiuiV6() {
        return "V6".equals(getMiuiVersionName());
    }

    public static boolean isMiuiV7() {
        return "V7".equals(getMiuiVersionName());
    }

    public static boolean isMiuiV8() {
        return "V8".equals(getMiuiVersionName());
    }

    public static boolean isMiuiV9() {
        return "V9".equals(getMiuiVersionName());
    }

    /**
     * 浅色状态栏(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)自Android 6.0起才有
     */
    public static boolean isLightStatusBarUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private static String getMiuiVersionName() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            // The empty default and the null check below make a missing property, like any
            // reflection failure, yield "" rather than null.
            String value = (String) get.invoke(null, KEY_MIUI_VERSION_NAME, "");
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
