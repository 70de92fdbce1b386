/*
 * Binds a list layout on top of ListSwitcherBinding and wires one click listener onto maskView.
 * The public constructor maps the view tree into four slots, and the private constructor hands
 * them to the parent. setClickListener marks a dirty bit and asks for a rebind. The later
 * executeBindings pass takes and clears the flags under the lock, then applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FlipListBinding extends ListSwitcherBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // These view ids fill slots 2 and 3 of the array returned by mapBindings. Slots 0 and 1
        // are located through layout tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131367328, 2);
        VIEW_IDS.put(2131367329, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 means a new click listener and bit 0x2 means a full rebind. The -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into four slots, which the private constructor then casts by
     * position.
     */
    public FlipListBinding(
            DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // Sets the bit under the same lock that executeBindings uses. A listener set during a pass
        // is therefore either taken in that pass or left flagged for the next.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private FlipListBinding(
            DataBindingComponent bindingComponent, View view
            , Object[] objects) {
        // Slot 1 is the switcher, 2 a plain View and 3 the ListView. A cast that does not match
        // the view at its slot throws ClassCastException during construction.
        super(bindingComponent, view, 0, (ViewAnimator) objects[1], (View) objects[2]
                , (ListView) objects[3]);
        this.switcher.setTag(null);
        // Slot 0 is the layout root, kept privately because the parent does not expose it.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // The mask 3 covers both bits. After invalidateAll, 2 & 3 = 2, and after setClickListener
        // the flags include 1. Either case reapplies the listener, even a null one.
        if ((dirtyFlags & 3L) != 0L) {
            this.maskView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the 0x2 set at construction, means executeBindings
            // still has work to do.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, so a pending 0x1 is replaced. Since 0x2
            // passes the same mask, the listener is still applied.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
