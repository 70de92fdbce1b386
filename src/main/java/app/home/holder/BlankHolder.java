/*
 * List cell holder for MSH0400 rows that binds nothing. bind only casts the row and the adapter to
 * their concrete types and hands them to an empty bindBlank, so the cell shows whatever its
 * inflated layout holds.
 */
package app.home.holder;

import android.view.View;

import com.drarorel.client.bean.MSH.MSH0400;

import org.jetbrains.annotations.NotNull;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.selector.ConfigurableAdapter;

public final class BlankHolder extends CachedViewHolder {
    @NotNull
    private final View itemView6;
    @NotNull
    private final ConfigurableAdapter adapter;

    public BlankHolder(@NotNull View itemView6, @NotNull final ConfigurableAdapter adapter) {
        super(itemView6, adapter);
        this.itemView6 = itemView6;
        this.adapter = adapter;
    }

    /**
     * Either cast throws ClassCastException if another row type or adapter type is routed to this
     * holder.
     */
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBlank((MSH0400) holder, position, (ConfigurableAdapter) adapter);
    }

    public void bindBlank(@NotNull final MSH0400 item, final int position, @NotNull final ConfigurableAdapter adapter) {

    }
}
