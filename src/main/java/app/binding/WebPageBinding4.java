/*
 * Sets the shared click listener on the left view and on the left and right panels of a layout
 * that holds a web view. mapBindings fills nine slots, five of them by id. The constructor clears
 * tags on the panels, the view switcher and the root, then requests a full refresh. The listener
 * setter and invalidateAll set bits in dirtyFlags under the lock and ask for a rebind, and
 * executeBindings applies the listener on the next pass that sees either bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.base.views.FixedWebView;
import com.drarorel.client.R;

public class WebPageBinding4 extends WebLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 8 are found by id, and slots 1 to 3 are not named here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_detail_share, 4);
        sViewsWithIds.put(R.id.tab_title, 5);
        sViewsWithIds.put(R.id.right_panel, 6);
        sViewsWithIds.put(R.id.tab_slash, 7);
        sViewsWithIds.put(R.id.tab_count, 8);
    }

    private final ConstraintLayout rootLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public WebPageBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WebPageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed. The casts follow the parent's parameter order, so slot
        // 8 becomes the web view and slot 3 the view animator.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (View) bindings[7], (View) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ViewAnimator) bindings[3], (TextView) bindings[6], (FixedWebView) bindings[8]);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.viewSwitcher.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Full refresh is bit 0x2, and assigning it also clears the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always returns false, since with no observed fields there is no slot to route.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers the listener bit 0x1 and the refresh bit 0x2. A pass with flags 0x2
        // right after construction writes the stored listener to all three views, and a later pass
        // with 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftView.setOnClickListener(clickListener);
            this.leftPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
        }
    }
}
