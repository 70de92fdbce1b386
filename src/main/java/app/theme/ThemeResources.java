/*
 * Static helpers that load drawables through AppCompat's ResourceManagerInternal and colour state
 * lists directly from the Context.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.util.WeakHashMap;

public abstract class ThemeResources {

    private static final ThreadLocal threadLocal = new ThreadLocal();
    
    private static final WeakHashMap weakCache = new WeakHashMap(0);
    
    private static final Object lock = new Object();

    public static Drawable getDrawable(Context context, int drawableId) {
        return ResourceManagerInternal.get().getDrawable(context, drawableId);
    }

    public static ColorStateList getColorStateList(Context context, int textColorId) {
        // Context.getColorStateList exists only from API 23, so this path is not available on
        // older devices.
        return context.getColorStateList(textColorId);
    }
}
