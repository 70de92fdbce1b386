/*
 * Concrete binding on top of TabPanelBinding. It maps a layout's views into 15 slots and keeps one
 * thing in sync with its state: the click listener on typeTabs. The state lives in dirtyFlags,
 * where bit 1 means the listener was replaced and bit 2 means everything was invalidated.
 * setClickListener and invalidateAll set their bit and request a rebind. executeBindings later
 * takes and clears the bits under the object lock, and reapplies the listener if either bit was
 * set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChapterListBinding extends TabPanelBinding {

    /**
     * Null because this layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block below. It tells mapBindings which slot each id-only view
     * occupies.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The layout's root view, taken from slot 0; it has no field in the superclass.
     */
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set, so the binding is dirty from birth; the constructor's
     * invalidateAll then replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 15-element array of views, each found by tag or through
     * viewIdMap; the private constructor unpacks that array.
     */
    public ChapterListBinding(DataBindingComponent binder, View root) {
        this(binder, root, mapBindings(binder, root, 15, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long changedBits;
        // Reading and clearing happen in one locked step. A bit set by another thread therefore
        // lands either in this pass or in the next, and is never lost.
        synchronized (this) {
            changedBits = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = clickListener;

        // After setClickListener alone, changedBits is 1, and 1 & 3 = 1. After invalidateAll it is
        // 2, and 2 & 3 = 2. Either way the current listener, including null, is put on typeTabs.
        if ((changedBits & 3L) != 0L) {
            typeTabs.setOnClickListener(callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a rebind is still owed.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 2, which is enough to pass the check in
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so there are no observed fields and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records that the listener changed; requestRebind then schedules
            // executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is the root; slots 1 to 14 go to the superclass in its parameter order.
     */
    private ChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the lookup tags on the tagged views once mapping is done.
        this.rootLayout.setTag(null);
        this.typeTabs.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the listener.
        invalidateAll();
    }

    static {
        // Lists only the views found by id, slots 2 to 14; slots 0 and 1 are not listed here.
        viewIdMap.put(R.id.upgrade, 2);
        viewIdMap.put(R.id.active, 3);
        viewIdMap.put(R.id.head_back, 4);
        viewIdMap.put(R.id.update_layout, 5);
        viewIdMap.put(R.id.update_value, 6);
        viewIdMap.put(R.id.update_type, 7);
        viewIdMap.put(R.id.update_state, 8);
        viewIdMap.put(R.id.cache_layout, 9);
        viewIdMap.put(R.id.cache_value, 10);
        viewIdMap.put(R.id.cache_type, 11);
        viewIdMap.put(R.id.cache_state, 12);
        viewIdMap.put(R.id.notify_layout, 13);
        viewIdMap.put(R.id.notify_value, 14);
    }
}
