/*
 * Binds a panel that wraps an included chart layout inside a view animator and hands the click
 * listener to that chart binding. The constructor maps 4 slots and registers the included binding
 * as contained. The parent then forwards invalidation and pending checks to the child and runs its
 * bindings on every pass. Property changes from the chart child come in through onFieldChange as
 * local field 0 and only mark this binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeadWordKeywordsBinding extends ItemPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 marks a chart child change, bit 2 a new listener and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public HeadWordKeywordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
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
        android.view.View.OnClickListener listener = this.listener;

        // Mask 6 leaves out bit 1. Flags of 1 after a child change give 1 & 6 = 0, so the listener
        // is not handed over again, though the child still runs below.
        if ((dirtyFlags & 6) != 0) {
            this.itemBinding.setClickListener(listener);
        }

        executeBindingsOn(itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the chart child makes this binding report pending as well.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChanged((ChartBinding6) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(ChartBinding6 ChildView, int fieldId) {
        switch (fieldId) {
            // Only child field id 0 is watched. Any other id returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The view animator in slot 1 holds the included landscape keywords layout, which fills
        // slot 3.
        INCLUDES.setIncludes(1, new String[]{"head_word_visual_keywords_landscape"}, new int[]{3}, new int[]{2131559528});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131367328, 2);
    }

    private final LinearLayout containerLayout;

    private HeadWordKeywordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ViewAnimator) bindings[1], (View) bindings[2], (ChartBinding6) bindings[3]);
        this.viewAnimator.setTag(null);
        this.setContainedBinding(this.itemBinding);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll forwards to itemBinding, which the super call has already set.
        this.invalidateAll();
    }
}
