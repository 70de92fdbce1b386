/*
 * Builds a layout of text, tab, pager and list views in which j applies nothing to the views: it
 * only clears the dirty flags, and y always returns false. The bindings array has fourteen slots.
 * Thirteen of them go to TabPagerBinding30, and slot 0 is kept as the root LinearLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
public class TabPagerBinding31 extends TabPagerBinding30 {

    private static final ViewDataBinding.i_2 includes = null;
    /**
     * The nine keys map to slots 1 to 9. Slots 0 and 10 to 13 have no key here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131372202, 1);
        viewIds.put(2131366434, 2);
        viewIds.put(2131372207, 3);
        viewIds.put(2131372218, 4);
        viewIds.put(2131370497, 5);
        viewIds.put(2131366435, 6);
        viewIds.put(2131363494, 7);
        viewIds.put(2131373127, 8);
        viewIds.put(2131374092, 9);
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's u replaces that with 1, and only j brings it to
     * 0, so s reports true from construction until the first j.
     */
    private long dirtyFlags = -1L;

    public TabPagerBinding31(e_2 bindingComponent, View root) {
        // 14 is one more than the highest slot the private constructor reads, index 13.
        this(bindingComponent, root, x(bindingComponent, root, 14, includes, viewIds));
    }

    @Override
    protected void j() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is the whole pass. Without it, s
            // would keep returning true.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            // Bit 0 is the only flag this class sets.
            this.dirtyFlags = 1L;
        }
        C();
    }

    @Override
    protected boolean y(int i, Object o, int i1) {
        // Always false, matching the 0 local field count passed to the superclass.
        return false;
    }

    private TabPagerBinding31(e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 7, 2, 6, 5, 1, 3, 4, 8,
        // 9, then 10 to 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.drarorel.client.core.micro.view.HorizontalRecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        , (LinearLayout) bindings[10], (LinearLayout) bindings[11], (TabLayout) bindings[12], (RecyclerView) bindings[13]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        // Runs last, after the root and every superclass field are in place.
        u();
    }
}
