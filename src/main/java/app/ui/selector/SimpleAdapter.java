/*
 * Supplies a RankItemHolder for every row: both branches of the ternary build the same holder, so
 * item_recycler_item and any other layout id give identical results. Each holder gets the row view
 * and this adapter. The companion instance holds no members.
 */
package app.ui.selector;

import app.home.holder.RankItemHolder;

import app.host.BaseRecyclerAdapter;
import app.common.CachedViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;

import androidx.annotation.Nullable;

public final class SimpleAdapter extends BaseRecyclerAdapter {
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    @Override
    public CachedViewHolder createItemViewHolder(int viewTypeId, @Nullable View convertView) {
        return viewTypeId == com.drarorel.client.R.layout.item_recycler_item ? (CachedViewHolder)(new RankItemHolder(convertView, this)) : (CachedViewHolder)(new RankItemHolder(convertView, this));
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
