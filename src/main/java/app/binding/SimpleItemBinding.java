/*
 * Binds a small card layout whose only dynamic behaviour is one click listener on the card's root
 * layout. mapBindings fills five slots from the view tree. The private constructor hands four of
 * them to CardLayoutBinding and keeps slot 0 as its own root. A two-bit mDirtyFlags, guarded by
 * synchronized(this), records a listener change (1) or a full refresh (2), and j() applies the
 * listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class SimpleItemBinding extends CardLayoutBinding {

    /**
     * Null because this layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout rootLayout9;

    static {
        // Slots 2 to 4 are found by view id. Slots 0 and 1 are filled by mapBindings without an
        // entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iciv_card_icon, 2);
        sViewsWithIds.put(R.id.itwv_card_display, 3);
        sViewsWithIds.put(R.id.llv_card_btngroup, 4);
    }

    public SimpleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SimpleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a field to report. Each cast assumes the
        // view in that slot has the stated type.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        // Overwritten with 2 by u() at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the tag left from mapping on the inherited rootLayout; slot 0's own root is
        // cleared next.
        this.rootLayout.setTag(null);
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        u();
    }

    /**
     * True only while a flag is set; unlike ArticleDetailBinding, there is no included binding to
     * consult.
     */
    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns exactly 2, the refresh bit, which j() treats the same as a listener change.
     */
    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        C();
    }

    /**
     * Returns false for every id, since this binding observes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingRelativeId) {
        return false;
    }

    /**
     * Sets bit 1. On a clean binding the flags become 1, and 1 & 0x3 = 1 in j(), so rootLayout
     * gets the new listener on the next pass.
     */
    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    /**
     * Takes and clears the flags under the lock, so a flag set during the pass is kept for the
     * next one.
     */
    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // 0x3 covers both bits, so either a listener change or a full refresh reapplies the
        // listener. Passing a null listener clears the click handler on rootLayout.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rootLayout.setOnClickListener(listener);
        }
    }
}
