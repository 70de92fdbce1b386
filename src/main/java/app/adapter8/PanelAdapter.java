/*
 * An adapter built on BaseRecyclerAdapter, with no state of its own, that picks a banner holder
 * for each view type.
 */
package app.adapter8;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.ActivityBannerHolder;
import app.holder8.BannerHolder;
import app.host.BaseRecyclerAdapter;

public final class PanelAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);

    public PanelAdapter() {
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Nested ternary: only 2131560471 gives an ActivityBannerHolder. For 2131560469 the outer
        // inequality is false, so it takes the last branch and gets a BannerHolder, the same as
        // any other type.
        return viewType != 2131560469 ? viewType != 2131560471 ? new BannerHolder(itemView, this) : new ActivityBannerHolder(itemView, this) : new BannerHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
