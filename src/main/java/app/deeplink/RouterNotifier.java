/*
 * Null-safe forwarders for start, close and error events to a RouterListener; a null listener, as
 * CodeRouter.route supplies, turns each call into a no-op, so callers need no null checks of their
 * own.
 */
package app.deeplink;

import android.content.Context;

public abstract class RouterNotifier {
    public static void notifyStart(String code, Context context, RouterListener listener) {
        if (listener != null) {
            listener.onRouterStart(code, context);
        }
    }

    public static void notifyClose(String code, Context context, RouterListener listener) {
        if (listener != null) {
            listener.onRouterClose(code, context);
        }
    }

    public static void notifyError(String code, Context context, RouterListener listener) {
        if (listener != null) {
            listener.onRouterError(code, context);
        }
    }
}
