/*
 * Binds a two-text layout into the TextPairBinding2 base and makes the title view the only target
 * of its click listener. setClickListener stores the listener, marks bit 0x1 and requests a
 * rebind, and executeBindings clears the flags under the lock before installing the listener.
 * Nothing is observed, so field changes are ignored and only the listener or invalidateAll cause a
 * pass.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBinding3 extends TextPairBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the label text is looked up by id, into slot 2.
        sViewsWithIds.put(R.id.labelText, 2);
    }
    // 0x1: click listener, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public TextPairBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextPairBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the base as its two text views; zero local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        titleView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Read after the flags are taken, so the newest stored listener is installed.
        android.view.View.OnClickListener Listener = this.clickListener;

        // 0x3 covers both the listener bit and the invalidate bit; the label text never receives a
        // listener here.
        if ((dirtyFlags & 0x3L) != 0) {
            titleView.setOnClickListener(Listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until executeBindings zeroes the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
