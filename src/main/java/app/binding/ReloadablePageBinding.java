/*
 * Binds a profile-style page that contains one included reload layout and gives one shared click
 * listener to five views and to that include. The constructor maps 17 slots, passes most of them
 * to the superclass, keeps the reload binding in its own field and clears binding tags.
 * setClickListener sets bit 0 and requests a rebind. executeBindings clears the flags, reapplies
 * the listener when bit 0 or 1 is set and runs the reload binding on every pass. With no observed
 * local fields, changes inside the include never mark this binding dirty.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class ReloadablePageBinding extends AvatarProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ReloadLayoutBinding4 commonReload;

    static {
        // The view in slot 2 contains the reload include, whose binding lands in slot 7, the slot
        // later cast to ReloadLayoutBinding4.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{7}, new int[]{R.layout.common_reload_layout});
        // Nine views are found by id, filling slots 8 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373323, 8);
        sViewsWithIds.put(R.id.user_switcher, 9);
        sViewsWithIds.put(R.id.user_avatar, 10);
        sViewsWithIds.put(R.id.avatar_border, 11);
        sViewsWithIds.put(R.id.user_level_container, 12);
        sViewsWithIds.put(R.id.good_container, 13);
        sViewsWithIds.put(R.id.post_switcher, 14);
        sViewsWithIds.put(R.id.user_dialog_action, 15);
        sViewsWithIds.put(R.id.share_switcher, 16);
    }

    public ReloadablePageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 17 must exceed the highest slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ReloadablePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false even though an include
        // is present.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ViewAnimator) bindings[9], (AppCompatTextView) bindings[3], (RoundedImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6], (ViewAnimator) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[5], (ViewAnimator) bindings[2], (AppCompatTextView) bindings[8]);
        this.avatarBadge.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.postText.setTag(null);
        this.shareText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This class holds the reload binding itself rather than passing it to the superclass.
        this.commonReload = (ReloadLayoutBinding4) bindings[7];
        // Registering it as contained routes its rebind requests through this binding.
        setContainedBinding(this.commonReload);
        this.actionSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copied and cleared under the lock, so bits set during this pass survive to the next
            // one.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3: after invalidateAll the flags are 2, and 2 & 3 = 2, so all five views and the
        // reload include receive the listener on the first pass.
        if ((j & 3) != 0) {
            this.avatarBadge.setOnClickListener(listener);
            this.nameText.setOnClickListener(listener);
            this.levelText.setOnClickListener(listener);
            this.postText.setOnClickListener(listener);
            this.shareText.setOnClickListener(listener);
            // The reload include gets the listener through its own handler setter rather than as a
            // view listener.
            this.commonReload.setClickHandler(listener);
        }
        // The reload binding runs on every pass, after the listener has been handed to it.
        ViewDataBinding.executeBindingsOn(this.commonReload);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the reload binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonReload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit and invalidates the reload binding as
            // well, so both levels rebind fully.
            this.mDirtyFlags = 2;
        }
        this.commonReload.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the scheduled pass reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
