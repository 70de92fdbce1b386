/*
 * Makes a JDH0600 row in a BookGridAdapter list open the RSS "more" list for the item's name and
 * code. Binding writes nothing, so only the tap does anything.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.bean.JDH.JDH0600;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.grid.BookGridAdapter;

public class JournalNameHolder extends CachedViewHolder {

    public JournalNameHolder(View itemView, BookGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener((v) -> {
            onItemClick(adapter, v);
        });
    }

    private void onItemClick(BookGridAdapter adapter, View v) {
        // The row is resolved when tapped. A NO_POSITION (-1) result skips the lookup entirely.
        int position = getAdapterPosition();
        if (position >= 0) {
            JDH0600 item = (JDH0600) adapter.getItem(position);
            ActivityNavigator.openRssMoreList(v.getContext(), item.getName(), item.getCode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JDH0600) item, position, (BookGridAdapter) adapter);
    }

    public void bindItem(JDH0600 item, int position, BookGridAdapter adapter) {
    }
}
