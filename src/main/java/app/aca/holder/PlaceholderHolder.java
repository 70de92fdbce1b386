/*
 * Holds a row that only takes up space: the constructor adds no listeners and bindPlaceholder is
 * empty, so the row shows only its inflated layout. bind still casts the item to ACA0900, and any
 * other item type throws ClassCastException.
 */
package app.aca.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.bean.aca.ACA0900;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;

public final class PlaceholderHolder extends CachedViewHolder {

    public PlaceholderHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPlaceholder((ACA0900) item, position, (ItemTypeAdapter) adapter);
    }

    public void bindPlaceholder(@NonNull ACA0900 bean, int position, @NonNull ItemTypeAdapter adapter) {

    }
}
