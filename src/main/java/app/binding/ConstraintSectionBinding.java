/*
 * Binds a ConstraintLayout section with left and right panels and a hint area, and routes one
 * click listener to both panels. setClickListener stores the listener, marks bit 1 dirty and
 * schedules a rebind, while invalidateAll sets bit 2 instead. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, attaches the current listener to both panels.
 * The listener therefore reaches the views only after a pass has run.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//noinspection all
public class ConstraintSectionBinding extends CardLayoutBinding2 {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 and 2 are absent from this map, so mapBindings fills them from the views' binding
     * tags.
     */
    final private static SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.hint_layout, 3);
        viewIdsMap.put(R.id.left_panel, 4);
        viewIdsMap.put(R.id.hint_panel, 5);
        viewIdsMap.put(R.id.right_panel, 6);
    }

    private long dirtyFlags;
    private final ConstraintLayout rootLayout2;

    public ConstraintSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setClickListener call made
        // while this pass runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers bit 1 (listener set) and bit 2 (invalidateAll). For example, after
        // setClickListener the flags are 1, and 1 & 3 = 1, so both panels get the new listener,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ConstraintSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (View) bindings[5]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]);
        // All bits are set until invalidateAll replaces them with 2, so the first pass attaches
        // the listener even if setClickListener is never called.
        dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
