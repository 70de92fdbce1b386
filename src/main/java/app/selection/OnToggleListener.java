/*
 * Callback that reports whether a toggle is switching on or off.
 */
package app.selection;

public interface OnToggleListener {

    void onToggled(boolean isTogglingOn);
}
