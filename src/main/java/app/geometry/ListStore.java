package app.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of reusable point objects, so drawing does not allocate on every frame. get hands out a
 * kept object, or makes new ones from the template when the pool is empty; recycle takes one back.
 */
public final class ListStore {

    /** An object the pool can hold; createEmpty makes a fresh one of the same kind. */
    public abstract static class Poolable {
        protected abstract Poolable createEmpty();
    }

    private final List<Poolable> objects;
    private final Poolable template;
    private int capacity;
    private float replenishPercentage = 1.0f;

    private ListStore(int capacity, Poolable template) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be greater than 0");
        }
        this.capacity = capacity;
        this.template = template;
        this.objects = new ArrayList<>(capacity);
        refill(capacity);
    }

    public static synchronized ListStore create(int capacity, Poolable template) {
        return new ListStore(capacity, template);
    }

    /** The share of the capacity made anew when the pool runs empty, from 0 to 1. */
    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    public synchronized Poolable get() {
        if (objects.isEmpty()) {
            refill(Math.max(1, (int) (capacity * replenishPercentage)));
        }
        return objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(Poolable object) {
        if (objects.size() >= capacity) {
            capacity *= 2;
        }
        objects.add(object);
    }

    private void refill(int count) {
        for (int i = 0; i < count; i++) {
            objects.add(template.createEmpty());
        }
    }
}
