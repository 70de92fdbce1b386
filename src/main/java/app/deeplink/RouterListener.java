/*
 * Callbacks for routing start, close and error, each given code and context.
 */
package app.deeplink;

import android.content.Context;

public interface RouterListener {
    void onRouterStart(String code, Context context);

    void onRouterClose(String code, Context context);

    void onRouterError(String code, Context context);
}
