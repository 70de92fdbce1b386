/*
 * Concrete binding that puts one shared click listener on four views of an edit form. The public
 * constructor maps the root's view tree into a 26-slot array. The private constructor passes the
 * typed slots to the parent, clears the tags of the views it keeps and calls u(), so a first
 * update is pending. setClickListener and u() record changes in mDirtyFlags, j() takes and clears
 * those bits and applies the stored listener when any was set, and s() reports whether bits are
 * still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditFormBinding5 extends PageLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps resource ids to slots 5 through 25; mapBindings uses it to place each view it finds in
     * its slot of the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarorel.client.R.id.menu_container, 5);
        sViewsWithIds.put(com.drarorel.client.R.id.menu_icon, 6);
        sViewsWithIds.put(com.drarorel.client.R.id.edit_box, 7);
        sViewsWithIds.put(com.drarorel.client.R.id.right_container, 8);
        sViewsWithIds.put(com.drarorel.client.R.id.value_frame, 9);
        sViewsWithIds.put(com.drarorel.client.R.id.value_icon, 10);
        sViewsWithIds.put(com.drarorel.client.R.id.value_text, 11);
        sViewsWithIds.put(com.drarorel.client.R.id.value_split, 12);
        sViewsWithIds.put(com.drarorel.client.R.id.tv_get_code, 13);
        sViewsWithIds.put(com.drarorel.client.R.id.number_text, 14);
        sViewsWithIds.put(com.drarorel.client.R.id.actual_text, 15);
        sViewsWithIds.put(com.drarorel.client.R.id.count_box, 16);
        sViewsWithIds.put(com.drarorel.client.R.id.count_input1, 17);
        sViewsWithIds.put(com.drarorel.client.R.id.count_input2, 18);
        sViewsWithIds.put(com.drarorel.client.R.id.count_input3, 19);
        sViewsWithIds.put(com.drarorel.client.R.id.count_input4, 20);
        sViewsWithIds.put(com.drarorel.client.R.id.btn_return, 21);
        sViewsWithIds.put(com.drarorel.client.R.id.password_box, 22);
        sViewsWithIds.put(com.drarorel.client.R.id.btn_detail, 23);
        sViewsWithIds.put(com.drarorel.client.R.id.tag_box, 24);
        sViewsWithIds.put(com.drarorel.client.R.id.tag_icon, 25);
    }

    private final LinearLayoutCompat box;

    public EditFormBinding5(DataBindingComponent bindingComponent, View root) {
        // 26 slots cover index 0 through 25, the highest slot named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private EditFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the parent constructor expects, so the view at that
        // slot must have that type or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (View) bindings[11], (AppCompatTextView) bindings[9], (AppCompatEditText) bindings[24], (LinearLayoutCompat) bindings[15], (AppCompatEditText) bindings[7], (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[2], (AppCompatImageView) bindings[5], (AppCompatEditText) bindings[16], (AppCompatEditText) bindings[17], (AppCompatEditText) bindings[18], (AppCompatEditText) bindings[19], (AppCompatEditText) bindings[23], (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[20], (AppCompatEditText) bindings[21], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (SwitchCompat) bindings[25], (AppCompatEditText) bindings[10], (LinearLayoutCompat) bindings[8]);
        companyNameEdit.setTag(null);
        searchInput.setTag(null);
        this.box = ((LinearLayoutCompat) bindings[0]);
        box.setTag(null);
        menuIcon.setTag(null);
        getCodeText.setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, so mDirtyFlags is 0x2 when construction ends and the
        // first j() applies the listener.
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // The lock pairs with the one in j(); setting bit 0 makes the next j() reapply the
        // listener.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a flag raised by another thread while the views
        // below are updated is not cleared unseen; it waits for the next j().
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Masks both bits. After setClickListener the flags are 0x1, and 0x1 & 0x3 is 1; after u()
        // they are 0x2 and the result is 2. Either way all four views get the listener, a null one
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.companyNameEdit.setOnClickListener(clickListener);
            this.searchInput.setOnClickListener(clickListener);
            this.menuIcon.setOnClickListener(clickListener);
            this.getCodeText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            // True while a bit set by setClickListener or u() has not yet been taken by j().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        C();
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // parent, so every change report is ignored.
        return false;
    }

}
