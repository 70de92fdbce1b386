/*
 * Relays a ClaimDialog2 cancel to the owning RefundDialog's listener after a null check; confirm
 * does nothing.
 */
package app.dialog4;

class ListenerAdapter implements ClaimDialog2.ClaimListener {
    final RefundDialog dialog;

    ListenerAdapter(RefundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        if (dialog.getListener() != null) {
            dialog.getListener().onCancel();
        }
    }
}
