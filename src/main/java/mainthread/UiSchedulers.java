/*
 * Builds one shared RxJava scheduler from an executor that runs a task at once when already on the
 * main thread, and otherwise posts it to the main looper.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work on Android's main thread, where views may be touched.
 */
public class UiSchedulers {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Scheduler SCHEDULER = Schedulers.from(command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            MAIN.post(command);
        }
    });

    public static Scheduler main() {
        return SCHEDULER;
    }
}
