package collect;

/**
 * The collect dialogs' ConfirmCallback under the package name that some callers import.
 */
public interface ConfirmCallback extends collect.callback.ConfirmCallback {
}
