/*
 * Loads a drawable by id, first through ThemeResources with the context optionally wrapped in a
 * given theme. When that fails it falls back to ResourcesCompat with an explicit theme. A static
 * flag shared by all callers switches the first path off for good once its classes are missing at
 * runtime.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import app.theme.ThemeResources;

public abstract class DrawableLoader {
    // Cleared once the themed loading path turns out to be unavailable.
    private static volatile boolean appCompatEnabled = true;

    public static Drawable get(Context context, int id, Resources.Theme theme) {
        // One context serves for both the package check and the resources, so the cross-package
        // branch can never match here and an IllegalStateException is rethrown.
        return loadDrawable(context, context, id, theme);
    }

    public static Drawable get(Context context, Context resourceContext,
                               int id) {
        // Without a theme, the framework fallback uses the resource context's own theme.
        return loadDrawable(context, resourceContext, id, null /* theme */);
    }

    private static Drawable loadDrawable(Context context, Context resourceContext,
                                         int id, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return loadAppCompatDrawable(resourceContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            // From now on this call and every later one go straight to the framework loader.
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // Resources of another package are loaded without a theme.
            if (!context.getPackageName().equals(resourceContext.getPackageName())) {
                return ContextCompat.getDrawable(resourceContext, id);
            } else {
                // Otherwise, throw the exception.
                throw e;
            }
        } catch (Resources.NotFoundException e) {
            // Falls back to the framework loader below.
        }

        // Reached when the flag is already off, or after a NoClassDefFoundError or a
        // NotFoundException.
        return loadFrameworkDrawable(resourceContext, id, theme == null
                ? resourceContext.getTheme() : theme);
    }

    private static Drawable loadAppCompatDrawable(
    Context context, int id, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            // Gives the wrapper the theme's resource configuration; ContextThemeWrapper accepts
            // this only before its resources are first used, which is why it happens right after
            // construction.
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return ThemeResources.getDrawable(context, id);
    }

    private static Drawable loadFrameworkDrawable(Context context, int id,
                                                  Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }
}
