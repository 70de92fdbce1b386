/*
 * Binds a search form laid out as a LinearLayout root, an icon image, a title text, an EditText
 * and a FrameLayout. setClickListener stores the listener, sets bit 1 and requests a rebind.
 * executeBindings then applies the listener to both the title text and the icon whenever bit 1 or
 * 2 is set. There are no includes and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFormBinding extends BaseReloadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mRootLayout;

    static {
        // The EditText and FrameLayout are found by id in slots 3 and 4. Slots 0 to 2 are the
        // tagged root, icon and title.
        sViewsWithIds.put(2131372574, 3);
        sViewsWithIds.put(2131372555, 4);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base as the title text and slot 1 as the icon, and the root in slot 0
        // is kept here.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (FrameLayout) bindings[4], (EditText) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root LinearLayout is held privately because the base has no field for it.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.binding.BaseReloadBinding
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 1 means the listener changed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        // Flags 2 on the first pass give 2 & 3 = 2, so both views get the listener at once. A
        // later setClickListener sets flags 1, and 1 & 3 = 1 applies it again.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(listener);
            this.iconImage.setOnClickListener(listener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no children.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit makes the next pass reapply the listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
