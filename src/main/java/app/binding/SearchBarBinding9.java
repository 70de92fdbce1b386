/*
 * Concrete SearchBarBinding8 for a five-slot layout rooted at a LinearLayout. Slots 3 and 4 are
 * found by resource id; slots 1 and 2 are not in the id table. The click listener is stored,
 * marked dirty with bit 1 and applied to titleText and backIcon in executeBindings after the
 * scheduled rebind. invalidateAll forces the same path with bit 2.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding9 extends SearchBarBinding8{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps resource ids to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_badge, 3);
        sViewsWithIds.put(R.id.search_edit_label, 4);
    }

    public SearchBarBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 entries: the root plus four views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in the order 2, 1, 4, 3, and each cast must match the view
        // found in that slot.
        super(bindingComponent, root, 0,  (TextView) bindings[2],  (ImageView) bindings[1],  (FrameLayout) bindings[4],  (EditText) bindings[3]);
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 1 marks the listener as changed. The OR keeps a pending bit 2, so both causes are
        // handled in one pass.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so no bit set concurrently is dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after construction the flags are 2, and 2 & 3 = 2 sets the initial null
        // listener on both views. A later setClickListener gives 1, and 1 & 3 = 1 applies the new
        // one.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
