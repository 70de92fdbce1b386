/*
 * Turns every row into an OrderViewHolder and keeps two values that holders can read back through
 * the adapter they are given: a book action listener and a FragmentManager. When RecyclerView
 * recycles a row, onViewRecycled sends it through recycleHolder. That method calls cancelCountdown
 * on order holders before handing the holder to the base adapter's recycling.
 */
package app.adapter8;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.bsd.BSD0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.holder8.OrderViewHolder;

public final class BookAdapter extends BaseRecyclerAdapter {
    public static final Companion Companion = new Companion();
    private OnBookActionListener listener;
    private FragmentManager fragmentManager;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Callback pair that a caller sets through setListener; getListener returns null until then.
     */
    public interface OnBookActionListener {
        void onBookClick(BSD0200 bsd0200);

        void onBookLongClick(BSD0200 bsd0200);
    }

    public final OnBookActionListener getListener() {
        return this.listener;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public void recycleHolder(CachedViewHolder holder) {
        if (holder instanceof OrderViewHolder) {
            ((OrderViewHolder) holder).cancelCountdown();
        }
        super.onViewRecycled(holder);
    }

    public final void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public final void setListener(OnBookActionListener onBookActionListener) {
        this.listener = onBookActionListener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        // Every viewType, matching or not, produces an OrderViewHolder built with this adapter.
        if (viewType == 2131559823) {
            return new OrderViewHolder(view, this);
        }
        return new OrderViewHolder(view, this);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((CachedViewHolder) holder);
    }
}
