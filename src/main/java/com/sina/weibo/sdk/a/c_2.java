/*
 * Generic background-task base whose constructor wires three pieces: a callable that sets its
 * thread's priority to O and returns l(), a FutureTask wrapping that callable, and a handler bound
 * to the main looper. When the handler receives a message whose what is 1 and whose obj is an a_2
 * holder, it passes the holder's first datum to that task's onPostExecute. It then sets the
 * volatile state L to b_2.W.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 后台任务调度，执行{@link #l()}，并在主线程执行{@link #onPostExecute(Object)}
 */
public abstract class c_2<Params, Progress, Result> {

    /**
     * L starts at b_2.U, and the handler's write of b_2.W is visible to other threads because the
     * field is volatile.
     */
    volatile int L = b_2.U;
    int O = 5;

    Params[] P;
    Handler x;

    final d_2<Params, Result> M;
    final FutureTask<Result> N;

    public c_2() {

        x = new Handler(Looper.getMainLooper()) {
            public final void handleMessage(Message msg) {
                a_2 result = (a_2) msg.obj;
                if (msg.what == 1) {
                    result.S.onPostExecute(result.T[0]);
                    result.S.L = b_2.W;
                    // Clearing obj drops the message's reference to the holder and its result.
                    msg.obj = null;
                }
            }
        };

        M = new d_2<Params, Result>() {
            public final Result call() {
                Process.setThreadPriority(O);
                return l();
            }
        };

        N = new FutureTask<Result>(M) {
        };

    }

    /**
     * 该方法运行在后台线程
     */
    protected abstract Result l();

    /**
     * 该方法将在主线程中运行
     */
    protected void onPostExecute(Result result) {

    }

    static final class a_2<Data> {
        final c_2 S;
        final Data[] T;

        a_2(c_2 task, Data... datas) {
            this.S = task;
            this.T = datas;
        }
    }

    public static final class b_2 {

        public static final int U = 1;
        public static final int V = 2;
        public static final int W = 3;
        private static final int[] X = new int[]{U, V, W};

        public static int[] m() {
            // A copy is returned so that callers cannot alter the shared array.
            return X.clone();
        }

        protected b_2() {
        }
    }

    abstract static class d_2<Params, Result> implements Callable<Result> {

        Params[] Y;
        int priority = 10;

        private d_2() {
        }
    }

    abstract class c_3 extends FutureTask<Result> implements Comparable<Object> {

        int priority;

        public c_3(d_2 workerCallable) {
            super(workerCallable);
            // The priority is copied from the callable once, at construction, and is 10 unless the
            // callable's field was changed first; later changes are not seen.
            priority = workerCallable.priority;
        }
    }
}
