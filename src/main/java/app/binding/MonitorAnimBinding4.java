/*
 * Binds a three-slot layout to MonitorFlipBinding and forwards one click listener to contentView.
 * mapBindings fills slots 1 and 2 by id and slot 0 by tag, then the constructor clears that tag,
 * stores the binding on the root and forces a first pass. Later, setClickListener ORs in bit 1 and
 * requests a rebind, and executeBindings applies the listener if bit 1 or 2 survived into its
 * snapshot.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorAnimBinding4 extends MonitorFlipBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        viewIds.put(2131365379, 1);
        viewIds.put(2131365304, 2);
    }

    public MonitorAnimBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIds));
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The OR keeps bit 2 when an invalidateAll is still pending, so neither reason is lost
            // before executeBindings runs.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 accepts either bit. For example, right after construction the flags are 2,
        // and 2 & 3 = 2, so the listener is applied even though it is still null.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.contentView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is overwritten rather than ORed. Nothing is lost, because bit 2 alone
            // passes the 0x3 test and the listener is read fresh from the field.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorAnimBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        this.animatorSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
