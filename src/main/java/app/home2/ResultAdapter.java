/*
 * Creates holders for two result layouts and gives them an action listener for opening or
 * downloading a BCA0100 item. The listener must be set before anything calls getActionListener,
 * which throws while it is unset.
 */
package app.home2;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder.CbaHolder;
import app.viewholder.CbaItemHolder;

import com.drarorel.client.bean.BCA.BCA0100;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    private ActionListener mActionListener;

    public interface ActionListener {
        void onDownload(BCA0100 item);

        void onOpen(BCA0100 item);
    }

    /**
     * Empty Kotlin companion object that carries no state.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final ActionListener getActionListener() {
        ActionListener actionListener = this.mActionListener;
        if (actionListener != null) {
            return actionListener;
        }
        // Always throws when the listener is unset, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mActionListener");
        return null;
    }

    public final void setActionListener(ActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mActionListener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Unknown layout ids fall back to CbaItemHolder instead of null, so this adapter always
        // returns a holder.
        switch (layoutId) {
            case 2131559853:
                return new CbaItemHolder(itemView, this);
            case 2131559854:
                return new CbaHolder(itemView, this);
            default:
                return new CbaItemHolder(itemView, this);
        }
    }
}
