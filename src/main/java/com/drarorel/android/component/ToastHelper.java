/*
 * Builds toasts with a custom view inflated from one layout, showing either an image-and-text
 * panel or a single text line. The overloads resolve resource ids and a default bottom offset,
 * then delegate to the full form. The caller still has to show the returned toast.
 */
package com.drarorel.android.component;

import com.drarorel.client.R;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ToastHelper {
    /**
     * g, x and y go straight to Toast.setGravity. A null image selects the text-only branch.
     */
    public static Toast make (Activity activity, int g, int x, int y, String text, Drawable image, int duration) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View v;

        // 构建View
        if (image != null) {
            // The image branch makes customPanel visible and fills its image and text views. Other
            // views keep their visibility from the layout.
            v = inflater.inflate(R.layout.component_toast_layout, null);
            v.findViewById(R.id.customPanel).setVisibility(View.VISIBLE);
            ((ImageView) v.findViewById(R.id.image)).setImageDrawable(image);
            ((TextView) v.findViewById(R.id.text)).setText(text);
        }
        else {
            // The text-only branch writes into text1 and makes it visible. customPanel is left as
            // the layout defines it.
            v = inflater.inflate(R.layout.component_toast_layout, null);
            TextView t = v.findViewById(R.id.text1);
            t.setText(text);
            t.setVisibility(View.VISIBLE);
        }

        // The toast is built on the application context rather than the activity; only inflation
        // uses the activity.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(g, x, y);
        toast.setDuration(duration);
        toast.setView(v);

        return toast;
    }
    /**
     * Both ids are resolved through getString and getDrawable before delegating.
     */
    public static Toast make (Activity activity, int g, int x, int y, int text, int image, int duration) {
        return make(activity, g, x, y, activity.getString(text), activity.getDrawable(image), duration);
    }

    public static Toast make (Activity activity, int g, int text, int image, int duration) {
        return make(activity, g, 0, 0, activity.getString(text), activity.getDrawable(image), duration);
    }

    /**
     * Bottom-centered with no image, raised by the toast_y_offset dimension in pixels.
     */
    public static Toast make (Activity activity, String text, int duration) {
        int y = activity.getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
        return make(activity, Gravity.BOTTOM, 0, y, text, null, duration);
    }

    public static Toast make (Activity activity, int text, int duration) {
        int y = activity.getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
        return make(activity, Gravity.BOTTOM, 0, y, activity.getString(text), null, duration);
    }
}
