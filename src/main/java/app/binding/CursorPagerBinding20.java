/*
 * Concrete binding for a layout rooted in a LinearLayoutCompat. It fills five view slots through
 * mapBindings, passes four of them to the CursorPageBinding3 superclass and keeps the root itself.
 * Setting a click listener sets a dirty bit and schedules a rebind. executeBindings later copies
 * and clears the bits under the lock, and when the listener bit or the full-invalidate bit is set
 * it attaches the listener to iconView and closeButton. No observable fields are tracked.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public class CursorPagerBinding20 extends CursorPageBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor then narrows the value to 2 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a layout tag are found by id, and the value is their slot in the bindView
        // array. This is why the CursorView lands in slot 3 and the ViewPager in slot 4.
        sViewsWithIds.put(R.id.marqueeView, 3);
        sViewsWithIds.put(2131364733, 4);
    }

    public CursorPagerBinding20(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: slot 0 is the root, slots 1 and 2 are the tagged image views, and
        // slots 3 and 4 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one synchronized block means a setter that races with this
            // pass either lands before the copy or leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener;
        // Bit 1 comes from the listener setter and bit 2 from invalidateAll. For example, after
        // the constructor the flags are 2, and 2 & 3 = 2, so the current listener, possibly null,
        // is applied.
        if ((dirtyFlags & 3) != 0L) {
            this.iconView.setOnClickListener(clickHandler);
            this.closeButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object field, int bindIndex) {
        return false;
    }

    private CursorPagerBinding20(DataBindingComponent bindingComponent, View root, Object[] bindView) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindView[1], (ViewPager) bindView[4], (AppCompatImageView) bindView[2], (CursorView) bindView[3]);
        this.iconView.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindView[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
