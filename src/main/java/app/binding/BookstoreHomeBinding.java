/*
 * Binds a bookstore home layout that embeds three included layouts (a top bar, a reload layout and
 * a header) next to views located by id. mapBindings fills a 27-slot array using both the include
 * table and the id table. The private constructor hands the slots to the base class and registers
 * the top bar and reload layout as child bindings. The click listener goes from setClickListener
 * through the dirty flags into executeBindings, which passes it to the top bar, the reload layout
 * and three ConstraintLayouts, then runs both children's own passes. hasPendingBindings and
 * invalidateAll also forward to those two children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.navigator.view.StatusBar;

import com.google.android.material.appbar.AppBarLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
public class BookstoreHomeBinding extends TabPagerBinding6 {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each setIncludes call gives the slot hosting the include, the included layout name, the
        // slot its binding goes to and its layout resource. Here the include under slot 0 lands in
        // slot 6, which the constructor reads as reloadLayout.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{6}, new int[]{2131558878});
        sIncludes.setIncludes(23, new String[]{"include_fragment_bookstore_home_header_binding"}, new int[]{26}, new int[]{com.drarorel.client.R.layout.include_fragment_bookstore_home_header_binding});
        // The include under slot 1 lands in slot 5, which the constructor passes to the base class
        // as an ImageHeaderBinding.
        sIncludes.setIncludes(1, new String[]{"include_bookstore_home_top_bar"}, new int[]{5}, new int[]{2131559572});
        sViewsWithIds.put(2131364176, 7);
        sViewsWithIds.put(2131363407, 8);
        sViewsWithIds.put(2131363408, 9);
        sViewsWithIds.put(2131369868, 10);
        sViewsWithIds.put(2131364177, 11);
        sViewsWithIds.put(2131363972, 12);
        sViewsWithIds.put(2131369642, 13);
        sViewsWithIds.put(2131373374, 14);
        sViewsWithIds.put(2131366878, 15);
        sViewsWithIds.put(2131364708, 16);
        sViewsWithIds.put(2131366877, 17);
    }

    /**
     * Child binding for the included reload layout in slot 6. It is kept here because the base
     * class is not given slot 6.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    private final ConstraintLayout mRootLayout;

    /**
     * Bit 0x1 marks a change reported by the top bar, 0x2 a new click listener and 0x4 a full
     * invalidate. Starting at -1 sets all of them until the first pass.
     */
    private long mDirtyFlags = -1;

    public BookstoreHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // The 0x6 mask covers only the listener and invalidate bits. A top-bar change alone (flags
        // 0x1) skips this block and only reaches the child passes below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageHeader.setClickListener(clickListener);
            this.thirdConstraintLayout.setOnClickListener(clickListener);
            this.secondConstraintLayout.setOnClickListener(clickListener);
            // The reload layout receives the listener through its own setter, so that binding
            // decides which of its views use it.
            this.reloadLayout.setClickHandler(clickListener);
            this.firstConstraintLayout.setOnClickListener(clickListener);
        }
        // Child passes run on every call, not only when the masked bits are set, so pending work
        // inside either include is flushed along with the parent.
        executeBindingsOn(imageHeader);
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the parent's own flags, so a child with pending work keeps the parent
        // reported as pending.
        if (imageHeader.hasPendingBindings()) {
            return true;
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades the invalidate so both includes rebind as well.
        imageHeader.invalidateAll();
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar binding, the only observed field given the local field
        // count of 1 passed to the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ImageHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(ImageHeaderBinding TopBar, int fieldId) {
        // Field id 0 sets 0x1 and returns true, so the change counts as handled and leads to a
        // rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private BookstoreHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ViewAnimator) bindings[0]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
                , (StatusBar) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (ImageHeaderBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[13]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[10]
                , (android.view.View) bindings[14]
                , (AppBarLayout) bindings[8], (View) bindings[19], (LinearLayout) bindings[20], (AppCompatTextView) bindings[16], (View) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[24], (LinearLayout) bindings[25], (IncludeFragmentBookstoreHomeHeaderBindingBinding) bindings[26]);
        this.thirdConstraintLayout.setTag(null);
        // Registers the top bar binding as a child of this one.
        setContainedBinding(imageHeader);
        this.secondConstraintLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.firstConstraintLayout.setTag(null);
        this.viewAnimator.setTag(null);
        // Slot 6 is filled by the common_reload_layout include declared in the static block.
        this.reloadLayout = (ReloadLayoutBinding4) bindings[6];
        setContainedBinding(reloadLayout);
        setRootTag(root);
        // Queues the first pass, which also invalidates both child bindings.
        invalidateAll();
    }

}
