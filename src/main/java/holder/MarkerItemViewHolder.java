/*
 * Wraps a row view as a RefreshComponentLayout and marks it with ItemHolderMarker, adding no code.
 */
package holder;

import android.view.View;

import app.refresh.base.RefreshComponentLayout;

import app.refresh.api.ItemHolderMarker;

public class MarkerItemViewHolder extends RefreshComponentLayout implements ItemHolderMarker {
    public MarkerItemViewHolder(View itemView) {
        super(itemView);
    }
}
