/*
 * Maps each RNC0000 item to one of four row layouts by its type code and creates a matching holder
 * for that layout. It also exposes a shared Glide RequestOptions with a cover placeholder.
 */
package app.panel;

import android.view.View;

import com.bumptech.glide.request.RequestOptions;

import app.common.CachedViewHolder;
import app.holder10.ArticleHolder2;
import app.holder10.CategoryItemHolder;
import app.holder10.CoverItemHolder;
import app.holder10.NoteSummaryHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.RNC.RNC0000;

import java.util.List;

public class RncListAdapter extends BaseRecyclerAdapter {

    /**
     * A single instance serves every image load and shows the cover drawable until the image
     * arrives.
     */
    private final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.cover);

    public RncListAdapter(List items) {
        super(items);
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the data count are left to the base class.
        if (position < getDataCount()) {
            RNC0000 item = (RNC0000) getItem(position);
            // Type 1 gives a category row, types 2 to 4 a cover row, 5 a summary row and 6 an
            // article row. Any other type also falls back to the cover row, so type 9 uses
            // item_cover.
            if (1 == item.getType()) {
                return R.layout.item_category;
            } else if (2 == item.getType() || 3 == item.getType() || 4 == item.getType()) {
                return R.layout.item_cover;
            } else if (5 == item.getType()) {
                return R.layout.item_summary;
            } else if (6 == item.getType()) {
                return R.layout.item_article2;
            }
            return R.layout.item_cover;
        }
        return super.getItemViewType(position);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Any view type not listed here yields null.
        switch (viewType) {
            case R.layout.item_category:
                return new CategoryItemHolder(itemView, this);
            case R.layout.item_cover:
                return new CoverItemHolder(itemView, this);
            case R.layout.item_summary:
                return new NoteSummaryHolder(itemView, this);
            case R.layout.item_article2:
                return new ArticleHolder2(itemView, this);
        }
        return null;
    }
}
