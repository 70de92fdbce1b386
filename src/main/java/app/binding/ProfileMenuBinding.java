/*
 * Binds a 41-slot profile menu layout to DetailPageBinding5 and routes one click listener to 13
 * views. The public constructor maps the hierarchy through viewIdMap. The private one casts each
 * slot for the base constructor, keeps the root ConstraintLayout, clears the tags of the root and
 * 13 views, registers on the root and invalidates. setClickListener records the listener and sets
 * bit 0x1. executeBindings takes and zeroes the flags under the lock and applies the listener when
 * bit 0x1 or 0x2 is set. The views that get the listener are exactly the 13 whose tags are
 * cleared.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;

import androidx.annotation.Nullable;

public class ProfileMenuBinding extends DetailPageBinding5 {

    /**
     * Null: this layout pulls in no other bound layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * IDs map to slots 14 to 40. Slot 0 is the root, and slots 1 to 13 are filled from tagged
     * views.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.paper_notification_layout, 14);
        viewIdMap.put(R.id.paper_refresh_order_status, 15);
        viewIdMap.put(R.id.paper_refresh_status, 16);
        viewIdMap.put(R.id.profile_create, 17);
        viewIdMap.put(R.id.profile_train_group, 18);
        viewIdMap.put(R.id.profile_offer, 19);
        viewIdMap.put(R.id.profile_guide_group, 20);
        viewIdMap.put(R.id.profile_help_group, 21);
        viewIdMap.put(R.id.profile_report, 22);
        viewIdMap.put(R.id.profile_category, 23);
        viewIdMap.put(R.id.profile_hot_group, 24);
        viewIdMap.put(R.id.profile_top, 25);
        viewIdMap.put(R.id.bottomNotificationIv, 26);
        viewIdMap.put(R.id.bottomNotificationTv, 27);
        viewIdMap.put(R.id.bottomNotificationWrapper, 28);
        viewIdMap.put(R.id.bottomProfileIv, 29);
        viewIdMap.put(R.id.bottomProfileTv, 30);
        viewIdMap.put(R.id.bottomHomeIv, 31);
        viewIdMap.put(R.id.bottomHomeTv, 32);
        viewIdMap.put(R.id.bottomFindIv, 33);
        viewIdMap.put(R.id.paper_collapse_switcher, 34);
        viewIdMap.put(R.id.bottomFindTv, 35);
        viewIdMap.put(R.id.paper_sample_quanwen, 36);
        viewIdMap.put(R.id.bottomMessageTv, 37);
        viewIdMap.put(R.id.bottomMessageIv, 38);
        viewIdMap.put(R.id.bottomAllWrapper, 39);
        viewIdMap.put(R.id.bottomScanTv, 40);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileMenuBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 41 slots cover indices 0 to 40; the top index belongs to bottomScanTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, viewIdMap));
    }

    private ProfileMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 33
        // comes first. Each cast must match the type expected at its position, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[33], (androidx.appcompat.widget.AppCompatImageView) bindings[31], (android.view.View) bindings[35], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[38], (androidx.appcompat.widget.AppCompatImageView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[28], (androidx.appcompat.widget.AppCompatImageView) bindings[26], (android.view.View) bindings[30]
                , (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[22], (android.widget.LinearLayout) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[4], (android.widget.ViewAnimator) bindings[34], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.ViewAnimator) bindings[39], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40], (android.widget.TextView) bindings[1], (android.widget.ViewAnimator) bindings[29], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[20]);
        // Slot 0, the root, stays in this class's private field rather than being passed to the
        // base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These 13 views are the same ones executeBindings gives the listener. Clearing their tags
        // drops the markers mapBindings used to find them.
        this.foototherthree.setTag(null);
        this.thirdIcon.setTag(null);
        this.contentSwitcher.setTag(null);
        this.footerIcon.setTag(null);
        this.fourthLabel.setTag(null);
        this.footothertwo.setTag(null);
        this.headerTitle.setTag(null);
        this.extraText4.setTag(null);
        this.foototherone.setTag(null);
        this.thirdLabel.setTag(null);
        this.extraText5.setTag(null);
        this.foototherfour.setTag(null);
        this.footerLayout.setTag(null);
        // Records this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Ensures the first pass runs and sets the listener on all 13 views, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the invalidate-all bit, which alone satisfies the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer, so flags set on other threads are visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stores into the inherited mClickListener, which executeBindings copies into a local
        // variable.
        this.mClickListener = clickListener;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change on property id 2, then schedules the rebind that actually updates the
        // views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // For example, construction sets 0x2, and a setClickListener before the pass makes it 0x3.
        // The value is copied and zeroed here; 0x3 & 0x3 is nonzero, so all 13 views get the
        // listener.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // Every view gets the same listener object, so a listener that needs to know the
            // source must inspect the View passed to onClick.
            this.foototherthree.setOnClickListener(clickListener);
            this.thirdIcon.setOnClickListener(clickListener);
            this.contentSwitcher.setOnClickListener(clickListener);
            this.footerIcon.setOnClickListener(clickListener);
            this.fourthLabel.setOnClickListener(clickListener);
            this.footothertwo.setOnClickListener(clickListener);
            this.headerTitle.setOnClickListener(clickListener);
            this.extraText4.setOnClickListener(clickListener);
            this.foototherone.setOnClickListener(clickListener);
            this.thirdLabel.setOnClickListener(clickListener);
            this.extraText5.setOnClickListener(clickListener);
            this.foototherfour.setOnClickListener(clickListener);
            // A null listener is passed through as is, which replaces any earlier listener on
            // these views.
            this.footerLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
