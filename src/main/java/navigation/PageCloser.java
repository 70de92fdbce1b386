package navigation;

import android.app.Activity;

/**
 * Leaves a screen after its work is done (a saved or revoked work): the screen is finished, so
 * the one below it shows again.
 */
public class PageCloser {

    public static void close(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
