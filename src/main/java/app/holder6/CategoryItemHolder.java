/*
 * Holder for a category row in SearchAdapter whose only job is the click. The listener, set once
 * in the constructor, looks up the item at the holder's current adapter position and reports its
 * code, name and code path to the adapter's action listener. Binding sets no views.
 */
package app.holder6;

import android.view.View;

import app.adapter6.SearchAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.catalog.UCA0200;

public final class CategoryItemHolder extends CachedViewHolder {
    public CategoryItemHolder(View itemView, SearchAdapter adapter) {
        super(itemView, adapter);
        // Set once here rather than on each bind, so the item is read when the click happens and
        // is not captured from a bind.
        itemView.setOnClickListener(view -> onItemClick(this, adapter, view));
    }

    private static final void onItemClick(CategoryItemHolder holder, SearchAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        // A negative position means the holder is no longer bound to an adapter item, so the click
        // is dropped.
        if (position >= 0) {
            UCA0200 uca = (UCA0200) adapter.getItem(position);
            if (uca != null) {
                SearchAdapter.OnSearchActionListener actionListener = adapter.getActionListener();
                // If no listener is registered, the selection goes nowhere.
                if (actionListener != null) {
                    actionListener.onCategorySelected(uca.getCode(), uca.getName(), uca.getCodePath());
                }
            }
        }
    }

    @Override 
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCategory((UCA0200) item, position, (SearchAdapter) adapter);
    }

    public void bindCategory(UCA0200 bean, int position, SearchAdapter adapter) {
        // Nothing to bind; clicks are handled by the listener set in the constructor
    }
}
