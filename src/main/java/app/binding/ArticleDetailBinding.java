/*
 * Binds an article-style layout. It maps the inflated view tree into an array of slots, hands
 * those slots to the ProfileCardBinding constructor, and pushes one click listener onto a fixed
 * set of views. All state lives in one mDirtyFlags bit set guarded by synchronized(this).
 * setListener and changes in the included reload layout set bits, u() forces a full pass, and j()
 * takes and clears the bits before applying the listener and running the included binding. s()
 * reports pending work from this binding and from the included one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.TextView;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
public class ArticleDetailBinding extends ProfileCardBinding {

    /**
     * Describes the single included layout. It is created for 43 slot indexes, which covers slots
     * 0 to 42.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The included common_reload_layout sits inside the view in slot 2, the ViewAnimator
        // passed to super. Its binding lands in slot 13, which becomes stateLayout.
        sIncludes.setIncludes(2
                , new String[]{"common_reload_layout"}
                , new int[]{13}
                , new int[]{R.layout.common_reload_layout});
        // Maps view ids to bindings slots 14 to 42. Slots 0 to 12 have no id entry here, and
        // several of those views have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373673, 14);
        sViewsWithIds.put(2131373671, 15);
        sViewsWithIds.put(2131373672, 16);
        sViewsWithIds.put(2131373668, 17);
        sViewsWithIds.put(2131373669, 18);
        sViewsWithIds.put(2131373697, 19);
        sViewsWithIds.put(2131373698, 20);
        sViewsWithIds.put(2131373695, 21);
        sViewsWithIds.put(2131373684, 22);
        sViewsWithIds.put(2131373685, 23);
        sViewsWithIds.put(2131373681, 24);
        sViewsWithIds.put(2131373682, 25);
        sViewsWithIds.put(2131373694, 26);
        sViewsWithIds.put(2131373691, 27);
        sViewsWithIds.put(2131373692, 28);
        sViewsWithIds.put(2131373667, 29);
        sViewsWithIds.put(2131373664, 30);
        sViewsWithIds.put(2131373665, 31);
        sViewsWithIds.put(2131373705, 32);
        sViewsWithIds.put(2131373702, 33);
        sViewsWithIds.put(2131373703, 34);
        sViewsWithIds.put(2131373690, 35);
        sViewsWithIds.put(2131373689, 36);
        sViewsWithIds.put(2131373686, 37);
        sViewsWithIds.put(2131373687, 38);
        sViewsWithIds.put(2131373680, 39);
        sViewsWithIds.put(2131373677, 40);
        sViewsWithIds.put(2131373676, 41);
        sViewsWithIds.put(2131373678, 42);
    }

    /**
     * Public entry point: mapBindings walks root once and fills a 50-slot array, which the private
     * constructor then unpacks.
     */
    public ArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the view in that slot has the stated type. A layout change that alters a
     * view's type fails here with ClassCastException while the binding is being constructed.
     */
    private ArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is localFieldCount: one observed field, id 0, which onFieldChange maps to the
        // included ReloadLayoutBinding4.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[30]
                , (AppCompatImageView) bindings[31]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (ConstraintLayout) bindings[4]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (CircleImageView) bindings[14]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[41]
                , (AppCompatTextView) bindings[40]
                , (AppCompatImageView) bindings[42]
                , (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[24]
                , (AppCompatImageView) bindings[25]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[37]
                , (AppCompatImageView) bindings[38]
                , (ConstraintLayout) bindings[10]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[27]
                , (AppCompatImageView) bindings[28]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[21]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (ReloadLayoutBinding4) bindings[13]
                , (ViewAnimator) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[33]
                , (AppCompatImageView) bindings[34]
                , (ConstraintLayout) bindings[9]
                , (AppCompatTextView) bindings[32]
        , (TextView) bindings[43], (ImageView) bindings[44], (TextView) bindings[45], (ViewPager2) bindings[46], (TextView) bindings[47], (TabLayout) bindings[48], (TextView) bindings[49]);
        // This value does not survive the constructor; u() at its end overwrites it with 4.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // leftover binding tag.
        this.footerLayout.setTag(null);
        this.likeIcon.setTag(null);
        this.bodyLayout.setTag(null);
        this.extraLayout.setTag(null);
        this.replyLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.closeLayout.setTag(null);
        this.statusLayout.setTag(null);
        // Slot 0 is the layout's root LinearLayout. Only this subclass holds a reference to it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one, so it is linked to this binding
        // as its container.
        setContainedBinding(this.stateLayout);
        this.animator.setTag(null);
        this.actionLayout.setTag(null);
        this.hintView.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // Sets flags to 4, so the first j() pass applies the listener block and the included
        // binding.
        u();
    }

    /**
     * Reports true when any local flag is set; otherwise it defers to the included binding's s().
     * For example, with local flags at 0 and a dirty child, it still returns true.
     */
    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.stateLayout.s()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns exactly 4 instead of OR-ing, which drops bits 0x1 and 0x2. Nothing is lost, because
     * 4 alone passes the 0x6 test in j() and the included binding runs on every pass anyway. The
     * child is reset before C() is called.
     */
    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.stateLayout.u();
        C();
    }

    /**
     * Only local field 0 is observed; any other id returns false, so the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingRelativeId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ReloadLayoutBinding4) variable, bindingRelativeId);
            default:
                return false;
        }
    }

    /**
     * Sets 0x1 and returns true only for bindingId 0. j() never tests 0x1 by itself, so such a
     * change re-runs the included binding but not the eleven listener assignments.
     */
    private boolean onChangeViewModel(ReloadLayoutBinding4 viewModel, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the listener in the inherited field, then sets 0x2 so the next j() reapplies it to
     * every clickable view.
     */
    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        c(2);
        super.C();
    }

    /**
     * Snapshotting and clearing the flags under the lock means a flag set while this pass runs
     * survives for the next pass instead of being wiped.
     */
    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so all eleven views receive the same listener within a pass.
        View.OnClickListener listener = this.listener;
        // 0x6 covers the listener bit 0x2 and the refresh bit 0x4. After setListener the flags are
        // 0x2, and 0x2 & 0x6 = 2, so the block runs. After only a reload-layout change the flags
        // are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.footerLayout.setOnClickListener(listener);
            this.likeIcon.setOnClickListener(listener);
            this.bodyLayout.setOnClickListener(listener);
            this.extraLayout.setOnClickListener(listener);
            this.replyLayout.setOnClickListener(listener);
            this.tagLayout.setOnClickListener(listener);
            this.headerLayout.setOnClickListener(listener);
            this.closeLayout.setOnClickListener(listener);
            this.statusLayout.setOnClickListener(listener);
            this.actionLayout.setOnClickListener(listener);
            this.hintView.setOnClickListener(listener);
        }
        // Runs on every pass whatever the flags, so the included binding's pending changes are
        // applied together with this binding's.
        ViewDataBinding.executeBindingsOn(this.stateLayout);
    }
}
