/*
 * Binds a feed entry whose only behavior is a tap that opens the RSS center with the argument 2.
 * bindData is empty, so the row shows its inflated layout unchanged.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.bean.HFS.HFS1100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class Hfs1100ViewHolder extends CachedViewHolder {

    public Hfs1100ViewHolder(View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(Hfs1100ViewHolder::openListByType);
    }

    /**
     * Static, so it uses no holder state; the context comes from the tapped view.
     */
    private static void openListByType(View v) {
        ActivityNavigator.startRssCenter(v.getContext(), 2);
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindData((HFS1100) data, position, (MixedItemAdapter) adapter);
    }

    public void bindData(HFS1100 data, int position, MixedItemAdapter adapter) {
    }
}
