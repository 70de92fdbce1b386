/*
 * Tells an activity its options menu has changed so it gets recreated.
 */
package app.util2;

import android.app.Activity;

public abstract class ActivityUtils {
    public static void invalidateMenu(Activity activity) {
        activity.invalidateOptionsMenu();
    }
}
