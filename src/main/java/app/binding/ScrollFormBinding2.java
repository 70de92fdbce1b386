/*
 * Binds a layout rooted at a ScrollView through a 76-slot bindings array. The constructor resolves
 * every slot, passes slots 1 to 75 to the superclass, clears tags and schedules the first pass.
 * setClickListener stores a listener, sets bit 0 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, and when either low bit was set it installs the listener on
 * firstView and secondView. The static block maps 37 resource ids to slots 3 through 39.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollFormBinding2 extends HeaderBinding2  {

    /**
     * There are no included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings slots for views that are resolved by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * This is the root ScrollView at slot 0, the one slot not handed to the superclass.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Resolves all 76 slots once; the array has to exist before super can be called, which is why
     * construction takes two steps.
     */
    public ScrollFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the view at its slot, otherwise construction fails with a
     * ClassCastException.
     */
    private ScrollFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[27]
            , (TextView) bindings[19]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[35]
            , (View) bindings[36]
            , (TextView) bindings[34]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[32]
            , (View) bindings[33]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ViewAnimator) bindings[39]
            , (TextView) bindings[40], (View) bindings[41], (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (LinearLayout) bindings[48], (TextView) bindings[49], (TextView) bindings[50], (ImageView) bindings[51], (View) bindings[52], (View) bindings[53], (View) bindings[54], (TextView) bindings[55], (TextView) bindings[56], (View) bindings[57], (TextView) bindings[58], (TextView) bindings[59], (View) bindings[60], (TextView) bindings[61], (TextView) bindings[62], (View) bindings[63], (LinearLayout) bindings[64], (TextView) bindings[65], (TextView) bindings[66], (TextView) bindings[67], (ViewAnimator) bindings[68], (TextView) bindings[69], (TextView) bindings[70], (TextView) bindings[71], (TextView) bindings[72], (TextView) bindings[73], (View) bindings[74], (TextView) bindings[75]);
        // Clears the tags on the two views that executeBindings updates.
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        // The root's tag is cleared as well, after it is stored.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding for the library's lookups.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies the current listener, or null if
        // none has been set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so a pending bit 0 is replaced; 0x2 still passes the 0x3 mask, so
     * the listener is reapplied anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags; true from a setter or invalidateAll until the next
     * pass.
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
     * Example: after a pass the flags are 0, and this call makes them 0x1. The next
     * executeBindings computes 0x1 & 0x3 = 0x1, which is nonzero, so both views receive the new
     * listener.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        // The lock is needed because executeBindings reads and clears these flags concurrently.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the fixed field id, then schedules the pass.
        notifyPropertyChanged(2);
        // Repeated calls before the pass only OR bits, so they produce one executeBindings run.
        super.requestRebind();
    }

    /**
     * The superclass got a local field count of 0, so no observed field can change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a listener set during this pass leaves bit 0
        // set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken so that the newest listener is used.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // A null listener is installed too, which clears the previous one from both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstView.setOnClickListener(clickListener);
            this.secondView.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // Slots 0 to 2 and 40 to 75 have no entry here, so they are not resolved by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.max_icon, 4);
        sViewsWithIds.put(R.id.mux_icon, 5);
        sViewsWithIds.put(R.id.feed_icon, 6);
        sViewsWithIds.put(R.id.play_icon, 7);
        sViewsWithIds.put(R.id.ppt_icon, 8);
        sViewsWithIds.put(R.id.list_icon, 9);
        sViewsWithIds.put(R.id.mail_icon, 10);
        sViewsWithIds.put(R.id.issue_icon, 11);
        sViewsWithIds.put(R.id.music_icon, 12);
        sViewsWithIds.put(R.id.splus_icon, 13);
        sViewsWithIds.put(R.id.pdf_icon, 14);
        sViewsWithIds.put(R.id.down_icon, 15);
        sViewsWithIds.put(R.id.home_icon, 16);
        sViewsWithIds.put(R.id.feed_button, 17);
        sViewsWithIds.put(R.id.down_arrow, 18);
        sViewsWithIds.put(R.id.member_button, 19);
        sViewsWithIds.put(R.id.down_button, 20);
        sViewsWithIds.put(R.id.ppt_button, 21);
        sViewsWithIds.put(R.id.remind_button, 22);
        sViewsWithIds.put(R.id.setting_icon, 23);
        sViewsWithIds.put(R.id.pdf_button, 24);
        sViewsWithIds.put(R.id.max_button, 25);
        sViewsWithIds.put(R.id.back_button, 26);
        sViewsWithIds.put(R.id.logout_button, 27);
        sViewsWithIds.put(R.id.mux_button, 28);
        sViewsWithIds.put(R.id.index_button, 29);
        sViewsWithIds.put(R.id.splus_button, 30);
        sViewsWithIds.put(R.id.title_button, 31);
        sViewsWithIds.put(R.id.share_button, 32);
        sViewsWithIds.put(R.id.top_icon, 33);
        sViewsWithIds.put(R.id.search_button, 34);
        sViewsWithIds.put(R.id.sort_button, 35);
        sViewsWithIds.put(R.id.filter_button, 36);
        sViewsWithIds.put(R.id.edit_button, 37);
        sViewsWithIds.put(R.id.down_horizontal, 38);
        sViewsWithIds.put(R.id.desc_button, 39);
    }

}
