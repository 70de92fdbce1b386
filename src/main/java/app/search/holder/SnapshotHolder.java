/*
 * Binds a plain text result row: entry name, snapshot, character count and book name, set as they
 * come, with no highlighting. A click on the row reads the item at the holder's current adapter
 * position. When that item is a DSR0100, it opens the dictionary entry built from it by toDDB0001.
 */
package app.search.holder;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSR.DSR0000;
import com.drarorel.client.bean.DSR.DSR0100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchTypeDelegate;

public class SnapshotHolder extends CachedViewHolder {

    public SnapshotHolder(View itemView, SearchTypeDelegate delegate) {
        super(itemView, delegate);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // A negative position means the row is gone, so no item is read.
                if (position < 0) {
                    return;
                }
                DSR0000 dsr = (DSR0000) delegate.getItem(position);
                if (dsr instanceof DSR0100) {
                    ActivityNavigator.startDictionaryEntry(v.getContext(), ((DSR0100) dsr).toDDB0001());
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        // The adapter must pass DSR0100 items here, or this cast throws.
        bind((DSR0100) item, position, (SearchTypeDelegate) rcView);
    }

    public void bind(DSR0100 b, int position, SearchTypeDelegate delegate) {
        TextView entryName = getView(R.id.dictionary_search_attearn_entryname);
        TextView snapshot = getView(R.id.dictionary_search_attearn_context);
        TextView charNum = getView(R.id.dictionary_search_attearn_word_count);
        TextView bookName = getView(R.id.dictionary_search_attearn_book_name);

        // Unlike the other result holders, these texts get no highlighting of the search source.
        entryName.setText(b.getEntryName());
        snapshot.setText(b.getSnapshot());
        charNum.setText(b.getCharNum());
        bookName.setText(b.getBookName());
    }

}
