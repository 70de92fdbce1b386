/*
 * Row holder for an HFS0100 item in a MixedItemAdapter list. A tap on the more view opens the
 * login screen, and binding sets nothing on the views.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0100;

import app.activity.ActivityNavigator;

import app.home2.MixedItemAdapter;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

import app.common.CachedViewHolder;

public class MoreHolder extends CachedViewHolder {
    public MoreHolder(View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);

        itemView.findViewById(R.id.mtvMore).setOnClickListener(v -> onMoreClick(v));

    }

    private static void onMoreClick(View v) {
        ActivityNavigator.startLogin(v.getContext());
    }


    @Override
    public void bind(BorderHolder data, int adapterPosition, BaseRecyclerAdapter adapter) {
        // These casts fail with ClassCastException if this holder is bound to other data or
        // adapter types.
        bindMore((HFS0100) data, adapterPosition, (MixedItemAdapter) adapter);
    }

    public void bindMore(HFS0100 data, int adapterPosition, MixedItemAdapter adapter) {

    }
}
