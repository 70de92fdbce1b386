/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer, so that each value the
 * LiveData reports is passed straight to that function. Equality and the hash code come from the
 * wrapped function through getFunctionDelegate, so two adapters compare equal when their wrapped
 * functions are equal.
 */
package com.drarorel.client.core.check.main;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;
    FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public Function getFunctionDelegate() {
        return (Function)this.function;
    }

    @Override
    public void onChanged(Object object) {
        // The function's return value is discarded; only its side effects matter here.
        this.function.invoke(object);
    }

    @Override
    public boolean equals(final Object object) {
        // Both interfaces are required, because equality is defined only through getFunctionDelegate().
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, since both use only the delegate function.
        return this.getFunctionDelegate().hashCode();
    }
}
