/*
 * Binds a DrawerLayout root with two included child bindings and forwards one click listener to
 * one of them. mSortBinding and titleBar are contained bindings, so pending state, invalidation
 * and execution cascade from this binding into both. setClickListener and invalidateAll set dirty
 * bits that executeBindings reads and clears under the lock; the listener goes to mSortBinding
 * through setClickHandler, and then both children run their own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerCorpusHotAuthorBinding extends DrawerBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root in slot 0; their bindings land in slots 1 and 2 of the
        // three-slot array, which the constructor casts to mSortBinding and titleBar.
        sIncludes.setIncludes(0, new String[]{"layout_corpus_hot_author_holder", "layout_corpus_hot_author_sort"}, new int[]{1, 2}, new int[]{2131560651, 2131560653});
        sViewsWithIds = null;
    }

    private final ImageBaseBinding mSortBinding;
    // 0x1: included binding changed, 0x2: click listener changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public DrawerCorpusHotAuthorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerCorpusHotAuthorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (FramePageBinding) bindings[2]);
        this.drawer.setTag(null);
        setContainedBinding(this.titleBar);
        this.mSortBinding = (ImageBaseBinding) bindings[1];
        setContainedBinding(this.mSortBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending too, even when its own flags
        // are zero.
        if (mSortBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        mSortBinding.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHolder((FramePageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHolder(FramePageBinding Holder, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x6 is the listener bit plus the full-rebind bit; bit 0x1 alone skips
        // setClickHandler, but the children below still execute.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mSortBinding.setClickHandler(clickListener);
        }
        // The children execute after the listener is handed down, so mSortBinding uses the new
        // handler in the same pass.
        executeBindingsOn(mSortBinding);
        executeBindingsOn(titleBar);
    }
}
