/*
 * Sets one click listener on four views of a layout whose slot 0 is a ViewAnimator and which also
 * holds an edit text, a MuxListView, a shadow layer and a TouchTextView. mapBindings fills twelve
 * slots, six of them by ID key. The private constructor passes them to MuxListBinding2 in that
 * parent's parameter order and clears tags on the four listener targets and the animator.
 * setClickListener marks bit 0x1, invalidateAll sets 0x2, and executeBindings applies the listener
 * when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

public class JournalSearchHolderBinding extends MuxListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ID keys take slots 5 to 10; slots 0 to 4 and 11 carry no ID key.
        sViewsWithIds.put(R.id.journal_content, 5);
        sViewsWithIds.put(R.id.journal_search, 6);
        sViewsWithIds.put(R.id.journal_status, 7);
        sViewsWithIds.put(R.id.journal_spans, 8);
        sViewsWithIds.put(R.id.journal_shadow, 9);
        sViewsWithIds.put(R.id.journal_clear, 10);
    }

    private long mDirtyFlags = -1L;

    public JournalSearchHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 records a new listener and leaves a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so a concurrent setter's bit survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all four views
        // get the current listener; a null listener is passed through as null.
        if ((dirtyFlags & 0x3) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.touchText.setOnClickListener(clickListener);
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
            // Assigns 0x2, which passes the 0x3 mask, so the next rebind reapplies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private JournalSearchHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve slots are cast to the parent's parameter types in the parent's order, starting
        // with slot 8, not in slot order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (LinearLayout) bindings[5], (FrameLayout) bindings[7], (ImageView) bindings[3], (TextView) bindings[1], (MuxListView) bindings[10], (TextView) bindings[4], (ShadowLayer) bindings[9], (TouchTextView) bindings[2], (EditText) bindings[6], (ViewAnimator) bindings[0], (ImageView) bindings[11]);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.touchText.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Runs last, after every tag is cleared and the fields are set, so the first rebind finds
        // all views ready.
        invalidateAll();
    }
}
