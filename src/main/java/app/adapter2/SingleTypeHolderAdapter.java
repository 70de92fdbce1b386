/*
 * Recycler adapter over a given list, handed to the base class, that builds a ToolBookHolder for
 * the tools-item layout id and returns null for every other view type.
 */
package app.adapter2;

import ui.holder.ToolBookHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

public class SingleTypeHolderAdapter extends BaseRecyclerAdapter {

    public SingleTypeHolderAdapter(List data) {
        super(data);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType != R.layout.holder_item_tools_item) return null;
        return new ToolBookHolder(itemView, this);
    }
}
