/*
 * Binds a user profile layout inside a root LinearLayout: text views, images, a circular avatar, a
 * NoScrollListView, a RecyclerView and several rows. One click listener goes to four of them. The
 * public constructor maps twelve slots, three of them by view id; the private one hands eleven
 * views to the base type, untags the tagged ones and marks everything dirty. setClickListener sets
 * bit 1 and requests a rebind, and executeBindings attaches the listener to the name, badge,
 * subtitle and footer when bit 1 or the full-invalidation bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.noscrollview.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.recyclerview.widget.RecyclerView;
public class UserProfileBinding extends CircleProfileBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 7 are found by view id; slot 0 is the root LinearLayout.
        viewsWithIds.put(2131370382, 5);
        viewsWithIds.put(2131369470, 6);
        viewsWithIds.put(2131364931, 7);
    }

    // views
    private final LinearLayout headerLayout2;

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. -1 keeps the binding pending until
     * the constructor resets it.
     */
    private long dirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base type's order, not slot order: 2, 1, 7, 4, 6, 5, 3, 8, 9,
        // 10, 11. Each cast must match that slot's view.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (CircleImageView) bindings[7], (TextView) bindings[4], (LinearLayout) bindings[6], (NoScrollListView) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (ImageView) bindings[11]);
        nameText.setTag(null);
        avatarBadge.setTag(null);
        subtitleText.setTag(null);
        // The root LinearLayout is kept only here and, in this class, is just untagged.
        headerLayout2 = (LinearLayout) bindings[0];
        headerLayout2.setTag(null);
        footerLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, which mask 3 accepts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records the listener change.
            dirtyFlags |= 1;
        }
        // Notifies observers of property id 2 before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Flags are read and cleared under one lock, so changes during the pass set fresh
            // bits.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: dirtyFlag 1 after setClickListener or 2 after invalidateAll passes mask 3, and
        // all four views get the listener; 0 skips the block, and a null listener clears their
        // click handlers.
        if ((dirtyFlag & 3) != 0) {
            nameText.setOnClickListener(clickListener);
            avatarBadge.setOnClickListener(clickListener);
            subtitleText.setOnClickListener(clickListener);
            footerLayout.setOnClickListener(clickListener);
        }
    }

}
