/*
 * Chooses among six result holders by layout ID, which is the view type, and gives each holder
 * this adapter. Other view types yield null.
 */
package app.search.adapter;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.search.holder.BookResultHolder;
import app.search.holder.FooterHolder;
import app.search.holder.ImageGridHolder;
import app.search.holder.NoResultHolder;
import app.search.holder.ScaledImageHolder;
import app.search.holder.SnapshotHolder;

import android.view.View;

import com.drarorel.client.R;

public class SearchTypeDelegate extends BaseRecyclerAdapter {

    /**
     * Fixed at construction with no setter. Holders that keep this adapter can read it through
     * getSource.
     */
    private String source;

    public SearchTypeDelegate(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.search_item_default:
                return new SnapshotHolder(itemView, this);
            case R.layout.search_item_override:
                return new ImageGridHolder(itemView, this);
            case R.layout.search_item_picture:
                return new ScaledImageHolder(itemView, this);
            case R.layout.search_item_tooling:
                return new BookResultHolder(itemView, this);
            case R.layout.search_item_specs:
                return new NoResultHolder(itemView, this);
            case R.layout.search_item_footer:
                return new FooterHolder(itemView, this);
        }
        return null;
    }

}
