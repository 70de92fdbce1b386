package com.drarorel.client.core.check.main;

import Vb.c_2;

import ic.l_2;

import androidx.lifecycle.Observer;

import app.collections.h_2;
import app.collections.m_2;

/**
 * Adapts a function to a LiveData Observer. equals and hashCode delegate to the wrapped function,
 * so two wrappers of the same function count as the same observer.
 */
final class FunctionObserver implements Observer, h_2 {
    private final l_2 function;
    FunctionObserver(l_2 function1) {
        this.function = function1;
    }

    @Override
    public c_2 a() {
        return (c_2)this.function;
    }

    @Override
    public void onChanged(Object object) {
        this.function.c(object);
    }

    @Override
    public boolean equals(final Object object) {
        // Both interfaces are required, because equality is defined only through a().
        if (object instanceof Observer && object instanceof h_2) {
            return m_2.a(this.a(), ((h_2)object).a());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.a().hashCode();
    }
}
