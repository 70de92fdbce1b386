/*
 * Binds a layout whose root ViewAnimator contains an included layout, and wires one click listener
 * to the included binding and to a divider view. The constructor maps 3 slots, registers the
 * included binding as contained and invalidates both. setClickListener marks bit 0x2 and requests
 * a rebind. executeBindings snapshots and clears the bits under the lock, passes the listener on
 * when bit 0x2 or 0x4 is set, and always runs the included binding's pending work. A change
 * reported by the included binding sets bit 0x1, which makes this binding pending but does not
 * reapply the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OverseaVipBinding extends HeaderItemBinding {

    /**
     * Places the included layout in the root view at slot 0 and stores its binding at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includeBinding;

    static {
        includeBinding = new ViewDataBinding.IncludedLayouts(3);
        includeBinding.setIncludes(0, new String[]{"fragment_open_oversea_vip_01"}, new int[]{2}, new int[]{R.layout.fragment_open_oversea_vip_01});
    }

    private static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // The refresh view carries no binding tag, so it is found by id and put into slot 1.
        viewIndexes.put(R.id.do_state_refresh, 1);
    }

    /**
     * Bit 0x1 means the included binding changed, 0x2 a new listener, 0x4 a full invalidation; the
     * value is -1 until the constructor invalidates.
     */
    private long dirtyFlags = -1;

    public OverseaVipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBinding, viewIndexes));
    }

    private OverseaVipBinding(DataBindingComponent bindingComponent, View root, Object[] viewList) {
        // One observed local field, the included binding at slot 2; slot 0 is the root
        // ViewAnimator.
        super(bindingComponent, root, 1, (ReaderMenuBinding) viewList[2], (android.view.View) viewList[1], (android.widget.ViewAnimator) viewList[0]);
        setContainedBinding(this.mHeader);
        this.mStateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 matches 0x2 after setClickListener and 0x4 after invalidateAll; a change
        // carrying only 0x1 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            mHeader.setClickHandler(clickListener);
            this.mDivider.setOnClickListener(clickListener);
        }
        // Rebinds the included binding in every pass, even when no bit was set here.
        executeBindingsOn(mHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding or the included one still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Cascades the full invalidation to the included binding.
        mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVipItemChanged((ReaderMenuBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 of the included binding sets bit 0x1 and reports the change as handled; other ids
     * return false.
     */
    private boolean onVipItemChanged(ReaderMenuBinding VipItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
