/*
 * Binds a page whose animator holds an included layout. The constructor maps nine slots, makes the
 * included binding a contained one and schedules a first pass. The click handler goes only to the
 * icon and more views. Each executeBindings pass also runs the included binding, and pending state
 * and invalidation are passed down to it. Dirty bits live in mDirtyFlags under the instance lock,
 * and the included binding reports changes through onFieldChange as local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layout list_page, written from its base class ListPageBinding2 and the mapper:
 * the root is slot 0, the base's views are slots 1 to 7, each found by its "binding_N" tag, and
 * the state layout is the binding of the layout included in the animator (slot 8). The listener
 * goes to the back and search icons.
 */
public class ListPageBinding16 extends ListPageBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The nine slots match the array size given to mapBindings. The include sits under the
        // view in slot 5, the animator, and its binding is placed in slot 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(5, new String[]{"fragment_album_details"}, new int[]{8}, new int[]{2131559230});
    }

    private final LinearLayout rootLayout;
    // 0x1: the included binding changed, 0x2: the listener changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ListPageBinding16(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListPageBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is tracked as local field 0, the id
        // that onFieldChange checks.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (ReloadLayoutBinding) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (ViewAnimator) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (RelativeLayout) bindings[1]);
        // The root LinearLayout is slot 0 and is kept here, because the base takes only slots 1 to
        // 8.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.moreView.setTag(null);
        this.animator.setTag(null);
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        // This ties stateLayout to this binding as its container before invalidateAll below
        // reaches into it.
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        View.OnClickListener listener = this.listener;
        // The mask 0x6 is the listener bit 0x2 plus the full-rebind bit 0x4. A pass caused only by
        // the included binding (0x1) gives 0x1 & 0x6 = 0 and leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setOnClickListener(listener);
            this.moreView.setOnClickListener(listener);
        }
        // This runs on every pass whatever the bits are, so the included layout is rebound along
        // with this one.
        executeBindingsOn(this.stateLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, pending work still counts if the included binding has any.
        return this.stateLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding too makes the next pass rebind it fully, not only this
        // binding's listeners.
        this.stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (stateLayout) with fieldId 0 sets bit 0x1 and returns true; any other
        // pair returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
