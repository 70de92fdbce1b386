package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look of a screen: its color, light or dark icons, and whether the content runs under
 * a transparent bar.
 */
public class StatusBarHelper {

    private final Activity activity;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Paints the status bar with color.
     */
    public StatusBarHelper setColor(int color) {
        if (activity != null) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        return this;
    }

    /**
     * The default look: a white bar with dark icons, the content below it.
     */
    public static void setup(Activity activity) {
        if (activity == null) return;
        new StatusBarHelper(activity).setColor(Color.WHITE);
        setDarkMode(activity);
    }

    /**
     * Dark icons and text, for a light bar.
     */
    public static void setDarkMode(Activity activity) {
        setLightStatusBarFlag(activity, true);
    }

    /**
     * Light icons and text, for a dark bar.
     */
    public static void setLightMode(Activity activity) {
        setLightStatusBarFlag(activity, false);
    }

    /**
     * A transparent bar with the content running under it.
     */
    public static void setTranslucent(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        new StatusBarHelper(activity).setColor(Color.TRANSPARENT);
    }

    /**
     * Height of the status bar in pixels, 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setLightStatusBarFlag(Activity activity, boolean darkIcons) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
