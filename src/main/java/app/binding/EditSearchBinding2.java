/*
 * Binds a search row whose root is a LinearLayoutCompat holding an ImageView, an EditText and a
 * MonitorView, and attaches one click listener to the ImageView. setClickListener stores the
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock, then applies the listener if bit 0x1 or 0x2 was set. Construction ends with
 * invalidateAll, so the first rebind always sets the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class EditSearchBinding2 extends SearchBarBinding21 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 2 and 3; slots 0 and 1, the root and the ImageView, have no id entry.
        sViewsWithIds.put(R.id.field_panel, 2);
        sViewsWithIds.put(R.id.field_name, 3);
    }

    private long mDirtyFlags = -1L;

    public EditSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property id 2 now, but the view gets the listener only in
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The flags are 0x2 after construction, so the first pass sets the listener; a later
        // setClickListener leaves 0x1, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1, but 0x2 alone still triggers the listener
            // assignment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private EditSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, filled from R.id.field_name, is cast to MonitorView, and slot 2 is cast to
        // EditText. A layout whose views have other types makes these casts throw during
        // construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[3]
                , (android.widget.EditText) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Used only to clear the root's tag in the constructor.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
}
