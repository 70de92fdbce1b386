/*
 * Binds a detail page layout that includes a reload layout, sending one click listener to seven
 * views and to the reload layout's click handler. Static tables tell mapBindings how to fill a
 * 17-slot bindings array. The private constructor casts those slots into the ThinkMenuBinding
 * fields, registers the included binding and invalidates everything. setClickListener and
 * invalidateAll mark dirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * flags under the lock, applies the listener and runs the included binding's own pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.drarorel.client.core.think.menu.MenuMoreView;

public class DetailPageBinding6 extends ThinkMenuBinding {

    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The included layout sits inside the view at slot 4, and its binding lands in slot 8,
        // which the constructor reads as the reload layout; 17 matches the array size passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(4
                , new String[]{"common_reload_layout"}
                , new int[]{8}
                , new int[]{2131558878});

        // Each entry pairs a key with the bindings slot that mapBindings fills for it, here slots
        // 9 to 16.
        sViewsWithIds.put(2131372986, 9);
        sViewsWithIds.put(2131373370, 10);
        sViewsWithIds.put(2131373310, 11);
        sViewsWithIds.put(2131364293, 12);
        sViewsWithIds.put(2131364288, 13);
        sViewsWithIds.put(2131372083, 14);
        sViewsWithIds.put(2131371925, 15);
        sViewsWithIds.put(2131372715, 16);
    }

    // Pending-binding flags: 0x1 click listener changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    // Views
    private final ConstraintLayout rootLayout;
    /**
     * Registered through setContainedBinding, so its pending state and invalidation are folded
     * into this binding's.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    public DetailPageBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The flag must be set before requestRebind so the scheduled pass sees a change; the
            // lock is the same one executeBindings holds while it reads and clears the flags.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags;

        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        View.OnClickListener clickListener = mClickListener;

        // Both the listener bit 0x1 and the invalidate-all bit 0x2 lead here, and a null listener
        // is passed on as well.
        if ((localFieldDirtyFlags & 0x3) != 0) {
            titleText.setOnClickListener(clickListener);
            subtitleText.setOnClickListener(clickListener);
            reloadLayout.setClickHandler(clickListener);
            menuIcon.setOnClickListener(clickListener);
            tipText.setOnClickListener(clickListener);
            hintText.setOnClickListener(clickListener);
            webView.setOnClickListener(clickListener);
        }

        // Runs after setClickHandler has received the listener, so the included binding applies it
        // in this same pass.
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included reload layout still has work pending.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with just 0x2, which executeBindings treats the same as a
            // listener change.
            dirtyFlags = (0x1 << 1);
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DetailPageBinding6(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (ProgressBar) bindings[15]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (MenuMoreView) bindings[16]
                , (StatusBar) bindings[9]
                , (ViewAnimator) bindings[4]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (WebView) bindings[5]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[8];
        setContainedBinding(this.reloadLayout);
        this.menuIcon.setTag(null);
        this.tipText.setTag(null);
        this.hintText.setTag(null);
        this.statusBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass happens after every field is set and applies the
        // current listener, which may still be null.
        invalidateAll();
    }

}
