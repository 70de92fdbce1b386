package notice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Opens this app's page of the system notification settings.
 */
public final class NotificationSettings {

    public static final NotificationSettings INSTANCE = new NotificationSettings();

    private NotificationSettings() {
    }

    /**
     * From O on, the package goes in android.provider.extra.APP_PACKAGE; older versions read
     * app_package and app_uid.
     */
    public void open(Context context) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
