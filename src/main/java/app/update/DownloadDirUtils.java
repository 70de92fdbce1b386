package app.update;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloaded update packages are kept: the app's download folder on external storage, or a
 * "download" folder in its private files when there is none. The folder is created when missing.
 */
public final class DownloadDirUtils {

    private DownloadDirUtils() {
    }

    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
