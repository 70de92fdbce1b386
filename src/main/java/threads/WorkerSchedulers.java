package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Background threads for blocking work such as file copies.
 */
public class WorkerSchedulers {

    public static Scheduler io() {
        return Schedulers.io();
    }
}
