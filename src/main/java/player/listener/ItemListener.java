/*
 * Single-method callback that hands implementers a ListItem as an update.
 */
package player.listener;

import app.refresh.api.ListItem;

public interface ItemListener {

    void onItemUpdated(ListItem item);

}
