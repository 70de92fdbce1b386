/*
 * Shows an entrance row whose bind step sets nothing, so the whole row acts as a button. A click
 * first sends the entrance-opened broadcast and then starts the catalog screen with argument 1,
 * using the clicked view's context.
 */
package app.holder6;

import android.view.View;

import com.drarorel.client.bean.ada.ADA1002;

import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.adapter6.TypedItemAdapter;

public final class EntranceViewHolder extends CachedViewHolder {

    public EntranceViewHolder(View itemView, TypedItemAdapter adapter) {
        super(itemView, adapter);
        // Set once here rather than in bind, since the handler needs nothing from the bound item.
        itemView.setOnClickListener(view ->
                onRootClick(view));
    }

    @Override
    public void bind(BorderHolder itemBase, int position, BaseRecyclerAdapter baseAdapter) {
        bindBanner((ADA1002) itemBase, position, (TypedItemAdapter) baseAdapter);
    }

    public void bindBanner(ADA1002 bean, int position, TypedItemAdapter adapter) {
    }

    private static final void onRootClick(View view) {
        AppBroadcasts.notifyEntranceOpened();
        ActivityNavigator.startCatalogHolder(view.getContext(), 1);
    }
}
