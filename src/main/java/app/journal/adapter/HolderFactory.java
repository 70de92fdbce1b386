/*
 * Recycler adapter whose own job is choosing a holder per item view type: publication rows get a
 * PublicationViewHolder, every other type a LinkItemViewHolder, each given this adapter.
 */
package app.journal.adapter;

import com.drarorel.client.R;
import app.host.BaseRecyclerAdapter;
import app.common.CachedViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.journal.holder.PublicationViewHolder;
import app.journal.holder.LinkItemViewHolder;

import android.view.View;

public final class HolderFactory extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);

    @Override
    public CachedViewHolder createItemViewHolder(int itemViewType, View itemView) {
        // View types are compared against a layout resource id, so only that exact layout id
        // builds the publication holder.
        if (itemViewType == R.layout.item_pub_list) {
            return new PublicationViewHolder(itemView, this);
        }
        return new LinkItemViewHolder(itemView, this);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
