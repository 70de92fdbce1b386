package ui.bookadapter;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.ui.holder3.BookItemHolder;
import app.ui.holder3.BookSearchHolder;

public class MixedListAdapter extends BaseRecyclerAdapter {

    public MixedListAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View itemView) {
        CachedViewHolder holder;
        // The view type is the layout resource id. Only the book and book-search layouts get a
        // holder; any other type yields null.
        switch (type) {
            case R.layout.item_book:
                holder = new BookItemHolder(itemView, this);
                break;
            case R.layout.item_book_search:
                holder = new BookSearchHolder(itemView, this);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

}
