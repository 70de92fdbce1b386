package app.dialog6;

/**
 * Confirmation of an ActionDialog: called when its confirm button is clicked, before it closes.
 */
public interface ActionListener {
    void onAction();
}
