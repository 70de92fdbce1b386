package app.report;

import androidx.lifecycle.Observer;

import app.collections.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import util.functions.Function1;
import util.lazy.Function;

// Adapts a Function1 to a LiveData observer.
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode uses that function
     * too. Lookups by observer therefore treat both adapters as one.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getDelegate(), ((FunctionAdapter) obj).getDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getDelegate().hashCode();
    }
}
