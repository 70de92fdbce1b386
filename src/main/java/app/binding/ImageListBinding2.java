/*
 * Binds a list page with a root LinearLayout, an icon, a divider view, a ListView, a text view and
 * an animator. The constructor maps six slots and schedules the first pass. setClickListener
 * raises bit 1 and invalidateAll sets bit 2. executeBindings clears the bits under the lock and
 * gives the shared listener to iconView and divider; the list and text views are never touched
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public class ImageListBinding2 extends ListPageBinding13 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 3 to 5; slots 0 to 2 come from the layout itself, and slot 0
        // becomes the root kept in layoutRoot.
        sViewsWithIds.put(2131369477, 3);
        sViewsWithIds.put(2131373497, 4);
        sViewsWithIds.put(2131369546, 5);
    }

    private final LinearLayout layoutRoot;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation; the constructor's invalidateAll
     * overwrites the -1 start value with 2.
     */
    private long dirtyFlags = -1L;

    public ImageListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ImageListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (View) bindings[3],
                (ListView) bindings[5],
                (TextView) bindings[4],
                (ViewAnimator) bindings[2]);
        iconView.setTag(null);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        switcher.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mListener = clickListener;
        synchronized (this) {
            // The flag is raised under the same lock that executeBindings uses, so a listener set
            // during a pass is picked up by the next one.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags0;
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = mListener;
        // Mask 3 passes for either bit. After construction plus setClickListener the bits are 2|1
        // = 3, so both views receive the listener in a single pass.
        if ((dirtyFlags0 & 3L) != 0L) {
            iconView.setOnClickListener(listener);
            divider.setOnClickListener(listener);
        }
    }

}
