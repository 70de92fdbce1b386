package com.lanvarix.cube.library;

/**
 * The cube dialog under the name the pay and publish dialogs use; see BaseDialog.
 *
 * @param <T> the dialog's own type, returned by the setters
 */
public abstract class BaseDialogFragment<T extends BaseDialogFragment> extends BaseDialog<T> {
}
