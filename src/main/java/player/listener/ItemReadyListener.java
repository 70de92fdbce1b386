/*
 * Single-method callback that hands implementers a ListItem once it is ready.
 */
package player.listener;

import app.refresh.api.ListItem;

public interface ItemReadyListener {

    void onItemReady(ListItem item);

}
