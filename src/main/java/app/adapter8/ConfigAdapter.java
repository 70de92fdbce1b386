/*
 * An adapter built on BaseRecyclerAdapter whose items are all bound by InvoiceHolder. Each holder
 * receives this adapter, so it can reach the fragment manager and the three listeners through the
 * getters. The setters are plain field writes with no null checks, so any of these may be null
 * when a holder reads it.
 */
package app.adapter8;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.InvoiceHolder;
import app.host.BaseRecyclerAdapter;
import com.drarorel.client.bean.BSI.BSI0100;

public final class ConfigAdapter extends BaseRecyclerAdapter
{

    /**
     * Assigned in the static initializer below instead of at the declaration; Companion has no
     * members.
     */
    public static final Companion Companion;
    private androidx.fragment.app.FragmentManager fragmentManager;
    private OnBookListener bookListener;
    private OnRefreshListener refreshListener;
    private OnSelectListener selectListener;

    public ConfigAdapter()
    {
    }

    public final OnSelectListener getSelectListener()
    {
        return selectListener;
    }

    public final OnRefreshListener getRefreshListener()
    {
        return refreshListener;
    }

    public final OnBookListener getBookListener()
    {
        return bookListener;
    }

    /**
     * Unlike the sibling adapters' setters, accepts null without a check.
     */
    public final void setFragmentManager(androidx.fragment.app.FragmentManager manager)
    {
        fragmentManager = manager;
    }

    public final void setSelectListener(OnSelectListener onselectlistener)
    {
        selectListener = onselectlistener;
    }

    public final void setRefreshListener(OnRefreshListener onrefreshlistener)
    {
        refreshListener = onrefreshlistener;
    }

    public final void setBookListener(OnBookListener onbooklistener)
    {
        bookListener = onbooklistener;
    }

    public final androidx.fragment.app.FragmentManager getFragmentManager()
    {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int i, View view)
    {
        Intrinsics.checkNotNullParameter(view, "itemView");
        if (i == 2131559829)
        {
            return new InvoiceHolder(view, this);
        } else
        {
            return new InvoiceHolder(view, this);
        }
    }

    static 
    {
        Companion = new Companion(null);
    }

    public static interface OnSelectListener
    {

        /**
         * Called with an int chosen by whoever reads it from getSelectListener.
         */
        public abstract void onSelect(int i);
    }

    public static interface OnRefreshListener
    {

        public abstract void onRefresh();
    }

    /**
     * A refresh listener whose owner already has an onRefresh of its own (a swipe layout's).
     */
    public static interface OnPullRefreshListener extends OnRefreshListener
    {

        /**
         * An OnPullRefreshListener extends OnRefreshListener, so it can be passed to
         * setRefreshListener. Code that reads getRefreshListener only sees onRefresh unless it
         * checks the type.
         */
        public abstract void onPullRefresh();
    }

    public static interface OnBookListener
    {

        /**
         * Receives a single BSI0100 item from whoever reads getBookListener.
         */
        public abstract void onBookClick(BSI0100 item);
    }

    public static final class Companion
    {

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }

    }

}
