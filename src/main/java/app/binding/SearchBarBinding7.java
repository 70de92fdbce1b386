/*
 * Concrete binding for a search bar that extends TitleBarBinding2. The constructor maps five views
 * from the root, hands four of them to the superclass, keeps the root LinearLayout, and then
 * invalidates itself so that the first pass applies the listener. A dirtyFlags long records which
 * changes are still pending, and every read or write of it happens under synchronized(this).
 * setClickListener sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags, then puts the click listener on the title and back views.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding7 extends TitleBarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true before the first
     * execution.
     */
    private long dirtyFlags = -1L;

    public SearchBarBinding7(DataBindingComponent binder, View root) {
        // viewIdMap resolves two of the five slots by view id, for the search frame and the edit
        // field.
        this(binder, root, mapBindings(binder, root, 5, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long changedBits;
        // The snapshot and the reset happen together under the lock. A setter that runs during
        // execution then marks the flags again, and its change is not lost.
        synchronized (this) {
            changedBits = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mClickListener;

        // Mask 3 covers bits 1 and 2. After setClickListener alone the flags are 1, and 1&3=1, so
        // the listener is applied. After invalidateAll they are 2, and 2&3=2, so it is applied
        // too.
        if ((changedBits & 3L) != 0L) {
            titleView.setOnClickListener(callback);
            backView.setOnClickListener(callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing into them. Any pending bit 1 is replaced,
            // but bit 2 still passes the mask in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private SearchBarBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The element at index 0 of the bindings array is the root LinearLayout. Indices 1 to 4
        // are the image, text, frame and edit views passed to the superclass.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read while it located the views.
        this.rootLayout.setTag(null);
        this.backView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and requests a rebind, so the listener is applied on the first
        // pass.
        invalidateAll();
    }

    static {
        // The static block runs after viewIdMap is created and before any constructor reads it.
        viewIdMap.put(R.id.search_frame, 3);
        viewIdMap.put(R.id.search_edit, 4);
    }
}
