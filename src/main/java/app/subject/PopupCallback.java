/*
 * Receives a popup's dismissal and the index of the item chosen in it.
 */
package app.subject;

public interface PopupCallback {
    void onDismiss();
    void onItemSelected(int index);
}
