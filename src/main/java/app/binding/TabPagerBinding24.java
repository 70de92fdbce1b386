/*
 * Binds a four-slot layout with a TabLayout and a ViewPager to TabPagerBinding23, and keeps the
 * outer LinearLayout in a private field. One click listener goes to container. Construction maps
 * the views, clears the tags on the two LinearLayouts, registers on the root and forces a first
 * pass. After that, setClickListener raises bit 1, and executeBindings reapplies the listener
 * whenever bit 1 or 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding24 extends TabPagerBinding23 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids fill slots 2 and 3. The LinearLayouts in slots 0 and 1 are filled from tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    /**
     * Holds slot 0 because the superclass takes only slots 1 to 3. The constructor uses it only to
     * clear its tag.
     */
    private final LinearLayout rootLayout;

    static {
        viewIds.put(2131374252, 2);
        viewIds.put(2131374251, 3);
    }

    public TabPagerBinding24(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewIds));
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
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
        // Example: a fresh binding has flags 2, and 2 & 3 = 2, so container gets the listener,
        // which is still null at that point.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.container.setOnClickListener(clickListener);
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
            // Overwriting any pending bit 1 loses nothing, because 2 also passes the 0x3 test.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TabPagerBinding24(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order: the container from slot 1, the ViewPager from slot 3, then the
        // TabLayout from slot 2.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1], (ViewPager) bindings[3], (TabLayout) bindings[2]);
        // This is assigned after super(...) returns. Being final, it must be set exactly once in
        // this constructor.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
