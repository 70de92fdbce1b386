/*
 * Holds the two provider content URIs and classifies raw status codes: 200 to 299 or 400 to 599
 * count as completed, and 400 to 599 alone as errors.
 */
package app.download3;

import android.net.Uri;

public abstract class Downloads {

    public static final Uri MY_DOWNLOADS_URI = Uri.parse("content://com.example.client.downloads/my_downloads");

    public static final Uri ALL_DOWNLOADS_URI = Uri.parse("content://com.example.client.downloads/all_downloads");

    public static boolean isStatusCompleted(int code) {
        return (code >= 200 && code < 300) || (code >= 400 && code < 600);
    }

    public static boolean isStatusError(int code) {
        return (code >= 400 && code < 600);
    }

}
