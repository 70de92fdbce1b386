/*
 * Shows a JCD0500 title and subtitle. Only items of type 2 respond to taps, by opening the RSS
 * list for that item's name and code.
 */
package app.holder3;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0500;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class TitleSubtitleHolder extends CachedViewHolder {

    public TitleSubtitleHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        JCD0500 item = (JCD0500) adapter.getItem(position);
        // A null item, or any type other than 2, makes the tap do nothing.
        if (item != null && item.getType() == 2) {
            ActivityNavigator.openRssMoreList(v.getContext(), item.getName(), item.getCode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD0500) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0500 item, int position, SpacedGridAdapter adapter) {
        TextView title = getView(R.id.jcd_0500_title);
        // Both texts are overwritten on every bind, so a recycled cell never keeps the previous
        // item's title or subtitle.
        TextView label = getView(R.id.label);
        title.setText(item.getTitle());
        label.setText(item.getSubtitle());
    }
}
