/*
 * Binds the main screen layout. mapBindings fills a 56-slot array from the inflated tree, every
 * slot goes to AbstractMainBinding's constructor, and each binding pass that sees a change applies
 * one click listener to seven targets. The shared state is dirtyFlags, read and written under
 * synchronized(this): setters and change callbacks OR bits into it, invalidateAll overwrites it,
 * and executeBindings copies and clears it. The include textMessageLayout is registered as a
 * contained binding, so invalidation, pending checks and execution are forwarded to it.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanvarix.cursor.library.CursorView;

import android.widget.TextView;
import android.widget.LinearLayout;
public class MainScreenBinding2 extends AbstractMainBinding {

    /**
     * Sized to the same 56 slots as mapBindings. The include inside slot 0 fills slot 55, the one
     * inside slot 1 fills slot 10, and each is inflated from the layout id given.
     */
    private static final ViewDataBinding.IncludedLayouts includedIds;

    static {
        includedIds = new ViewDataBinding.IncludedLayouts(56);
        includedIds.setIncludes(0, new String[]{"include_activity_academic_home2_navigation_bar"}, new int[]{55}, new int[]{com.drarorel.client.R.layout.include_activity_academic_home2_navigation_bar});
        includedIds.setIncludes(1, new String[]{"include_ai_briefing"}, new int[]{10}, new int[]{R.layout.include_ai_briefing});
    }

    /**
     * Fills slot 9 and slots 11 through 36 by view id. The remaining slots come from elsewhere in
     * mapBindings.
     */
    private static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.article_log, 9);
        viewIdIndexMap.put(R.id.article_promo, 11);
        viewIdIndexMap.put(R.id.back_icon, 12);
        viewIdIndexMap.put(R.id.article_promo_img, 13);
        viewIdIndexMap.put(R.id.article_promo_text, 14);
        viewIdIndexMap.put(R.id.article_search, 15);
        viewIdIndexMap.put(R.id.article_search_arrow, 16);
        viewIdIndexMap.put(R.id.article_seek, 17);
        viewIdIndexMap.put(R.id.article_seek_history, 18);
        viewIdIndexMap.put(R.id.article_seek_recycler, 19);
        viewIdIndexMap.put(R.id.foot_handle, 20);
        viewIdIndexMap.put(R.id.foot_title, 21);
        viewIdIndexMap.put(R.id.main_banner, 22);
        viewIdIndexMap.put(R.id.main_drawers, 23);
        viewIdIndexMap.put(R.id.main_holder, 24);
        viewIdIndexMap.put(R.id.main_pager, 25);
        viewIdIndexMap.put(R.id.tool_refresh, 26);
        viewIdIndexMap.put(R.id.main_role_view, 27);
        viewIdIndexMap.put(R.id.main_role_type2, 28);
        viewIdIndexMap.put(R.id.main_s_layer, 29);
        viewIdIndexMap.put(R.id.main_s_text, 30);
        viewIdIndexMap.put(R.id.main_s_toast, 31);
        viewIdIndexMap.put(R.id.main_s_view, 32);
        viewIdIndexMap.put(R.id.nav_avatar, 33);
        viewIdIndexMap.put(R.id.look_text, 34);
        viewIdIndexMap.put(R.id.for_sub, 35);
        viewIdIndexMap.put(R.id.nav_operate, 36);
    }

    // bit 0: included AI briefing changed, bit 1: click listener changed, bit 2: invalidate all
    private long dirtyFlags = -1L;

    /**
     * The slot array is built inside the this() argument because Java requires the constructor
     * call to come first. The private constructor then unpacks the array.
     */
    public MainScreenBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 56, includedIds, viewIdIndexMap));
    }

    /**
     * A local field count of 1 gives onFieldChange the single id 0. After super stores the views,
     * the include is linked and the tags on nine views are cleared. setRootTag marks the root, and
     * invalidateAll comes last because it needs all of this in place.
     */
    private MainScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] bindingFields) {
        super(bindingComponent, view, 1, (CursorView) bindingFields[29], (NoScrollViewPager) bindingFields[31], (ChartPageBinding) bindingFields[10], (AppCompatImageView) bindingFields[25], (AppCompatImageView) bindingFields[2], (StatusBar) bindingFields[16], (ViewAnimator) bindingFields[19], (ConstraintLayout) bindingFields[15], (AppCompatImageView) bindingFields[35]
                , (AppCompatTextView) bindingFields[34], (AppCompatImageView) bindingFields[7], (RelativeLayout) bindingFields[33], (View) bindingFields[9], (ViewAnimator) bindingFields[4], (FrameLayout) bindingFields[32], (AppCompatTextView) bindingFields[24], (RadioGroup) bindingFields[26], (TwoLevelHeader) bindingFields[11], (SmartRefreshLayout) bindingFields[0]
                , (RadioButton) bindingFields[27], (AppCompatImageView) bindingFields[12], (FrameLayout) bindingFields[1], (RadioButton) bindingFields[28], (AppCompatTextView) bindingFields[23], (ConstraintLayout) bindingFields[5], (LinearLayoutCompat) bindingFields[22], (AppCompatTextView) bindingFields[3], (RelativeLayout) bindingFields[17], (AppCompatImageView) bindingFields[8]
                , (RelativeLayout) bindingFields[36], (AppCompatTextView) bindingFields[20], (AppBarLayout) bindingFields[21], (AppCompatImageView) bindingFields[18], (ImageView) bindingFields[6], (ImageView) bindingFields[30], (AppCompatImageView) bindingFields[14], (ConstraintLayout) bindingFields[13], (ImageView) bindingFields[37], (ImageView) bindingFields[38], (TextView) bindingFields[39], (LinearLayout) bindingFields[40], (TextView) bindingFields[41], (ImageView) bindingFields[42], (ViewAnimator) bindingFields[43], (View) bindingFields[44], (TextView) bindingFields[45], (LinearLayout) bindingFields[46], (View) bindingFields[47], (ViewAnimator) bindingFields[48], (LinearLayout) bindingFields[49], (com.scwang.smart.refresh.header.TwoLevelHeader) bindingFields[50], (View) bindingFields[51], (TextView) bindingFields[52], (RadioGroup) bindingFields[53], (LinearLayout) bindingFields[54], (IncludeActivityAcademicHome2NavigationBarBinding) bindingFields[55]);
        // Linking the include routes its rebind requests through this binding.
        this.setContainedBinding(this.textMessageLayout);
        this.iconImage.setTag(null);
        this.page1.setTag(null);
        this.foreverNumText.setTag(null);
        this.searchLayout.setTag(null);
        this.bodyImage.setTag(null);
        this.tabs.setTag(null);
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        this.foreverContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 4 (bit 2) instead of OR-ing. A pending bit 0 is dropped, but bit 2
     * alone makes the next pass apply the listener (4 & 0x6 = 4). The include is invalidated in
     * the same call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        textMessageLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags under the lock first. The include is asked only when no bit is set
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (textMessageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field id 0 is handled. Any other id returns false, so no rebind is requested for
     * it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAiBriefingChanged((ChartPageBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0 and returns true so a rebind follows. Bit 0 never reaches the listener
     * block, because 1 & 0x6 = 0; it only keeps the binding pending until the include is executed.
     */
    private boolean onAiBriefingChanged(ChartPageBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The listener is stored before bit 1 is set, and executeBindings reads it after taking the
     * flags under the same lock, so a pass that sees bit 1 also sees this value. A null listener
     * is passed on to all seven targets in that pass.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Works from a copy taken and cleared under the lock, so bits set during the pass wait for the
     * next one. Mask 0x6 selects bits 1 and 2: flags 2 or 4 apply the listener, while flags 1
     * leaves the targets alone. The include is executed on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x6L) != 0) {
            this.textMessageLayout.setClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.page1.setOnClickListener(clickListener);
            this.tabs.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.arrowImage.setOnClickListener(clickListener);
            this.foreverContainer.setOnClickListener(clickListener);
        }
        ViewDataBinding.executeBindingsOn(textMessageLayout);
    }
}
