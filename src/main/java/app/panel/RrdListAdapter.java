/*
 * Creates cover holders for the item_rrd_cover layout and exposes a search keyword and a selection
 * listener through getters.
 */
package app.panel;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder10.CoverHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.RRD.RRD0001;

public class RrdListAdapter extends BaseRecyclerAdapter {

    private RrdClickListener listener;

    /**
     * Stored without redrawing rows, so the caller refreshes afterwards.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public RrdClickListener getListener() {
        return listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListener(RrdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Only item_rrd_cover is handled; any other view type yields null.
        switch (viewType) {
            case R.layout.item_rrd_cover:
                return new CoverHolder(itemView, this);
        }
        return null;
    }

    public interface RrdClickListener {
        /**
         * Receives the RRD0001 item the user picked.
         */
        void onSelect(RRD0001 item);
    }
}
