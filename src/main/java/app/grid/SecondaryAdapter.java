/*
 * Adapter that maps three view type ids to file, snippet and book detail holders, each built with
 * the view and this adapter. Unlisted ids get null, and no span sizing is registered.
 */
package app.grid;

import android.view.View;

import app.book.detail.BookDetailHolder;
import app.book.detail.FileViewHolder;
import app.book.detail.SnippetViewHolder;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

public class SecondaryAdapter extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {

        switch (viewType) {
            case 2131559943: return new FileViewHolder(view, this);
            case 2131559944: return new SnippetViewHolder(view, this);
            case 2131559945: return new BookDetailHolder(view, this);
            default: return null;
        }
    }
}
