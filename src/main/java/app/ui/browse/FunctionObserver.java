/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each emitted value
 * to that function. Equality and hashing are based on the wrapped function, so two wrappers around
 * the same function compare equal.
 */
package app.ui.browse;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Anything that is not both an Observer and a FunctionAdapter compares unequal, even if it
        // wraps the same function.
        return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter) ? false : Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
