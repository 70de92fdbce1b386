/*
 * Binds a search-bar layout: the public constructor has ViewDataBinding.mapBindings collect the
 * root and six tagged views into an array, and the private constructor passes slots 1 to 6 to
 * SearchBarBinding15 in its parameter order. The click handler flows from setClickHandler into the
 * inherited clickHandler field and raises a dirty bit. The next executeBindings run then assigns
 * it to captionView and iconView. mDirtyFlags, guarded by this object's lock, is the state shared
 * between the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_entry_history_search, written from its base class
 * SearchBarBinding15 and the mapper: the root is slot 0 and the base's views follow in its order,
 * each found by its "binding_N" tag. The listener goes to the image, text and button views.
 */
public class SearchBarBinding16 extends SearchBarBinding15 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SearchBarBinding16(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: slot 0 for the root plus the six views the base constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (View) bindings[5]
                , (EditText) bindings[6]);
        // Clears the tags the mapper used to locate the views, then setRootTag records this
        // binding on the root. invalidateAll sets 0x2 so the first pass runs the listener
        // assignments even before any handler is set.
        root.setTag(null);
        this.rootLayout.setTag(null);
        this.captionView.setTag(null);
        this.iconView.setTag(null);
        this.contentFrame.setTag(null);
        this.dividerView.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.captionView.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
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
        return false;
    }
}
