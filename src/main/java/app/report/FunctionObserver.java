package app.report;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to LiveData's Observer, forwarding each value unchanged.
 * Adapts a Kotlin Function1 to LiveData's Observer by passing each value straight to the function.
 * equals and hashCode follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
// Adapts a Function1 to a LiveData observer.
final class FunctionObserver implements Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function1 function;

    FunctionObserver(kotlin.jvm.functions.Function1 function) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        // The value is passed unchecked. A value of the wrong type fails inside the function, not
        // here.
        this.function.invoke(p0);
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode uses that function
     * too. Lookups by observer therefore treat both adapters as one.
     * Equality and hash follow the wrapped function, so two wrappers of one function count as the
     * same observer.
     */
    @Override
    public final boolean equals(Object other) {
        return !(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter) ?
                false : kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
