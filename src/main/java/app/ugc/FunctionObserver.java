/*
 * Wraps a Kotlin one-argument function so it can be used as a LiveData observer, and each change
 * is passed to that function. Equality and hash code come from the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package app.ugc;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object t) {
        // The function's return value, which is Unit for the callers in this package, is ignored.
        function.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter, and the two wrapped
        // functions are then compared.
        return other instanceof Observer
                && other instanceof FunctionAdapter
                && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashing the same delegate that equals compares keeps the two consistent.
        return getFunctionDelegate().hashCode();
    }
}
