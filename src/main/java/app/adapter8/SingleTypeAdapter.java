/*
 * An adapter built on BaseRecyclerAdapter, with no state of its own, where every item is bound by
 * a PaymentRecordHolder.
 */
package app.adapter8;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.PaymentRecordHolder;
import app.host.BaseRecyclerAdapter;

public final class SingleTypeAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);

    public SingleTypeAdapter() {
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Both branches build a PaymentRecordHolder, so view type 2131559787 and every other type
        // get the same holder, each linked to this adapter.
        return viewType == 2131559787 ? new PaymentRecordHolder(itemView, this) : new PaymentRecordHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
