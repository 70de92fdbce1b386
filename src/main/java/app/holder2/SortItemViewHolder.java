/*
 * Row for JMI0600 data whose whole view is clickable. A click at a valid adapter position opens
 * the journal channel list for the item's sort value, and binding sets nothing on the view.
 */
package app.holder2;

import android.view.View;

import app.activity.ActivityNavigator;
import app.adapter.FragmentItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import com.drarorel.client.bean.JMI.JMI0000;
import com.drarorel.client.bean.JMI.JMI0600;

public class SortItemViewHolder extends CachedViewHolder {

    public SortItemViewHolder(View itemView, FragmentItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onSortClick(adapter, itemView, view));
    }

    private void onSortClick(FragmentItemAdapter adapter, View itemView, View view) {
        int position = getBindingAdapterPosition();
        // Rejects NO_POSITION (-1) and positions past the current item count.
        if (position >= 0 && position < adapter.getItemCount()) {
            JMI0000 item = (JMI0000) adapter.getItem(position);
            if (item instanceof JMI0600) {
                // Only sort values "0", "1" and "2" open a screen, each passing the same value on;
                // any other value, such as "3", does nothing.
                switch (((JMI0600) item).getSort()) {
                    case "0":
                        ActivityNavigator.startJournalChannelMore(itemView.getContext(), "0");
                        break;
                    case "1":
                        ActivityNavigator.startJournalChannelMore(itemView.getContext(), "1");
                        break;
                    case "2":
                        ActivityNavigator.startJournalChannelMore(itemView.getContext(), "2");
                        break;
                }
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindItem((JMI0600) holder, position, (FragmentItemAdapter) adapter);
    }

    public void bindItem(JMI0600 sortFilter, int position, FragmentItemAdapter adapter) {
    }
}
