/*
 * Binds a "more" entry in a grid. Tapping its label opens a data list screen through
 * startWenKuDataList with argument 3; the bound item itself is not read.
 */
package app.holder6;

import app.ui.browse.GridItemAdapter;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.UAD.UAD0400;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class MoreEntryViewHolder extends CachedViewHolder {

    public MoreEntryViewHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder itemBase, int position, BaseRecyclerAdapter baseAdapter) {
        bindMoreEntry((UAD0400) itemBase, position, (GridItemAdapter) baseAdapter);
    }

    public void bindMoreEntry(UAD0400 bean, int position, GridItemAdapter adapter) {
        TextView moreLabel = getView(R.id.text1);
        // Set on each bind, so re-binding replaces the previous listener on the same label.
        moreLabel.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View v) {
        ActivityNavigator.startWenKuDataList(itemView.getContext(), 3);
    }
}
