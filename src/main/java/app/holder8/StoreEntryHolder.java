/*
 * Search result row whose only behaviour is a click on one text view that opens the book store
 * home screen. Binding sets no data.
 */
package app.holder8;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SearchResultAdapter;

import com.drarorel.client.bean.bsc.BSC1200;
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public final class StoreEntryHolder extends CachedViewHolder {
    public StoreEntryHolder(final View view, SearchResultAdapter searchResultAdapter) {
        super(view, searchResultAdapter);
        ((AppCompatTextView) getView(2131364418)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                StoreEntryHolder.openBookStore(StoreEntryHolder.this, view, clicked);
            }
        });
    }

    /**
     * Acts only while the holder is bound, since getBindingAdapterPosition returns -1 otherwise.
     * NEW_TASK lets the row's context start the activity even when it is not itself an activity.
     * CLEAR_TOP finishes any screens above an existing home screen in that task.
     */
    private static final void openBookStore(StoreEntryHolder holder, View view, View clicked) {
        if (holder.getBindingAdapterPosition() > -1) {
            Intent intent = new Intent(view.getContext(), BookStoreHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Left empty, so the row looks the same for every item it is bound to.
     */
    public void bindHeader(BSC1200 bsc1200, int i, SearchResultAdapter searchResultAdapter) {
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindHeader((BSC1200) borderHolder, i, (SearchResultAdapter) baseRecyclerAdapter);
    }
}
