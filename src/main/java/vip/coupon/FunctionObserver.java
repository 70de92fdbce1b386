package vip.coupon;

import Vb.c_2;

import androidx.lifecycle.Observer;

import ic.l_2;

import app.collections.h_2;
import app.collections.m_2;

/**
 * Adapts a function to a LiveData Observer, passing each value to it.
 */
final class FunctionObserver implements Observer, h_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        m_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.c(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by wrapped function, so two wrappers of the same function compare equal.
        return ((obj instanceof Observer) && (obj instanceof h_2)) ? m_2.a(a(), ((h_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
