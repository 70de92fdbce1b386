/*
 * Every call goes through one of three show overloads: plain, with gravity, or with an icon and
 * duration. showCustom, showWithGravity and each named kind call one of these.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages as Toasts. The kinds (success, failure, notice, warning ...) all show the
 * text the same way; a null context shows nothing.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        // The context is checked before Toast.makeText is called, which needs a context.
        if (context == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text at the given Gravity, e.g. Gravity.CENTER.
     */
    public static void show(Context context, String text, int gravity) {
        if (context == null) return;
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // The zero x and y offsets place the toast exactly at the gravity edge or centre.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * Shows the text for duration milliseconds (long when above 2 seconds); icon is a drawable
     * resource shown with it, or -1 for none.
     */
    public static void show(Context context, String text, int icon, int duration) {
        if (context == null) return;
        // The millisecond duration is reduced to the two Toast lengths: 3000 gives LENGTH_LONG,
        // while 2000 or less gives LENGTH_SHORT.
        Toast toast = Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // The icon is added only when the toast's view is a LinearLayout. Otherwise, for example
        // when the view is null, only the text is shown.
        if (icon != -1 && toast.getView() instanceof android.widget.LinearLayout) {
            android.widget.ImageView image = new android.widget.ImageView(context);
            image.setImageResource(icon);
            ((android.widget.LinearLayout) toast.getView()).addView(image, 0);
        }
        toast.show();
    }

    public static void showCustom(Context context, String text, int icon, int duration) {
        // Forwards to the icon and duration overload.
        show(context, text, icon, duration);
    }

    public static void showWithGravity(Context context, String text, int gravity) {
        show(context, text, gravity);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    /**
     * This and every named kind below it show the text the same way as the two-argument show.
     */
    public static void normal(Context context, String text) {
        show(context, text);
    }

    public static void success(Context context, String text) {
        show(context, text);
    }

    public static void error(Context context, String text) {
        show(context, text);
    }

    public static void failure(Context context, String text) {
        show(context, text);
    }

    public static void notice(Context context, String text) {
        show(context, text);
    }

    public static void warning(Context context, String text) {
        show(context, text);
    }

    public static void showSuccess(Context context, String text) {
        show(context, text);
    }

    public static void showInfo(Context context, String text) {
        show(context, text);
    }

    public static void showError(Context context, String text) {
        show(context, text);
    }

    public static void showWarning(Context context, String text) {
        show(context, text);
    }

    public static void showAlert(Context context, String text) {
        show(context, text);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }

    public static void showNotice(Context context, String text) {
        show(context, text);
    }

    public static void showTip(Context context, String text) {
        show(context, text);
    }
}
