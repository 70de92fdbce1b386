package player.listener;

import player.model.ListItem;
import player.state.ListState;

/**
 * Gets both states, so a listener can compare before and after for the item.
 */
public interface ListChangeListener {

    void onListChanged(ListItem listItem, ListState before, ListState after);

}
