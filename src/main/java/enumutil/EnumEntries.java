package enumutil;

import java.util.List;

/**
 * The constants of an enum class as an unmodifiable list, in ordinal order.
 */
public interface EnumEntries<E> extends List<E> {
}
