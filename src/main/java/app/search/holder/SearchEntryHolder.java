/*
 * Shows a DSE0100 entry in a reader-type list, with its entry name highlighted where it matches
 * the item's keyword. A tap fetches the item from the adapter by the holder's current position,
 * converts it to DDB0001 and opens the dictionary entry screen with it.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSE.DSE0100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.ReaderTypeDelegate;
import app.util.ColorHelper;

public class SearchEntryHolder extends CachedViewHolder {

    public SearchEntryHolder(View itemView, ReaderTypeDelegate adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onContentClicked(adapter, itemView, v));
    }

    private void onContentClicked(ReaderTypeDelegate adapter, View itemView, View v) {
        final int position = getAdapterPosition();
        // A tap with no position returns early, so getItem is never called with NO_POSITION.
        if (position == NO_POSITION) return;
        DSE0100 dse = (DSE0100) adapter.getItem(position);
        final Context context = itemView.getContext();
        ActivityNavigator.startDictionaryEntry(context, dse.toDDB0001());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSE0100) item, position, (ReaderTypeDelegate) rcView);
    }

    public void bind(DSE0100 b, int position, ReaderTypeDelegate adapter) {
        TextView itemFmTitle = getView(R.id.item_fm_title);
        // The highlight color is fixed here rather than taken from the adapter.
        itemFmTitle.setText(ColorHelper.highlightText(b.getEntryName(), b.getKeyWord(), "#E6454A"));
    }
}
