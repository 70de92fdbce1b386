package com.lanvarix.cube.library;

/**
 * The cube dialog under the name most of its subclasses use; see BaseDialog.
 *
 * @param <T> the dialog's own type, returned by the setters
 */
public abstract class b_2<T extends b_2> extends BaseDialog<T> {
}
