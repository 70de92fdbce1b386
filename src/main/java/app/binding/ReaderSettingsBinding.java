/*
 * Concrete binding on top of EditFormBinding4. It maps a settings layout into 13 slots and keeps
 * the click listener on three views in step with its state. dirtyFlags holds bit 1 when a listener
 * is set and bit 2 after invalidateAll. Both setters request a rebind, and executeBindings takes
 * and clears the bits under the object lock. It then puts the listener on footerLayout,
 * inputLayout and inputOne if either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderSettingsBinding extends EditFormBinding4 {

    /**
     * Null because this layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block below; it gives the slot for each view found by id.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The layout's root view, taken from slot 0.
     */
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    public ReaderSettingsBinding(DataBindingComponent binder, View root) {
        // mapBindings walks root and returns a 13-element array that the private constructor
        // unpacks.
        this(binder, root, mapBindings(binder, root, 13, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long changedBits;
        // Reading and clearing happen in one locked step, so a bit set by another thread lands in
        // this pass or the next.
        synchronized (this) {
            changedBits = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = clickListener;

        // With changedBits of 1, from the setter, or 2, from invalidateAll, the AND with 3 is
        // nonzero, and all three views receive the current listener, including null.
        if ((changedBits & 3L) != 0L) {
            footerLayout.setOnClickListener(callback);
            inputLayout.setOnClickListener(callback);
            inputOne.setOnClickListener(callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; bit 2 alone is enough to pass the check in
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records the new listener; requestRebind then schedules executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ReaderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 go to the superclass in its parameter order, and slot 0 is kept here as
        // the root.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the lookup tags on the four tagged views once mapping is done.
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.inputOne.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Lists the id-only views, slots 4 to 12; slots 0 to 3 are found by tag.
        viewIdMap.put(R.id.fontLayout, 4);
        viewIdMap.put(R.id.fontTxt, 5);
        viewIdMap.put(R.id.lineView, 6);
        viewIdMap.put(R.id.suffixView, 7);
        viewIdMap.put(R.id.sepView, 8);
        viewIdMap.put(R.id.titleView, 9);
        viewIdMap.put(R.id.pagerView, 10);
        viewIdMap.put(R.id.marginView, 11);
        viewIdMap.put(R.id.innerView, 12);
    }
}
