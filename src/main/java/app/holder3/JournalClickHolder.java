/*
 * Makes a JDH0100 row in a BookGridAdapter list open journal search for the item's name and code.
 * Binding writes nothing, so the tap is the holder's only behaviour.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.bean.JDH.JDH0100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.grid.BookGridAdapter;

public class JournalClickHolder extends CachedViewHolder {

    public JournalClickHolder(View itemView, BookGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(BookGridAdapter adapter, View v) {
        // The item is looked up at tap time, and taps at NO_POSITION (-1) are dropped before they
        // can index the adapter.
        int position = getAdapterPosition();
        if (position >= 0) {
            JDH0100 item = (JDH0100) adapter.getItem(position);
            ActivityNavigator.startJournalSearch(v.getContext(), item.getName(), item.getCode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JDH0100) item, position, (BookGridAdapter) adapter);
    }

    public void bindItem(JDH0100 item, int position, BookGridAdapter adapter) {
    }
}
