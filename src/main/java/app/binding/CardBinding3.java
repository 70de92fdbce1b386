/*
 * Concrete binding over seven view slots that wires one click listener onto labelThree. The
 * constructor resolves views through mapBindings, hands them to LabelGroupBinding, clears the tags
 * on the two slots found by tag and calls u() to request a first pass. setClickListener and u()
 * raise bits in dirtyFlags. j() snapshots and clears those bits under the object's lock and
 * reapplies the listener when either bit was set. s() reports whether any bit is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding3 extends LabelGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // Keys are view ids searched for under root, and values are slots in the bindings array.
        // Slots 0 and 1 are absent here, so mapBindings fills them from tags instead.
        viewIdsMap.put(2131367009, 2);
        viewIdsMap.put(2131367013, 3);
        viewIdsMap.put(2131367014, 4);
        viewIdsMap.put(2131367096, 5);
        viewIdsMap.put(2131367097, 6);
    }

    public CardBinding3(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }

    private CardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        labelThree.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After construction dirtyFlags is 2, and 2 & 3 = 2, so the first pass sets the current
        // listener (null if none was given). A later setClickListener leaves 1, and 1 & 3 = 1
        // reapplies it.
        if ((dirtyFlags & 3L) != 0L) {
            this.labelThree.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
