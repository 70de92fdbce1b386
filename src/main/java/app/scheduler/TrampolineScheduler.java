/*
 * Runs scheduled work on the calling thread. Direct calls run the task before returning, sleeping
 * through any delay first. A worker queues each task, and only the call that raises the
 * work-in-progress counter from zero drains the queue. Calls made meanwhile, such as a task
 * scheduling another, only enqueue, so new work runs after the current task instead of nested
 * inside it. Queue order is due time, then a per-worker sequence number.
 */
package app.scheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import app.functions.Comparisons;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the calling thread; its workers queue tasks and run them in time order.
 */
public final class TrampolineScheduler extends Scheduler {

    private static final TrampolineScheduler instance = new TrampolineScheduler();

    /**
     * Package-private, so other code reaches the shared instance through getInstance.
     */
    TrampolineScheduler() {
    }

    /**
     * The single, stateless instance of this {@code Scheduler}.
     *
     * @return the single, stateless instance of this {@code Scheduler}
     */
    public static TrampolineScheduler getInstance() {
        return instance;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Every call gets a fresh worker with its own queue and counters.
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // The task has finished before this returns, so the disposable handed back has nothing
        // left to cancel.
        RxJavaPlugins.onSchedule(run).run();

        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay. On interrupt the flag is restored,
            // the error goes to RxJavaPlugins.onError and the task does not run.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }

        return EmptyDisposable.INSTANCE;
    }

    /**
     * Worker implementing the trampolining and time-capabilities of this
     * scheduler.
     */
    static final class TrampolineWorker extends Scheduler.Worker implements Disposable {
        /**
         * The priority-ordered queue used by the worker loop to dispatch actions.
         */
        final PriorityBlockingQueue<TimedRunnable> queue;

        /**
         * Indicates the disposed state.
         */
        volatile boolean disposed;

        /**
         * Holds the current wip state.
         */
        private final AtomicInteger wip;

        /**
         * Used to order timed runnables posted at the same time.
         */
        final AtomicInteger counter;

        TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<>();
            wip = new AtomicInteger();
            counter = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Due time in milliseconds: at now 5000 with a 2-second delay, execTime is 7000.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            // The wrapper does the sleeping when it is polled, so a delayed task blocks the drain
            // loop and everything queued behind it until it is due.
            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            // Only sets the flag; the drain loop clears the queue the next time it checks, and
            // later enqueue calls return at once.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // The sequence number breaks ties between tasks with equal due times, keeping them
            // first in, first out.
            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());

            queue.add(timedRunnable);

            // Only the call that lifts wip from zero drains. The others leave their task queued
            // for that loop and return a disposable that can still remove it.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (; ; ) {

                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // When the queue is empty the counted misses are subtracted: if a nested
                        // enqueue raised wip to 2, the result is 1, so the loop polls again before
                        // it exits at 0.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        // Entries whose RemoveTask has run are skipped even if they are still
                        // polled.
                        polled.block.run();
                    }
                }
            }

            return Disposables.fromRunnable(new RemoveTask(timedRunnable));
        }

        final class RemoveTask implements Runnable {
            final TimedRunnable timedRunnable;

            RemoveTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable block;

        final long execTime;

        final int count;

        volatile boolean disposed;

        TimedRunnable(Runnable block, Long execTime, int count) {
            this.block = block;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // Tasks A at 1000 #1, B at 1000 #2 and C at 900 #3 run as C, A, B.
            int result = Comparisons.compare(execTime, that.execTime);
            if (result == 0) {
                return Comparisons.compare(count, that.count);
            }
            return result;
        }
    }

    static final class SleepingRunnable implements Runnable {
        private final Runnable action;
        private final TrampolineWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable action, TrampolineWorker worker, long execTime) {
            this.action = action;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Disposal is checked both before and after the sleep, so disposing during the wait
            // stops the action.
            if (worker.disposed) {
                return;
            }
            long t = worker.now(TimeUnit.MILLISECONDS);

            if (execTime > t) {

                try {
                    Thread.sleep(execTime - t);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    // An interrupted wait drops the action after reporting the error.
                    return;
                }
            }

            if (!worker.disposed) {
                action.run();
            }
        }
    }
}
