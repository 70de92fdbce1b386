/*
 * Binds a list page whose root, slot 0, is a ViewAnimator; the constructor maps five slots and
 * passes them all to the parent. setClickListener stores a listener under bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock and gives
 * the stored listener to emptyView. hasPendingBindings looks only at dirtyFlags, since there are
 * no includes or observed fields.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBinding5 extends ListStateBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4 are found by view id. The root in slot 0 is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager_summary, 1);
        sViewsWithIds.put(R.id.pager_stick, 2);
        sViewsWithIds.put(R.id.pager_progress, 3);
        sViewsWithIds.put(R.id.pager_line2, 4);
    }

    /**
     * All bits start set, so a binding pass is pending from construction on.
     */
    private long dirtyFlags = -1;

    public ListPageBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener SourceListener) {
        this.clickListener = SourceListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy-and-clear runs under the lock so that a concurrent setClickListener is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit triggers the assignment. After the constructor's invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is nonzero, so emptyView receives the current listener, possibly
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parent receives slots 3, 4, 2, 1 and 0 in that order.
     */
    private ListPageBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.ListView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
        );
        // The root's binding tag is cleared only after mapBindings has used it.
        this.stateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
