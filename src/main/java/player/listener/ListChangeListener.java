/*
 * Callback receiving a list item with its layout state before and after a change.
 */
package player.listener;

import app.refresh.api.ListItem;
import app.refresh.constant.LayoutState;

public interface ListChangeListener {

    void onStateChanged(ListItem listItem, LayoutState before, LayoutState after);

}
