/*
 * Gives empty bodies to the PlayerEventListener callbacks so that a subclass overrides only the
 * events it handles and still satisfies the interface. No state is kept and nothing is forwarded,
 * so any event a subclass does not override is silently dropped.
 */
package app.refresh.base;

import app.refresh.api.ItemHolderCallback;
import app.refresh.api.ItemHolderMarker;
import app.refresh.api.ListItem;

import player.listener.PlayerEventListener;

public abstract class RefreshListenerAdapter implements PlayerEventListener {

    @Override
    public void onItemUpdated(ListItem listItem) {

    }

    @Override
    public void onItemReady(ListItem listItem) {

    }

    @Override
    public void onSeekStarted(ItemHolderCallback controller, int windowPositionMs, int totalBufferedDurationMs) {

    }

    @Override
    public void onSeekCompleted(ItemHolderCallback controller, int positionMs, int totalBufferedDurationMs) {

    }

    @Override
    public void onSelectedChanged(ItemHolderMarker selectHolder, boolean selectedItemChanged) {

    }

    @Override
    public void onLoadingChanged(ItemHolderCallback controller, boolean isLoading) {
    }

    @Override
    public void onSlotAdded(ItemHolderMarker selectHolder, int windowIndex, int originalSlotIndex) {

    }

    @Override
    public void onSlotRemoved(ItemHolderMarker selectHolder, int windowIndex, int originalSlotIndex) {

    }

    @Override
    public void onSlotStateChanged(ItemHolderMarker selectHolder, boolean isState, float playbackSpeed, int playbackState, int windowIndex, int originalSlotIndex) {

    }

}
