/*
 * Maps each layout resource id, used as the view type, to a holder for a reference list row. Each
 * holder gets the view and this adapter; a layout id not listed returns null.
 */
package app.search.adapter2;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder12.CardGridHolder;
import app.holder12.JournalListHolder;
import app.holder12.LinkRowHolder;
import app.holder12.NodeListHolder;
import app.holder12.NodeListHolder2;
import app.holder12.ReferenceListHolder;
import app.holder12.ResultItemHolder;
import app.holder12.ResultListHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;

public class ReferenceViewFactory extends BaseRecyclerAdapter {
    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.item_reference_grid:
                return new CardGridHolder(view, this);
            case R.layout.item_reference_result_list:
                return new ResultListHolder(view, this);
            case R.layout.item_reference_result:
                return new ResultItemHolder(view, this);
            case R.layout.item_reference_journal_list:
                return new JournalListHolder(view, this);
            case R.layout.item_reference_link:
                return new LinkRowHolder(view, this);
            case R.layout.item_reference_node_list:
                return new NodeListHolder(view, this);
            case R.layout.item_reference_node_list_2:
                return new NodeListHolder2(view, this);
            case R.layout.item_reference_list:
                return new ReferenceListHolder(view, this);
        }
        return null;
    }
}
