/*
 * Fixed-capacity, last-in first-out object pool: release pushes onto an array, and acquire pops
 * the most recent item or returns null when the pool is empty. Releasing an instance the pool
 * already holds, compared by identity, throws. Releasing into a full pool returns false and keeps
 * nothing.
 */
package app.pool;

import androidx.annotation.Nullable;

public class SimplePool implements Pool {
    private final Object[] items;
    private int size;
    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }
    /**
     * Linear scan by ==, so two equal but distinct objects can both be pooled.
     */
    private boolean contains(Object item) {
        for (int i = 0; i < this.size; ++i) {
            if (this.items[i] == item) {
                return true;
            }
        }

        return false;
    }
    @Nullable
    @Override
    public Object acquire() {
        if (this.size > 0) {
            int lastIndex = this.size - 1;
            Object item = this.items[lastIndex];
            this.items[lastIndex] = null;
            --this.size;
            return item;
        } else {
            return null;
        }
    }
    @Override
    public boolean release(Object instance) {
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        } else if (this.size < this.items.length) {
            this.items[this.size] = instance;
            ++this.size;
            return true;
        } else {
            return false;
        }
    }
}
