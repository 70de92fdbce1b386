/*
 * Binds fragment_wenku_filter to RadioTabBinding by handing slots 1 to 9 (six radio buttons, their
 * group, a horizontal scroller and a shadow layout) to the base constructor. It has no variables,
 * so its dirty flags only record a full invalidation and executeBindings writes nothing to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_wenku_filter, written from its base class RadioTabBinding and the
 * mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag.
 */
public class RadioBinding extends RadioTabBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public RadioBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine views passed up; slot order must match the base
        // constructor's parameter order, e.g. slot 7 is fourthRadio and slot 4 is the RadioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the tagged view in that slot has another type.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[5]
                , (com.sam.lib.shadow.ShadowLayout) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]);
        // Clearing the binding_N tags set on the root and each view leaves those tags free after
        // mapping.
        root.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.radioGroup.setTag(null);
        this.scrollView.setTag(null);
        this.shadowLayout.setTag(null);
        this.fourthRadio.setTag(null);
        this.fifthRadio.setTag(null);
        this.sixthRadio.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests a rebind, so hasPendingBindings is true
        // until the first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Only consumes the flags; with no variables or listener there is nothing to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever requests a rebind.
        return false;
    }
}
