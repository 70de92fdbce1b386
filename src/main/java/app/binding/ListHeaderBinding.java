/*
 * Binds the list header layout. It maps the view tree into ten slots, hands nine of them to the
 * parent binding, and keeps the root layout itself. The layout has no variables, so the dirty
 * flags only record invalidation, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListHeaderBinding extends InfoCardBinding {

    /**
     * No included layouts, so mapBindings fills slots only from ids and tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots 1 to 9. Slot 0 is the root, found without an id.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362404, 1);
        viewIds.put(2131362405, 2);
        viewIds.put(2131369425, 3);
        viewIds.put(2131367334, 4);
        viewIds.put(2131367335, 5);
        viewIds.put(2131367333, 6);
        viewIds.put(2131371853, 7);
        viewIds.put(2131371852, 8);
        viewIds.put(2131371854, 9);
    }

    /**
     * Kept privately because the parent constructor takes only slots 1 to 9.
     */
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;

    public ListHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0 plus the nine mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIds));
    }

    /**
     * Nothing is bound, so the only work is clearing the flags so that hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // Bit 0x2 is the only bit this class ever sets after construction.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The casts must line up with the parent's parameter order. For example, slot 6 goes third as
     * an AppCompatImageView, and slot 9 goes last as an AppCompatTextView.
     */
    private ListHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (LinearLayoutCompat) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[3]
                , (LinearLayoutCompat) bindings[8]
                , (View) bindings[7]
                , (AppCompatTextView) bindings[9]
        );
        // Overwritten by invalidateAll below, which sets the flags to 2.
        dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the lookup tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules a pass that only clears the flags, because no views are bound.
        invalidateAll();
    }
}
