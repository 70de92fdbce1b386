/*
 * Binds the paper-check screen's views and five included status layouts to one shared click
 * listener. The constructor maps a 26-slot array from the view tree, hands the slots to the
 * parent's fields, registers the five status bindings as children and marks everything dirty.
 * Child changes, the listener setter and invalidateAll each set a bit in dirtyFlags under the
 * object's lock and schedule a rebind. executeBindings takes the bits, applies the listener when
 * it or a full refresh is pending, and then runs the five children in a fixed order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.BR;
import com.drarorel.client.R;
import com.drarorel.client.core.navigator.view.StatusBar;

public class CheckPaperBinding extends NavigatorBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The switcher (21) holds the menu, header, tools and side panels in the order the code shows them.
        sIncludes.setIncludes(21, new String[]{"include_activity_check_paper_result_menu_panel", "include_activity_check_paper_result_header_panel", "include_activity_check_paper_result_tools_panel", "include_activity_check_paper_result_side_panel"}, new int[]{23, 22, 25, 24}, new int[]{com.drarorel.client.R.layout.include_activity_check_paper_result_menu_panel, com.drarorel.client.R.layout.include_activity_check_paper_result_header_panel, com.drarorel.client.R.layout.include_activity_check_paper_result_tools_panel, com.drarorel.client.R.layout.include_activity_check_paper_result_side_panel});
        // Slot 1 hosts the five layout_check_paper layouts, whose bindings fill slots 9 to 13 in
        // the listed order.
        sIncludes.setIncludes(1,
                new String[]{"layout_check_paper_upload_success", "layout_check_paper_analys_success", "layout_check_paper_prepare_report", "layout_check_paper_pay_success", "layout_check_paper_pay_failure"},
                new int[]{9, 10, 11, 12, 13},
                new int[]{R.layout.layout_check_paper_upload_success, R.layout.layout_check_paper_analys_success, R.layout.layout_check_paper_prepare_report, R.layout.layout_check_paper_pay_success, R.layout.layout_check_paper_pay_failure});
        // Views looked up by id, each paired with its slot: 8 and 14 to 17. Slots 18 to 20 are
        // named in neither table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_problem_view, 8);
        sViewsWithIds.put(R.id.header_panel, 14);
        sViewsWithIds.put(R.id.footer_panel, 15);
        sViewsWithIds.put(R.id.menu_panel, 16);
        sViewsWithIds.put(R.id.tools_panel, 17);
    }

    private final ConstraintLayout rootLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public CheckPaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must be at least the highest slot index read below plus one, since slot 25 is
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CheckPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields, one per status binding routed in
        // onFieldChange. The casts follow the parent's parameter order, so slot indexes and types
        // here must match the layout.
        super(bindingComponent, root, 5, (View) bindings[8], (ReadingItemBinding) bindings[10], (AppCompatImageView) bindings[2], (StatusBar) bindings[14], (ViewAnimator) bindings[1], (FrameLayout) bindings[15], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (ViewAnimator) bindings[7], (PayFailureBinding) bindings[13], (DetailPageBinding5) bindings[12], (StatusPanelBinding2) bindings[11], (ViewAnimator) bindings[16], (ViewAnimator) bindings[17], (RefreshListBinding) bindings[9], (ViewAnimator) bindings[18], (ViewAnimator) bindings[19], (ViewAnimator) bindings[20], (ViewAnimator) bindings[21], (IncludeActivityCheckPaperResultHeaderPanelBinding) bindings[22], (IncludeActivityCheckPaperResultMenuPanelBinding) bindings[23], (IncludeActivityCheckPaperResultSidePanelBinding) bindings[24], (IncludeActivityCheckPaperResultToolsPanelBinding) bindings[25]);
        // Clears the lookup tags that mapBindings relied on, now that each view is held in a
        // field.
        this.backIcon.setTag(null);
        this.topSwitcher.setTag(null);
        this.leftIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.tripleIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondSwitcher.setTag(null);
        // These five registrations make the status bindings children of this one. The four panel
        // bindings from slots 22 to 25 are not registered, invalidated or executed by this class.
        setContainedBinding(this.loadBar);
        setContainedBinding(this.footerPanel);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.rowsBottom);
        setContainedBinding(this.topTabBar);
        // Stores this binding on the root view, then replaces the initial all-ones flags with the
        // full-refresh bit.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true when this object has any dirty bit or any of the five children has pending
     * work. The checks run in a fixed order and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topTabBar.hasPendingBindings()) {
            return true;
        }
        if (loadBar.hasPendingBindings()) {
            return true;
        }
        if (rowsBottom.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit map of dirtyFlags: 0x1 upload, 0x2 prepare report, 0x4 analys, 0x8 pay success, 0x10 pay
     * failure, 0x20 click listener, 0x40 full refresh. The assignment discards the other bits
     * because the refresh covers them, and each child is invalidated so it redoes its own work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        topTabBar.invalidateAll();
        loadBar.invalidateAll();
        rowsBottom.invalidateAll();
        titleBar.invalidateAll();
        footerPanel.invalidateAll();
        requestRebind();
    }

    /**
     * The field is written before bit 0x20 is raised, so the next pass sees the new listener.
     * Observers of property id 2 are then notified and a rebind is queued.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field slots 0 to 4 match bits 0x1 to 0x10 in order: upload, prepare report, analys,
     * pay success, pay failure. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUploadSuccess((RefreshListBinding) object, fieldId);
            case 1 :
                return onChangePrepareReport((StatusPanelBinding2) object, fieldId);
            case 2 :
                return onChangeAnalysSuccess((ReadingItemBinding) object, fieldId);
            case 3 :
                return onChangePaySuccess((DetailPageBinding5) object, fieldId);
            case 4 :
                return onChangePayFailure((PayFailureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only a whole-object change (BR._all): it sets the child's bit and returns true so
     * the change counts as handled. Other field ids return false, and the four handlers below
     * follow the same rule.
     */
    private boolean onChangeUploadSuccess(RefreshListBinding UploadSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrepareReport(StatusPanelBinding2 PrepareReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalysSuccess(ReadingItemBinding AnalysSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaySuccess(DetailPageBinding5 PaySuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayFailure(PayFailureBinding PayFailure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and cleared under the lock in one step, so a change made while this pass runs
     * raises new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x60 covers the listener and refresh bits. After setClickListener the flags are
        // 0x20, which passes. After only a pay-failure change they are 0x10, and 0x10 & 0x60 is 0,
        // so listeners are not reapplied, but the children below still run.
        if ((dirtyFlags & 0x60L) != 0) {
            this.contentView.setOnClickListener(clickListener);
            this.loadBar.setClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
            this.leftIcon.setOnClickListener(clickListener);
            this.menuIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.tripleIcon.setOnClickListener(clickListener);
            // The children take the listener through differently named setters: setListener,
            // setClickListener and setClickHandler.
            this.footerPanel.setListener(clickListener);
            this.titleBar.setClickListener(clickListener);
            this.rowsBottom.setClickListener(clickListener);
            this.topTabBar.setClickHandler(clickListener);
        }
        // Runs on every pass regardless of the bits, in the same child order used by
        // hasPendingBindings and invalidateAll.
        ViewDataBinding.executeBindingsOn(topTabBar);
        ViewDataBinding.executeBindingsOn(loadBar);
        ViewDataBinding.executeBindingsOn(rowsBottom);
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(footerPanel);
    }
}
