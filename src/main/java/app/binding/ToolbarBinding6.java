/*
 * Binds a toolbar-style content layout. The public constructor finds seventeen views once, passes
 * sixteen to the superclass and keeps the outer FrameLayout itself. setClickListener and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock and reapplies one listener to five buttons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

public class ToolbarBinding6 extends ContentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The map puts view IDs into slots 7 to 16, and slots 0 to 6 are not in it.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * This view is held here rather than in the superclass, comes from slot 0, and only its tag is
     * touched.
     */
    private final FrameLayout rootFrame;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362015, 7);
        ToolbarBinding6.sViewsWithIds.put(2131362043, 8);
        ToolbarBinding6.sViewsWithIds.put(2131362008, 9);
        ToolbarBinding6.sViewsWithIds.put(2131362006, 10);
        ToolbarBinding6.sViewsWithIds.put(2131362038, 11);
        ToolbarBinding6.sViewsWithIds.put(2131362007, 12);
        ToolbarBinding6.sViewsWithIds.put(2131362014, 13);
        ToolbarBinding6.sViewsWithIds.put(2131362017, 14);
        ToolbarBinding6.sViewsWithIds.put(2131362013, 15);
        ToolbarBinding6.sViewsWithIds.put(2131362011, 16);
    }

    public ToolbarBinding6(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, ToolbarBinding6.sIncludes, ToolbarBinding6.sViewsWithIds));
    }

    private ToolbarBinding6(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each slot is cast to the matching superclass parameter type, so a layout view of another
        // class throws ClassCastException. Slot 0 is absent from this call and is read separately
        // below.
        super(bindingComponent, view, 0, (AppCompatImageView) array[1], (StatusBar) array[10], (ViewAnimator) array[12],
                (ConstraintLayout) array[9], (AppCompatImageView) array[6], (AppCompatImageView) array[5],
                (AppCompatTextView) array[16], (AppCompatImageView) array[4], (RelativeLayout) array[15],
                (MonitorView) array[13], (View) array[7], (ViewAnimator) array[3], (FrameLayout) array[14],
                (RelativeLayout) array[11], (View) array[2], (AppCompatImageView) array[8]);
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.searchButton.setTag(null);
        this.clearButton.setTag(null);
        this.menuButton.setTag(null);
        // reloadSwitcher is untagged together with the buttons but, like rootFrame, never receives
        // the listener.
        this.reloadSwitcher.setTag(null);
        this.moreButton.setTag(null);
        this.rootFrame = (FrameLayout) array[0];
        this.rootFrame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        pendingCheck:
        {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
                break pendingCheck;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced with 2, the full-rebind bit, which alone satisfies the 0x3
            // mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // For example, the constructor leaves 2 and this makes it 3. The next pass sees 3 & 3
            // nonzero, sets the listener on five buttons and resets the bits to 0.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a listener set later raises a new bit
            // and gets its own pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // 0x1: listener changed, 0x2: full rebind
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.backButton.setOnClickListener(clickListener);
            this.searchButton.setOnClickListener(clickListener);
            this.clearButton.setOnClickListener(clickListener);
            this.menuButton.setOnClickListener(clickListener);
            this.moreButton.setOnClickListener(clickListener);
        }
    }
}
