/*
 * Concrete FilterPanelBinding that maps a 35-slot view table from its layout, including one
 * included reload layout, and routes a single click listener to eleven views and to that included
 * binding. setClickListener stores the listener, sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and applies the listener only
 * when a relevant bit is set. invalidateAll marks the binding dirty and also invalidates the
 * included binding, and hasPendingBindings reports pending work from either one.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class MainContentBinding extends FilterPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIndexes;

    static {
        // The 35 matches the slot count given to mapBindings; the include entry says the view in
        // slot 2 holds a common_reload_layout whose binding is stored in slot 13.
        includes = new ViewDataBinding.IncludedLayouts(35);
        includes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{13}, new int[]{R.layout.common_reload_layout});
        // Maps view ids to slots 14 to 34 of the bindings array; mapBindings fills the remaining
        // slots itself.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.scroll_layout, 14);
        viewIndexes.put(R.id.back_greater_edit, 15);
        viewIndexes.put(R.id.basic_cancel_txtv, 16);
        viewIndexes.put(R.id.basic_reset_txtv, 17);
        viewIndexes.put(R.id.min_greater_edit, 18);
        viewIndexes.put(R.id.max_greater_edit, 19);
        viewIndexes.put(R.id.relation_reference_rb, 20);
        viewIndexes.put(R.id.relation_reference_arb, 21);
        viewIndexes.put(R.id.author_text, 22);
        viewIndexes.put(R.id.unit_text, 23);
        viewIndexes.put(R.id.relation_common_rb, 24);
        viewIndexes.put(R.id.relation_common_arb, 25);
        viewIndexes.put(R.id.year_greater_edit, 26);
        viewIndexes.put(R.id.detail_edit, 27);
        viewIndexes.put(R.id.keywords_edit, 28);
        viewIndexes.put(R.id.abstract_edit, 29);
        viewIndexes.put(R.id.class_cancel_txtv, 30);
        viewIndexes.put(R.id.source_recyclerv, 31);
        viewIndexes.put(R.id.statutes_recyclerv, 32);
        viewIndexes.put(R.id.medium_txtv, 33);
        viewIndexes.put(R.id.core_cb, 34);
    }

    /**
     * Root view from slot 0, kept here so its tag can be cleared in the constructor.
     */
    private final ConstraintLayout rootLayout21;
    /**
     * Binding of the included reload layout from slot 13; it receives the same click handler and
     * is executed and invalidated together with this binding.
     */
    private final ReloadLayoutBinding4 reloadBinding;
    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 a full invalidation; starting at -1 sets
     * every bit, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root: mapBindings fills the 35-slot array, then the
     * private constructor unpacks it.
     */
    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includes, viewIndexes));
    }

    /**
     * Stores the listener, sets bit 0x1 under the lock, then notifies observers and schedules a
     * rebind; no view is touched until executeBindings runs.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x00000001L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListenerGet = clickHandler;
        // Mask 0x3 covers both bits: right after construction the flags are 0x2, and after
        // setClickListener they include 0x1; for example 0x1 & 0x3 = 0x1, so the listener is
        // applied, while a later pass with flags 0 skips this block.
        if ((currentDirtyFlags & 0x00000003L) != 0L) {
            this.iconImage.setOnClickListener(clickListenerGet);
            this.priceDecrease.setOnClickListener(clickListenerGet);
            this.categoryPicker.setOnClickListener(clickListenerGet);
            this.albumPicker.setOnClickListener(clickListenerGet);
            this.priceInput.setOnClickListener(clickListenerGet);
            this.activityPicker.setOnClickListener(clickListenerGet);
            this.coverView.setOnClickListener(clickListenerGet);
            this.saveButton.setOnClickListener(clickListenerGet);
            this.submitButton.setOnClickListener(clickListenerGet);
            this.revokeButton.setOnClickListener(clickListenerGet);
            this.priceIncrease.setOnClickListener(clickListenerGet);
            this.reloadBinding.setClickHandler(clickListenerGet);
        }
        // The included binding is executed on every pass, even when this binding's own flags were
        // clear.
        ViewDataBinding.executeBindingsOn(this.reloadBinding);
    }

    /**
     * Checks its own flags under the lock first, then asks the included binding, so pending work
     * in either one counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 0x2, dropping any other bit, invalidates the included binding,
     * then schedules a rebind; because 0x2 lies inside the 0x3 mask, the next pass reapplies the
     * current listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x00000002L;
        }
        reloadBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Always false: this binding observes no fields, matching the zero local field count given to
     * the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Casts each slot to the view type the FilterPanelBinding constructor expects, using 33 of the
     * 35 slots; slot 0 (the root) and slot 13 (the included binding) are kept here instead. A slot
     * holding another view type throws ClassCastException.
     */
    private MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[34]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.CheckBox) bindings[33]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (RoundedImageView) bindings[5]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.ViewAnimator) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[26]
        );
        // Clears the tags the layout used to mark these views for binding, now that mapBindings
        // has found them.
        this.iconImage.setTag(null);
        this.priceDecrease.setTag(null);
        this.categoryPicker.setTag(null);
        this.albumPicker.setTag(null);
        this.priceInput.setTag(null);
        this.activityPicker.setTag(null);
        this.coverView.setTag(null);
        this.saveButton.setTag(null);
        this.submitButton.setTag(null);
        this.revokeButton.setTag(null);
        this.priceIncrease.setTag(null);
        this.rootLayout21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout21.setTag(null);
        // setContainedBinding makes this binding the container of the included one.
        this.reloadBinding = (ReloadLayoutBinding4) bindings[13];
        setContainedBinding(reloadBinding);
        this.switcher.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view;
        // invalidateAll comes last so the first pass runs only after every field is set.
        setRootTag(root);
        invalidateAll();
    }
}
