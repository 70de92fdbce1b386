package app.util;

import android.view.View;
import android.widget.TextView;

/**
 * Null-safe text and visibility setters for views that a layout may leave out.
 */
public abstract class ViewUtils {

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
