/*
 * Lazy value whose result is stored at most once. getValue first reads a volatile field, and only
 * while that field still holds UninitializedValue.INSTANCE does it take the lock, check again and
 * run the initializer. The lock is the object passed in or, when that is null, the instance
 * itself.
 */
package util.lazy;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

final class SynchronizedLazyImpl implements Lazy, Serializable {

    private Function0 initializer;

    private volatile Object value;

    private final Object lock;

    public SynchronizedLazyImpl(final Function0 initializer, final Object lock) {
        Intrinsics.checkNotNullParameter(initializer,"initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // With a null lock the instance locks on itself, so outside code is not to synchronize on
        // it.
        this.lock = lock != null ? lock : this;
    }

    public SynchronizedLazyImpl(Function0 initializer, Object lock, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of n means no lock was given. LazyKt passes n = 2, and 2 & 2 is 2, so lock becomes
        // null and the instance locks on itself.
        this(initializer, ((n & 2) == 0)? lock : null);
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    public Object getValue() {
        Object value = this.value;
        if (value != UninitializedValue.INSTANCE) {
            return value;
        } else {
            synchronized (this.lock) {
                // Read again under the lock because another thread may have stored the value while
                // this one waited.
                value = this.value;
                if (value == UninitializedValue.INSTANCE) {
                    final Function0 initializer = this.initializer;
                    Intrinsics.checkNotNull(initializer);
                    value = initializer.invoke();
                    this.value = value;
                    // Cleared only after the value is stored; if invoke throws, both fields stay
                    // as they were and the next call retries.
                    this.initializer = null;
                }

                return value;
            }
        }
    }

    public String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
