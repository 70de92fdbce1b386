/*
 * Concrete binding for a pager layout with no included layouts and no observed fields, so nothing
 * is bound at run time. The public constructor locates five views, the root plus four looked up by
 * id, and passes four of them to CursorLayoutBinding. The dirty flag only tracks whether a rebind
 * was requested, and executeBindings simply clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public class PagerBinding extends CursorLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat rootLayout;

    public PagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Maps four view ids to slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364644, 1);
        sViewsWithIds.put(2131368006, 2);
        sViewsWithIds.put(2131368005, 3);
        sViewsWithIds.put(2131364645, 4);
    }

    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are handed on out of numeric order (1, 4, 3, then 2) to match the parameter types
        // of the superclass constructor.
        super(bindingComponent, root, 0,
                (CursorView2) objects[1]
                , (ViewPager2) objects[4]
                , (ImageView) objects[3]
                , (ImageView) objects[2]
        );

        rootLayout = (LinearLayoutCompat) objects[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With zero local fields nothing is observed, so every change is reported as unhandled.
        return false;
    }

}
