package router;

import android.content.Context;

/**
 * Told when a link starts to be routed, when its route has run, and when no route takes it.
 * The argument is the link.
 */
public interface RouterCallback {

    default void onRouterStart(String url, Context context) {
    }

    default void onRouterClose(String url, Context context) {
    }

    default void onRouterError(String url, Context context) {
    }
}
