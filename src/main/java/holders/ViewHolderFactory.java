/*
 * Creates the row holders for a recycler list whose view types are layout resource ids.
 * createItemViewHolder matches the view type against four item layouts and builds the matching
 * holder. Each holder is given this adapter as well as the inflated item view.
 */
package holders;

import com.drarorel.client.R;
import android.view.View;

import app.host.BaseRecyclerAdapter;
import app.list.holder3.BookRankViewHolder;
import app.list.holder3.CollectionViewHolder;
import app.list.holder3.MagazineViewHolder;
import app.list.holder3.MediaViewHolder;
import app.common.CachedViewHolder;

public class ViewHolderFactory extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.book_rank_item:
                return new BookRankViewHolder(itemView, this);

            case R.layout.magazine_item:
                return new MagazineViewHolder(itemView, this);

            case R.layout.collection_item:
                return new CollectionViewHolder(itemView, this);

            case R.layout.media_item:
                return new MediaViewHolder(itemView, this);

            // Any layout not listed here yields null, so callers get no holder for unrecognized
            // view types.
            default:
                return null;
        }
    }

}
