/*
 * Concrete binding for a form layout: it maps the root's views into 17 slots, hands them to the
 * FormBinding6 constructor, and applies one click listener to seven of those views. Bit 0x1 of
 * mDirtyFlags marks a changed click handler and bit 0x2 marks a full invalidation. setClickHandler
 * and invalidateAll set a bit and request a rebind. executeBindings later takes and clears the
 * flags under the object's lock, then applies the listener if either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderSettingsBinding2 extends FormBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns views with these ids to array slots 8 to 16; the constructor reads those slots by
     * the same indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.send_code_button, 8);
        sViewsWithIds.put(R.id.mobile_change_btn, 9);
        sViewsWithIds.put(R.id.fit_spinner, 10);
        sViewsWithIds.put(R.id.zoom_layout, 11);
        sViewsWithIds.put(R.id.zoom_edit_text, 12);
        sViewsWithIds.put(R.id.width_edit_text, 13);
        sViewsWithIds.put(R.id.height_edit_text, 14);
        sViewsWithIds.put(R.id.boxes_layout, 15);
        sViewsWithIds.put(R.id.list_view, 16);
    }

    private final RelativeLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ReaderSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 17 must be one more than the highest slot index used, which is 16 for
        // the list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ReaderSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] variables) {
        // The casts must follow the parent constructor's parameter order exactly. Passing 0 local
        // fields means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) variables[4]
                , (CheckBox) variables[3]
                , (LinearLayout) variables[2]
                , (TextView) variables[1]
                , (AppCompatTextView) variables[6]
                , (AppCompatEditText) variables[12]
                , (LinearLayoutCompat) variables[11]
                , (AppCompatEditText) variables[13]
                , (AppCompatEditText) variables[14]
                , (LinearLayoutCompat) variables[15]
                , (AppCompatEditText) variables[10]
                , (AppCompatTextView) variables[8]
                , (AppCompatTextView) variables[9]
                , (AppCompatTextView) variables[7]
                , (AppCompatTextView) variables[5]
                , (View) variables[16]);
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // leftover tag values.
        this.mobileEdit.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.rowOne.setTag(null);
        this.dividerView.setTag(null);
        this.sendCodeButton.setTag(null);
        this.mobileChangeButton.setTag(null);
        this.verifyCodeEdit.setTag(null);
        // Slot 0 holds the root layout, which is not passed to the parent.
        this.rootLayout = (RelativeLayout) variables[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first executeBindings pass applies
        // the current click handler, even if it is null.
        invalidateAll();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // The flag is set under the lock so that it cannot race with executeBindings clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen together, so a setter that runs after the clear sets a fresh
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Either bit triggers the update; for example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the listeners are set. A null handler clears the listeners on all
        // seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mobileEdit.setOnClickListener(clickHandler);
            this.agreementCheckBox.setOnClickListener(clickHandler);
            this.rowOne.setOnClickListener(clickHandler);
            this.dividerView.setOnClickListener(clickHandler);
            this.sendCodeButton.setOnClickListener(clickHandler);
            this.mobileChangeButton.setOnClickListener(clickHandler);
            this.verifyCodeEdit.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 still triggers the
            // same listener update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can require a rebind.
        return false;
    }

}
