/*
 * Lazy value with no synchronization. The first getValue runs the initializer, stores the result
 * and drops the initializer, and later calls return the stored value, so it is meant for use from
 * one thread.
 */
package util.lazy;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazyImpl implements Lazy, Serializable {

    private Function0 initializer;

    private Object value;

    public UnsafeLazyImpl(final Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    public Object getValue() {
        // An initializer that throws leaves value at the sentinel and the initializer in place, so
        // the next call runs it again.
        if (this.value == UninitializedValue.INSTANCE) {
            final Function0 initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }

        return this.value;
    }

    public String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
