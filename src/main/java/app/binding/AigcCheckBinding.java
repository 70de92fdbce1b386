/*
 * Data-binding class for a check-result screen that hands one click listener to many views and to
 * five included child bindings. The constructor gathers the views into slots, clears their tags
 * and registers the children. setClickListener and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reattaches the listener only
 * when bit 5 or bit 6 is set, and always runs the child bindings. Changes reported by the children
 * only mark their own bit, so they trigger a rebind without reattaching listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ViewAnimator;
public class AigcCheckBinding extends ReaderPanelBinding {

    /**
     * Sized to 26 slots to match the slot count given to mapBindings, so indices 0 to 25 are
     * valid.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(26);
    static {
        // The state animator (20) holds parsing, pay, checking and report in its child order; the load animator (19) holds the refresh panel.
        INCLUDES.setIncludes(20, new String[]{"include_activity_check_aigc_result_parsing_panel", "include_activity_check_aigc_result_pay_panel", "include_activity_check_aigc_result_checking_panel", "include_activity_check_aigc_result_report_panel"}, new int[]{22, 23, 21, 25}, new int[]{com.drarorel.client.R.layout.include_activity_check_aigc_result_parsing_panel, com.drarorel.client.R.layout.include_activity_check_aigc_result_pay_panel, com.drarorel.client.R.layout.include_activity_check_aigc_result_checking_panel, com.drarorel.client.R.layout.include_activity_check_aigc_result_report_panel});
        INCLUDES.setIncludes(19, new String[]{"include_activity_check_aigc_result_refresh_panel"}, new int[]{24}, new int[]{com.drarorel.client.R.layout.include_activity_check_aigc_result_refresh_panel});
    }
    /**
     * Maps each listed view id to its slot in the bindings array, so mapBindings can place views
     * that are found by id rather than by tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final ConstraintLayout rootLayout;

    // bits 0-4: included bindings, bit 5: click listener, bit 6: full rebind
    private long mDirtyFlags;

    static {
        // The five layouts included under slot 1 fill slots 9 to 13; the constructor casts those
        // slots to the matching child binding types, for example slot 9 to SwipeLoadBinding2.
        INCLUDES.setIncludes(1, new String[]{"layout_check_aigc_upload_success", "layout_check_aigc_analys_success", "layout_check_paper_prepare_report", "layout_check_aigc_pay_success", "layout_check_paper_pay_failure"}, new int[]{9, 10, 11, 12, 13}, new int[]{2131560628, 2131560626, 2131560634, 2131560627, 2131560632});
        VIEWS_WITH_IDS.put(2131362224, 8);
        VIEWS_WITH_IDS.put(2131364897, 14);
        VIEWS_WITH_IDS.put(2131364899, 15);
        VIEWS_WITH_IDS.put(2131373356, 16);
        VIEWS_WITH_IDS.put(2131373357, 17);
    }

    public AigcCheckBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns the 26-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    private AigcCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class is the number of observable local fields, matching the
        // five cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (android.view.View) bindings[8], (CheckableListBinding) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.drarorel.client.core.navigator.view.StatusBar) bindings[14], (android.widget.ViewAnimator) bindings[1], (android.widget.FrameLayout) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.ViewAnimator) bindings[7], (PayFailureBinding) bindings[13], (ClickableLayoutBinding) bindings[12], (StatusPanelBinding2) bindings[11], (android.widget.ViewAnimator) bindings[16], (android.widget.ViewAnimator) bindings[17], (SwipeLoadBinding2) bindings[9], (ViewAnimator) bindings[18], (ViewAnimator) bindings[19], (ViewAnimator) bindings[20], (IncludeActivityCheckAigcResultCheckingPanelBinding) bindings[21], (IncludeActivityCheckAigcResultParsingPanelBinding) bindings[22], (IncludeActivityCheckAigcResultPayPanelBinding) bindings[23], (IncludeActivityCheckAigcResultRefreshPanelBinding) bindings[24], (IncludeActivityCheckAigcResultReportPanelBinding) bindings[25]);
        // All bits start set, but invalidateAll at the end of the constructor replaces this with
        // 0x40.
        this.mDirtyFlags = -1L;
        // Registering a child binding as contained makes it follow this binding's lifecycle owner;
        // the same is done for the other four children below.
        setContainedBinding(this.swipeLoad);
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is left free.
        this.contentAnimator.setTag(null);
        this.closeIcon.setTag(null);
        this.footerAnimator.setTag(null);
        this.firstIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.thirdIcon.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondIcon.setTag(null);

        setContainedBinding(this.checkableList);

        setContainedBinding(this.statusPanel);

        setContainedBinding(this.clickableLayout);

        setContainedBinding(this.payFailure);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 5 alone is enough to pass the 0x60 test in executeBindings, so the next pass
            // reattaches the listener.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers with field id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // The listener is read once, so all views below get the same instance even if
        // setClickListener is called during this pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after invalidateAll the flags are 0x40, and 0x40 & 0x60 is nonzero, so
        // listeners are set; after a child change that sets only 0x4, the result is 0 and this
        // block is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.swipeLoad.setClickListener(clickListener);
            this.contentAnimator.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.footerAnimator.setOnClickListener(clickListener);
            this.firstIcon.setOnClickListener(clickListener);
            this.fourthIcon.setOnClickListener(clickListener);
            this.thirdIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
            this.checkableList.setClickListener(clickListener);
            this.statusPanel.setClickListener(clickListener);
            this.clickableLayout.setClickListener(clickListener);
            this.payFailure.setClickListener(clickListener);
        }
        // The child bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied.
        ViewDataBinding.executeBindingsOn(payFailure);
        ViewDataBinding.executeBindingsOn(swipeLoad);
        ViewDataBinding.executeBindingsOn(clickableLayout);
        ViewDataBinding.executeBindingsOn(statusPanel);
        ViewDataBinding.executeBindingsOn(checkableList);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn, and returns at the first one with
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (payFailure.hasPendingBindings()) {
            return true;
        }
        if (swipeLoad.hasPendingBindings()) {
            return true;
        }
        if (clickableLayout.hasPendingBindings()) {
            return true;
        }
        if (statusPanel.hasPendingBindings()) {
            return true;
        }
        if (checkableList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit alone.
            mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so the next executeBindingsOn call rebinds it completely.
        payFailure.invalidateAll();
        swipeLoad.invalidateAll();
        clickableLayout.invalidateAll();
        statusPanel.invalidateAll();
        checkableList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the child bindings, and each handler sets the bit from 0x1 to 0x10 that
        // matches its slot. Returning true makes the base class schedule a rebind; an unknown slot
        // returns false and nothing happens.
        switch (localFieldId) {
            case 0:
                return onChangePaperReportState((SwipeLoadBinding2) object, fieldId);
            case 1:
                return onChangeAigcUploadState((StatusPanelBinding2) object, fieldId);
            case 2:
                return onChangeAigcAnalysState((CheckableListBinding) object, fieldId);
            case 3:
                return onChangeAigcPayState((ClickableLayoutBinding) object, fieldId);
            case 4:
                return onChangePayFailureState((PayFailureBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaperReportState(SwipeLoadBinding2 MboundView9, int fieldId) {
        // Only field id 0, the change to all properties, marks the flag; a change to any single
        // property is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAigcUploadState(StatusPanelBinding2 MboundView11, int fieldId) {
        // Reacts only to field id 0, setting bit 1 for the status panel in slot 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAigcAnalysState(CheckableListBinding MboundView10, int fieldId) {
        // Reacts only to field id 0, setting bit 2 for the checkable list in slot 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAigcPayState(ClickableLayoutBinding MboundView12, int fieldId) {
        // Reacts only to field id 0, setting bit 3 for the clickable layout in slot 3.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayFailureState(PayFailureBinding MboundView13, int fieldId) {
        // Reacts only to field id 0, setting bit 4 for the pay-failure binding in slot 4, which is
        // outside the 0x60 mask.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
