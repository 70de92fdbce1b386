/*
 * Binds a four-slot tree holding an image, a tab layout and a ViewPager2, and applies a click
 * listener to the image only. The constructor resolves the slots, clears binding tags, attaches
 * the binding to the root and schedules a first bind. setClickListener sets dirty bit 1, and
 * executeBindings applies the listener when bit 1 or bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

// 线性布局嵌套视图页容器
public class ViewPagerTabsBinding extends TabPagerBinding21 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * View ids fill slots 2 and 3; slot 1 is a tagged view, and slot 0 is the root.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131362132, 2);
        sViewIds.put(2131362131, 3);
    }

    /**
     * All ones until invalidateAll in the constructor assigns 2.
     */
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 4, sIncludes, sViewIds));
    }

    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindingObjects) {
        super(bindingComponent, bindingRoot, 0, (AppCompatImageView) bindingObjects[1], (ViewPager2) bindingObjects[3], (TabLayout) bindingObjects[2]);
        this.backImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindingObjects[0];
        this.rootLayout.setTag(null);
        setRootTag(bindingRoot);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int index2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyMask = 0L;
        // Swaps out the flags under the lock, so a listener set during this pass is picked up by
        // the next one.
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        final View.OnClickListener jmClickListener = mClickListener;
        // For example, after invalidateAll the mask is 2, and 2 & 3 = 2, so the image gets the
        // current listener, even a null one.
        if ((dirtyMask & 3L) != 0L) {
            this.backImage.setOnClickListener(jmClickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
