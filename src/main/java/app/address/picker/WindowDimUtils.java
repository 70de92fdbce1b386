/*
 * Darkens or restores an Activity window by placing a black drawable of chosen opacity on the root
 * view's overlay, and removes it by clearing that overlay.
 */
package app.address.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public abstract class WindowDimUtils {

    private static void applyDim(Activity activity, float dimAmount){
        // The root of the decor view is used so the drawable covers the whole window, not one
        // content view.
        ViewGroup parent = (ViewGroup)activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        // Bounds are fixed to the size at call time; called before layout, both are 0 and nothing
        // visible is drawn, and later size changes are not followed.
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        // For example, dimAmount 0.5 gives alpha (int)127.5 = 127.
        dim.setAlpha((int) (255 * dimAmount));
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    private static void clearDim(Activity activity){
        ViewGroup parent = (ViewGroup)activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = parent.getOverlay();
        // Clearing removes every drawable on this overlay, so all stacked dims go at once along
        // with anything else added to it.
        overlay.clear();
    }

    // 1.0 removes the overlay; any other value adds a black overlay with that opacity
    public static void setDimAmount(Context context, float dimAmount) {
        // The context must be an Activity or the cast throws ClassCastException. Exact float
        // equality means a value such as 0.9999f adds another overlay, and each such call stacks
        // on earlier ones and darkens further.
        if (dimAmount == 1.0f) {
            clearDim((Activity)context);
        } else {
            applyDim((Activity)context, dimAmount);
        }
    }

}
