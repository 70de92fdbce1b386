/*
 * Combines the item-ready, item-update and list-state callbacks with player events. These cover
 * playback state with speed, progress, duration and percent; seek start and end; selection;
 * loading; and slot additions, removals and state changes keyed by holder.
 */
package player.listener;

import app.refresh.api.ItemHolderCallback;
import app.refresh.api.ItemHolderMarker;

public interface PlayerEventListener extends ItemReadyListener, ItemListener, ListChangeListener {

    void onPlayerStateChanged(ItemHolderCallback holder, boolean playback, float speed, int progress, int duration, int percent);

    void onSeekStarted(ItemHolderCallback holder, int progress, int duration);

    void onSeekCompleted(ItemHolderCallback holder, int progress, int duration);

    void onSelectedChanged(ItemHolderMarker marker, boolean selected);

    void onLoadingChanged(ItemHolderCallback holder, boolean loading);

    void onSlotAdded(ItemHolderMarker holder, int index, int count);

    void onSlotRemoved(ItemHolderMarker holder, int index, int count);

    void onSlotStateChanged(ItemHolderMarker holder, boolean visible, float height, int count, int total, int type);

}
