package display;

import android.app.Activity;
import android.view.View;

/**
 * Day and night look of a reading screen's status bar: dark icons on the light day page, light
 * icons on the dark night page.
 */
public class DayNightMode {

    public static void applyDay(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void applyNight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
