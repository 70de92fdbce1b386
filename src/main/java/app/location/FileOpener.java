/*
 * Opens a file path in an external viewer as a Word document, behind a one-second throttle kept in
 * a static timestamp that every caller shares through the Companion holder. On Android N and later
 * the file is passed as a FileProvider content URI, and on older versions as a file URI. A missing
 * file or no matching viewer ends in a short failure toast.
 */
package app.location;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.copy.ToastUtils;

import java.io.File;

public abstract class FileOpener {
    /**
     * Milliseconds from System.currentTimeMillis of the last accepted openFile call; it starts at
     * 0, so the first call passes.
     */
    private static long lastOpenTime;
    public static final Companion Companion = new Companion();

    public static final long getLastOpenTime() {
        return lastOpenTime;
    }

    public static final void setLastOpenTime(long time) {
        lastOpenTime = time;
    }

    public static final class Companion {
        private Companion() {
        }

        // Opens a Word document; calls within one second of the previous one are ignored.
        public final void openFile(Context context, String path) {
            if (System.currentTimeMillis() - getLastOpenTime() > 1000) {
                // The timestamp is set before the file checks, so even a failed attempt blocks
                // calls for the next second.
                setLastOpenTime(System.currentTimeMillis());
                File file = new File(path);
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority is the package name plus ".fileprovider", which has to
                        // match a FileProvider declared for this app.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        // Lets the viewer read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                    try {
                        context.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // No viewer installed; fall through to the failure toast.
                    }
                }
                ToastUtils.showShort(context, "文件打开失败");
            }
        }
    }
}
