/*
 * Binds a detail layout with an app bar, avatar, title, brief and tag sections, menus and a
 * monitor view, and gives one click listener to seven of its views. mapBindings fills a 54-slot
 * array, and the private constructor casts the slots into base fields in parameter order. The root
 * constraint layout in slot 0 is kept in a private field of its own. Rebinding follows one
 * dirty-flag word: setClickListener sets 0x1, invalidateAll sets 0x2, and executeBindings applies
 * the listener when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.drarorel.client.widget.expandable.ExpandableView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.monitor.library.view.MonitorView;

public class ScholarDetailBinding2 extends ScholarDetailBinding {
    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the layout root; the constructor only clears its tag.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Each id maps to a fixed slot from 8 to 34. The private constructor reads those same
        // numbers, so changing one here means changing the matching cast.
        sViewsWithIds.put(R.id.retry_view, 8);
        sViewsWithIds.put(R.id.body_layout, 9);
        sViewsWithIds.put(R.id.head_panel, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.audio_layout, 13);
        sViewsWithIds.put(R.id.more_icon, 14);
        sViewsWithIds.put(R.id.btn_mask, 15);
        sViewsWithIds.put(R.id.avatar_box, 16);
        sViewsWithIds.put(R.id.menu_panel, 17);
        sViewsWithIds.put(R.id.headLayout, 18);
        sViewsWithIds.put(R.id.avatar_view, 19);
        sViewsWithIds.put(R.id.award_box, 20);
        sViewsWithIds.put(R.id.menuView, 21);
        sViewsWithIds.put(R.id.orgListView, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.titleView, 24);
        sViewsWithIds.put(R.id.enTitleView, 25);
        sViewsWithIds.put(R.id.brief_layout, 26);
        sViewsWithIds.put(R.id.briefView, 27);
        sViewsWithIds.put(R.id.briefAiView, 28);
        sViewsWithIds.put(R.id.abstractView, 29);
        sViewsWithIds.put(R.id.tagsView, 30);
        sViewsWithIds.put(R.id.topicTagsView, 31);
        sViewsWithIds.put(R.id.historyView, 32);
        sViewsWithIds.put(R.id.infoView, 33);
        sViewsWithIds.put(R.id.moneyLayout, 34);
    }

    public ScholarDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 54 is the array size. The constructor reads slots up to 53, so the size must stay above
        // the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Writing the field first means the pass scheduled by requestRebind already sees the new
        // value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // All seven views share one listener, and the View argument of onClick tells them apart.
        // Example: construction leaves flags at 0x2, and setClickListener makes 0x3. The pass
        // clears them to 0 and assigns all seven, and another pass with no new call skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentView.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.bannerImage.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
            this.newIcon.setOnClickListener(clickListener);
            this.playIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag word counts; no included binding exists here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the word with 0x2. That value alone satisfies the 0x3 mask, so a pending
            // 0x1 loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    private ScholarDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: the first argument
        // is slot 8 and the second slot 4. A slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (ViewAnimator) bindings[4]
                , (AppBarLayout) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (ExpandableView) bindings[30]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (FlowLinesLayout) bindings[33]
                , (TextView) bindings[7]
                , (TextView) bindings[32]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[29]
                , (FlexboxLayout) bindings[28]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[31]
                , (ImageView) bindings[5]
                , (RoundedImageView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[22]
                , (MonitorView) bindings[34]
                , (View) bindings[12]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[16]
                , (ImageView) bindings[2]
                , (RoundedImageView) bindings[14]
                , (ImageView) bindings[3]
                , (TextView) bindings[15], (View) bindings[35], (LinearLayout) bindings[36], (ImageView) bindings[37], (View) bindings[38], (LinearLayout) bindings[39], (TextView) bindings[40], (TextView) bindings[41], (View) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45], (LinearLayout) bindings[46], (ImageView) bindings[47], (View) bindings[48], (ImageView) bindings[49], (TextView) bindings[50], (TextView) bindings[51], (TextView) bindings[52], (TextView) bindings[53]);

        // Clears the tag that marked each of these views for mapBindings, now that the reference
        // is held in a field.
        this.likeSwitcher.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.bannerImage.setTag(null);
        // A final field of this class, so it can only be set after the super call returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        this.newIcon.setTag(null);
        this.playIcon.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, which assigns the listener even if
        // it is still null.
        invalidateAll();
    }
}
