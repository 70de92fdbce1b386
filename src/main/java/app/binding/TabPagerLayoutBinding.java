/*
 * Maps a layout with two images, a text view, a tab layout and a ViewPager2 into TabPagerBinding
 * fields, and sends clicks on both images to one listener. setClickListener stores the listener
 * and sets dirty bit 1, and invalidateAll, called last in the constructor, sets the flags to 2.
 * executeBindings takes and clears the flags under the lock and installs the listener on both
 * images when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabPagerLayoutBinding extends TabPagerBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    //数据：
    private long dirtyFlags = -1L;

    static {
        // Slots 3 to 5 are looked up by view id. Slots 1 and 2, the two images, are not listed.
        viewsWithIds.put(2131373310, 3);
        viewsWithIds.put(2131369558, 4);
        viewsWithIds.put(2131369559, 5);
    }
    //函数：

    public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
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
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 joins the setter's bit 1 and invalidateAll's bit 2. For example, flags of 2 after
        // invalidateAll give 2 & 3 = 2, so both images are rebound.
        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setOnClickListener(clickListener);
            this.imageViewB.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced, but 2 still passes the mask
            // in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TabLayout) bindings[4], (ViewPager2) bindings[5], (ImageView) bindings[2], (TextView) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageViewB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
