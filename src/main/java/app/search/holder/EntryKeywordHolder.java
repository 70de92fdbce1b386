/*
 * Row for an EHS0200 keyword suggestion. bind sets nothing, and a tap opens the dictionary result
 * screen for the keyword of the item at the row's current adapter position. The position is read
 * when the tap happens, not stored at bind time, so it follows later inserts or removals in the
 * list.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.view.View;

import com.drarorel.client.bean.EHS.EHS0200;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.ExtraTypeDelegate;

public class EntryKeywordHolder extends CachedViewHolder {

    public EntryKeywordHolder(View itemView, ExtraTypeDelegate listener) {
        super(itemView, listener);

        itemView.setOnClickListener(v -> onContentClicked(listener, itemView, v));
    }

    private void onContentClicked(ExtraTypeDelegate listener, View itemView, View v) {
        final int position = getAdapterPosition();
        // Taps on a row that has no adapter position are dropped before getItem is called.
        if (position == NO_POSITION) return;
        EHS0200 ehs0200 = (EHS0200) listener.getItem(position);
        final Context context = itemView.getContext();
        ActivityNavigator.startDictionaryResult(context, ehs0200.getKeyWord());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((EHS0200) item, position, (ExtraTypeDelegate) rcView);
    }

    public void bind(EHS0200 b, int position, ExtraTypeDelegate listener) {
    }

}
