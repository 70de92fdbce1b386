/*
 * Finds the views of one layout, clears the tags on the views located by binding tag, and attaches
 * a single click listener to six of them. Construction maps the root into a 14-slot array, passes
 * the slots to the superclass, and then marks everything dirty so that a first bind is scheduled.
 * setClickListener records the listener and raises a dirty bit. executeBindings takes and clears
 * the bits under the object lock and reapplies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExhibitionBinding2 extends ExhibitionBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; here
     * the seven ids fill slots 7 to 13.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131363245, 7);
        viewsWithIds.put(2131363274, 8);
        viewsWithIds.put(2131365570, 9);
        viewsWithIds.put(2131365579, 10);
        viewsWithIds.put(2131365582, 11);
        viewsWithIds.put(2131365581, 12);
        viewsWithIds.put(2131365575, 13);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them, so hasPendingBindings
     * reports true from the start.
     */
    private long dirtyFlags = -1;

    public ExhibitionBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, indices 0 to 13, matching the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private ExhibitionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.ViewAnimator) bindings[5]
                , (net.drarorel.editor.editor.ExhibitionEditor) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The views located through binding tags have those layout tags cleared once they are held
        // in fields.
        this.coordinator.setTag(null);
        this.actionIcon.setTag(null);
        this.countView.setTag(null);
        this.sourceView.setTag(null);
        this.manageView.setTag(null);
        this.footerAnimator.setTag(null);
        this.clickListener.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, so the requested rebind runs only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; plain assignment drops earlier bits, because everything
            // will be rebound anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed; right after construction the flags are 0x2,
            // and this makes them 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding raises a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 covers both the listener bit and the full-rebind bit; flags of 0x1, 0x2 or
        // 0x3 all reapply the listener, while 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionIcon.setOnClickListener(clickListener);
            this.countView.setOnClickListener(clickListener);
            this.sourceView.setOnClickListener(clickListener);
            this.manageView.setOnClickListener(clickListener);
            this.footerAnimator.setOnClickListener(clickListener);
            // A null listener here removes the handlers set earlier on all six views.
            this.clickListener.setOnClickListener(clickListener);
        }
    }
}
