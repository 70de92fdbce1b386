package player.listener;

import player.model.ListItem;

/**
 * Single callback that receives the ListItem once it is ready.
 */
public interface ItemReadyListener {

    void onItemReady(ListItem item);

}
