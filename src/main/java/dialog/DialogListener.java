package dialog;

/**
 * The two buttons of a {@link MessageDialog}: the dialog is dismissed first, then one of these
 * is called.
 */
public interface DialogListener {

    void onConfirm();

    void onCancel();
}
