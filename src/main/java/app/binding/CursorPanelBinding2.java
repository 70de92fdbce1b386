/*
 * Binds a linear-layout panel holding a cursor view, five text views, a subtitle image, a level
 * image and a ViewPager2. Its only bound value is one click listener, which all five text views
 * share. mapBindings locates the views, the constructor hands them to the base class and
 * invalidates, and executeBindings later copies the listener onto the text views when the dirty
 * flags show it changed. Flag 0x1 marks a listener change and 0x2 marks a full invalidation.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public class CursorPanelBinding2 extends CursorPagerBinding17 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots in the bindings array. Slots 1 to 5 are found by layout tag
     * instead, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cursor_view, 6);
        sViewsWithIds.put(R.id.subtitle_image, 7);
        sViewsWithIds.put(R.id.subtitle_level, 8);
        sViewsWithIds.put(R.id.panel_pager, 9);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRootView;

    public CursorPanelBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the tagged text views at 1 to 5, and the four ID-mapped views
        // at 6 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CursorPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (CursorView2) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (ViewPager2) bindings[9]
        );

        mRootView = (LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings read, which leaves these views' tags free afterwards.
        mRootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a listener set during the
            // rebind marks the flags again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both a new listener and invalidateAll. A null listener is passed on as
        // well, which removes the views' click handlers.
        if ((dirtyFlags & 0x3) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.firstText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
            this.thirdText.setOnClickListener(clickListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding for field id 2, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
