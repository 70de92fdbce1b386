/*
 * Builds local and remote location strings for thumbnails and user icons. It only composes strings
 * and never reads or writes files.
 */
package app.icon;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.net.api.ApiUrls;

import java.io.File;

public abstract class ThumbnailPaths {
    /**
     * Computed once at class load from the external storage root. The field is public and not
     * final, so reassigning it changes every later thumbnailUrl result.
     */
    public static String thumbnailDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.drarorel.client/thumbnail/";

    public static String thumbnailUrl(String code) {
        return "file://" + thumbnailDir + code + ".png";
    }

    /**
     * Only "p" and "n" produce a URL, and any other dn yields an empty string. A null dn throws
     * NullPointerException from the string switch.
     */
    public static String selectThumbnailSource(String dn, String fn, String db) {
        switch (dn) {
            case "p":
                return ApiUrls.cjfdBigImageUrl(fn, db);
            case "n":
                return ApiUrls.newspaperPngUrl(fn);
            default:
                return "";
        }

    }

    public static String userIconFile(Context context, String username) {
        if (context != null && !TextUtils.isEmpty(username)) {
            // The username is trimmed and lower-cased, so names that differ only in case or
            // surrounding spaces map to the same file.
            return context.getExternalFilesDir("usericon") + File.separator + username.trim().toLowerCase() + "_icon.jpeg";
        } else {
            return null;
        }
    }
}
