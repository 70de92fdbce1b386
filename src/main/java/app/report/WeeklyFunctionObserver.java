package app.report;

import Vb.c_2;

import androidx.lifecycle.t_2;

import app.collections.h_2;

// Wraps a function so it can be registered as a LiveData observer.
final class WeeklyFunctionObserver implements t_2, h_2 {
    private final ic.l_2 function;

    WeeklyFunctionObserver(ic.l_2 function12) {
        jc.m_2.f(function12, "function");
        this.function = function12;
    }

    /**
     * Forwards each value unchanged to the wrapped function.
     */
    @Override
    public final void d(Object obj) {
        this.function.c(obj);
    }

    /**
     * Equality and hash code follow the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof t_2) && (other instanceof h_2)) {
            return jc.m_2.a(a(), ((h_2) other).a());
        }
        return false;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
