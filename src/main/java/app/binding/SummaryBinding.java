/*
 * Concrete binding for a ConstraintLayout root that supplies ReaderMenuBinding with views from ten
 * slots filled by mapBindings. A listener passed to setClickHandler is stored in clickListener and
 * flagged with bit 1. On the next pass it is attached only to the container view. invalidateAll
 * sets bit 2 instead, and both bits fall under the mask that executeBindings tests, so a full
 * invalidate also reapplies the current listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public class SummaryBinding extends ReaderMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four id-mapped views take slots 2 to 5. The container and the root carry layout tags
        // instead, and the constructor clears those tags.
        sViewsWithIds.put(R.id.readerImageView, 2);
        sViewsWithIds.put(R.id.readerTextView, 3);
        sViewsWithIds.put(R.id.progressTextView, 4);
        sViewsWithIds.put(R.id.readTimeTextView, 5);
    }

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 10 sizes the slot array, and the constructor reads slots 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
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
        android.view.View.OnClickListener clickHandler = this.clickListener;
        // Example: calling setClickHandler on a clean binding makes the flags 1, and 1 & 3 = 1, so
        // the listener reaches container. With flags 0 the pass changes nothing.
        if ((dirtyFlags & 3) != 0L) {
            this.container.setOnClickListener(clickHandler);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object field, int bindIndex) {
        return false;
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindView) {
        // Arguments follow the parent's parameter order, so slot 3 is passed first, as a
        // LinearLayoutCompat. A cast that does not match the layout fails during construction.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindView[3], (MonitorView) bindView[2], (AppCompatTextView) bindView[4], (AppCompatTextView) bindView[5], (LinearLayout) bindView[1], (TextView) bindView[6], (TextView) bindView[7], (MonitorView) bindView[8], (TextView) bindView[9]);
        this.mboundView0 = (ConstraintLayout) bindView[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Called after the tags are cleared, so the first scheduled pass finds the views ready.
        this.invalidateAll();
    }
}
