/*
 * Wraps an enum constants array in an EnumEntriesList; a null array throws before any wrapping.
 */
package enumutil;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumEntriesKt {
    public static final <T extends Enum<T>> EnumEntries<T> enumEntries(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
