/*
 * Thread-safe variant of SimplePool. acquire and release run under one private lock, so a
 * release's duplicate check and its insertion happen together.
 */
package app.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SynchronizedPool<T> extends SimplePool {
    private final Object lock = new Object();
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Nullable
    @Override
    public Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(@NonNull Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
