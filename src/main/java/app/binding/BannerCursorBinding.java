/*
 * Binds a banner page layout with a ViewAnimator root and routes one click listener to a single
 * view. setClickListener stores the listener, sets dirty bit 1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then assigns the listener when bit 1
 * or the invalidate-all bit 2 is set. No observable fields are tracked, so onFieldChange never
 * marks anything dirty.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.banner.library.Banner;
import com.lanvarix.cursor.library.CursorView;

public class BannerCursorBinding extends BannerPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * Slots 1 to 4 of the mapBindings array come from these ids, and slot 0 holds the root
     * ViewAnimator.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_cursor, 1);
        sViewsWithIds.put(R.id.tag_banner, 2);
        sViewsWithIds.put(R.id.tag_cursor, 3);
        sViewsWithIds.put(R.id.tag_pager, 4);
    }

    /**
     * -1 marks every bit dirty, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1;

    public BannerCursorBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View sourceView) {
        this(component, sourceView, ViewDataBinding.mapBindings(component, sourceView, 5, sIncludedLayouts, sViewsWithIds));
    }

    private BannerCursorBinding(androidx.databinding.DataBindingComponent component, View sourceView, Object[] args) {
        // Slot 1 is cast only to View, so any view type under that id is accepted. The root at
        // slot 0 is passed after the id-mapped views.
        super(component, sourceView, 0, (View) args[1], (Banner) args[2], (CursorView) args[3], (ViewAnimator) args[0], (ViewPager) args[4]);
        mStateAnimator.setTag(null);
        setRootTag(sourceView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full invalidation reapplies the current listener,
            // even when it is null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sourceObject, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // A null listener passed here replaces any earlier listener on that view.
        if ((dirtyFlags & 3) != 0) {
            mDivider.setOnClickListener(clickListener);
        }
    }

}
