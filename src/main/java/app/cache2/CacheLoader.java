package app.cache2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback3.SyncListener;

/**
 * Loads the home grid's feeds into {@link CacheFiles} and tells the listener when the run is over.
 * The addresses of these feeds (the files that CacheFiles.saveXxxJson write) are not in the tree's
 * ApiUrls, so a run fetches nothing yet: it ends at once, and the screen shows the cache it has or
 * its failure view. The end is reported on the main looper, as a network answer would be, so that
 * the caller has set up its loading view first.
 */
public abstract class CacheLoader {

    private static volatile boolean finished = true;

    public static void load(Context context, final SyncListener listener) {
        finished = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                finished = true;
                listener.onSyncComplete();
            }
        });
    }

    /**
     * True when no run is under way.
     */
    public static boolean isFinished() {
        return finished;
    }
}
