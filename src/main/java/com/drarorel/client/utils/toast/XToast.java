/*
 * Shows short toasts, either through a custom inflated layout or the platform's stock toast, and
 * each entry point does nothing when the context is null or XString.isEmpty rejects the text.
 */
package com.drarorel.client.utils.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.utils.string.XString;

public class XToast {

    public static void showToast(Context context, String content) {

        if (context == null || XString.isEmpty(content)) return;

        Toast toast = new Toast(context);
        // Inflated with no parent, so the layout root becomes the toast's whole view.
        @SuppressLint("InflateParams") View cv = View.inflate(context, R.layout.layout_toast, null);
        // The layout must contain a TextView with id txt, or setText below throws.
        TextView tv_toast = cv.findViewById(R.id.txt);
        tv_toast.setText(content);
        toast.setView(cv);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }

    public static void showNativeToast(Context context, String content) {
        if (context == null || XString.isEmpty(content)) return;
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * The system's default toast, as showNativeToast.
     */
    public static void showDefaultToast(Context context, String content) {
        // Only delegates, so the same null and empty checks apply.
        showNativeToast(context, content);
    }
}
