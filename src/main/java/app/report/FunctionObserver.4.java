package app.report;

import androidx.lifecycle.Observer;

import app.collections.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.functions.Function1;
import util.lazy.Function;

/**
 * Adapts a Function1 to a LiveData Observer. equals and hashCode follow the wrapped function, so
 * two wrappers around the same function compare equal.
 */
final class FunctionObserver implements Observer<Object>, FunctionAdapter {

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
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }


}
