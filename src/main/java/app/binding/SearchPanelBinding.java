/*
 * Binds a form with two rows, three hint texts and orgNameEdit, all six sharing one click
 * listener. Those six views and the root are found by binding tags in slots 0 to 6, and eight more
 * views by id in slots 7 to 14. setClickListener sets bit 0, invalidateAll sets bit 1, and
 * executeBindings pushes the listener into the six views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class SearchPanelBinding extends EditFormBinding12 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids begin at slot 7. Slots 1 to 6 are found by binding tag.
        sViewsWithIds.put(R.id.holder_refer_change_field, 7);
        sViewsWithIds.put(R.id.holder_refer_change_order, 8);
        sViewsWithIds.put(R.id.holder_second_source, 9);
        sViewsWithIds.put(R.id.holder_second_source_field, 10);
        sViewsWithIds.put(R.id.holder_second_source_order, 11);
        sViewsWithIds.put(R.id.refer_layout, 12);
        sViewsWithIds.put(R.id.holder_refer, 13);
        sViewsWithIds.put(R.id.divider_res, 14);
    }

    // bit 0: listener set, bit 1: full invalidation
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public SearchPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SearchPanelBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // Slots are passed out of numeric order. The parent's parameter order, not the slot
        // number, decides which field each view becomes.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (AppCompatImageView) bindings[13],
                (LinearLayoutCompat) bindings[3],
                (AppCompatEditText) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatEditText) bindings[9],
                (LinearLayoutCompat) bindings[1],
                (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (View) bindings[14],
                (ViewAnimator) bindings[12]);
        // Each tag-located view, the root included, has its binding tag cleared after mapping.
        this.secondRow.setTag(null);
        this.firstRow.setTag(null);
        this.hintTwo.setTag(null);
        this.hintOne.setTag(null);
        this.hintThree.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgNameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR. Bit 1 alone already triggers the listener branch.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no contained bindings, so only this binding's own flags count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were requested, so there is nothing to react to.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the pass that follows reads it.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are notified before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets the flags under the lock, so bits raised while the views are
            // being updated are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mlisteners = this.clickListener;

        // Example: flags of 0x1 after setClickListener or 0x2 after invalidateAll both pass the
        // 0x3 mask. Only 0, the state after a pass with no new changes, skips the branch.
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondRow.setOnClickListener(mlisteners);
            this.firstRow.setOnClickListener(mlisteners);
            this.hintTwo.setOnClickListener(mlisteners);
            this.hintOne.setOnClickListener(mlisteners);
            this.hintThree.setOnClickListener(mlisteners);
            // orgNameEdit is an edit field, yet it receives the same click listener as the rows
            // and hints.
            this.orgNameEdit.setOnClickListener(mlisteners);
        }
    }

}
