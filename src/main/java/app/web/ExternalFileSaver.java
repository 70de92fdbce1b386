/*
 * Writes uploaded streams into a folder under the app's external files directory and reports each
 * saved file, or each storage error, to an optional listener. Callers must first call
 * ensureDirectory and proceed only when it returns true; then they call saveStream once per file.
 */
package app.web;

import android.os.Environment;

import app.file.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExternalFileSaver {

    private String directoryName;
    private FileCallback listener;

    public ExternalFileSaver(String directoryName, FileCallback listener) {
        this.directoryName = directoryName;
        this.listener = listener;
    }

    private File getDirectory() {
        // Resolved again on each call rather than cached, so the current external storage state is
        // used.
        return AppContextHolder.getContext().getExternalFilesDir(directoryName);
    }

    public boolean ensureDirectory() {
        // Reports an unmounted state to the listener and returns false instead of throwing.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (listener != null) {
                listener.onError(new Exception("External storage is not mounted"));
            }
            return false;
        }
        File directory = getDirectory();
        if (!directory.exists()) {
            // A failed mkdirs is reported the same way, so callers only need to check the boolean.
            if (!directory.mkdirs()) {
                if (listener != null) {
                    listener.onError(new Exception("Failed to create directory"));
                }
                return false;
            }
        }
        return true;
    }

    public void saveStream(InputStream inputStream, String filename) throws IOException {
        // 只取文件名部分，防止写出目标目录
        File file = new File(getDirectory(), new File(filename).getName());
        // true makes the copy close the output file stream when it finishes.
        org.apache.commons.fileupload.util.Streams.copy(inputStream, new FileOutputStream(file), true);
        if (listener != null) {
            // The listener is called only after the copy has finished.
            listener.onFileReady(file);
        }
    }
}
