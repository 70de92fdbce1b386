/*
 * List cell holder for MAO0500 rows with no binding logic. bind casts the row and the adapter and
 * forwards them to an empty bindEmpty, so the inflated layout is left unchanged.
 */
package app.home.holder;

import android.view.View;

import com.drarorel.client.bean.MAO.MAO0500;

import org.jetbrains.annotations.NotNull;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.selector.ItemClickAdapter;

public final class EmptyHolder extends CachedViewHolder {
    @NotNull
    private final View itemView2;
    @NotNull
    private final ItemClickAdapter adapter;

    public EmptyHolder(@NotNull View itemView2, @NotNull final ItemClickAdapter adapter) {
        super(itemView2, adapter);
        this.itemView2 = itemView2;
        this.adapter = adapter;
    }


    /**
     * Both casts fail with ClassCastException if a row of another type or a different adapter
     * reaches this holder.
     */
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindEmpty((MAO0500) holder, position, (ItemClickAdapter) adapter);
    }

    public void bindEmpty(@NotNull final MAO0500 item, final int position, @NotNull final ItemClickAdapter adapter) {

    }
}
