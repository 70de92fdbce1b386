/*
 * Binds a layout of 51 view slots with one included reload layout and a single click listener
 * shared by 13 views. setClickListener stores the listener, sets bit 0x2 and requests a rebind.
 * When bit 0x2 or the full-rebind bit 0x4 is set, executeBindings applies the listener to all 13
 * views, and it always runs the reload include afterwards. The include is the only tracked local
 * field. A whole-object change in it sets bit 0x1, so hasPendingBindings reports work until the
 * next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.BR;
import com.drarorel.client.R;

public class PageDetailBinding extends ProfileBinding9 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 51 slots in all. The view in slot 2 hosts the reload layout include, which lands in slot
        // 15.
        INCLUDES = new IncludedLayouts(51);
        INCLUDES.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{15}, new int[]{R.layout.common_reload_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 16 to 50, 35 views, are found by view id. Slots 1 to 14 come from binding tags,
        // and the root is slot 0.
        VIEWS_WITH_IDS.put(R.id.itemImage, 16);
        VIEWS_WITH_IDS.put(R.id.image_topic, 17);
        VIEWS_WITH_IDS.put(R.id.image_share, 18);
        VIEWS_WITH_IDS.put(R.id.image_spread, 19);
        VIEWS_WITH_IDS.put(R.id.group_catalogue, 20);
        VIEWS_WITH_IDS.put(R.id.group_extension, 21);
        VIEWS_WITH_IDS.put(R.id.container_extension_one, 22);
        VIEWS_WITH_IDS.put(R.id.label_extension_one, 23);
        VIEWS_WITH_IDS.put(R.id.container_extension_two, 24);
        VIEWS_WITH_IDS.put(R.id.label_extension_two, 25);
        VIEWS_WITH_IDS.put(R.id.group_navigation, 26);
        VIEWS_WITH_IDS.put(R.id.container_foot, 27);
        VIEWS_WITH_IDS.put(R.id.layout_switch_container, 28);
        VIEWS_WITH_IDS.put(R.id.container_content, 29);
        VIEWS_WITH_IDS.put(R.id.label_download, 30);
        VIEWS_WITH_IDS.put(R.id.image_menu, 31);
        VIEWS_WITH_IDS.put(R.id.layout_ai, 32);
        VIEWS_WITH_IDS.put(R.id.image_one, 33);
        VIEWS_WITH_IDS.put(R.id.image_two, 34);
        VIEWS_WITH_IDS.put(R.id.image_three, 35);
        VIEWS_WITH_IDS.put(R.id.image_four, 36);
        VIEWS_WITH_IDS.put(R.id.image_five, 37);
        VIEWS_WITH_IDS.put(R.id.image_six, 38);
        VIEWS_WITH_IDS.put(R.id.image_seven, 39);
        VIEWS_WITH_IDS.put(R.id.image_eight, 40);
        VIEWS_WITH_IDS.put(R.id.image_nine, 41);
        VIEWS_WITH_IDS.put(R.id.image_ten, 42);
        VIEWS_WITH_IDS.put(R.id.label_one, 43);
        VIEWS_WITH_IDS.put(R.id.label_two, 44);
        VIEWS_WITH_IDS.put(R.id.label_three, 45);
        VIEWS_WITH_IDS.put(R.id.spacer_node, 46);
        VIEWS_WITH_IDS.put(R.id.image_mask, 47);
        VIEWS_WITH_IDS.put(R.id.image_start, 48);
        VIEWS_WITH_IDS.put(R.id.label_favorite, 49);
        VIEWS_WITH_IDS.put(R.id.layout_separator, 50);
    }

    private final LinearLayoutCompat rootLayout31;

    // 0x1: reload include changed, 0x2: click listener set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public PageDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, INCLUDES, VIEWS_WITH_IDS));
    }

    private PageDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the include. Arguments follow the parent's parameter order, so
        // the slots appear out of order and mix tagged and id-mapped views.
        super(bindingComponent, view, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[31], (androidx.appcompat.widget.AppCompatTextView) bindings[39], (androidx.appcompat.widget.AppCompatTextView) bindings[38], (androidx.appcompat.widget.AppCompatTextView) bindings[35], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (androidx.appcompat.widget.AppCompatTextView) bindings[41], (androidx.appcompat.widget.AppCompatTextView) bindings[40], (androidx.constraintlayout.widget.ConstraintLayout) bindings[33], (androidx.appcompat.widget.AppCompatTextView) bindings[37], (androidx.appcompat.widget.AppCompatTextView) bindings[36], (androidx.appcompat.widget.AppCompatTextView) bindings[43], (androidx.appcompat.widget.AppCompatTextView) bindings[42], (androidx.appcompat.widget.AppCompatTextView) bindings[44], (androidx.appcompat.widget.AppCompatImageView) bindings[45], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (androidx.appcompat.widget.LinearLayoutCompat) bindings[10], (androidx.appcompat.widget.LinearLayoutCompat) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.LinearLayoutCompat) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (android.widget.ViewAnimator) bindings[4], (com.lanvarix.monitor.library.view.MonitorView) bindings[23], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (app.binding.ReloadLayoutBinding4) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (android.widget.ViewAnimator) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[46], (androidx.appcompat.widget.AppCompatImageView) bindings[47], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[50], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[49], (androidx.appcompat.widget.LinearLayoutCompat) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[48], (androidx.appcompat.widget.AppCompatImageView) bindings[30]);
        // Clears the tags on the 14 tagged child views and, further down, the root, leaving each
        // view's tag free after mapping. The include is parented rather than cleared.
        this.iconShare.setTag(null);
        this.groupAuthors.setTag(null);
        this.groupKeywords.setTag(null);
        this.labelTagFour.setTag(null);
        this.groupReferences.setTag(null);
        this.iconFavorite.setTag(null);
        this.addressAnimator.setTag(null);
        this.groupExtra.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // here.
        setContainedBinding(this.headerView);
        // This animator has its tag cleared but gets no click listener below.
        this.pageAnimator.setTag(null);
        this.labelFooterTwo.setTag(null);
        this.groupFooter.setTag(null);
        this.iconFooterTwo.setTag(null);
        this.labelTagOne.setTag(null);
        this.labelTagTwo.setTag(null);
        this.rootLayout31 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout31.setTag(null);
        setRootTag(view);
        // Turns the all-ones start value into 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of property id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a listener set during this
        // pass sets bit 0x2 again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x6 is 0x2|0x4. Flags 0x2 from setClickListener or 0x4 from invalidateAll pass the test.
        // Flags 0x1 from a reload change alone give 0x1 & 0x6 = 0 and skip these 13 calls.
        if ((dirtyFlags & 0x6L) != 0) {
            // All 13 views share one listener, so it must tell them apart by the clicked view. A
            // null listener clears their callbacks but, per View.setOnClickListener, still marks
            // them clickable.
            this.iconShare.setOnClickListener(clickListener);
            this.groupAuthors.setOnClickListener(clickListener);
            this.groupKeywords.setOnClickListener(clickListener);
            this.labelTagFour.setOnClickListener(clickListener);
            this.groupReferences.setOnClickListener(clickListener);
            this.iconFavorite.setOnClickListener(clickListener);
            this.addressAnimator.setOnClickListener(clickListener);
            this.groupExtra.setOnClickListener(clickListener);
            this.labelFooterTwo.setOnClickListener(clickListener);
            this.groupFooter.setOnClickListener(clickListener);
            this.iconFooterTwo.setOnClickListener(clickListener);
            this.labelTagOne.setOnClickListener(clickListener);
            this.labelTagTwo.setOnClickListener(clickListener);
        }
        // This runs on every pass, after the listener block, so reload-layout changes are applied
        // even when bits 0x2 and 0x4 are clear.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 bit. That is harmless, because the include is
            // invalidated next and runs on every pass.
            mDirtyFlags = 0x4L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReloadChanged((app.binding.ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onReloadChanged(app.binding.ReloadLayoutBinding4 Reload, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
