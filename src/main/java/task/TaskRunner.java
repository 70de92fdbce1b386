package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a TaskCallback: the preparing step, then the executing step, both on the calling thread.
 * The requests a job starts answer on their own, so nothing here blocks.
 */
public final class TaskRunner {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    public static void run(TaskCallback callback) {
        callback.onPrepare();
        callback.prepare();
        callback.reset();
        callback.onStart();
        callback.onExecute();
        callback.onRun();
        callback.execute();
        callback.start();
        callback.onReady();
    }

    public static void execute(TaskCallback callback) {
        run(callback);
    }

    public static void start(TaskCallback callback) {
        run(callback);
    }

    /**
     * Runs the work on a background thread, one job after another.
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
