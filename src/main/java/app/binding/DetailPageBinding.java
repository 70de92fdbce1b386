/*
 * Binds a detail-page layout whose only bound value is a click listener. The private constructor
 * resolves 43 views from the inflated root, passes them to the LayoutBindingBase constructor, and
 * clears the binding tags on the root and eight views. setClickListener and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and, when either bit is set, attaches the listener to the same eight views. No
 * observable fields are tracked, so nothing else triggers a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DetailPageBinding extends LayoutBindingBase {
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array and fills slots 9 to 42. Slots 0 to 8
     * hold the root and the views that mapBindings finds through their layout binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131369747, 9);
        sViewsWithIds.put(2131369746, 10);
        sViewsWithIds.put(2131369730, 11);
        sViewsWithIds.put(2131369771, 12);
        sViewsWithIds.put(2131369787, 13);
        sViewsWithIds.put(2131369740, 14);
        sViewsWithIds.put(2131369743, 15);
        sViewsWithIds.put(2131369768, 16);
        sViewsWithIds.put(2131369769, 17);
        sViewsWithIds.put(2131369729, 18);
        sViewsWithIds.put(2131369749, 19);
        sViewsWithIds.put(2131369754, 20);
        sViewsWithIds.put(2131369791, 21);
        sViewsWithIds.put(2131369772, 22);
        sViewsWithIds.put(2131369796, 23);
        sViewsWithIds.put(2131369757, 24);
        sViewsWithIds.put(2131369773, 25);
        sViewsWithIds.put(2131369742, 26);
        sViewsWithIds.put(2131369756, 27);
        sViewsWithIds.put(2131369794, 28);
        sViewsWithIds.put(2131369799, 29);
        sViewsWithIds.put(2131369775, 30);
        sViewsWithIds.put(2131369778, 31);
        sViewsWithIds.put(2131369784, 32);
        sViewsWithIds.put(2131369783, 33);
        sViewsWithIds.put(2131369782, 34);
        sViewsWithIds.put(2131369781, 35);
        sViewsWithIds.put(2131369786, 36);
        sViewsWithIds.put(2131369785, 37);
        sViewsWithIds.put(2131369780, 38);
        sViewsWithIds.put(2131369779, 39);
        sViewsWithIds.put(2131369777, 40);
        sViewsWithIds.put(2131369776, 41);
        sViewsWithIds.put(2131369751, 42);
    }
    /**
     * The root view from slot 0 is kept here because LayoutBindingBase receives only the child
     * views.
     */
    private final ConstraintLayout rootLayout6;
    /**
     * Bit 1 marks a changed click listener and bit 2 a full invalidation. Starting at -1 (all bits
     * set) makes hasPendingBindings return true until the first executeBindings.
     */
    private long dirtyFlags = -1L;


    public DetailPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 is the array size, one past the highest slot (42) listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the listener, then sets bit 1 under the lock so a concurrent executeBindings cannot
     * clear it unseen. It then notifies property observers and schedules a rebind; the views pick
     * up the listener only when executeBindings runs.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting in one locked step means a bit set by another thread after this
        // point survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once, so all eight views get the same listener even if
        // setClickListener runs mid-pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers both bits. After setClickListener the flags hold 1 (1 & 3 = 1); after
        // invalidateAll they hold 2 (2 & 3 = 2). Either way the listener, which may be null, is
        // reapplied to every view below.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleText.setOnClickListener(clickListener);
            this.playImage.setOnClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.badgeImage.setOnClickListener(clickListener);
            this.moreActionText.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
            this.coverImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending bit 1 is replaced. Bit 2 still passes the mask in
        // executeBindings, so the listener is applied anyway.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Always false: the parent is given a local field count of 0, so there are no observed fields
     * whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DetailPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot chosen for each argument must match the LayoutBindingBase constructor's
        // parameter order. A wrong slot throws ClassCastException at the cast, or puts a view of
        // the same type in the wrong field.
        super(bindingComponent, root, 0, (ProgressBar) bindings[18], (LinearLayout) bindings[11], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[26], (TextView) bindings[15], (ImageView) bindings[10], (ConstraintLayout) bindings[9], (ImageView) bindings[4], (ViewAnimator) bindings[19], (View) bindings[42], (ImageView) bindings[5], (ViewAnimator) bindings[20], (ConstraintLayout) bindings[27], (TextView) bindings[24], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[16], (ViewAnimator) bindings[17], (TextView) bindings[7], (TextView) bindings[12], (ViewAnimator) bindings[22], (TextView) bindings[25], (ConstraintLayout) bindings[30], (TextView) bindings[41], (TextView) bindings[40], (AppCompatImageView) bindings[31], (TextView) bindings[39], (TextView) bindings[38], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[32], (TextView) bindings[37], (TextView) bindings[36], (SeekBar) bindings[13], (TextView) bindings[21], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[8], (TextView) bindings[23], (AppCompatTextView) bindings[29]);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        // The tags on the root and on the eight listener views were only needed for mapBindings to
        // locate them, so they are cleared once the views are in fields.
        this.rootLayout6.setTag(null);
        this.titleText.setTag(null);
        this.playImage.setTag(null);
        this.closeImage.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.moreActionText.setTag(null);
        this.statusText.setTag(null);
        this.coverImage.setTag(null);
        // Links the root view back to this binding object.
        this.setRootTag(root);
        // Schedules the first executeBindings, which applies the initial listener (null until
        // setClickListener is called).
        this.invalidateAll();
    }
}
