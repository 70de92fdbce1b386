/*
 * A card holder whose only job is to pass taps on the whole item to the adapter's holder callback,
 * along with the item's current adapter position.
 */
package app.holder6;

import app.adapter6.BaseSelectAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.comment.CMI0400;

public final class ClickableViewHolder extends CachedViewHolder {

    public ClickableViewHolder(View itemView, final BaseSelectAdapter adapter) {
        super(itemView, adapter);

        final ClickableViewHolder holder = this;
        // The listener is set once per holder, so it reads the position at click time instead of
        // keeping one from bind. This keeps a recycled holder reporting the row it now shows.
        itemView.setOnClickListener(clickedView ->
                dispatchItemClick(holder, adapter, itemView, clickedView));
    }

    private static void dispatchItemClick(ClickableViewHolder holder,
                                          BaseSelectAdapter adapter,
                                          View itemView,
                                          View clickedView) {
        int position = holder.getBindingAdapterPosition();
        // getBindingAdapterPosition returns -1 when the holder is no longer bound to an adapter
        // row, for example while it is being removed, so such clicks are dropped.
        if (position > -1) {
            adapter.holderCallback.onItemClick(itemView, position);
        }
    }

    @Override
    public void bind(BorderHolder form, int position, BaseRecyclerAdapter adapter) {
        bindBean((CMI0400) form, position, (BaseSelectAdapter) adapter);
    }

    public void bindBean(CMI0400 bean, int position, BaseSelectAdapter adapter) {
        // Nothing to bind; this item only forwards clicks.
    }
}
