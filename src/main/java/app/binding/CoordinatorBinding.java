/*
 * Binds a coordinator page's views to CoordinatorBaseBinding and attaches one click listener to
 * ten of them. The public constructor maps the view tree into a 47-slot array using VIEW_IDS only,
 * with no included layouts. The private constructor passes the slots to the superclass and keeps
 * slot 0 as the root CoordinatorLayout. setClickListener and invalidateAll mark bits in dirtyFlags
 * and schedule a rebind. executeBindings then clears the bits and sets the listener on each
 * clickable view. No observable fields are registered, so onFieldChange never asks for a rebind.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
public class CoordinatorBinding extends CoordinatorBaseBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 11 to 31 are filled by id through this table; mapBindings places the view found
        // with each id in its slot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar_layout, 11);
        VIEW_IDS.put(R.id.toolbar_layout, 12);
        VIEW_IDS.put(R.id.toolbar_line, 13);
        VIEW_IDS.put(R.id.toolbar_main, 14);
        VIEW_IDS.put(R.id.core_author, 15);
        VIEW_IDS.put(R.id.toolbar_tabulation, 16);
        VIEW_IDS.put(R.id.toolbar_tool_4, 17);
        VIEW_IDS.put(R.id.toolbar_tool_3, 18);
        VIEW_IDS.put(R.id.toolbar_tool_1, 19);
        VIEW_IDS.put(R.id.toolbar_tool_0, 20);
        VIEW_IDS.put(R.id.shopping_icon, 21);
        VIEW_IDS.put(R.id.toolbar_tool_6, 22);
        VIEW_IDS.put(R.id.toolbar_tool_7, 23);
        VIEW_IDS.put(R.id.toolbar_tool_8, 24);
        VIEW_IDS.put(R.id.digram, 25);
        VIEW_IDS.put(R.id.retry, 26);
        VIEW_IDS.put(R.id.toolbar_tool_5, 27);
        VIEW_IDS.put(R.id.avatar_icon, 28);
        VIEW_IDS.put(R.id.fixed_text, 29);
        VIEW_IDS.put(R.id.message_icon, 30);
        VIEW_IDS.put(R.id.fixed_view, 31);
    }

    /**
     * Pending-work bits guarded by synchronizing on this: 0x1 means a new click listener, 0x2 a
     * full invalidation.
     */
    private long dirtyFlags;
    /**
     * Kept here rather than passed to the superclass; it is the view mapped into slot 0.
     */
    private final CoordinatorLayout rootLayout;

    public CoordinatorBinding(DataBindingComponent bindingComponent, View root) {
        // 47 slots, so every index up to 46 that the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, NO_INCLUDES, VIEW_IDS));
    }

    private CoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. Each cast must match the type
        // the superclass parameter at that position expects.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[9]
                , (View) bindings[30]
                , (TextView) bindings[21]
                , (AppBarLayout) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (View) bindings[26]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[28]
                , (AppCompatImageView) bindings[25]
                , (FrameLayout) bindings[3]
                , (MonitorView) bindings[31]
                , (TextView) bindings[20]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[19]
                , (ViewAnimator) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[27]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[15]
                , (FlexboxLayout) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[29]
                , (AppCompatTextView) bindings[2]
                , (FlexboxLayout) bindings[17]
                , (View) bindings[13]
                , (AppCompatTextView) bindings[16]
        , (AppBarLayout) bindings[32], (View) bindings[33], (ImageView) bindings[34], (RecyclerView) bindings[35], (View) bindings[36], (ImageView) bindings[37], (View) bindings[38], (View) bindings[39], (View) bindings[40], (ViewAnimator) bindings[41], (ConstraintLayout) bindings[42], (TextView) bindings[43], (View) bindings[44], (TextView) bindings[45], (View) bindings[46]);
        // All bits are set at first; invalidateAll at the end narrows this to 0x2.
        this.dirtyFlags = -1L;
        // Clears the tags of the bound views after mapping, leaving them free for other use.
        this.badgeImage.setTag(null);
        this.bottomText.setTag(null);
        this.topDivider.setTag(null);
        this.frameLayout.setTag(null);
        this.iconImage.setTag(null);
        this.viewAnimator.setTag(null);
        this.noteText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        this.captionText.setTag(null);
        // The root comes from slot 0 and has its tag cleared like the other bound views.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. That pass applies the current listener field to all ten views,
        // and the field is null if no listener has been set yet.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener localClickListener) {
        // Stored before marking dirty. executeBindings reads the field when it runs, so the last
        // listener set before the pass is the one attached.
        this.clickListener = localClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2; requestRebind then schedules the pass instead of
        // running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a listener set during the pass marks bits for the
        // next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits. Example: flags of 0x1 after setClickListener give 0x1 & 0x3 =
        // 0x1, so all ten views get the listener. With no bits set, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here replaces any listener the view had before.
            this.badgeImage.setOnClickListener(clickListener);
            this.bottomText.setOnClickListener(clickListener);
            this.topDivider.setOnClickListener(clickListener);
            this.frameLayout.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.viewAnimator.setOnClickListener(clickListener);
            this.noteText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
            this.captionText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, pending work means only that dirtyFlags is nonzero.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x2 alone passes the 0x3 mask, so the listener is
            // reapplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist (the count is 0), so every id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
