/*
 * Lazy value for concurrent use without locks. Several threads may run the initializer, but a
 * compare-and-set on b stores only the first result, and every caller then returns that stored
 * value. UninitializedValue.INSTANCE marks the unset state, and the initializer is dropped after a
 * successful set.
 */
package util.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

final class SafePublicationLazyImpl implements Lazy, Serializable {

    public static final Companion companion = new Companion(null);

    /**
     * Created once in the static block; compareAndSet checks b against the sentinel by reference.
     */
    private static final AtomicReferenceFieldUpdater valueUpdater;

    private volatile Function0 initializer;

    // The updater looks this field up by the name "b".
    private volatile Object b;

    private final Object finalValue;

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazyImpl.class, Object.class, "b");
    }

    public SafePublicationLazyImpl(final Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        final UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        this.b = uninitialized;
        this.finalValue = uninitialized;
    }

    public boolean isInitialized() {
        return this.b != UninitializedValue.INSTANCE;
    }

    public Object getValue() {
        Object value = this.b;
        // Fast path: a value that is already set is returned without touching the initializer.
        if (value != UninitializedValue.INSTANCE) {
            return value;
        } else {
            final Function0 initializerValue = this.initializer;
            // A null initializer means another thread has already stored a value and cleared it,
            // so b is read and returned.
            if (initializerValue != null) {
                value = initializerValue.invoke();
                // A thread that loses the race discards its own result and reads the winner's
                // value back from b. If the initializer throws, b keeps the sentinel and the next
                // call tries again.
                if (valueUpdater.compareAndSet(this, UninitializedValue.INSTANCE, value)) {
                    this.initializer = null;
                    return value;
                }
            }

            return this.b;
        }
    }

    public String toString() {
        // Reports the value only once it is set, so toString never runs the initializer.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
