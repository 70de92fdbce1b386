/*
 * Binding for a search bar with a hint text, a clear image, a frame and an edit text under a
 * LinearLayoutCompat root. setClickListener stores the listener and sets bit 0x1, and u() sets the
 * full-pass bit 0x2. j() swaps the flags to zero under the lock and, if either bit was set, puts
 * the listener on the hint text and the clear image, leaving the edit text and the frame alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding4 extends SearchInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372574, 3);
        // The edit text and the frame take slots 3 and 4 from this map; the clear image and the
        // hint text, slots 1 and 2, are located by tag and cleared in the constructor.
        sViewsWithIds.put(2131372555, 4);
    }
    private final LinearLayoutCompat rootLayout;

    public SearchBarBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[4]
            , (EditText) bindings[3]
            );
        this.hintText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.clearImage.setTag(null);
        F(root);
        u();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        C();
    }

    @Override
    public boolean s() {
        // Reads under the same lock that the setter and j() use, so it never sees a half-updated
        // flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean y(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: a fresh binding has flags 0x2, giving 0x2 & 0x3 = 0x2, so the first pass sets
        // the listener on both views even if none was supplied yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.hintText.setOnClickListener(clickListener);
            this.clearImage.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
