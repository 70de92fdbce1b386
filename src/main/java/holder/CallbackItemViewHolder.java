/*
 * Wraps a row view as a RefreshComponentLayout and marks it with ItemHolderCallback, adding no
 * code.
 */
package holder;

import app.refresh.api.ItemHolderCallback;

import android.view.View;

import app.refresh.base.RefreshComponentLayout;

public class CallbackItemViewHolder extends RefreshComponentLayout implements ItemHolderCallback {
    public CallbackItemViewHolder(View itemView) {
        super(itemView);
    }
}
