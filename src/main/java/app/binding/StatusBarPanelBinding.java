/*
 * Binds a scrollable layout with a status bar: mapBindings gathers 11 entries, and slots 1 to 10
 * go to ScrollableStatusBinding's constructor in order. setClickListener stores the listener in
 * the inherited clickListener field and flags it. The next executeBindings attaches it to
 * imageView, firstText, secondText and thirdText. Construction ends with invalidateAll, so the
 * first pass runs even before any listener is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
/**
 * Binding of the layout activity_bookstore_pay_success, written from its base class
 * ScrollableStatusBinding and the mapper: the root is slot 0 and the base's views follow in its
 * order, each found by its "binding_N" tag. The listener goes to the image, text and button views.
 */
public class StatusBarPanelBinding extends ScrollableStatusBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public StatusBarPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus ten views; slots 9 and 10 are plain TextViews passed last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StatusBarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (MonitorView) bindings[3]
                , (NestedScrollView) bindings[4]
                , (StatusBar) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatTextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        // Clears the binding_N tags on the named fields, then setRootTag stores this binding on
        // the root view for later lookup.
        root.setTag(null);
        this.imageView.setTag(null);
        this.firstText.setTag(null);
        this.monitorView.setTag(null);
        this.scrollView.setTag(null);
        this.statusBar.setTag(null);
        this.secondText.setTag(null);
        this.contentLayout.setTag(null);
        this.thirdText.setTag(null);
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
        // Because the flags are snapshotted and cleared under the lock, a setClickListener racing
        // with this pass either lands in this snapshot or sets a fresh bit for the next pass.
        // Either way it is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(listener);
            this.firstText.setOnClickListener(listener);
            this.secondText.setOnClickListener(listener);
            this.thirdText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit waits for executeBindings; this binding has no
            // child bindings to ask.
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
        return false;
    }
}
