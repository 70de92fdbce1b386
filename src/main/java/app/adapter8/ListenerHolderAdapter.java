/*
 * An adapter built on BaseRecyclerAdapter with one holder, KeywordHistoryHolder, for view type
 * 2131559835. It stores a fragment manager, a text listener and an action listener. Holders
 * receive this adapter, so they reach these through the getters. Every setter accepts null.
 */
package app.adapter8;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder8.KeywordHistoryHolder;
import app.host.BaseRecyclerAdapter;

public class ListenerHolderAdapter extends BaseRecyclerAdapter {

    private androidx.fragment.app.FragmentManager fragmentManager;

    private OnTextListener listener;

    private OnActionListener callback;

    public OnActionListener getCallback() {
        return this.callback;
    }

    public OnTextListener getListener() {
        return this.listener;
    }

    public void setFragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public void setCallback(OnActionListener callback) {
        this.callback = callback;
    }

    public void setListener(OnTextListener listener) {
        this.listener = listener;
    }

    public androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Every view type other than 2131559835 gets null instead of a holder.
        return viewType != 2131559835 ? null : new KeywordHistoryHolder(itemView, this);
    }

    public interface OnActionListener {
        void onAction();
    }

    public interface OnTextListener {
        /**
         * Hands a String to the owner; nothing in this class calls it, and getListener may return
         * null if none was set.
         */
        void onText(String text);
    }
}
