package helper;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Set-up of the message screens when they open.
 */
public abstract class ActivityHelper {

    /**
     * The user is now looking at the messages, so the message notifications the app has shown in
     * the status bar are taken away.
     */
    public static void prepare(Activity activity) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
