/*
 * Binds a menu layout with 31 view slots, rooted in a LinearLayoutCompat, to one click listener.
 * The constructor looks up the views through ViewDataBinding.mapBindings, gives them to the
 * superclass, clears the binding tags on the views it wires, and marks a full refresh.
 * setOnClickListener stores the listener, sets a dirty bit and requests a rebind. executeBindings
 * then assigns that listener to nine views: image buttons, a text view and two LinearLayouts. The
 * dirty flags are the only mutable state, and every access to them is guarded by the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * There are no observable fields or view-model variables; the listener is the only value this
 * binding sets.
 */
public class ProfileMenuBindingImpl extends ArticleDetailBinding8 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts, so mapBindings only walks this layout's own views.
        includeLayouts = null;
        // Maps 21 view ids to slots 10 to 30. Slots 1 to 9 are found through the views' binding
        // tags, and slot 0 is the root. The ids are not in slot order, for example the id mapped
        // to slot 26 is larger than the one mapped to slot 27.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131373001, 10);
        viewIdMap.put(2131373002, 11);
        viewIdMap.put(2131373003, 12);
        viewIdMap.put(2131373004, 13);
        viewIdMap.put(2131373005, 14);
        viewIdMap.put(2131373006, 15);
        viewIdMap.put(2131373007, 16);
        viewIdMap.put(2131373009, 17);
        viewIdMap.put(2131373011, 18);
        viewIdMap.put(2131373012, 19);
        viewIdMap.put(2131373013, 20);
        viewIdMap.put(2131373014, 21);
        viewIdMap.put(2131373015, 22);
        viewIdMap.put(2131373016, 23);
        viewIdMap.put(2131373017, 24);
        viewIdMap.put(2131373018, 25);
        viewIdMap.put(2131373024, 26);
        viewIdMap.put(2131373023, 27);
        viewIdMap.put(2131373026, 28);
        viewIdMap.put(2131373028, 29);
        viewIdMap.put(2131373027, 30);
    }

    private final LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 means the listener changed and 0x2 means a full refresh. It starts with all bits set
     * until invalidateAll in the constructor sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ProfileMenuBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 31 is one more than the highest slot, 30, so every index read in the private constructor
        // is in range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, includeLayouts, viewIdMap));
    }

    private ProfileMenuBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // localFieldCount is 0 because nothing observable is registered. Each cast must match the
        // real view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12],
                (ConstraintLayout) bindings[13], (CircleImageView) bindings[14], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[18], (ConstraintLayout) bindings[19], (View) bindings[20],
                (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[24], (View) bindings[25], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[27],
                (ConstraintLayout) bindings[26], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[30], (ConstraintLayout) bindings[29], (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the binding tags frees each view's tag for other code; views taken from the id
        // map had no tag to clear.
        this.rootLayout.setTag(null);
        this.ivMore.setTag(null);
        this.tvTime.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPause.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
        this.ivIcon1.setTag(null);
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, which attaches the listener, or null when none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including right after construction, when 0x2 is
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because a full refresh already covers the
            // listener bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is ever registered, so there is no change to report and no rebind to request
        // here.
        return false;
    }


    @Override
    public void setOnClickListener(final View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 2; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so no bit set concurrently can be
            // cleared without being applied.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit applies the current listener. With flags 0x1, 0x1 & 0x3 = 0x1, so all nine
        // views are rewired; a null listener clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMore.setOnClickListener(clickListener);
            this.tvTime.setOnClickListener(clickListener);
            this.ivPlay.setOnClickListener(clickListener);
            this.ivPause.setOnClickListener(clickListener);
            this.ivNext.setOnClickListener(clickListener);
            this.ivPrev.setOnClickListener(clickListener);
            this.ivIcon1.setOnClickListener(clickListener);
            this.llLeft.setOnClickListener(clickListener);
            this.llRight.setOnClickListener(clickListener);
        }
    }
}
