/*
 * Binds a store status page that holds two included layouts alongside its own views. The included
 * bindings are registered as contained, so invalidation, pending checks and execution all reach
 * them. setClickListener stores one listener, sets bit 2 and requests a rebind. executeBindings
 * gives the listener to seven views of its own and to both included bindings, then runs their
 * pending bindings. onFieldChange turns changes reported by the two included bindings into dirty
 * bits 0 and 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreStatusBinding extends MainPageBinding {

    private static final IncludedLayouts sIncludes;

    static {
        // Sized to 25, the same count passed to mapBindings below.
        sIncludes = new IncludedLayouts(25);
        // the two included cards sit inside view 3 at binding indexes 9 and 10
        sIncludes.setIncludes(
                3, new String[]{"layout_book_store_purchase_card", "layout_book_store_active_card"},
                new int[]{9, 10}, new int[]{2131560621, 2131560620});
    }

    /**
     * Slots 11 to 24 are found by id. The slots below 11 are filled from binding tags or from the
     * includes above.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372520, 11);
        sViewsWithIds.put(2131373372, 12);
        sViewsWithIds.put(2131364037, 13);
        sViewsWithIds.put(2131364038, 14);
        sViewsWithIds.put(2131364036, 15);
        sViewsWithIds.put(2131373150, 16);
        sViewsWithIds.put(2131373149, 17);
        sViewsWithIds.put(2131371992, 18);
        sViewsWithIds.put(2131364291, 19);
        sViewsWithIds.put(2131372000, 20);
        sViewsWithIds.put(2131371997, 21);
        sViewsWithIds.put(2131372005, 22);
        sViewsWithIds.put(2131372986, 23);
        sViewsWithIds.put(2131373349, 24);
    }

    // we initialize each binding variable in the binding class to its dirty flag. This allows us to
    // know if it is invalidated before the constructor finishes.
    private long mDirtyFlags = -1L;

    public StoreStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private StoreStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local observable fields, which onFieldChange handles as ids 0 and 1. Slots
        // 9 and 10 hold the included layouts' bindings rather than plain views.
        super(bindingComponent, root, 2, (app.binding.VerifyCodeBinding) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (app.binding.BannerHeaderBinding) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ScrollView) bindings[11], (com.drarorel.client.core.navigator.view.StatusBar) bindings[23], (android.widget.ViewAnimator) bindings[3], (android.widget.LinearLayout) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (androidx.appcompat.widget.AppCompatImageView) bindings[12]);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        this.setContainedBinding(innerPanel);
        this.tabFour.setTag(null);
        this.recyclerList.setTag(null);
        this.setContainedBinding(drawerView);
        this.titleText.setTag(null);
        this.linearContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.footerText.setTag(null);
        this.tabTwo.setTag(null);
        this.rootLayout.setTag(null);
        this.animator.setTag(null);
        // Tags the root so this binding can be looked up from the view. invalidateAll then
        // schedules a pass that reaches the included bindings too.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeVerifyCode(VerifyCodeBinding VerifyCode, int fieldId) {
        // Acts only on fieldId 0 and records it in bit 0. Any other id returns false, so the
        // change is not consumed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActiveCard(BannerHeaderBinding activeCard, int fieldId) {
        // Same rule as onChangeVerifyCode, but it records the change in bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while either contained binding still has work, even when this
        // binding's own flags are 0.
        if (drawerView.hasPendingBindings()) {
            return true;
        }
        if (innerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone makes executeBindings reapply the listener. Both included bindings are
            // invalidated as well.
            mDirtyFlags = 0x8L;
        }
        drawerView.invalidateAll();
        innerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the two observable fields reserved in the constructor. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVerifyCode((VerifyCodeBinding) object, fieldId);
            case 1:
                return onChangeActiveCard((BannerHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            // Uses bit 2 because bits 0 and 1 already record changes in the included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and zeroed under the lock, so a bit set while the pass runs leads to another
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = super.clickListener;

        // bit 2: listener changed, bit 3: full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: flags of 0x1 give 0x1 & 0xc = 0, so the listeners are left alone. Flags of
            // 0x4 give 0x4, so every view and both included bindings get the listener.
            super.innerPanel.setClickListener3(clickListener);
            this.tabFour.setOnClickListener(clickListener);
            this.recyclerList.setOnClickListener(clickListener);
            super.drawerView.setClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.linearContainer.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.footerText.setOnClickListener(clickListener);
            this.tabTwo.setOnClickListener(clickListener);
        }
        // Runs whether or not any bits were set, so pending work inside either included binding is
        // carried out in the same pass.
        ViewDataBinding.executeBindingsOn(super.drawerView);
        ViewDataBinding.executeBindingsOn(super.innerPanel);
    }
}
