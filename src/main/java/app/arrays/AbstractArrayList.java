package app.arrays;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Read-only random-access list whose subclass gives the size through getSize() and the elements
 * through get(int).
 */
public abstract class AbstractArrayList<E> extends AbstractList<E> implements RandomAccess {

    public static final Companion Companion = new Companion();

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws IndexOutOfBoundsException unless 0 <= index < size.
         */
        public void checkElementIndex(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
