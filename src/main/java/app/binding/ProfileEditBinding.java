/*
 * Concrete LoginFormBinding that maps a 17-slot view hierarchy rooted at a LinearLayoutCompat onto
 * the sixteen views its superclass stores. Twelve slots, 5 to 16, are located by resource id
 * through sViewsWithIds; slots 1 to 4 are not in that table. A listener change sets dirty bit 1
 * and schedules a rebind, after which executeBindings applies the same listener to loginText,
 * registerText, footerContainer and bottomContainer. invalidateAll drives the same path with bit
 * 2.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileEditBinding extends LoginFormBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags;

    static {
        // No included layouts.
        sIncludes = null;
        // Maps each resource id to its slot index for the twelve views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_icon, 5);
        sViewsWithIds.put(R.id.id_edit_field, 6);
        sViewsWithIds.put(R.id.id_clear_button, 7);
        sViewsWithIds.put(R.id.id_edit_divider, 8);
        sViewsWithIds.put(R.id.password_edit_field, 9);
        sViewsWithIds.put(R.id.password_clear_button, 10);
        sViewsWithIds.put(R.id.password_toggle_button, 11);
        sViewsWithIds.put(R.id.password_edit_divider, 12);
        sViewsWithIds.put(R.id.checkbox_icon, 13);
        sViewsWithIds.put(R.id.checkbox_desc, 14);
        sViewsWithIds.put(R.id.checkbox_arrow, 15);
        sViewsWithIds.put(R.id.label_divider, 16);
    }

    public ProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus the 16 views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in a non-sequential order (5, 7, 6, 13, ...). Each cast must
        // match the type its parameter declares; a slot holding a different view type fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5],  (AppCompatEditText) bindings[7],  (AppCompatImageView) bindings[6],  (AppCompatEditText) bindings[13],  (AppCompatImageView) bindings[12],  (ConstraintLayout) bindings[11],  (AppCompatTextView) bindings[3],  (AppCompatTextView) bindings[4],  (AppCompatTextView) bindings[9],  (AppCompatImageView) bindings[8],  (AppCompatImageView) bindings[10],  (ConstraintLayout) bindings[1],  (AppCompatTextView) bindings[15],  (AppCompatImageView) bindings[14],  (AppCompatImageView) bindings[16],  (ConstraintLayout) bindings[2]);
        // Replaced right away by invalidateAll's value of 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Tags are cleared on the root and on the four views that later receive the listener.
        this.rootLayout.setTag(null);
        this.loginText.setTag(null);
        this.registerText.setTag(null);
        this.footerContainer.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 1 records a listener change. The OR keeps any bit already pending, such as 2 from
        // invalidateAll.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // The listener reaches the views only in executeBindings, after this scheduled rebind.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset under the lock, so a concurrent setClickListener is either seen now or
        // left for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Runs when bit 1 or bit 2 is set. Example: after construction the flags are 2, and 2 & 3
        // = 2 applies the initial null listener. A later setClickListener makes them 1, and 1 & 3
        // = 1. With flags at 0 nothing is reassigned.
        if ((dirtyFlags & 3) != 0) {
            this.loginText.setOnClickListener(clickListener);
            this.registerText.setOnClickListener(clickListener);
            this.footerContainer.setOnClickListener(clickListener);
            this.bottomContainer.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
