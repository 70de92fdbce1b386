/*
 * Concrete binding for a LinearLayout root that holds a ViewAnimator, a renderer view found by id,
 * and an included layout whose own binding is exposed as controls. A listener passed to
 * setClickListener4 is attached to the animator directly and to the included layout through its
 * setter. Every pass also runs the included binding's pending work. Pending checks and
 * invalidation both cascade into controls, and a change reported for field 0 marks this binding
 * dirty.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeadUnitBinding extends MediaPlayerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // The include inside slot 1 places the named layout, whose binding fills slot 3. 4 is the
        // total slot count that is also passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"head_unit_subject_visual_landscape"}, new int[]{3}, new int[]{R.layout.head_unit_subject_visual_landscape});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rendererFrameLayout, 2);
    }

    public HeadUnitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener4;
        // Bit 2 comes from setClickListener4 and bit 4 from invalidateAll, so mask 6 covers both.
        // Bit 1, set by onChangeSubject, does not reattach the listener but still reaches the
        // executeBindingsOn call below.
        if ((dirtyFlags & 6) != 0L) {
            this.animator.setOnClickListener(clickHandler);
            this.controls.setClickListener(clickHandler);
        }
        // This sits outside the mask check, so the included binding flushes its own dirty state on
        // every pass of this one.
        ViewDataBinding.executeBindingsOn(this.controls);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has unapplied
        // changes.
        if (this.controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Cascades so the included layout is also rebound in full, not only this binding's
        // listener.
        this.controls.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object field, int bindIndex) {
        switch (fieldIndex) {
            case 0: {
                return onChangeSubject((ChartBinding4) field, bindIndex);
            }
        }
        return false;
    }

    /**
     * Only property id 0 counts as a change. Any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeSubject(ChartBinding4 subject, int bindIndex) {
        if (bindIndex == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener4(android.view.View.OnClickListener clickHandler) {
        this.clickListener4 = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    private HeadUnitBinding(DataBindingComponent bindingComponent, View root, Object[] bindView) {
        // localFieldCount is 1, matching the single field that onFieldChange handles.
        // setContainedBinding is called before invalidateAll, so the child is linked before the
        // cascade reaches it.
        super(bindingComponent, root, 1, (ViewAnimator) bindView[1], (View) bindView[2], (ChartBinding4) bindView[3]);
        this.animator.setTag(null);
        setContainedBinding(this.controls);
        this.mboundView0 = (LinearLayout) bindView[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
