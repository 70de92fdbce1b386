/*
 * Concrete binding for a search bar whose root is a LinearLayoutCompat holding a hint text, search
 * and clear icons, an EditText, a frame and an inner ConstraintLayout. It maps the views into a
 * seven-slot array and passes them to SearchInputBaseBinding. setOnClick sets flag bit 0x1 and
 * invalidateAll sets 0x2; when either bit is set, executeBindings reapplies the click listener to
 * the hint text and both icons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SearchBarBinding17 extends SearchInputBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 come from ids; slots 1 to 3 hold the hint text and the two icons,
        // whose tags the constructor clears once they are mapped.
        sViewsWithIds.put(2131373758, 4);
        sViewsWithIds.put(2131373754, 5);
        sViewsWithIds.put(2131373742, 6);
    }

    public SearchBarBinding17(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding17(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (FrameLayout) bindings[6], (AppCompatImageView) bindings[2], (EditText) bindings[5], (ConstraintLayout) bindings[4]);
        mRootLayout = (LinearLayoutCompat) bindings[0];
        mRootLayout.setTag(null);
        hintText.setTag(null);
        searchIcon.setTag(null);
        clearIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked step means a setOnClick that lands after this
            // sets its bit again and triggers its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = clickListener;
        // Example: right after construction the flags are 0x2, so the first pass sets the listener
        // on all three views; after setOnClick they are 0x1 and the new listener is applied; at 0
        // the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            hintText.setOnClickListener(onClick);
            searchIcon.setOnClickListener(onClick);
            clearIcon.setOnClickListener(onClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
