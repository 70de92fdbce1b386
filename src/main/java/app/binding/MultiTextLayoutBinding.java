/*
 * Maps a card grid layout's five text views, three images, two constraint layouts and a frame into
 * CardGridBinding fields, and sends clicks on all eight text and image views to one shared
 * listener. setClickListener stores the listener and marks dirty bit 1, and invalidateAll, run by
 * the constructor, sets the flags to 2. executeBindings takes and clears the flags under the lock
 * and installs the listener on the eight views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MultiTextLayoutBinding extends CardGridBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Root of the inflated layout, kept only so its tag can be cleared.
     */
    private final LinearLayout rootLayout5;
    //数据：
    private long dirtyFlags = -1L;

    static {
        // Slots 9 to 11 are the layouts found by view id; slots 1 to 8 are the eight clickable
        // views.
        viewsWithIds.put(2131366207, 9);
        viewsWithIds.put(2131366206, 10);
        viewsWithIds.put(2131366201, 11);
    }
    //函数：

    public MultiTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: the root at slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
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
        // For example, flags of 1 after setClickListener give 1 & 3 = 1, so all eight views get
        // the listener; flags of 0 skip them.
        if ((dirtyFlags & 3L) != 0L) {
            this.textB.setOnClickListener(clickListener);
            this.textC.setOnClickListener(clickListener);
            this.textD.setOnClickListener(clickListener);
            this.textA.setOnClickListener(clickListener);
            this.imageA.setOnClickListener(clickListener);
            this.textE.setOnClickListener(clickListener);
            this.imageB.setOnClickListener(clickListener);
            this.imageC.setOnClickListener(clickListener);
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

    private MultiTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (FrameLayout) bindings[10], (ConstraintLayout) bindings[9], (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3]);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        this.textA.setTag(null);
        this.imageA.setTag(null);
        this.textE.setTag(null);
        this.imageB.setTag(null);
        this.imageC.setTag(null);
        this.rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass can reach all eight views.
        invalidateAll();
    }
}
