/*
 * Binds a status page layout with a back icon, a title, two labels, a StatusBar and a ViewPager2,
 * passing those views to ViewPagerStatusBinding and keeping the LinearLayout root itself. The
 * click listener is the only variable. setClickListener sets dirty bit 0x1 and invalidateAll
 * resets the flags to 0x2. executeBindings takes and clears the flags under the lock and installs
 * the listener on four views when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusPageBindingImpl extends ViewPagerStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvViewPagerStatusNetErrorTips, 5); //StatusBar
        // This id is given as a raw resource number; it maps to slot 6, the second superclass
        // argument.
        viewsWithIds.put(2131365224, 6); //ViewPager2
    }

    public StatusPageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots: slot 0 is the root layout, and slots 5 and 6 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private StatusPageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (com.drarorel.client.core.navigator.view.StatusBar) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        // initialize components
        // view binding
        this.titleView.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        this.setRootTag(root);
        // The first pass then installs the listener, which stays null until setClickListener runs.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The lock is needed because executeBindings swaps these flags out under the same
            // monitor.
            mDirtyFlags |= 0x1L;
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
        // This local copy is taken after the flags are cleared, so a setter call that runs later
        // sets its bit again and schedules another pass.
        OnClickListener clickListener = this.clickListener;
        // ui update
        if ((dirtyFlags & 0x3L) != 0) {
            // view listeners
            this.titleView.setOnClickListener(clickListener);
            this.leftLabel.setOnClickListener(clickListener);
            this.rightLabel.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but 0x2 still passes the 0x3 test, so the
            // listener is applied anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed (local field count 0), so this always reports no change.
        return false;
    }

}
