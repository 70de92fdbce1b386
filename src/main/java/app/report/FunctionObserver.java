package app.report;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to LiveData's Observer, forwarding each value unchanged.
 */
final class FunctionObserver implements Observer<Object>, jc.h_2 {
    private final ic.l_2 function;

    FunctionObserver(ic.l_2 function) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.c(p0);
    }

    @Override
    public final Vb.c_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        return !(other instanceof Observer) || !(other instanceof jc.h_2) ?
                false : kotlin.jvm.internal.Intrinsics.areEqual(this.a(), ((jc.h_2) other).a());
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
