/*
 * Builds holders for three row layouts in a list: an image banner, a sort tab row and a book row.
 * The adapter also stores a ResultCallback named header for holders or callers to fetch.
 */
package app.adapter4;

import app.callback.ResultCallback;
import app.common.CachedViewHolder;
import app.list.holder.BookHolder;
import app.list.holder.ImageBannerHolder;
import app.list.holder.SortTabHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

public class ItemTypeAdapter extends BaseRecyclerAdapter {

    /**
     * The callback is only stored and returned here; nothing in this class invokes it.
     */
    private ResultCallback header;

    public ItemTypeAdapter(List items) {
        super(items);

    }

    public ResultCallback getHeader() {
        return header;
    }

    public void setHeader(ResultCallback header) {
        this.header = header;
    }



    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.layout_bf_banner: return new ImageBannerHolder(view, this);
            case R.layout.layout_sort_tab: return new SortTabHolder(view, this);
            case R.layout.layout_book_item: return new BookHolder(view, this);
            // Layouts other than the three above get a null holder.
            default: return null;
        }
    }
}
