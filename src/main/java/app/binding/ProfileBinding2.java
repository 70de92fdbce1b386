/*
 * Binds a layout with no includes and sets one click listener on four text views. setClickListener
 * sets bit 1 and invalidateAll sets bit 2; executeBindings clears both under the lock and rebinds
 * the listener when either was set. No fields are observed, so onFieldChange always returns false.
 * The constructor maps twelve slots, passes them to the parent in its parameter order, clears the
 * tags of the bound views and schedules the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class ProfileBinding2 extends DetailInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 to 11 are found by id. Slots 0 to 4 are absent here, so they are located through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.baseInfoLayout, 5);
        sViewsWithIds.put(R.id.imageEdit, 6);
        sViewsWithIds.put(R.id.imageIcon, 7);
        sViewsWithIds.put(R.id.idEdit, 8);
        sViewsWithIds.put(R.id.idIcon, 9);
        sViewsWithIds.put(2131363634, 10);
        sViewsWithIds.put(R.id.signOut, 11);
    }

    /**
     * Every bit is set initially, so the first pass binds the listener even without a call to
     * setClickListener.
     */
    private long mDirtyFlags = -1L;

    public ProfileBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= (long) 1;
        }
        // Notifies observers under property id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After setClickListener the flags are 1, and 1 & 3 = 1, so titleView, subtitleView,
        // countView and statusView all receive the listener. A pass that finds the flags at 0
        // skips this block.
        if ((dirtyFlags & 3L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
            this.countView.setOnClickListener(clickListener);
            this.statusView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only this object's flags are checked; no included binding is tracked.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order and parent parameter order differ: for example, slot 7 is passed first and
        // slot 10 is the MonitorView. A cast that no longer matches the layout throws
        // ClassCastException when the binding is created.
        super(bindingComponent, view, 0, (ViewAnimator) objects[7], (AppCompatTextView) objects[2], (MonitorView) objects[10], (AppCompatTextView) objects[1], (ViewAnimator) objects[0], (AppCompatImageView) objects[5], (View) objects[11], (AppCompatTextView) objects[9], (AppCompatTextView) objects[8], (AppCompatTextView) objects[4], (AppCompatTextView) objects[6], (AppCompatTextView) objects[3]);
        // Clears the binding tags that mapBindings relied on for the tagged views, including the
        // detail animator.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailAnimator.setTag(null);
        this.countView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
