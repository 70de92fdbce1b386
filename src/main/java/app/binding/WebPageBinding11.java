/*
 * Binds a web page layout with a progress bar, a text view, a frame, two linear layouts and a web
 * view, and routes one click listener only to the toolbar layout. mapBindings fills seven slots;
 * six go to WebPageBinding10 and slot 0 stays here as the root. setClickListener and invalidateAll
 * set dirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock
 * before setting the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.base.views.FixedWebView;

public class WebPageBinding11 extends WebPageBinding10 {

    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Fills slots 2 to 6; slots 0 and 1 are not listed here.
        sViewsWithIds.put(2131365977, 2);
        sViewsWithIds.put(2131365974, 3);
        sViewsWithIds.put(2131365976, 4);
        sViewsWithIds.put(2131362252, 5);
        sViewsWithIds.put(2131365975, 6);
    }

    // Pending-binding flags: 0x1 click listener changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    // Views
    private final ConstraintLayout rootLayout;

    public WebPageBinding11(DataBindingComponent bindingComponent,
                            View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags;

        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        View.OnClickListener clickListener = mClickListener;

        // Example: a listener change leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the toolbar
        // layout gets the listener; once the flags are cleared to 0, the next pass skips it.
        if ((localFieldDirtyFlags & 0x3) != 0) {
            toolbarLayout.setOnClickListener(clickListener);
        }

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
            // Replaces any pending bits with 0x2, which still passes the 0x3 test.
            dirtyFlags = (0x1 << 1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WebPageBinding11(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[6]
                , (FixedWebView) bindings[4]
                , (LinearLayoutCompat) bindings[2]
        );
        this.toolbarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs on a fully built binding.
        invalidateAll();
    }
}
