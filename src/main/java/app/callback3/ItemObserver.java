/*
 * Declares two callbacks, onSelect and onDeselect, each receiving an ActionFragment.
 */
package app.callback3;

import app.base.ui.ActionFragment;

public interface ItemObserver {
    void onSelect(ActionFragment fragment);
    void onDeselect(ActionFragment fragment);
}
