/*
 * Binds a layout with an app bar, six text views, a tab layout and a view pager to the fields of
 * AppBarTabBinding, finding each view by its view id. It has no variables or listeners, so its
 * dirty flags only record whether a first rebind has run. They start at -1, invalidateAll sets
 * them to 2, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class AppBarTabLayoutBinding extends AppBarTabBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slots 1 to 9 are
     * all found this way, and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    //数据：
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131362236, 1);
        viewsWithIds.put(2131362242, 2);
        viewsWithIds.put(2131362239, 3);
        viewsWithIds.put(2131362237, 4);
        viewsWithIds.put(2131362241, 5);
        viewsWithIds.put(2131362243, 6);
        viewsWithIds.put(2131362240, 7);
        viewsWithIds.put(2131362246, 8);
        viewsWithIds.put(2131362247, 9);
    }
    //函数：

    public AppBarTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AppBarTabLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TabLayout) bindings[8], (ViewPager) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
