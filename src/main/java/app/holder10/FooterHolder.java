/*
 * Footer row of a ReaderListAdapter whose load-more view asks the adapter to refresh; bind casts
 * the item to ISH0300 and forwards it to bindItem.
 */
package app.holder10;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.ISH.ISH0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.panel.ReaderListAdapter;

public class FooterHolder extends CachedViewHolder {
    public FooterHolder(View itemView, ReaderListAdapter adapter) {
        super(itemView, adapter);
        View loadMore = this.getView(R.id.pid_go_3);
        loadMore.setOnClickListener(v -> onMoreClick(adapter, v));
    }

    /**
     * Static and position-free: the tap depends only on the adapter captured in the constructor,
     * not on the bound item.
     */
    private static void onMoreClick(ReaderListAdapter adapter, View view) {
        adapter.notifyRefresh();
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindItem((ISH0300) data, position, (ReaderListAdapter) adapter);
    }

    public void bindItem(ISH0300 data, int position, ReaderListAdapter adapter) {

    }
}
