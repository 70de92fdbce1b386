/*
 * Read-only list over an enum's constants array, backed directly by that array. Membership and
 * index lookups use the constant's ordinal instead of scanning. A constant counts as present only
 * when the array slot at its ordinal holds that same instance.
 */
package enumutil;

import app.arrays.AbstractArrayList;
import app.arrays.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

final class EnumEntriesList<T extends Enum<T>> extends AbstractArrayList<T> implements EnumEntries<T>, Serializable {
    private final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    /**
     * Example: entries {A, B}; B has ordinal 1 and entries[1] is B, so the result is true. A
     * constant of another enum that also has ordinal 1 fails the identity check.
     */
    public boolean containsElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ((Enum) ArrayUtils.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-enum objects, null included, are rejected here before the unchecked cast.
        if (!(element instanceof Enum)) {
            return false;
        }
        return containsElement((T) element);
    }

    @Override
    public T get(int index) {
        // Checks the index against the array length before reading the slot.
        AbstractArrayList.Companion.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOfElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // the entry at the element's ordinal must be the element itself
        return ((Enum) ArrayUtils.getOrNull(this.entries, ordinal)) != element ? -1 : ordinal;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return lastIndexOfElement((T) element);
    }

    /**
     * Returns the same result as indexOfElement: the one matching ordinal, or -1.
     */
    public int lastIndexOfElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOfElement(element);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return indexOfElement((T) element);
    }
}
