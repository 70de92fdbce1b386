/*
 * Maps two layout ids to holders for a TangramAdapter list: item_book rows use BookItemHolder and
 * item_book_search rows use BookSearchHolder, each built with this adapter.
 */
package ui.bookadapter;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

import app.common.CachedViewHolder;
import app.ui.holder3.BookItemHolder;
import app.ui.holder3.BookSearchHolder;

import com.lanvarix.tangram.library.adapter.TangramAdapter;

public class MixedListAdapter extends TangramAdapter {

    public MixedListAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View itemView) {
        CachedViewHolder holder;
        // Any other layout id yields null, so the list data must use only these two layouts.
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
