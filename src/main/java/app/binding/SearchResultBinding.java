/*
 * Wires one shared click listener into a 34-slot screen rooted in a DrawerLayout, including an
 * included reload layout that it drives itself. mapBindings places the reload include in slot 12
 * under the view at slot 5. The private constructor keeps that binding and the LinearLayout in
 * slot 9 as private fields and passes the other slots to the superclass. executeBindings pushes
 * the listener to ten views and to the reload binding's click handler, then always runs the reload
 * binding. hasPendingBindings and invalidateAll also cover the reload binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchResultBinding extends MainScreenBinding {

    /**
     * 34 slots, matching the count passed to mapBindings; slot 5 hosts the reload include.
     */
    private static final ViewDataBinding.IncludedLayouts RELOAD_INCLUDES = new ViewDataBinding.IncludedLayouts(34);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final LinearLayout mboundView9;

    /**
     * Held privately and not passed to the superclass, so this class alone forwards the listener
     * and rebinds to it.
     */
    private final ReloadLayoutBinding4 mboundView12;
    // bit 0: click listener, bit 1: full rebind
    private long mDirtyFlags;

    static {
        // The included layout lands in slot 12, which the constructor casts to
        // ReloadLayoutBinding4; the keys below fill slots 13 to 33.
        RELOAD_INCLUDES.setIncludes(5, new String[]{"common_reload_layout"}, new int[]{12}, new int[]{2131558878});
        VIEWS_WITH_IDS.put(2131372321, 13);
        VIEWS_WITH_IDS.put(2131372986, 14);
        VIEWS_WITH_IDS.put(2131373349, 15);
        VIEWS_WITH_IDS.put(2131363410, 16);
        VIEWS_WITH_IDS.put(2131364082, 17);
        VIEWS_WITH_IDS.put(2131364079, 18);
        VIEWS_WITH_IDS.put(2131364089, 19);
        VIEWS_WITH_IDS.put(2131364075, 20);
        VIEWS_WITH_IDS.put(2131364086, 21);
        VIEWS_WITH_IDS.put(2131364077, 22);
        VIEWS_WITH_IDS.put(2131364080, 23);
        VIEWS_WITH_IDS.put(2131372205, 24);
        VIEWS_WITH_IDS.put(2131372206, 25);
        VIEWS_WITH_IDS.put(2131372203, 26);
        VIEWS_WITH_IDS.put(2131365926, 27);
        VIEWS_WITH_IDS.put(2131365925, 28);
        VIEWS_WITH_IDS.put(2131374086, 29);
        VIEWS_WITH_IDS.put(2131366878, 30);
        VIEWS_WITH_IDS.put(2131364708, 31);
        VIEWS_WITH_IDS.put(2131364085, 32);
        VIEWS_WITH_IDS.put(2131364084, 33);
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, RELOAD_INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never fires for the reload
        // binding; its changes reach this class only through the contained registration below.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (com.makeramen.roundedimageview.RoundedImageView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (androidx.appcompat.widget.AppCompatEditText) bindings[33], (androidx.appcompat.widget.AppCompatEditText) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[31], (com.lanvarix.cursor.library.CursorView) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[30], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (com.google.android.flexbox.FlexboxLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[25], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (com.drarorel.client.core.navigator.view.StatusBar) bindings[14], (android.widget.ViewAnimator) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.viewpager.widget.ViewPager) bindings[29]);
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.filterLayout.setTag(null);
        this.moreButton.setTag(null);
        this.followIcon.setTag(null);
        this.contentAnimator.setTag(null);
        this.followButton.setTag(null);
        this.rightLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.subtitleText.setTag(null);

        // Registered as contained so its rebind requests pass through this binding.
        this.mboundView12 = (ReloadLayoutBinding4) bindings[12];
        setContainedBinding(this.mboundView12);

        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener sets 0x1, and 0x1 & 0x3 is nonzero, so all eleven targets are
        // updated, the reload binding through setClickHandler rather than setOnClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.filterLayout.setOnClickListener(clickListener);
            this.moreButton.setOnClickListener(clickListener);
            this.followIcon.setOnClickListener(clickListener);
            this.contentAnimator.setOnClickListener(clickListener);
            this.followButton.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.mboundView12.setClickHandler(clickListener);
            this.mboundView9.setOnClickListener(clickListener);
        }
        // Runs on every pass, outside the mask check, so the reload layout binds its own pending
        // changes even when this mask is 0.
        ViewDataBinding.executeBindingsOn(mboundView12);
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending pass in either this mask or the reload binding counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2 and invalidates the reload binding as well, so the next
            // pass rebinds both.
            mDirtyFlags = 0x2L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to mark.
        return false;
    }
}
