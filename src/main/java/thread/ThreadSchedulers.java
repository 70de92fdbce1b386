package thread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers for observing results on the Android main thread.
 */
public final class ThreadSchedulers {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN_HANDLER::post);

    private ThreadSchedulers() {
    }

    /** Runs its work on the main looper. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
