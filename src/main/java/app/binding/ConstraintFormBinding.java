/*
 * Binds a layout rooted at a ConstraintLayout through a fifty-slot bindings array. The constructor
 * resolves every slot once, passes slots 1 to 49 to the superclass, clears view tags and schedules
 * a first binding pass. setListener stores a listener, sets bit 0 of the dirty flags and requests
 * a rebind. executeBindings copies and clears the flags under the object lock, and when either low
 * bit was set it gives the same click listener to seven views. The static block builds the table
 * that maps resource ids to slots.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
public class ConstraintFormBinding extends ReadingItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings-array slots 8 through 48; slots 0 to 7 and 49 have no entry,
     * so they are not resolved by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * This is the root ConstraintLayout at slot 0, which is the one slot not passed to the
     * superclass.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Resolves all fifty slots under root with mapBindings, then delegates; the array has to exist
     * before super can be called, which is why construction takes two steps.
     */
    public ConstraintFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the view type at its slot, otherwise construction fails with a
     * ClassCastException.
     */
    private ConstraintFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[26]
            , (HorizontalScrollView) bindings[48]
            , (CheckBox) bindings[37]
            , (ConstraintLayout) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (CheckBox) bindings[28]
            , (TextView) bindings[23]
            , (ViewAnimator) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[41]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[22]
            , (View) bindings[21]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[2]
            , (CheckBox) bindings[34]
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[33]
            , (AppCompatTextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[45]
            , (View) bindings[46]
            , (View) bindings[47]
            , (LinearLayout) bindings[44]
            , (HorizontalScrollView) bindings[43]
            , (TextView) bindings[42]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (CheckBox) bindings[40]
            , (ConstraintLayout) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[18]
            , (SwipeToLoadLayout) bindings[49]);
        // Clears the tag on the root and on each of the seven views that executeBindings later
        // updates.
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switcher.setTag(null);
        this.lineOneText.setTag(null);
        this.leftPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.infoText.setTag(null);
        // Records this binding on the root view so the library can find the binding from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass. That pass applies the current listener, which is null if setListener was never
        // called.
        invalidateAll();
    }

    /**
     * Sets the flags instead of ORing into them, so a pending bit 0 is overwritten. Bit 1 alone
     * still passes the 0x3 mask in executeBindings, so the listener is applied anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter or invalidateAll call until the next executeBindings clears the
     * flags; only this binding's own flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after a pass the flags are 0, and this call makes them 0x1. Before the first pass
     * they become 0x3 instead. Either value passes the 0x3 mask, so the new listener reaches the
     * views on the next pass.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        // The lock is needed because executeBindings reads and clears the same flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the fixed field id before a rebind is scheduled.
        notifyPropertyChanged(2);
        // Several setter calls made before the pass runs only OR bits into the same flags, so they
        // collapse into one executeBindings run.
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so no observed field exists to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the flags are taken, so the pass uses the newest value even
        // if it changed after its bit was set.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either bit triggers the assignment. A null listener is installed as well, which removes
        // any earlier listener from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topLayout.setOnClickListener(clickListener);
            this.middleLayout.setOnClickListener(clickListener);
            this.switcher.setOnClickListener(clickListener);
            this.lineOneText.setOnClickListener(clickListener);
            this.leftPanel.setOnClickListener(clickListener);
            this.centerPanel.setOnClickListener(clickListener);
            this.infoText.setOnClickListener(clickListener);
        }
    }
    // bit 0: listener changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // Built once when the class loads; each slot number here has to stay in step with the cast
        // at that index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_1, 8);
        sViewsWithIds.put(R.id.text_1, 9);
        sViewsWithIds.put(R.id.image_4, 10);
        sViewsWithIds.put(R.id.text_8, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.check_2, 13);
        sViewsWithIds.put(R.id.text_ahead, 14);
        sViewsWithIds.put(R.id.text_2, 15);
        sViewsWithIds.put(R.id.middle_layout, 16);
        sViewsWithIds.put(R.id.line_1, 17);
        sViewsWithIds.put(R.id.text_3, 18);
        sViewsWithIds.put(R.id.center_panel, 19);
        sViewsWithIds.put(R.id.text_class, 20);
        sViewsWithIds.put(R.id.check_3, 21);
        sViewsWithIds.put(R.id.text_4, 22);
        sViewsWithIds.put(R.id.action_view, 23);
        sViewsWithIds.put(R.id.text_down, 24);
        sViewsWithIds.put(R.id.action_panel, 25);
        sViewsWithIds.put(R.id.image_collect, 26);
        sViewsWithIds.put(R.id.image_download, 27);
        sViewsWithIds.put(R.id.check_download, 28);
        sViewsWithIds.put(R.id.text_0, 29);
        sViewsWithIds.put(R.id.text_5, 30);
        sViewsWithIds.put(R.id.text_hint, 31);
        sViewsWithIds.put(R.id.line_2, 32);
        sViewsWithIds.put(R.id.text_6, 33);
        sViewsWithIds.put(R.id.text_panel, 34);
        sViewsWithIds.put(R.id.date_panel, 35);
        sViewsWithIds.put(R.id.text_date, 36);
        sViewsWithIds.put(R.id.star_1, 37);
        sViewsWithIds.put(R.id.desc_panel, 38);
        sViewsWithIds.put(R.id.star_2, 39);
        sViewsWithIds.put(R.id.text_desc, 40);
        sViewsWithIds.put(R.id.text_view, 41);
        sViewsWithIds.put(R.id.text_source, 42);
        sViewsWithIds.put(R.id.bottom_layout, 43);
        sViewsWithIds.put(R.id.line_3, 44);
        sViewsWithIds.put(R.id.left_panel, 45);
        sViewsWithIds.put(R.id.right_panel, 46);
        sViewsWithIds.put(R.id.center, 47);
        sViewsWithIds.put(R.id.action_item, 48);
    }

}
