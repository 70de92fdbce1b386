package routing;

import android.net.Uri;

/**
 * Parts of the app's links, such as app://host/path?token=AA001&Code=...
 */
public abstract class UriUtil {

    /**
     * The route token of the link (its "token" query parameter), or null.
     */
    public static String getToken(Uri uri) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        return uri.getQueryParameter("token");
    }
}
