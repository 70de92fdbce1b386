/*
 * Binds a login form whose root, slot 0, is a scroll view; an included layout in slot 6 is
 * observed as local field 0. setClickListener sets bit 0x2, invalidateAll sets 0x4 and also
 * invalidates the include, and a change reported by the include sets 0x1 through onFieldChange.
 * executeBindings clears the flags under the lock. When 0x2 or 0x4 is set, it gives the listener
 * to four views and to the include, and on every pass it then runs the include's own bindings.
 * hasPendingBindings is true while either this binding or the include has work left.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.LinearLayout;
public class LoginBinding extends FormBinding3 {

    /**
     * Sized to the 13 binding slots. The include is declared inside the view at slot 1, and its
     * binding fills slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_other_login"}, new int[]{6}, new int[]{2131560679});
    }

    /**
     * Slots 7 to 12 are found by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_pane, 7);
        sViewsWithIds.put(R.id.form_fields, 8);
        sViewsWithIds.put(R.id.form_password, 9);
        sViewsWithIds.put(R.id.form_username, 10);
        sViewsWithIds.put(R.id.form_switch, 11);
        sViewsWithIds.put(R.id.form_remember, 12);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * -1 sets every bit, so the first pass applies everything.
     */
    private long dirtyFlags = -1;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Handles reports from the include in slot 6. Field id 0 sets 0x1 and returns true, and any
     * other id returns false with no flag set.
     */
    private boolean onLoginChanged(ToolbarBinding4 Login, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener SourceListener) {
        this.clickListener = SourceListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The 2 passed here is the property id that observers of this binding are notified with.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The mask 0x6 covers the listener bit and the invalidation bit but not 0x1. With flags of
        // only 0x1, 0x1 & 0x6 is 0, so the views keep their current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.errorText.setOnClickListener(clickListener);
            this.footerInclude.setListener(clickListener);
        }
        // This call sits outside the mask check, so the include's own pending changes are bound on
        // every pass of this binding.
        ViewDataBinding.executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty state, so its pending work counts as pending here too.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes the next pass redo all of its bindings, not only
        // reassign its listener.
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled, which matches the count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0:
                return onLoginChanged((ToolbarBinding4) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is the scroll view and slot 1 the layout that holds the include. The trailing
     * arguments pass slots 12, 11, 2, 8, 7, 4, 10 and 9 a second time as more general view types.
     */
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.Button) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (ToolbarBinding4) bindings[6]
        , (CompoundButton) bindings[12], (TextView) bindings[11], (TextView) bindings[2], (EditText) bindings[8], (LinearLayout) bindings[7], (View) bindings[4], (EditText) bindings[10], (LinearLayout) bindings[9]);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        // The include is registered as contained in this binding before invalidateAll, which calls
        // into the include.
        this.setContainedBinding(this.footerInclude);
        setRootTag(root);
        invalidateAll();
    }

}
