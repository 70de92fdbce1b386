package app.download;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.net.callback.ResponseCallback;
import okhttp3.ResponseBody;

/**
 * Receives a download as a file: the body of a successful response is written to fileName in
 * destDir (made when missing, an older file of that name replaced), inProgress follows the bytes
 * written, and onSuccess gets the file. A request or write error reaches onFailure.
 */
public abstract class FileDownloadCallback extends ResponseCallback<File> {

    private final String destDir;
    private final String fileName;

    public FileDownloadCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    /**
     * progress runs from 0 to 1; total is the length of the body, -1 when the server gives none.
     */
    public void inProgress(float progress, long total) {
    }

    /**
     * Writes body to the file on the calling thread and reports the progress through handler.
     */
    public File saveBody(ResponseBody body, Handler handler) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, fileName);
        final long total = body.contentLength();
        byte[] buffer = new byte[8192];
        long written = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                final float progress = total > 0 ? written * 1f / total : 0f;
                handler.post(() -> inProgress(progress, total));
            }
        }
        return file;
    }
}
