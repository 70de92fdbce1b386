/*
 * Creates one of three selectable holders for each view type and passes itself to each one, so the
 * holders can reach the UawListener stored through setChannel. No data binding is done in this
 * class.
 */
package app.adapter6;

import app.holder6.SelectableTitleHolder;
import app.holder6.SelectableFileHolder;
import app.holder6.SelectableDurationHolder;

import app.callback2.UawListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelAdapter extends BaseRecyclerAdapter {

    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    /**
     * Null until setChannel is called.
     */
    private UawListener channel;

    public ChannelAdapter() {
    }

    public final UawListener getChannel() {
        return this.channel;
    }

    public final void setChannel(UawListener channel) {
        this.channel = channel;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        CachedViewHolder holder;
        switch (viewType) {
            case 2131560511:
                holder = new SelectableTitleHolder(itemView, this);
                break;
            case 2131560512:
                holder = new SelectableFileHolder(itemView, this);
                break;
            case 2131560513:
                holder = new SelectableDurationHolder(itemView, this);
                break;
            // Unknown view types fall back to SelectableTitleHolder, the same holder as the first
            // case, so holder is always assigned before the return.
            default:
                holder = new SelectableTitleHolder(itemView, this);
        }
        return holder;
    }

    /**
     * Companion has no members. Its marker constructor only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
