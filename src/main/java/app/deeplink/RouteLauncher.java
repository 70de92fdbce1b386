package app.deeplink;

import android.content.Context;
import android.content.Intent;
import app.activity.ActivityNavigator;

public abstract class RouteLauncher {
    // Routes directly when the app is ready, otherwise hands the intent to ActivityNavigator.
    public static void launch(Context context, Intent intent) {
        // A null context or intent returns silently; unlike CodeRouter, no ER002 is reported.
        if (context == null || intent == null) return;
        if (DeepLinkIntents.isHomeActivityReady(context)) {
            CodeRouter.route(context, intent);
            return;
        }
        ActivityNavigator.startSplash(context, intent);
    }
}
