/*
 * Binds a seven-slot layout whose views are only looked up and never filled with data. The
 * constructor maps the views from the root, passes them to ProfileHeaderBinding4 and marks the
 * binding dirty. There are no variables or observed fields, so executeBindings only clears the
 * dirty flags, and the binding's work is done once it holds the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthorCardBinding extends ProfileHeaderBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids handed to mapBindings, and each value is the slot in the bindings array
     * where that view lands, so slots 1 to 6 are filled by id and slot 0 holds the container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363821, 1);
        sViewsWithIds.put(2131369985, 2);
        sViewsWithIds.put(2131372510, 3);
        sViewsWithIds.put(2131369615, 4);
        sViewsWithIds.put(2131371249, 5);
        sViewsWithIds.put(2131363440, 6);
    }

    public AuthorCardBinding(DataBindingComponent bindingComponent, View root) {
        // An array length of 7 covers slots 0 to 6; any new slot index must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AuthorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the container's tag now that it sits in slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses, and any non-zero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        C();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only resets the flags, under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 so every bit reads as dirty; the constructor's call to invalidateAll then
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
}
