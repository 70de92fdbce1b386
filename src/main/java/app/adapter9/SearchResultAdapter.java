/*
 * Builds search-result holders on top of TangramAdapter and holds state those holders can reach
 * through the adapter passed to them. That state is the search keyword, an edit flag, a
 * FragmentManager and three listener slots for selection, item clicks and a generic action. The
 * listener and FragmentManager setters reject null, but each of those getters returns null until
 * its setter has run. The adapter stores these values without invoking any listener itself.
 */
package app.adapter9;

import android.view.View;

import com.drarorel.client.bean.aps.APS0100;

import ai.answer.ApsCategoryHolder;
import ai.answer.ApsHistoryHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.CachedViewHolder;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

public final class SearchResultAdapter extends TangramAdapter
{
    public static final Companion Companion;
    /**
     * Starts as an empty string, so getKeyword stays non-null unless setKeyword is given null.
     */
    private String keyword = "";
    private androidx.fragment.app.FragmentManager fragmentManager;
    private boolean editable;
    private OnSelectionListener selectionListener;
    private OnClickListener clickListener;
    private OnActionListener actionListener;
    
    public final boolean isEditable() {
        return this.editable;
    }
    
    public final String getKeyword() {
        return this.keyword;
    }
    
    public final OnSelectionListener getSelectionListener() {
        return this.selectionListener;
    }
    
    public final OnClickListener getClickListener() {
        return this.clickListener;
    }
    
    public final OnActionListener getActionListener() {
        return this.actionListener;
    }

    /**
     * Also calls notifyDataSetChanged, unlike updateEditable, so bound rows are rebound with the
     * new flag.
     */
    public final void setEditable(final boolean editable) {
        this.editable = editable;
        this.notifyDataSetChanged();
    }
    
    public final void setKeyword(final String keyword) {
        this.keyword = keyword;
    }
    
    /**
     * Changes the flag without any notify call; rows already shown keep their old state until
     * something else rebinds them.
     */
    public final void updateEditable(final boolean editable) {
        this.editable = editable;
    }
    
    public final void setSelectionListener(final OnSelectionListener selectionListener) {
        Intrinsics.checkNotNullParameter(selectionListener, "listener");
        this.selectionListener = selectionListener;
    }
    
    public final void setClickListener(final OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        this.clickListener = clickListener;
    }
    
    public final void setActionListener(final OnActionListener actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "listener");
        this.actionListener = actionListener;
    }

    public final void setFragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
    }
    
    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }
    
    @Override
    public CachedViewHolder createItemViewHolder(final int n, final View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        switch (n) {
            default: {
                return new ApsHistoryHolder(view, this);
            }
            case 2131559748: {
                return new ApsCategoryHolder(view, this);
            }
            case 2131559747: {
                return new ApsHistoryHolder(view, this);
            }
        }
    }
    
    static {
        // The DefaultConstructorMarker argument is ignored. Passing null only picks the public constructor.
        Companion = new Companion(null);
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    /**
     * onAction takes no arguments, unlike the click and selection callbacks below, which pass an
     * APS0100 and an int.
     */
    public interface OnActionListener
    {
        void onAction();
    }
    
    public interface OnClickListener
    {
        void onItemClicked(APS0100 p0);
    }
    
    public interface OnSelectionListener
    {
        void onItemSelected(int p0);
    }
}
