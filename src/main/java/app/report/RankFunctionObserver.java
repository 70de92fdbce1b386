/*
 * Adapts a one-argument Kotlin function to the LiveData Observer interface, passing each changed
 * value straight to it and dropping its result, and exposes that function through FunctionAdapter.
 */
package app.report;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a function so it can be registered as a LiveData observer.
final class RankFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    RankFunctionObserver(Function1 function12) {
        Intrinsics.checkNotNullParameter(function12, "function");
        this.function = function12;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            // Any Observer that is also a FunctionAdapter is equal when it wraps an equal
            // function, so wrappers of one function, even of another such class, count as the same
            // observer.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
