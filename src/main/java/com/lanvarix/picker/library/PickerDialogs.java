/*
 * Builds the dialog shared by the picker boxes: a white vertical panel with a bar of two
 * equal-width buttons over the caller's content view. It is shown full width at the bottom of the
 * screen. Each button runs its optional callback and then dismisses the dialog.
 */
package com.lanvarix.picker.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The frame shared by the picker boxes: a bottom dialog with a Cancel / OK bar above the content.
 */
public final class PickerDialogs {

    private PickerDialogs() {
    }

    /**
     * A bottom dialog around content; OK runs onOk and closes it, Cancel runs onCancel and closes
     * it.
     */
    public static Dialog create(Context context, View content, Runnable onOk, Runnable onCancel) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Opaque white, because the window background behind it is made transparent below.
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(padding, padding, padding, padding);
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 gives Cancel and OK half the bar each; OK's text is pushed to
        // its right edge.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        ok.setGravity(Gravity.END);
        bar.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Window size and gravity are set after setContentView: full width, as tall as the
        // content.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // The callback runs before dismiss; a null callback just closes the dialog.
        ok.setOnClickListener(v -> {
            if (onOk != null) onOk.run();
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            if (onCancel != null) onCancel.run();
            dialog.dismiss();
        });
        return dialog;
    }
}
