package app.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pool of reusable instances.
 */
public interface Pool<T> {

    /** Returns a pooled instance, or null when the pool is empty. */
    @Nullable
    T acquire();

    /** Returns the instance to the pool; false when the pool is full and it was not kept. */
    boolean release(@NonNull T instance);

}
