/*
 * Runs file downloads started through an Android service and forwards their progress to registered
 * listeners. Callers use start, which packs the URL and destination path into an Intent;
 * onStartCommand unpacks them and creates a DownloadTask, whose constructor prepares the
 * destination and reports onStart2 to broadcastListener. The task hands the transfer to
 * FileDownloader, which writes to a .tmp sibling that is renamed on success. broadcastListener
 * keeps the static downloads list of active tasks, which isDownloading searches by path, and
 * passes each event to every listener in the static listeners list.
 */
package com.drarorel.client.core.reader.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownService extends Service {

    /**
     * Shared by all service instances and UI callers; addListener skips a listener that is already
     * present, so one registration receives each event once.
     */
    private static final List<DownloadListener> listeners = new ArrayList<>();
    /**
     * Holds each task from its onStart2 event until its onFinished or onFailed event.
     */
    private static final List<DownloadTask> downloads = new ArrayList<>();

    public static void addListener(DownloadListener onDownListener) {
        if (!listeners.contains(onDownListener))
            listeners.add(onDownListener);
    }

    /**
     * Compares against each active task's absolute path, so dstPath must be absolute to match; a
     * relative path returns false.
     */
    public static boolean isDownloading(String dstPath) {
        for (DownloadTask task : downloads) {
            if (task.file.getAbsolutePath().equals(dstPath))
                return true;
        }
        return false;
    }

    public static void removeListener(DownloadListener onDownListener) {
        listeners.remove(onDownListener);
    }

    /**
     * The extras named URL and PATH are the contract that onStartCommand reads back.
     */
    public static void start(Context context, String url, String dstPath) {
        Intent intent = new Intent(context, DownService.class);
        intent.putExtra("URL", url);
        intent.putExtra("PATH", dstPath);
        context.startService(intent);
    }

    private void startDownload(String url, String dstPath) {
        new DownloadTask(url, dstPath, broadcastListener).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is skipped, so no task is started without a URL and path.
        if (intent != null) {
            String url  = intent.getStringExtra("URL");
            String path = intent.getStringExtra("PATH");
            startDownload(url, path);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Every DownloadTask made by startDownload reports here. onStart2 comes from the task
     * constructor; the other three events come from FileDownloader callbacks, which OkHttp runs on
     * a background thread.
     */
    static final DownloadListener broadcastListener = new DownloadListener() {
        @Override
        public void onFinished(DownloadTask task) {
            for (DownloadListener listener : listeners) {
                listener.onFinished(task);
            }
            // Listeners are notified before the task leaves downloads, so isDownloading still
            // reports true for its path during their onFinished.
            downloads.remove(task);
        }

        @Override
        public void onFailed(DownloadTask task) {
            for (DownloadListener listener : listeners) {
                listener.onFailed(task);
            }
            downloads.remove(task);
        }

        @Override
        public void onProgress(DownloadTask task) {
            for (DownloadListener listener : listeners) {
                listener.onProgress(task);
            }
        }

        @Override
        public void onStart2(DownloadTask task) {
            // The task is added before listeners run, so they already see isDownloading return
            // true for this path.
            downloads.add(task);
            for (DownloadListener listener : listeners) {
                listener.onStart2(task);
            }
        }
    };

    /**
     * status holds one of the STATE_* values and stays 0 until the first download callback sets
     * it.
     */
    public static class DownloadTask {
        public static final int STATE_IN_PROGRESS = 1;
        public static final int STATE_SUCCESS = 2;
        public static final int STATE_FAILED = 3;
        private final File file;
        private final String url;
        private final DownloadListener listener;
        private int status;
        private float progress;
        private float speed;

        public DownloadTask(String url, String dstPath, DownloadListener listener) {
            this.url = url;
            this.listener = listener;
            file = new File(dstPath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists())
                parent.mkdirs();
            // Any previous file at dstPath is removed up front, so no file exists at that path
            // until the rename in onFinished.
            if (file.exists())
                file.delete();
            // Reporting from the constructor puts the task in downloads before start begins the
            // transfer.
            listener.onStart2(this);
        }

        public File getFile() {
            return file;
        }

        public float getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }

        public float getSpeed() {
            return speed;
        }

        public void start() {
            final DownloadTask task = this;
            // The transfer targets name.tmp in the same directory, so book.pdf downloads as
            // book.pdf.tmp and a partial file never appears under the final name.
            FileDownloader.getInstance().download(url, file.getParent(),
            file.getName() + ".tmp", new FileDownloader.DownloadCallback() {
                    @Override
                    public void onFailed() {
                        setStatus(task, DownloadTask.STATE_FAILED);
                        listenerOf(task).onFailed(task);
                    }
                    @Override
                    public void onProgress(float progress, long max) {
                        setProgress(task, progress);
                        // The second callback argument is the total content length, and that value
                        // is what gets stored as speed.
                        setSpeed(task, max);
                        setStatus(task, DownloadTask.STATE_IN_PROGRESS);
                        listenerOf(task).onProgress(task);
                    }
                    @Override
                    public void onFinished(File tmp) {
                        // Success depends on renameTo moving the temp file onto the final path; if
                        // the rename returns false, the task is marked failed and listeners get
                        // onFailed instead.
                        setStatus(task, tmp.renameTo(fileOf(task))
                                ? DownloadTask.STATE_SUCCESS : DownloadTask.STATE_FAILED);
                        if (statusOf(task) == DownloadTask.STATE_SUCCESS)
                            listenerOf(task).onFinished(task);
                        else listenerOf(task).onFailed(task);
                    }
                });
        }

        /**
         * These static accessors let the anonymous callback read and write the task's private
         * fields through the captured task reference.
         */
        static File fileOf(DownloadTask task) {
            return task.file;
        }
        static DownloadListener listenerOf(DownloadTask task) {
            return task.listener;
        }
        static int statusOf(DownloadTask task) {
            return task.status;
        }
        static void setProgress(DownloadTask task, float progress) {
            task.progress = progress;
        }
        static void setSpeed(DownloadTask task, float speed) {
            task.speed = speed;
        }
        static void setStatus(DownloadTask task, int status) {
            task.status = status;
        }
    }

    public interface DownloadListener {
        void onStart2(DownloadTask task);
        void onProgress(DownloadTask task);
        void onFinished(DownloadTask task);
        void onFailed(DownloadTask task);
    }
}
