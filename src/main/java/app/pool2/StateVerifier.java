package app.pool2;

/**
 * Records whether a pooled object is currently released to its pool, so use after release can be
 * caught.
 */
public class StateVerifier {

    private volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    /** Throws when the object is used while it sits released in its pool. */
    public void throwIfRecycled() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
