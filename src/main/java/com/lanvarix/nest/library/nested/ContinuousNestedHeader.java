package com.lanvarix.nest.library.nested;

/**
 * The top area of a QMUIContinuousNestedScrollLayout; the bottom area is laid out below it.
 */
public interface ContinuousNestedHeader {
}
