/*
 * Stand-in for the cloud video upload client (the video cloud's upload SDK, which no registry
 * serves and whose service can't be reached from here). No upload is made: each task ends at once
 * with a failed result (code -1, no path) that says why, delivered to the listener on the main
 * thread, so the publishing screens run through their result path.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TransferManager {

    private final Context context;
    private final String customKey;
    private TransferListener listener;

    public TransferManager(Context context, String customKey) {
        this.context = context;
        this.customKey = customKey;
    }

    public void setListener(TransferListener listener) {
        this.listener = listener;
    }

    public void publish(TransferTask task) {
        start(task);
    }

    public void start(TransferTask task) {
        task.errorCode = -1;
        final ResultInfo result = new ResultInfo();
        result.code = -1;
        result.message = "video upload service not available";
        result.title = task.fileName;
        new Handler(Looper.getMainLooper()).post(() -> {
            TransferListener l = task.callback != null ? task.callback : listener;
            if (l != null) {
                l.onResult(result);
            }
        });
    }
}
