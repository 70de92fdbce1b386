/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, forwarding each emitted value to
 * it. Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package com.drarorel.client.core.ugc.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class HomeObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    HomeObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another object that is both an Observer and a FunctionAdapter and wraps an
        // equal function.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
