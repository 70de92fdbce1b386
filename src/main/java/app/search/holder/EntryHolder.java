/*
 * Shows one EHS0100 entry suggestion in an extra-type list, with its entry name highlighted where
 * it matches the item's own keyword. A tap re-reads the adapter position, fetches that item and
 * opens the dictionary entry screen with the DDB0001 converted from it.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.EHS.EHS0100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.ExtraTypeDelegate;
import app.util.ColorHelper;

public class EntryHolder extends CachedViewHolder {

    public EntryHolder(View itemView, ExtraTypeDelegate adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onContentClicked(adapter, itemView, v));
    }

    private void onContentClicked(ExtraTypeDelegate adapter, View itemView, View v) {
        final int position = getAdapterPosition();
        // A tap with NO_POSITION, which happens during removal or a pending layout, is ignored
        // instead of being passed to getItem.
        if (position == NO_POSITION) return;
        EHS0100 ehs0100 = (EHS0100) adapter.getItem(position);
        final Context context = itemView.getContext();
        ActivityNavigator.startDictionaryEntry(context, ehs0100.toDDB0001());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((EHS0100) item, position, (ExtraTypeDelegate) rcView);
    }

    public void bind(EHS0100 b, int position, ExtraTypeDelegate adapter) {
        TextView title = getView(R.id.item_ehs_title);
        // The keyword comes from the item itself, not from the adapter, so each row marks its own
        // match.
        title.setText(ColorHelper.highlightText(b.getEntryName(), b.getKeyWord(), "#E6454A"));
    }
}
