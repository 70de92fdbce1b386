/*
 * Binding for a page built from a ViewAnimator, a retry view and an included layout bound as
 * ChartBinding6. dirtyFlags uses three bits: 1 when the included binding reports a change, 2 when
 * a click handler is set, and 4 on invalidateAll. executeBindings reassigns the handler only for
 * bits 2 or 4, but it always lets the included binding run its own bindings. hasPendingBindings
 * also asks that binding.
 */
package app.binding;

import com.drarorel.client.BR;
import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that gives one click handler to the root and the included ChartBinding6 layout.
 */
public class HeadWordPageBinding extends ViewAnimatorBinding2 {

    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots; the view in slot 1 holds the included layout, and its binding is placed in
        // slot 3.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"head_word_visual_units_landscape"}, new int[]{3}, new int[]{R.layout.head_word_visual_units_landscape});
        VIEW_IDS = new SparseIntArray();
        // tv_retry is located by id into slot 2 and passed to the superclass as a plain View.
        VIEW_IDS.put(R.id.tv_retry, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public HeadWordPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private boolean onChangeViewModel(ChartBinding6 viewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; any other field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies observers of bindable property id 2, then schedules a bind pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Mask 6 ignores bit 1. After only an included-binding change, flags 1 & 6 = 0, so the
        // handler is not reassigned, yet the included binding still executes below.
        if ((dirtyFlags & 6L) != 0) {
            this.root.setOnClickListener(clickHandler);
            this.includedLayout.setClickListener(clickHandler);
        }
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4, which alone passes the mask 6 check.
            this.dirtyFlags = 4L;
        }
        this.includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            // Local field 0 is the included ChartBinding6; the constructor tells the superclass
            // there is exactly one such field.
            case 0:
                return onChangeViewModel((ChartBinding6) object, fieldId);

        }
        return false;
    }

    private HeadWordPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the local field count that gives onFieldChange its case 0.
        super(bindingComponent, root, 1, (ViewAnimator) bindings[1], (View) bindings[2], (ChartBinding6) bindings[3]);
        animator.setTag(null);
        setContainedBinding(includedLayout);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
