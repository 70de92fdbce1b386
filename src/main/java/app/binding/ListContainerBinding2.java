/*
 * Binds a list layout, a LinearLayout root holding a ViewAnimator, a ListView and two plain views,
 * to ListPageBinding10's fields. Construction maps five slots, clears the tags of the root and the
 * animator, and forces a first rebind. No listener setter is declared here; executeBindings reads
 * the clickListener field and reattaches it to the divider whenever bit 0x1 or 0x2 is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public class ListContainerBinding2 extends ListPageBinding10 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 2 to 4 are located by view id; slots 0 and 1 come from tags.
        viewIdMap.put(2131365378, 2);
        viewIdMap.put(2131365377, 3);
        viewIdMap.put(2131365376, 4);
    }

    public ListContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After construction the flags are 0x2, so the first pass attaches whatever clickListener
        // holds at that moment, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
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
            // 0x2 alone is enough to trigger the listener step.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ListContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are passed in reverse: the ListView from slot 4 comes first and the
        // ViewAnimator from slot 1 comes last.
        super(bindingComponent, root, 0
                , (ListView) bindings[4]
                , (View) bindings[3]
                , (View) bindings[2]
                , (ViewAnimator) bindings[1]
        );
        this.contentAnimator.setTag(null);
        // The root is not a parent field, so this class keeps it itself.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

}
