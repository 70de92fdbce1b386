/*
 * Attaches one click listener to three views of a pager layout that extends CursorPagerBinding10.
 * The public constructor has mapBindings gather the layout's views into an eight-slot array. The
 * private constructor passes those views to the superclass, clears their lookup tags and calls
 * invalidateAll. setClickListener and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and, if either bit is
 * set, attaches the current listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CursorPagerBinding12 extends CursorPagerBinding10 {

    /**
     * No layouts are included, so mapBindings receives null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to fixed slots 4 to 7 of the bindings array. Slots 0 to 3 are filled from view
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362224, 4);
        sViewsWithIds.put(2131373323, 5);
        sViewsWithIds.put(2131368199, 6);
        sViewsWithIds.put(2131374086, 7);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public CursorPagerBinding12(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root, slots 1 to 3 come from tags, and slots 4 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The OR keeps any full-rebind bit that is already pending, so flags of 0x2 become 0x3
            // rather than 0x1.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setClickListener call made during
            // this pass then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit leads to the same work. After invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 2, so the listeners are reapplied even when the listener itself has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.imageIcon.setOnClickListener(clickListener);
            this.textCount.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CursorPagerBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvarix.cursor.library.CursorView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewAnimator) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.imageIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCount.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 and requests a rebind, so the first pass attaches the
        // listener.
        invalidateAll();
    }

}
