package push;

import app.account2.AppPrefs;
import app.push.PushManager;

/**
 * Steps taken for push messages after the user has changed the system's notification setting.
 */
public final class PushHelper {

    private PushHelper() {
    }

    /**
     * Notifications were turned on from the settings page that the app opened: the app stops
     * waiting for that page and tells the push services again which messages the user takes.
     */
    public static void onNotificationsEnabled() {
        AppPrefs.setNotificationSettingOpened(false);
        PushManager.syncPushSettings();
    }
}
