/*
 * Concrete binding that maps a view hierarchy into the fields of ToolbarSwitcherBinding, including
 * one included layout bound as a nested DetailBinding3 in the toolbar field. A click listener
 * change sets a dirty bit and requests a rebind; executeBindings later applies the listener to
 * container, toolbar and topDivider, then lets the nested binding run its own pending work.
 * hasPendingBindings and invalidateAll also cover the nested binding, and changes it reports
 * arrive through onFieldChange.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewspaperDetailBinding extends ToolbarSwitcherBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Seven binding slots. The view in slot 2 hosts an include of include_newspaper_about,
        // whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"include_newspaper_about"}, new int[]{5}, new int[]{R.layout.include_newspaper_about});
        // Views found by resource id, each mapped to its slot in the bindings array: 3, 4 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ordinary_layout, 3);
        sViewsWithIds.put(R.id.goto_download, 4);
        sViewsWithIds.put(R.id.about_top_divider, 6);
    }

    public NewspaperDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries with slot 0 as the root LinearLayout. The
        // private constructor then casts each slot to the type its superclass parameter expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NewspaperDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1],
                (DetailBinding3) bindings[5],
                (View) bindings[4],
                (View) bindings[3],
                (ViewAnimator) bindings[2],
                (TextView) bindings[6]);
        // All bits set at first; invalidateAll at the end replaces this with 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        this.animator.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags together, so a bit set after this point survives to the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 6 is bit 2 (listener changed) plus bit 4 (invalidateAll). Example: after construction
        // the flags are 4, and 4 & 6 = 4, so the still-null listener is applied. A change reported
        // by the nested binding sets only bit 1, and 1 & 6 = 0, so the listener is not reapplied.
        if ((dirtyFlags & 6) != 0) {
            container.setOnClickListener(clickListener);
            toolbar.setClickListener(clickListener);
            topDivider.setOnClickListener(clickListener);
        }
        // Runs outside the flag check, so the nested binding flushes its own pending work on every
        // pass, even when nothing changed here.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((DetailBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLayout(DetailBinding3 include_layout, int fieldId) {
        // Only field id 0 from the nested binding sets bit 1 and reports a change; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

}
