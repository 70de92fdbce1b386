/*
 * Binds a seven-slot screen layout that holds a monitor view. The constructor maps the root and
 * six views, clears their tags and schedules a first pass. setClickListener marks bit 0x1 and
 * requests a rebind. executeBindings applies the stored listener to the image, divider and frame
 * views only; the message text, monitor view and switcher never get it. The setter and the pass
 * share only the flags, always under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Binding of the layout activity_corpus_hots, written from its base class MonitorFrameBinding5 and
 * the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag.
 * The listener goes to the views whose ids the screen's click handler compares.
 */
public class MonitorBinding27 extends MonitorFrameBinding5 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public MonitorBinding27(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views the base takes, each found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MonitorBinding27(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (FrameLayout) bindings[4]
                , (MonitorView) bindings[5]
                , (ViewAnimator) bindings[6]);
        root.setTag(null);
        this.imageView.setTag(null);
        this.messageText.setTag(null);
        this.divider.setTag(null);
        this.frameLayout.setTag(null);
        this.monitorView.setTag(null);
        this.switcher.setTag(null);
        // This stores this binding on the root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a listener set after this read still
            // leaves 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // A full rebind (0x2) or a new listener (0x1) passes this mask. With the constructor's
        // 0x2, the three views get whatever listener is stored, or null if none is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
            this.frameLayout.setOnClickListener(listener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no field whose change could be handled.
        return false;
    }
}
