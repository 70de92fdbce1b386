/*
 * Binds a TextPairBinding layout and applies its click handler only to the first of its two text
 * views. mapBindings collects three views; the private constructor hands slots 1 and 2 to the base
 * class and keeps slot 0 as its own LinearLayout. setClickHandler sets bit 1 of mDirtyFlags and
 * invalidateAll sets bit 2, and each requests a rebind. executeBindings clears the flags and
 * reapplies the handler when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBinding extends TextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 2, the second text view, comes from this single entry; slots 0 and 1 have their tags
     * cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131369381, 2);
    }

    /**
     * Slot 0's layout is kept here because the base constructor takes only the two text views.
     */
    @NonNull
    private final LinearLayout titleLayout;

    /**
     * Starts with every bit set, so a pending binding is reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public TitleBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener handler) {
        clickHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // After the constructor's invalidateAll the flags are 2, and 2 & 3 = 2, so primaryText
        // gets the current handler on the first pass; the second text view never does.
        if ((dirtyFlags & 3L) != 0L) {
            primaryText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TitleBinding(@NonNull DataBindingComponent component, @NonNull View root,
                         @NonNull Object[] objects) {
        super(component, root, 0, (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
        primaryText.setTag(null);
        titleLayout = (LinearLayout) objects[0];
        titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
