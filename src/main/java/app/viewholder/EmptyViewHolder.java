/*
 * Binds the empty-result row of the search list; bind only casts the item and adapter, and
 * bindItem changes nothing, so the row shows its layout as inflated.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.bean.HHT.HHT0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.home2.SearchItemAdapter;
import app.model.BorderHolder;

public class EmptyViewHolder extends CachedViewHolder {

    public EmptyViewHolder(View itemView, SearchItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindItem((HHT0200) holder, position, (SearchItemAdapter) adapter);
    }

    /**
     * Left empty on purpose of the type: the row has no data to show.
     */
    public void bindItem(HHT0200 item, int position, SearchItemAdapter adapter) {
    }

}
