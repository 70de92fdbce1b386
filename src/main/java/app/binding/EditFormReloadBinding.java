/*
 * Sets one click listener on five views of a form layout and on a nested binding included inside
 * the ViewAnimator at slot 2. The public constructor maps the tree into ten slots. The private
 * constructor passes the views to EditFormBinding8 and registers the nested binding.
 * setClickListener sets a dirty bit and requests a rebind. executeBindings forwards the listener
 * to the nested binding and then flushes it, and hasPendingBindings and invalidateAll likewise
 * consult or reset both bindings, so the pair behaves as one unit.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class EditFormReloadBinding extends EditFormBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the slot count given to mapBindings; setIncludes records that the view
        // in slot 2 contains one included layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{7}, new int[]{2131558878});
        // The two ID-keyed views take slots 8 and 9, which the constructor passes to the parent as
        // edit texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_content_layout, 8);
        sViewsWithIds.put(R.id.sub_content_shadow, 9);
    }


    private long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    private final ReloadLayoutBinding4 reloadLayout;

    public EditFormReloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks a listener change; invalidateAll uses 0x2, and executeBindings accepts
            // either through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Only a listener change or a full invalidate touches the views. For example, the
        // constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the current listener,
        // possibly null, goes to all five views and to the nested binding.
        if ((dirtyFlags & 0x3) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.clearButton.setOnClickListener(clickListener);
            this.searchIcon.setOnClickListener(clickListener);
            this.actionIcon.setOnClickListener(clickListener);
            // The nested binding receives the listener through its own setter rather than through
            // a view.
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Runs outside the mask check, so the nested binding's own pending changes are applied
        // even when this binding had nothing to do.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting for a
        // clean state also waits for the child.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are rebound in the same pass.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private EditFormReloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatEditText) bindings[9], (AppCompatImageView) bindings[5], (AppCompatEditText) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (ViewAnimator) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers slot 7 as a contained binding, so the base class treats it as a child of this
        // one.
        setContainedBinding((ReloadLayoutBinding4) bindings[7]);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[7];
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Must come after reloadLayout is assigned, because invalidateAll calls
        // reloadLayout.invalidateAll and a null field would throw.
        invalidateAll();
    }
}
