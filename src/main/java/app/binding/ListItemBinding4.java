/*
 * Binds a list page and routes one click listener to its footer, header, empty and title views.
 * setListener sets bit 0 of mDirtyFlags, u() sets the flags to 2, and j() reads and clears them
 * under the lock. When either bit is set, j() applies the listener to all four views. With no
 * nested bindings, s() checks only these flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public class ListItemBinding4 extends ListPageBinding8 {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds slot 0, kept here rather than passed to ListPageBinding8.
     */
    private final LinearLayout contentLayout;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();

        // Keys map to slots 5, 6 and 7, which the constructor casts to View, ListView and TextView
        // in the order they reach the superclass.
        sViewsWithIds.put(2131374187, 5);
        sViewsWithIds.put(2131374196, 6);
        sViewsWithIds.put(2131374186, 7);
    }

    public ListItemBinding4(e_2 bindingComponent, View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemBinding4(e_2 bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 7, 5, 4, 3 and 6 are passed in that order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ListView) bindings[7]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ViewAnimator) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.titleView.setTag(null);
        this.viewAnimator.setTag(null);
        F(root);
        // Overwrites the initial -1 with 2, so the first j() attaches the listener, which is null
        // if none was set.
        this.u();
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.c(2);
        super.C();
    }

    @Override
    protected void j() {
        long localBitwise;
        View.OnClickListener localListener;
        synchronized (this) {
            // Reading and zeroing in one lock lets a later setListener set bit 0 again and force
            // another pass.
            localBitwise = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        localListener = this.listener;
        // Example: after u() alone the flags are 2, and 2 & 3 = 2, so all four views get the
        // listener.
        if ((localBitwise & 3L) != 0L) {
            footerLayout.setOnClickListener(localListener);
            headerLayout.setOnClickListener(localListener);
            emptyView.setOnClickListener(localListener);
            titleView.setOnClickListener(localListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Assigning 2 discards a pending bit 0, which would have led j() down the same branch
            // anyway.
            mDirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean y(int i, Object o, int i1) {
        return false;
    }

}
