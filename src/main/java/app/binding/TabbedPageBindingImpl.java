/*
 * Concrete binding that maps twenty-one views into TabbedHomeBinding and applies one shared click
 * listener to eight of them. Construction runs mapBindings, casts each slot into the parent's
 * constructor, clears the layout tags and requests a full rebind. setClickListener stores the
 * listener and marks it dirty, and executeBindings later copies it onto the eight views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class TabbedPageBindingImpl extends TabbedHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 9 to 20; slots 1 to 8 have no id entry, so mapBindings fills them from
        // binding tags, and those eight views plus the root are the ones whose tags are cleared
        // below.
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tab_divider, 10);
        sViewsWithIds.put(R.id.trending_articles, 11);
        sViewsWithIds.put(R.id.tab_page_view_pager, 12);
        sViewsWithIds.put(R.id.layout_main, 13);
        sViewsWithIds.put(R.id.sale_line, 14);
        sViewsWithIds.put(R.id.trending_description, 15);
        sViewsWithIds.put(R.id.thumbnail, 16);
        sViewsWithIds.put(R.id.blur_view, 17);
        sViewsWithIds.put(R.id.blur_line, 18);
        sViewsWithIds.put(R.id.editors_choice_widget, 19);
        sViewsWithIds.put(R.id.pager_base, 20);
    }
    /**
     * Holds slot 0 of the bindings array, which the parent's constructor takes no argument for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabbedPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TabbedPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 7 comes first and
        // slot 20, the ViewAnimator, fifth. Each cast must match the view the layout puts in that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (AppBarLayout) bindings[9]
            , (TextView) bindings[12]
            , (View) bindings[19]
            , (ViewAnimator) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TabLayout) bindings[17]
            , (ViewPager) bindings[18]
            );
        this.coverImage.setTag(null);
        this.bodyText.setTag(null);
        this.footerHint.setTag(null);
        this.footerText.setTag(null);
        this.timeText.setTag(null);
        this.tagThree.setTag(null);
        this.tagOne.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit; even with no listener change pending, it
                // makes executeBindings reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0 reads the
        // new listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the click listener variable
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a listener set during this pass marks bit 0
        // again and is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // For example, setClickListener(l) on a clean binding leaves the flags at 0x1; 0x1 & 0x3 =
        // 1, so l is set on all eight views. A null listener is applied the same way and removes
        // their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setOnClickListener(clickListener);
            this.bodyText.setOnClickListener(clickListener);
            this.footerHint.setOnClickListener(clickListener);
            this.footerText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.tagThree.setOnClickListener(clickListener);
            this.tagOne.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
