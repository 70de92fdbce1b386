/*
 * Binds the article detail layout's views to the fields inherited from ContentMainBinding and
 * gives one shared click listener to most of them through the AndroidX data binding cycle. The
 * constructor maps the inflated hierarchy into a 32-slot array, hands the typed views to the
 * superclass, clears their binding tags and schedules a first pass. setClickListener and
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and, if either bit was set, applies the current
 * listener to fifteen views. No observable fields are tracked, so only those two calls lead to a
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.google.android.material.appbar.AppBarLayout;

public class ArticleDetailBinding4 extends ContentMainBinding {
    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids of the children without bindings, mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131367409, 16);
        viewIdMap.put(2131367408, 17);
        viewIdMap.put(2131367403, 18);
        viewIdMap.put(2131367365, 19);
        viewIdMap.put(2131367401, 20);
        viewIdMap.put(2131367405, 21);
        viewIdMap.put(2131367368, 22);
        viewIdMap.put(2131367407, 23);
        viewIdMap.put(2131367398, 24);
        viewIdMap.put(2131367386, 25);
        viewIdMap.put(2131367380, 26);
        viewIdMap.put(2131367378, 27);
        viewIdMap.put(2131367395, 28);
        viewIdMap.put(2131367371, 29);
        viewIdMap.put(2131367402, 30);
        viewIdMap.put(2131367381, 31);
    }

    /**
     * Bit 0 (value 1) marks a changed click listener and bit 1 (value 2) marks a full
     * invalidation; the -1 start value is replaced with 2 by invalidateAll at the end of
     * construction.
     */
    private long dirtyFlags = -1L;

    public ArticleDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // The array has 32 slots: 16 to 31 are filled from viewIdMap by view id, and the lower
        // slots from views that carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewIdMap));
    }

    private ArticleDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a slot moved to the
        // wrong position either fails with ClassCastException or quietly wires the wrong view to a
        // field.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[19], (RelativeLayout) bindings[3], (TextView) bindings[7], (AppCompatImageView) bindings[22], (LinearLayout) bindings[2], (TextView) bindings[5], (FrameLayout) bindings[29], (TextView) bindings[9], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (TextView) bindings[27], (LinearLayout) bindings[12], (TextView) bindings[26], (MuxListView) bindings[31], (LinearLayout) bindings[11], (TextView) bindings[25], (LinearLayout) bindings[14], (ImageView) bindings[28], (LinearLayout) bindings[10], (TextView) bindings[24], (RelativeLayout) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[20], (ShadowLayer) bindings[30], (TextView) bindings[18], (TextView) bindings[6], (AppCompatImageView) bindings[21], (TextView) bindings[8], (AppCompatImageView) bindings[23], (TextView) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[0]);
        // Clears the tags mapBindings read to locate these views, so app code later sees them
        // untagged; the views found by id carry no such tag and are not touched.
        this.rightLayout.setTag(null);
        this.titleText.setTag(null);
        this.leftLayout.setTag(null);
        this.centerText.setTag(null);
        this.listFooterText.setTag(null);
        this.footerLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.listFooterLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.actionText.setTag(null);
        this.contentFrame.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can hand it
        // back later.
        setRootTag(root);
        // Sets dirtyFlags to 2 and requests a rebind, so the first pass applies whatever listener
        // is set by then, or null if none was.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Setting bit 0 under the lock keeps it from being lost while executeBindings is
            // clearing flags; a bit set after that method's snapshot stays for the next pass.
            this.dirtyFlags |= 1L;
        }
        // Tells observers of this binding that property id 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass collapse into one update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together so a change made while the views are being
            // updated marks a new pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits: after invalidateAll the flags are 2 and 2 & 3 = 2, so the
        // listener is applied even if setClickListener was never called; with flags 0 no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0L) {
            // contentFrame had its tag cleared in the constructor but gets no listener here.
            this.rightLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.centerText.setOnClickListener(clickListener);
            this.listFooterText.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
            this.listFooterLayout.setOnClickListener(clickListener);
            this.centerLayout.setOnClickListener(clickListener);
            this.toolbarLayout.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.leftText.setOnClickListener(clickListener);
            this.rightText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; this binding has no child bindings whose state it
            // would also need to check.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing; bit 1 alone already passes the 0x3 check in
            // executeBindings, which then rereads the current listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind; the constructor
        // passed zero local observable fields.
        return false;
    }
}
