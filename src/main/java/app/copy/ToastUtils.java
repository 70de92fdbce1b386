/*
 * Shows short text messages as toasts that use a custom inflated layout instead of the platform's
 * default look. Each public method returns silently when the context or text is null, inflates a
 * layout, puts the text into its view with id text, then sets gravity and shows it. Only
 * showCenter keeps its toast in the shared static field, so each new centred toast cancels the
 * previous one. Every other method creates its own toast, which is never cancelled here.
 */
package app.copy;

import app.util.DensityUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;

/**
 * @decs: Toast工具类
 */
abstract public class ToastUtils {
    /**
     * Holds the last toast shown by showCenter only, so the next showCenter call can cancel it
     * before showing its own.
     */
    private static Toast toast;

    /**
     * 顶部显示
     */
    public static void showTop(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_layout, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        toast.setView(view);
        // Converts 250 dp to pixels for the current screen density, so the toast sits the same
        // visual distance below the top edge on every device; no duration is set, so the Toast
        // default applies.
        int yOffset = DensityUtils.dpToPx(context, 250.0F);
        toast.setGravity(Gravity.TOP, 0, yOffset);
        toast.show();
    }

    /**
     * 中间显示
     */
    public static void showCenter(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        // Cancels the earlier centred toast so repeated calls replace the message instead of
        // queuing it behind the old one.
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_layout2, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 短时间
     */
    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间, like showShort
     */
    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 指定长度
     */
    public static void show(Context context, String text, int duration) {
        if (context == null || text == null) {
            return;
        }
        // Uses the same centred layout as showCenter but a local toast, so calls here queue up
        // rather than replacing one another.
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_layout2, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 底部显示
     */
    public static void showBottom(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_layout, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        toast.setView(view);
        // Same 250 dp offset as showTop, measured up from the bottom edge here.
        int yOffset = DensityUtils.dpToPx(context, 250.0F);
        toast.setGravity(Gravity.BOTTOM, 0, yOffset);
        toast.show();
    }

    /**
     * 长时间
     */
    public static void showLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }
}
