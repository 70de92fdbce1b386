/*
 * Binds a constraint-layout screen whose included reload layout sits inside a view animator, and
 * pushes one click listener onto its image views and the included titleBar binding. Setters and
 * change callbacks set bits in mDirtyFlags under the instance lock, then call requestRebind. That
 * leads to executeBindings, which reads and clears the flags in one step and reapplies the
 * listener when bit 0x2 or 0x4 is set. The included binding is registered, invalidated, executed
 * and checked for pending work together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public class HomeBinding extends NestedScrollBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has eleven slots. setIncludes(6, ...) records that the include lives
        // inside the view in slot 6 and that its binding goes to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6
                , new String[] {"common_reload_layout"}
                , new int[] {8}
                , new int[] {2131558878});
        // Views found by id rather than by tag go to slots 7, 9 and 10; slot 0 is the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363341, 7);
        sViewsWithIds.put(2131363326, 9);
        sViewsWithIds.put(2131363331, 10);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. onFieldChange handles local field 0 as the
        // ReloadLayoutBinding4 taken from slot 8.
        super(bindingComponent, root, 1
                , (ViewAnimator) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (QMUIContinuousNestedScrollLayout) bindings[10]
                , (ReloadLayoutBinding4) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
        );
        // Clears the tag that mapBindings used to locate each view, so the tag no longer marks the
        // view as a binding target.
        this.backImage.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.iconTwo.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setContainedBinding(this.titleBar);
        this.shareIcon.setTag(null);
        this.switcher.setTag(null);
        // Storing this binding on root lets DataBindingUtil find it from the view. invalidateAll
        // runs after the field initializers, so its 0x4 replaces the all-ones start value of
        // mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    // Starts with every bit set so the first pass binds everything.
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Bit 0x2 marks a new listener. The lock keeps this write from racing the read-and-clear
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerVar = this.clickListener;

        // Mask 0x6 covers the listener bit 0x2 and the invalidate bit 0x4. A change of the
        // included binding alone sets 0x1, and 0x1 & 0x6 is 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backImage.setOnClickListener(clickListenerVar);
            this.titleBar.setClickHandler(clickListenerVar);
            this.shareIcon.setOnClickListener(clickListenerVar);
            this.iconOne.setOnClickListener(clickListenerVar);
            this.iconTwo.setOnClickListener(clickListenerVar);
            this.iconThree.setOnClickListener(clickListenerVar);
        }
        // The included binding is executed on every pass, whatever the flags hold.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so the next pass rebinds it fully.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReloadLayout((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReloadLayout(ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
