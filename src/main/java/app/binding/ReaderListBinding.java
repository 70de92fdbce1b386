/*
 * Concrete binding that fills ChatBinding's eight view fields from a list layout and attaches one
 * click listener to titleView and gridView. The public constructor has mapBindings fill a
 * nine-slot array: slot 0 is the root ConstraintLayout, slots 3 to 8 come from the id table, and
 * slots 1 and 2 come from binding tags. The private constructor hands those slots to the
 * superclass in the order it expects. The dirty flag carries work from setClickHandler and
 * invalidateAll to executeBindings: 0x1 means a new listener and 0x2 means refresh everything.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReaderListBinding extends ChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 3 to 8; the casts in the private constructor must agree with these slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.keyword_edit_text, 5);
        sViewsWithIds.put(R.id.tvPublish, 6);
        sViewsWithIds.put(R.id.number_text_view, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
    }

    private final ConstraintLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ReaderListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed for indices 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReaderListBinding(DataBindingComponent bindingComponent, View root, Object[] variables) {
        // Arguments are taken out of slot order. For instance, slot 1 is the first argument while
        // slot 8 is the second, so the casts must follow the superclass parameters, not the
        // numbering.
        super(bindingComponent, root, 0
                , (AppCompatImageView) variables[1]
                , (View) variables[8]
                , (AppCompatTextView) variables[6]
                , (AppCompatEditText) variables[5]
                , (RecyclerView) variables[7]
                , (RecyclerView) variables[4]
                , (AppCompatTextView) variables[2]
                , (RelativeLayout) variables[3]);
        // Tags are cleared only on the views that were found through tags, plus the root.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) variables[0];
        this.rootLayout.setTag(null);
        this.gridView.setTag(null);
        setRootTag(root);
        // The 0x2 set here makes the first executeBindings apply the listener even if
        // setClickHandler is never called.
        invalidateAll();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // Assigned before the flag so executeBindings reads the new value.
        this.clickHandler = clickHandler;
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
            // Copying and clearing under one lock means a bit set during the pass is kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Either bit is enough. Flags of 0x1, 0x2 or 0x3 all reapply the listener to both views,
        // and a null listener is applied too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickHandler);
            this.gridView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the first pass, since the field starts at -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than merges; the 0x2 bit alone still reapplies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

}
