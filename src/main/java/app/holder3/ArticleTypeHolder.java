/*
 * Shows a JCD0400 title in a grid cell and, when tapped, either refreshes the adapter or opens the
 * journal channel, depending on the item's type. The click listener is attached once in the
 * constructor. It looks the item up by its position at tap time, so it always acts on whatever
 * item the recycled cell currently shows.
 */
package app.holder3;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0400;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class ArticleTypeHolder extends CachedViewHolder {

    public ArticleTypeHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener((v) -> {
            onItemClick(adapter, v);
        });
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        // A negative position means the cell is not bound to an adapter item, so the tap is
        // ignored.
        if (position < 0) {
            return;
        }
        JCD0400 item = (JCD0400) adapter.getItem(position);
        if (item != null) {
            // Types 1 and 3 both ask the adapter to refresh, type 2 opens the journal channel
            // screen, and any other type does nothing.
            switch (item.getType()) {
                case 1: {
                    adapter.dispatchRefresh();
                    break;
                }
                case 2: {
                    ActivityNavigator.startJournalChannel(v.getContext());
                    break;
                }
                case 3: {
                    adapter.dispatchRefresh();
                    break;
                }
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD0400) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0400 item, int position, SpacedGridAdapter adapter) {
        TextView requestName = getView(R.id.jcd_0400_title);
        requestName.setText(item.getTitle());
    }
}
