/*
 * Binds a header item layout by resolving six view slots from the inflated root, keeping slot 0 as
 * the root layout and handing the other views to the parent binding. setClickListener and
 * invalidateAll each set a bit in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and, when either is set, puts the listener on the icon and the
 * title text. onFieldChange returns false for every input, so only those two calls make the
 * binding dirty.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBinding extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 5 are found by view id. Slots 0 to 2 are found through their binding tags, which
     * the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.body_title, 3);
        sViewsWithIds.put(R.id.body_tips, 4);
        sViewsWithIds.put(R.id.body_divider, 5);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. Bit 0x1 marks a new listener and bit 0x2 marks a full invalidation.
     */
    private long dirtyFlags = -1;

    public HeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // pass therefore leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 accepts either bit. After only setClickListener the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so both views receive the listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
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
     * The parent receives slots 1, 2, 3, 5 and 4 in that order, with 0 observed fields.
     */
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the listener, even if setClickListener is never
        // called.
        invalidateAll();
    }

}
