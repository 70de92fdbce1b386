/*
 * Binds a seven-slot layout to CursorPagerBinding19 and sends one click listener to two of its
 * views, divider and titleText. The layout includes a ViewPager2, a CursorView2 and a
 * NewHomeSearchToolsView. setClickListener stores the listener and raises bit 1, and invalidateAll
 * sets bit 2 at construction. executeBindings snapshots and clears the flags, then reapplies the
 * listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.cursor.library.CursorView2;

public class SearchToolsBinding extends CursorPagerBinding19 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Five ids fill slots 2 to 6. Slots 0 and 1 are not listed, so mapBindings fills them from
     * view tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        viewIds.put(2131367793, 2);
        viewIds.put(2131370068, 3);
        viewIds.put(2131367797, 4);
        viewIds.put(2131367792, 5);
        viewIds.put(2131367794, 6);
    }

    public SearchToolsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIds));
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The OR leaves a pending bit 2 in place, so an earlier invalidateAll is not lost.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Example: a fresh binding has flags 2, and 2 & 3 = 2, so both views get the current
        // listener, which is null until setClickListener has run.
        if ((dirtyFlags & 0x3L) != 0L) {
            // divider is typed as a plain View, but it still receives the same listener as
            // titleText. Passing null clears the listener on both.
            this.divider.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SearchToolsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: 5, 2, 6, 0,
        // 1, 4, 3. A view whose type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (CursorView2) bindings[5], (View) bindings[2], (ViewPager2) bindings[6], (ViewAnimator) bindings[0], (AppCompatTextView) bindings[1], (LinearLayoutCompat) bindings[4], (NewHomeSearchToolsView) bindings[3]);
        this.animatorSwitcher.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
