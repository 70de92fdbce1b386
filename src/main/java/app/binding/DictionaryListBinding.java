/*
 * Binds one click-listener variable onto views in a layout rooted at a LinearLayout. The
 * constructor collects the views into an array, hands them to the superclass, clears their tags
 * and schedules a full bind. setClickListener stores the listener, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object's lock, then
 * attaches the listener to the icon and divider views. Every read and write of dirtyFlags is
 * guarded by synchronized(this), because setters and the bind pass may run on different threads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;

public class DictionaryListBinding extends ListPageBinding7 {

    @Nullable
    private static final IncludedLayouts includes = null;

    /**
     * Maps view ids to the slots in the bindings array where mapBindings stores views that have an
     * id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.network_reload, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.list_view, 5);
        viewsWithIds.put(R.id.user_name, 6);
        viewsWithIds.put(R.id.user_avatar, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public DictionaryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 to 2 hold the tagged views, and 3 to 7 hold the id lookups
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private DictionaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ListView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (ViewAnimator) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        this.icon.setTag(null);
        this.switcher.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes sure the first bind pass covers every view, even if no listener is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything, and bit 0x1 means the listener changed;
                // executeBindings tests both together with the mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the click listener variable
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this binding does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a listener set during the bind pass raises
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After construction the flags equal 0x2, and 0x2 & 0x3 is nonzero, so the listener is
        // applied even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
        }
    }
}
