/*
 * Maps a layout with a back image, a status bar, a constraint layout, two text views and a
 * recycler view into StatusBarListBinding fields. Only the back image is bound: setClickListener
 * stores a listener and sets dirty bit 1, and the constructor's invalidateAll sets the flags to 2.
 * executeBindings clears the flags under the lock and gives the back image the listener when
 * either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.navigator.view.StatusBar;

public class StatusRecyclerLayoutBinding extends StatusBarListBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout4;
    //数据：
    private long dirtyFlags = -1L;

    static {
        // Slots 2 to 6 are located by view id. Slot 1, the back image, has no entry and is the
        // only view besides the root whose tag is cleared.
        viewsWithIds.put(2131362174, 2);
        viewsWithIds.put(2131362175, 3);
        viewsWithIds.put(2131372214, 4);
        viewsWithIds.put(2131373059, 5);
        viewsWithIds.put(2131372218, 6);
    }
    //函数：

    public StatusRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root at 0, the back image at 1, and slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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
        if ((dirtyFlags & 3L) != 0L) {
            this.backImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since the flags start at
        // -1 and invalidateAll then sets 2.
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

    private StatusRecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (StatusBar) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[5]);
        this.backImage.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
