/*
 * Binds a ViewAnimator root that holds two included layouts, and forwards one click listener to
 * both. setClickListener and change notices from the includes set bits in dirtyFlags.
 * executeBindings snapshots and clears those bits, hands the listener to both includes when bit
 * 0x4 or 0x8 is set, then runs each include's pending bindings. hasPendingBindings reports work in
 * this binding or in either include.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeSumupBinding extends ViewAnimatorBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(3);

    static {
        // Both includes sit under slot 0; the first layout fills slot 1 and the second fills slot
        // 2, each with its matching layout resource.
        includedLayouts.setIncludes(0
                , new String[]{"include_ai_sumup_home_01", "include_ai_sumup_home_02"}
                , new int[]{1, 2}
                , new int[]{R.layout.include_ai_sumup_home_01, R.layout.include_ai_sumup_home_02});
    }

    private static final SparseIntArray sparseIds = null;

    // 0x1 / 0x2: included layouts changed, 0x4: click listener changed, 0x8: full rebind
    private long dirtyFlags = -1L;

    public IncludeSumupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
    }

    private IncludeSumupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed includes; slot 2 is passed as the
        // SlideListBinding and slot 1 as the FlexFormBinding.
        super(bindingComponent, root, 2
                , (ViewAnimator) bindings[0]
                , (SlideListBinding) bindings[2]
                , (FlexFormBinding) bindings[1]
        );
        this.viewAnimator.setTag(null);
        setContainedBinding(this.selectPanel);
        setContainedBinding(this.inputPanel);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputPanel.hasPendingBindings()) {
            return true;
        }
        if (selectPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 forces the listener to be reapplied, and the includes are invalidated as well
            // so they rebind in full.
            dirtyFlags = 8L;
        }
        inputPanel.invalidateAll();
        selectPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the FlexFormBinding include and field 1 is the SlideListBinding; any
                // other id returns false.
                return onFirstIncludeChanged((FlexFormBinding) object, fieldId);
            case 1 :
                return onSecondIncludeChanged((SlideListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFirstIncludeChanged(FlexFormBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondIncludeChanged(SlideListBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 0xc is 0x4 | 0x8. After setClickListener the flags hold 0x4, and 0x4 & 0xc is nonzero,
        // so both includes get the listener. A pass caused only by bit 0x1 or 0x2 skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.selectPanel.setClickListener2(clickListener);
            this.inputPanel.setClickListener(clickListener);
        }
        // Runs the includes' pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(this.inputPanel);
        ViewDataBinding.executeBindingsOn(this.selectPanel);
    }

}
