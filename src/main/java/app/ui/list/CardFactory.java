/*
 * Recycler adapter whose view-holder factory maps the prompt card layout to a PromptViewHolder
 * tied to this adapter and returns null for every other layout id.
 */
package app.ui.list;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.ui.holder.PromptViewHolder;

import com.drarorel.client.R;

public class CardFactory extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        if (layoutId == R.layout.item_card_prompt) return new PromptViewHolder(itemView, this);
        return null;
    }
}
