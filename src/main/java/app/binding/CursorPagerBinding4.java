/*
 * Binds a FrameLayout-rooted layout with five child views and no variables. The public constructor
 * maps the views into a six-slot array and passes the children to the superclass, while one dirty
 * flag records whether a rebind is pending.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class CursorPagerBinding4 extends CursorPagerBinding3 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Each child id gets its own slot in the bindings array; slot 0 holds the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.plugins_pager, 1);
        VIEWS_WITH_IDS.put(R.id.plugins_cursor, 2);
        VIEWS_WITH_IDS.put(R.id.plugins_close, 3);
        VIEWS_WITH_IDS.put(R.id.plugins_index, 4);
        VIEWS_WITH_IDS.put(R.id.plugins_tips, 5);
    }

    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so bindings count as pending until the first executeBindings call.
     */
    private long dirtyFlags = -1;

    public CursorPagerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the pending state.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CursorPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots in VIEWS_WITH_IDS; the close view, slot 3, is passed
        // first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.lanvarix.cursor.library.CursorView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so that a later executeBindings clears it.
        invalidateAll();
    }
}
