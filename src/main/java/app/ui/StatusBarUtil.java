/*
 * Switches an activity's status bar to dark icons or back, using a reflection-based vendor route
 * when it works and otherwise the standard light-status-bar visibility flag. The first
 * setLightStatusBar call probes the routes in order and records the one that succeeded in the
 * static sMode. Later calls, including clearLightStatusBar, reuse that route without probing
 * again. Flags written to the decor view keep six layout and fullscreen bits that were already
 * set, so changing the icon color does not drop them.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class StatusBarUtil {

    /**
     * Shared by every activity in the process: 0 means no route chosen yet, 1 the
     * setLightStatusBarMiui route, 2 setLightStatusBarMeizu and 3 the standard flag.
     */
    private static int sMode = 0;

    private static boolean setLightStatusBarDefault(Window window, boolean dark) {
        // When dark is false, only LAYOUT_STABLE plus the preserved bits are written, so the
        // light-status flag is cleared.
        window.getDecorView().setSystemUiVisibility(composeVisibilityFlags(window, dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        if (AddressSelectListener.isMiui()) {
            setLightStatusBarMiui(window, dark);
        }
        // Reports success whatever the extra call returns.
        return true;
    }

    private static boolean setLightStatusBarMeizu(Window window, boolean dark) {
        if (window == null) return false;

        // Applies the standard flag first, so that flag is set even when the reflection below
        // fails.
        setLightStatusBarDefault(window, dark);

        try {
            int value;
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The field is static, so it is read with a null instance.
            int bit = darkFlag.getInt(null);

            value = meizuFlags.getInt(lp);
            // Sets or clears only that one bit. For example, value 0b0100 with bit 0b0001 becomes
            // 0b0101 when dark and stays 0b0100 otherwise.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);

            // Writes the changed params back so the window applies the new flag value.
            window.setAttributes(lp);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean setLightStatusBarMiui(Window window, boolean dark) {

        if (window == null) return false;

        Class clazz = window.getClass();
        try {
            int darkModeFlag;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The constant is read from a static field, so the argument passed to getInt is not
            // used.
            darkModeFlag = field.getInt(layoutParams);

            // setExtraFlags takes a value and a mask, and only the bits in the mask are changed.
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//开启浅色状态栏
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//关闭浅色状态栏
            }
            return true;
        } catch (Exception e) {

        }

        // Any reflection failure ends here, which lets setLightStatusBar move on to the next
        // route.
        return false;
    }

    // keeps the layout and visibility flags that are already set on the decor view
    private static int composeVisibilityFlags(Window window, int flag) {
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        return flag;
    }

    private static boolean isOemStatusBarSupported() {
        AddressSelectListener.isMiui();
        if (AddressSelectListener.isMiuiV6()
         || AddressSelectListener.isMiuiV7()
         || AddressSelectListener.isMiuiV8()
         || AddressSelectListener.isMiuiV9()) {
            return true;

        }
        return false;
    }

    private static int addFlagIfSet(Window window, int into, int flag) {
        // Reads the current visibility on every call, so each check sees the state before any of
        // these flags are written.
        int source = window.getDecorView().getSystemUiVisibility();
        // Requires every bit of flag to be present, not just some of them.
        if ((source & flag) == flag) {
            return into | flag;
        }
        return into;
    }

    public static boolean clearLightStatusBar(Activity activity) {
        if (activity == null) return false;

        if (sMode == 0) {
            // No route was ever applied, so there is nothing to undo.
            return true;
        } else if (sMode == 1) {
            return setLightStatusBarMiui(activity.getWindow(), false);
        } else if (sMode == 2) {
            return setLightStatusBarMeizu(activity.getWindow(), false);
        } else if (sMode == 3) {
            return setLightStatusBarDefault(activity.getWindow(), false);
        }

        return true;

    }

    public static boolean setLightStatusBar(Activity activity) {

        if (activity == null) return false;


        boolean ret = false;
        // Returns false without setting sMode, so a later call will still probe.
        if (AddressSelectListener.isLightStatusBarUnsupported()) {
            return ret;
        }


        if (sMode != 0) {
            ret = setLightStatusBarByMode(activity, sMode);
        } else {
            // Tries the vendor routes in a fixed order. The first one that returns true is cached.
            if (isOemStatusBarSupported() && setLightStatusBarMiui(activity.getWindow(), true)) {//小米状态栏
                sMode = 1;
                ret = true;
            } else {
                if (setLightStatusBarMeizu(activity.getWindow(), true)) {//魅族状态栏
                    sMode = 2;
                    ret = true;
                } else {
                    // The standard route is the last resort and is always counted as a success.
                    setLightStatusBarDefault(activity.getWindow(), true);//默认状态栏
                    sMode = 3;
                    ret = true;
                }
            }
        }

        return ret;

    }

    private static boolean setLightStatusBarByMode(Activity activity, int Mode) {
        boolean ret = false;
        // Any mode other than 1 to 3 leaves ret false.
        if (Mode == 1) {
            ret = setLightStatusBarMiui(activity.getWindow(), true);//小米状态栏
        } else if (Mode == 2) {
            ret = setLightStatusBarMeizu(activity.getWindow(), true);//魅族状态栏
        } else if (Mode == 3) {
            ret = setLightStatusBarDefault(activity.getWindow(), true);//默认状态栏
        }

        return ret;
    }

}
