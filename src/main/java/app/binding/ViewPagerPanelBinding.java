/*
 * Binding for a panel with a no-scroll view pager and several linear layouts, text views and plain
 * views, all located through the id map, so only the root needs its tag cleared. It has no views
 * to update. setClickListener just stores the listener without touching mDirtyFlags, and j() only
 * resets the flags that u() set to 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPagerPanelBinding extends NoScrollPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373064, 1);
        sViewsWithIds.put(2131373062, 2);
        sViewsWithIds.put(2131373065, 3);
        sViewsWithIds.put(2131373063, 4);
        sViewsWithIds.put(2131365033, 5);
        sViewsWithIds.put(2131365068, 6);
        sViewsWithIds.put(2131365036, 7);
        sViewsWithIds.put(2131374092, 8);
        sViewsWithIds.put(2131370484, 9);
        // Ten entries cover slots 1 to 10, every slot except the root at 0, which matches the
        // eleven-slot array passed to mapBindings.
        sViewsWithIds.put(2131370486, 10);
    }
    private final android.widget.LinearLayout rootLayout;

    public ViewPagerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPagerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.drarorel.client.widget.noscrollview.NoScrollViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        u();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        C();
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean y(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The listener is only kept in the inherited field; no dirty bit is set, and no view
        // receives it in j().
        this.mClickListener = clickListener;
    }

    @Override
    protected void j() {
        // Clearing without reading means s() turns false after one pass and stays false until u()
        // runs again, since u() is the only method here that sets a bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
