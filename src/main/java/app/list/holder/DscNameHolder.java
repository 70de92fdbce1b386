/*
 * Renders a classification name tile and, when tapped, opens the top classification screen for
 * that entry's name and code. The constructor attaches the listener once, and bind casts the
 * generic entity to DSC0100 and only sets the name text.
 */
package app.list.holder;

import app.activity.ActivityNavigator;
import app.adapter4.ChapterGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSC.DSC0100;

public class DscNameHolder extends CachedViewHolder {

    public DscNameHolder(final View itemView, final ChapterGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    private void onItemClick(ChapterGridAdapter adapter, View itemView, View v) {
        // Position is resolved at tap time; -1 signals the holder is detached from the adapter, so
        // nothing opens.
        int position = getAdapterPosition();
        if (position != -1) {
            DSC0100 node = (DSC0100) adapter.getItem(position);
            ActivityNavigator.startDictionaryTopClassify(
                    itemView.getContext(), node.getName(), node.getCode());
        }
    }

    @Override
    public void bind(BorderHolder entity, final int position, BaseRecyclerAdapter adapter) {
        bindName((DSC0100) entity, position, (ChapterGridAdapter) adapter);
    }

    public void bindName(DSC0100 node, int position, ChapterGridAdapter adapter) {
        ((TextView) getView(R.id.name_txv)).setText(node.getName());
    }

}
