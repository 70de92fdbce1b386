/*
 * Binds a form layout of edit texts, text views, a FlexboxLayout and an image. It maps fourteen
 * views and passes thirteen of them to EditableTagsBinding. One click listener is shared by the
 * five views whose tags the constructor clears. setClickListener sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock,
 * then applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class FlexFormBinding2 extends EditableTagsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 13 are located by these view ids, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131371515, 6);
        sViewsWithIds.put(2131365037, 7);
        sViewsWithIds.put(2131365038, 8);
        sViewsWithIds.put(2131365010, 9);
        sViewsWithIds.put(2131364316, 10);
        sViewsWithIds.put(2131366835, 11);
        sViewsWithIds.put(2131366832, 12);
        sViewsWithIds.put(2131370179, 13);
    }

    private final RelativeLayout root;

    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public FlexFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FlexFormBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Array order and argument order differ, and each slot is cast to the type of the
        // superclass parameter at that position. If the layout moves a view, both the id table and
        // this call must agree, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) objects[10], (LinearLayoutCompat) objects[1], (AppCompatEditText) objects[9], (AppCompatTextView) objects[4], (AppCompatEditText) objects[7], (AppCompatTextView) objects[8], (AppCompatTextView) objects[3], (FlexboxLayout) objects[12], (AppCompatTextView) objects[11], (LinearLayoutCompat) objects[2], (AppCompatTextView) objects[5], (View) objects[13], (AppCompatImageView) objects[6]);
        this.chipContainer.setTag(null);
        this.accountNameCounter.setTag(null);
        this.fieldHint.setTag(null);
        this.footerContainer.setTag(null);
        this.root = (RelativeLayout) objects[0];
        this.root.setTag(null);
        this.footerLabel.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass applies whatever listener is current, which
        // is null until one is set.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both the listener bit and the invalidate-all bit. With flags 0x1 after a lone
        // setter call, 0x1 & 0x3 = 0x1, and all five views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chipContainer.setOnClickListener(clickListener);
            this.accountNameCounter.setOnClickListener(clickListener);
            this.fieldHint.setOnClickListener(clickListener);
            this.footerContainer.setOnClickListener(clickListener);
            this.footerLabel.setOnClickListener(clickListener);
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
