/*
 * Maps a RecyclerView item's layout type to the holder that binds it. This subclass of
 * BaseRecyclerAdapter passes itself into each holder it creates.
 */
package app.adapter11;

import android.view.View;

import app.host.BaseRecyclerAdapter;
import com.drarorel.client.R;

import app.common.CachedViewHolder;

import app.rss.RssPeriodicalHolder;
import app.rss.RssPressHolder;

public final class HolderFactory extends BaseRecyclerAdapter {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View view) {
        CachedViewHolder holder;
        switch (type) {
            case R.layout.item_rss_period:
                holder = new RssPressHolder(view, this);
                break;
            case R.layout.item_rss_holder:
                holder = new RssPeriodicalHolder(view, this);
                break;
            default:
                holder = new RssPressHolder(view, this);
                break;
        }
        return holder;
    }
}
