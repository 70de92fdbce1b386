/*
 * Binds a two-slot layout holding a root FrameLayout and a PhotoView. The binding has no variables
 * or listeners, so j() only clears dirtyFlags under the lock. s() is true only from u() until the
 * next j() pass, and y() returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewBinding6 extends PhotoBinding2 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    /**
     * This field has no initializer, so it starts at 0. The private constructor sets -1 and then
     * u() sets 2.
     */
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The single entry's value 1 matches the objArr slot cast to PhotoView.
        viewIdMap.put(2131372165, 1);
    }

    public PhotoViewBinding6(androidx.databinding.e_2 bindingComponent, View view) {
        // 2 slots: index 0 for the root frame and index 1 for the PhotoView.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 2, includes, viewIdMap));
    }

    @Override
    protected void j() {
        synchronized (this) {
            // Nothing needs applying, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private PhotoViewBinding6(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (PhotoView) objArr[1]);
        // This assignment is overwritten a few lines later by u(), leaving the flags at 2.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.F(view);
        this.u();
    }
}
