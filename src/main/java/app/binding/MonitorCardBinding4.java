/*
 * Concrete binding for a ConstraintLayout card holding a MonitorView, a RecyclerView and several
 * text views, mapped from the inflated tree into slots passed to MonitorPanelBinding9. The one
 * bound value is the click listener. setClickListener stores it, sets bit 0 and schedules a
 * rebind, and executeBindings then attaches it to titleText. invalidateAll forces the same pass
 * through bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public class MonitorCardBinding4 extends MonitorPanelBinding9 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout10;
    /**
     * Bit 0 tracks the click listener and bit 1 a full rebind; -1 keeps everything pending until
     * the constructor resets the value.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131364696, 2);
        viewIdMap.put(2131364694, 3);
        viewIdMap.put(2131364693, 4);
        viewIdMap.put(2131364692, 5);
    }

    public MonitorCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private MonitorCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (MonitorView) bindings[5]
        , (View) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[6], (View) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9]);
        // titleText and the root have no entry in the id map; their tags are cleared once mapping
        // has placed them.
        this.titleText.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the rebind that applies the stored
        // listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers both bits. After setClickListener the flags are 0x1, and 0x1 & 3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 3 = 2. Either path sets the listener, and a
        // null listener clears it.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
    }
}
