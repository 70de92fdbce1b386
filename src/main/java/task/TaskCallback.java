package task;

/**
 * A job that starts several requests and gathers their answers. TaskRunner first calls the
 * preparing step, then the executing step; each request reports back through onResult with its
 * own key. The steps go by more than one name in the callers, so each has a no-op default and an
 * implementation overrides the name it uses.
 */
public interface TaskCallback {

    /** Prepares the job, for example a fresh ResultCollector. */
    default void onPrepare() {
    }

    /** Runs after the other preparing names and before the executing ones: a job uses it for either step. */
    default void onStart() {
    }

    /** Same step as onPrepare. */
    default void prepare() {
    }

    /** Same step as onPrepare. */
    default void reset() {
    }

    /** Starts the requests of the job. */
    default void onExecute() {
    }

    /** Same step as onExecute. */
    default void onRun() {
    }

    /** Same step as onExecute. */
    default void execute() {
    }

    /** Same step as onExecute. */
    default void start() {
    }

    /** Called by the job itself once its results are complete (not a step of TaskRunner). */
    default void onComplete() {
    }

    /** Same step as onExecute. */
    default void onReady() {
    }

    /** Reports the result of one request; a failed request reports null or its error. */
    default void onResult(Object key, Object value) {
    }

    /** Same step as onResult. */
    default void report(Object key, Object value) {
        onResult(key, value);
    }

    /** Same step as onResult. */
    default void onItemResult(Object key, Object value) {
        onResult(key, value);
    }

    /** Same step as onResult. */
    default void onPut(Object key, Object value) {
        onResult(key, value);
    }
}
