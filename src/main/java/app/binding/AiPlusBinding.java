/*
 * Binds a drawer screen whose root includes two child layouts and hands one click listener down to
 * both of them. A long bit mask, guarded by this object's lock, records what changed: bits 1 and 2
 * come from observed changes in the two children, bit 4 from a new listener, and bit 8 from a full
 * invalidation. Setters and change callbacks only raise bits and request a rebind. executeBindings
 * later reads and clears the mask, applies the listener if bit 4 or 8 was set, then runs the
 * children's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public class AiPlusBinding extends BaseDrawerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    public AiPlusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes two named layouts whose bindings are placed in slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"layout_ai_plus", "layout_ai_plus_history"}, new int[]{1, 2}, new int[]{2131560593, 2131560594});
        sViewsWithIds = null;
    }

    private AiPlusBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 2, (DrawerLayout)objects[0], (MonitorBinding24)objects[2], (ToolbarPagerBinding)objects[1]);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.contentView);
        setContainedBinding(this.footerView);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onHistoryChanged(MonitorBinding24 history, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onAiPlusChanged(ToolbarPagerBinding aiPlus, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void setClickHandler(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        View.OnClickListener listener = this.clickListener;
        // Mask 12 covers bits 4 and 8. After setClickHandler the flags hold 4, and after
        // invalidateAll they hold 8, so both reach this branch. A child change alone (1 or 2)
        // gives 0 and skips it.
        if ((dirtyFlags & 12L) != 0L) {
            this.contentView.setClickListener(listener);
            this.footerView.setClickListener(listener);
        }

        // Runs after the listener has been handed down, so the included bindings execute with it
        // already in place.
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.contentView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.footerView.hasPendingBindings()) return true;
        if (this.contentView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: bit 8 alone triggers every update here, so older bits add
            // nothing.
            mDirtyFlags = 8L;
        }

        this.footerView.invalidateAll();
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onAiPlusChanged((ToolbarPagerBinding)observable, fieldId);
            case 1:
                return this.onHistoryChanged((MonitorBinding24)observable, fieldId);
            default:
                return false;
        }
    }
}
