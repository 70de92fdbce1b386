/*
 * Binds a layout with a ConstraintLayout root and three tagged labels, and gives one click
 * listener to all three labels. The constructor collects eight views through mapBindings and
 * passes seven of them to the parent class; it keeps the root itself. setClickListener and
 * invalidateAll set bits in dirtyFlags under the object lock. executeBindings consumes those bits
 * and reapplies the listener to the labels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.lanvarix.cursor.library.CursorView2;

public class CursorPanelBinding extends CursorPagerBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 7 are found by view id. Slots 0 to 3 are the root and the three tagged labels.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.labelLayout, 4);
        viewIdsMap.put(R.id.firstLabel, 5);
        viewIdsMap.put(R.id.secondLabel, 6);
        viewIdsMap.put(R.id.thirdLabel, 7);
    }

    /**
     * The -1 start value is overwritten by invalidateAll in the constructor. Bit 1 marks a
     * listener change and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public CursorPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }

    private CursorPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (CursorView2) bindings[5], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ViewAnimator) bindings[6], (ViewPager2) bindings[7]);
        // These three tags were used by mapBindings to find the labels, and are cleared once
        // found.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // The root is kept here because the parent constructor takes no root layout parameter.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Sets bit 1 under the lock so it cannot race with executeBindings clearing the flags.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags together, so changes made during this pass schedule a
            // new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // For example, flags of 2 after construction or 1 after setClickListener both pass mask 3,
        // so all three labels get the current listener, which may be null.
        if ((dirtyFlags & 3L) != 0L) {
            this.firstLabel.setOnClickListener(clickListener);
            this.secondLabel.setOnClickListener(clickListener);
            this.thirdLabel.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
