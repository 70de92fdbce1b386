/*
 * Binds a frame holding a single PhotoView into PhotoBinding and forwards clicks on that photo
 * view to a stored listener. setClickListener records the listener and sets dirty bit 1, and the
 * constructor's invalidateAll sets bit 2. executeBindings first clears the flags under the lock,
 * then applies the listener when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public class PhotoFrameLayoutBinding extends PhotoBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id here: with a null map, mapBindings fills the two slots, the root and
     * the photo view, without an id lookup.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final FrameLayout rootLayout;
    //数据：
    private long dirtyFlags = -1L;
    //函数：

    public PhotoFrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property observers hear of the change first; requestRebind then schedules the pass that
        // calls executeBindings.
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
        if ((dirtyFlags & 3L) != 0L) {
            this.photoView.setOnClickListener(clickListener);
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

    private PhotoFrameLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (PhotoView) bindings[1]);
        this.photoView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(view);
        invalidateAll();
    }
}
