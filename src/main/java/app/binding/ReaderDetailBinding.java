/*
 * Binds a 39-slot detail screen. The constructor maps views by tag, by id and from four included
 * layouts, passes most of them to MainNavigationBinding, keeps the collapsing toolbar and a reload
 * include itself, and links the toolbar and reload child bindings to this one. A single click
 * listener is handed to the reload include, the toolbar binding and eight views whenever it is set
 * or the whole binding is refreshed. Dirty bits 0x1 (toolbar field 0 changed), 0x2 (listener set)
 * and 0x4 (full refresh) are read and cleared under the binding's lock, and every pass also
 * executes both child bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.ImageView;
public class ReaderDetailBinding extends MainNavigationBinding {

    /**
     * The 39 slots match the array size given to mapBindings below, and every include index (12,
     * 13, 37, 38) must stay below it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(39);
    static {
        // The header lies in slot 7's LinearLayout inside the app bar, the player panel in the page's
        // play layout (slot 19): each include is bound as a direct child of the slot that hosts it.
        sIncludes.setIncludes(7, new String[]{"include_layout_micro_audio_header"}, new int[]{37}, new int[]{com.drarorel.client.R.layout.include_layout_micro_audio_header});
        sIncludes.setIncludes(19, new String[]{"include_layout_micro_audio_player_panel"}, new int[]{38}, new int[]{com.drarorel.client.R.layout.include_layout_micro_audio_player_panel});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two includes go into the same sIncludes as the first static block; the two blocks
        // run in textual order before any constructor.
        sIncludes.setIncludes(2, new String[]{"micro_audio_appbar"}, new int[]{12}, new int[]{2131560736});
        sIncludes.setIncludes(4, new String[]{"common_reload_layout"}, new int[]{13}, new int[]{2131558878});
        // Slots 14 to 30 are found by view id, and each value is the slot index the view receives.
        sViewsWithIds.put(2131369810, 14);
        sViewsWithIds.put(2131369732, 15);
        sViewsWithIds.put(2131369741, 16);
        sViewsWithIds.put(2131369760, 17);
        sViewsWithIds.put(2131369736, 18);
        sViewsWithIds.put(2131369765, 19);
        sViewsWithIds.put(2131369764, 20);
        sViewsWithIds.put(2131369738, 21);
        sViewsWithIds.put(2131369737, 22);
        sViewsWithIds.put(2131369798, 23);
        sViewsWithIds.put(2131369797, 24);
        sViewsWithIds.put(2131369759, 25);
        sViewsWithIds.put(2131369758, 26);
        sViewsWithIds.put(2131369788, 27);
        sViewsWithIds.put(2131369793, 28);
        sViewsWithIds.put(2131369792, 29);
        sViewsWithIds.put(2131369745, 30);
    }

    /**
     * Kept here rather than in the superclass. invalidateAll, hasPendingBindings and
     * executeBindings all dereference it, so it must be assigned before the constructor calls
     * invalidateAll.
     */
    private final ReloadLayoutBinding4 reloadIncluded;
    /**
     * Only its tag is cleared; no binding pass touches it.
     */
    private final CollapsingToolbarLayout collapsingToolbar;

    public ReaderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ReaderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (AppBarLayout) bindings[15]
                , (LayoutBindingBase) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[18]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[21]
                , (AppCompatImageView) bindings[11]
                , (TabLayout) bindings[16]
                , (LinearLayout) bindings[4]
                , (CircleImageView) bindings[30]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (ViewPager) bindings[17]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[6]
                , (StatusBar) bindings[27]
                , (ViewAnimator) bindings[1]
                , (RelativeLayout) bindings[29]
                , (ConstraintLayout) bindings[28]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (CoordinatorLayout) bindings[14]
        , (ImageView) bindings[31], (TextView) bindings[32], (LinearLayout) bindings[34], (TextView) bindings[35], (ViewAnimator) bindings[36], (IncludeLayoutMicroAudioHeaderBinding) bindings[37], (IncludeLayoutMicroAudioPlayerPanelBinding) bindings[38]);
        // Slot 2 also hosts the micro_audio_appbar include that the static block binds into slot
        // 12.
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        // Slot 13 is the common_reload_layout include hosted by slot 4.
        this.reloadIncluded = (ReloadLayoutBinding4) bindings[13];
        // Links the child to this binding as its container; the toolbar is linked the same way
        // below.
        setContainedBinding(this.reloadIncluded);
        this.titleText.setTag(null);
        // The included header is a binding, so its tag is cleared on its root view.
        this.header.getRoot().setTag(null);
        setContainedBinding(this.toolbar);
        this.backButton.setTag(null);
        this.searchContainer.setTag(null);
        this.menuButton.setTag(null);
        this.bottomBar.setTag(null);
        this.userName.setTag(null);
        this.loginPanel.setTag(null);
        this.footerLayout.setTag(null);
        this.overlayPanel.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        // Must come after reloadIncluded is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 or 0x2 bit is replaced by the
            // full-refresh bit; the 0x6 mask in executeBindings still covers it.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full refresh reaches the included layouts.
        toolbar.invalidateAll();
        reloadIncluded.invalidateAll();
        C();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either child has work pending; the children are checked
        // after the lock is released.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (reloadIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppbar((LayoutBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppbar(LayoutBindingBase Appbar, int fieldId) {
        // Only field id 0 marks this binding dirty. Bit 0x1 lies outside the 0x6 mask, so the pass
        // it triggers skips the listener wiring and only executes the child bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The listener is stored before the bit is raised, so the pass that sees 0x2 reads this
        // listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void executeBindings() {
        long dirtyValue;
        synchronized (this) {
            dirtyValue = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every target receives the same listener within a pass; a null listener
        // is passed on unchanged.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so all ten
        // targets are rewired. After only a toolbar change they are 0x1, and 0x1 & 0x6 = 0, so
        // this step is skipped.
        if ((dirtyValue & 0x6L) != 0) {
            this.reloadIncluded.setClickHandler(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.header.getRoot().setOnClickListener(clickListener);
            this.toolbar.setClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.menuButton.setOnClickListener(clickListener);
            this.userName.setOnClickListener(clickListener);
            this.loginPanel.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.overlayPanel.setOnClickListener(clickListener);
        }
        // Runs whether or not any bit was set here, so each child applies its pending changes in
        // every pass, the toolbar first.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.reloadIncluded);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
}
