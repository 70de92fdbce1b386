/*
 * Concrete binding with thirteen view slots that hands most views to its AlignTextBinding parent
 * and gives one shared click listener to the footer and dateView views. setClickListener stores
 * the listener, sets bit 0 and schedules a rebind. executeBindings later snapshots and clears the
 * flags, and reapplies the listener when bit 0 or bit 1 was set. The dirty flags are read and
 * written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;

public class ArticleInfoBinding extends AlignTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array, covering slots 3 to 11. Slots
        // 0, 1, 2 and 12 are absent and are filled by mapBindings from view tags.
        sViewsWithIds.put(2131364869, 3);
        sViewsWithIds.put(2131364868, 4);
        sViewsWithIds.put(2131366084, 5);
        sViewsWithIds.put(2131366088, 6);
        sViewsWithIds.put(2131373821, 7);
        sViewsWithIds.put(2131364867, 8);
        sViewsWithIds.put(2131364866, 9);
        sViewsWithIds.put(2131372243, 10);
        sViewsWithIds.put(2131368205, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public ArticleInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, matching the highest index the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ArticleInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 0 means no observed fields, so onFieldChange never reports a change.
        // The slot order must match the parent's constructor signature.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5], (AlignTextView) bindings[6], (TextView) bindings[2], (AppCompatImageView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[1], (TextView) bindings[12]);
        // mapBindings has already used the tags on these tagged views to find them, so they are
        // cleared here.
        this.footer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView.setTag(null);

        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets bit 1 so the first pass applies the listener to both views even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so a pending bit 0 is dropped. Bit 1 alone still
            // makes executeBindings apply the current listener, so nothing is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the flag is raised, so any pass that sees bit 0 reads the
        // new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This only schedules executeBindings; the views keep their old listener until that pass
        // runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setClickListener call after this point
        // sets bit 0 again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Example: setClickListener leaves flags at 1, and 1 & 3 = 1, so the listener is set.
        // After invalidateAll flags are 2, and 2 & 3 = 2, with the same result. With flags 0
        // neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footer.setOnClickListener(clickListenerVar);
            this.dateView.setOnClickListener(clickListenerVar);
        }
    }
}
