package player.listener;

import player.model.ListItem;

/**
 * Single callback that receives the updated ListItem.
 */
public interface ItemListener {

    void onItemUpdated(ListItem item);

}
