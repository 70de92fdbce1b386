/*
 * Creates holders for two view types and defaults to PaperItemHolder for any other type, so it
 * never returns null. The empty Companion holds no state.
 */
package app.membership;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder11.PaperItemHolder;
import app.holder11.TimeTextHolder;
import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MiscListAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131560549:
                return new PaperItemHolder(view, this);
            case 2131560550:
                return new TimeTextHolder(view, this);
        }
        // Unknown types reuse the paper item holder rather than failing, so a new view type not
        // added here is shown with this holder.
        return new PaperItemHolder(view, this);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
