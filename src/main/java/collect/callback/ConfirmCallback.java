package collect.callback;

/**
 * Answer of a confirming dialog or request. The dialogs report onSuccess or onFailure, which reach
 * onConfirm and onCancel unless overridden, so a caller implements whichever pair it uses.
 */
public interface ConfirmCallback {

    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onSuccess() {
        onConfirm();
    }

    default void onFailure() {
        onCancel();
    }
}
