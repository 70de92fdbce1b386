/*
 * Binds a drawer layout that holds two included layouts and forwards one click listener into one
 * of them. setClickListener records the listener, sets a dirty bit and schedules a rebind. The
 * runtime then calls executeBindings, which pushes the listener down only when that bit or the
 * full-rebind bit is set, and then runs both included bindings. A whole-object change in either
 * include sets its own bit through onFieldChange, which keeps hasPendingBindings true until the
 * next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.BR;
import com.drarorel.client.R;

public class CorpusHolderBinding extends DrawerBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Three binding slots: the root in slot 0 hosts the two includes, placed in slots 1 and 2.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"layout_corpus_holder", "layout_corpus_sort"}, new int[]{1, 2}, new int[]{R.layout.layout_corpus_holder, R.layout.layout_corpus_sort});
        VIEWS_WITH_IDS = null;
    }

    // 0x1: holder include changed, 0x2: sort include changed, 0x4: click listener set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public CorpusHolderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private CorpusHolderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields, one per include. Slot 0 is the drawer, and slots 2 and 1 are cast to
        // the two include binding types.
        super(bindingComponent, view, 2, (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (app.binding.FrameBinding2) bindings[2], (app.binding.ListPanelBinding14) bindings[1]);
        this.drawer.setTag(null);
        // Making this binding the parent of each include routes their rebind requests through it.
        setContainedBinding(this.contentView);
        setContainedBinding(this.navigationView);
        setRootTag(view);
        // Replaces the all-ones start value with just the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Notifies observers of property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0xc is 0x4|0x8. With flags 0x4 after setClickListener, 0x4 & 0xc is nonzero and the
        // listener is pushed. With only 0x1 from a holder change the test fails, and only the
        // include passes below run.
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs before the include passes below, so the nested binding applies the new
            // listener in this same pass.
            this.navigationView.setClickListener(clickListener);
        }
        // Both includes run on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.navigationView);
        ViewDataBinding.executeBindingsOn(this.contentView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        if (this.navigationView.hasPendingBindings()) {
            return true;
        }
        if (this.contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any include bits. The full-rebind bit covers them, because both
            // includes run on every pass.
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated too, so each redoes its own bindings in the next pass.
        this.navigationView.invalidateAll();
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCorpusHolderChanged((app.binding.ListPanelBinding14) object, fieldId);
            case 1:
                return onCorpusSortChanged((app.binding.FrameBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onCorpusHolderChanged(app.binding.ListPanelBinding14 CorpusHolder, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. A single-property change
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCorpusSortChanged(app.binding.FrameBinding2 CorpusSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
