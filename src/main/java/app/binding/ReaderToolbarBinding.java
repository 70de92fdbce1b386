/*
 * Binds a constraint-layout reader toolbar of 23 child views to a parent binding class, and
 * applies one click listener to just two of them. Setting the listener marks bit 0x1 and
 * invalidateAll marks bit 0x2 in mDirtyFlags, both under the instance lock, each followed by a
 * rebind request. executeBindings reads and clears the flags in one step and rewires the two views
 * when either bit is set. There are no observed fields or included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public class ReaderToolbarBinding extends DetailPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots: the root at 0, tagged views at 1 to 3, and 20 views found by id
        // at 4 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364960, 4);
        sViewsWithIds.put(2131372986, 5);
        sViewsWithIds.put(2131373376, 6);
        sViewsWithIds.put(2131362231, 7);
        sViewsWithIds.put(2131373302, 8);
        sViewsWithIds.put(2131362258, 9);
        sViewsWithIds.put(2131371012, 10);
        sViewsWithIds.put(2131371846, 11);
        sViewsWithIds.put(2131371857, 12);
        sViewsWithIds.put(2131367760, 13);
        sViewsWithIds.put(2131366099, 14);
        sViewsWithIds.put(2131366102, 15);
        sViewsWithIds.put(2131366084, 16);
        sViewsWithIds.put(2131366085, 17);
        sViewsWithIds.put(2131366088, 18);
        sViewsWithIds.put(2131366091, 19);
        sViewsWithIds.put(2131373375, 20);
        sViewsWithIds.put(2131365446, 21);
        sViewsWithIds.put(2131373354, 22);
        sViewsWithIds.put(2131373310, 23);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    public ReaderToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 24-slot array in one walk of root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 views go to the parent in its parameter order, which is not slot order: slot 7
        // comes first and slot 1 third. A layout change means checking each index against its
        // cast.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (ViewAnimator) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (ConstraintLayout) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (StatusBar) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[23]
                , (ConstraintLayout) bindings[22]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[6]
        );
        // Clears the tags mapBindings used to locate these views, so they stop marking binding
        // targets.
        this.stateSwitcher.setTag(null);
        this.avatarIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.valueFour.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so the flags leave the constructor as
        // 0x2.
        invalidateAll();
    }

    // Starts with every bit set so the first pass binds everything.
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // The lock pairs this bit with the locked read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a listener set during the pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerVar = this.clickListener;

        // 0x3 is the listener bit 0x1 plus the invalidate bit 0x2. For example, flags 0x1 after
        // setClickListener give 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // These are the only two of the 23 views that receive the listener.
            this.avatarIcon.setOnClickListener(clickListenerVar);
            this.valueFour.setOnClickListener(clickListenerVar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work is just a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no change is ever reported.
        return false;
    }

}
