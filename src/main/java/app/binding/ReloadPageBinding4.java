/*
 * Binds a large form layout that embeds an included reload layout. It maps 43 slots from the
 * inflated tree, passes most of them to FormBinding5, and keeps the root, the footer and the
 * included binding itself. A single click listener flows from setClickListener through the dirty
 * flags into executeBindings. That method applies it to 13 views and to the included binding, then
 * runs the included binding's pending work. invalidateAll, hasPendingBindings and executeBindings
 * all reach the included binding too, so parent and child are refreshed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReloadPageBinding4 extends FormBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Sized to the same 43 slots that mapBindings fills below. Slot 15 will hold the included
        // layout's binding rather than a view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(43);
        // the reload layout is included at index 15 inside the view at index 2
        INCLUDES.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{15}, new int[]{2131558878});
        // These view ids go straight to slots 16 through 42. Slots 0 to 15 are filled through
        // layout tags and the include entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131373349, 16);
        VIEW_IDS.put(2131371303, 17);
        VIEW_IDS.put(2131371241, 18);
        VIEW_IDS.put(2131371230, 19);
        VIEW_IDS.put(2131371300, 20);
        VIEW_IDS.put(2131371301, 21);
        VIEW_IDS.put(2131371201, 22);
        VIEW_IDS.put(2131371202, 23);
        VIEW_IDS.put(2131371237, 24);
        VIEW_IDS.put(2131371238, 25);
        VIEW_IDS.put(2131371244, 26);
        VIEW_IDS.put(2131371245, 27);
        VIEW_IDS.put(2131371242, 28);
        VIEW_IDS.put(2131371243, 29);
        VIEW_IDS.put(2131371304, 30);
        VIEW_IDS.put(2131371305, 31);
        VIEW_IDS.put(2131371246, 32);
        VIEW_IDS.put(2131371234, 33);
        VIEW_IDS.put(2131371277, 34);
        VIEW_IDS.put(2131371276, 35);
        VIEW_IDS.put(2131367479, 36);
        VIEW_IDS.put(2131370301, 37);
        VIEW_IDS.put(2131362736, 38);
        VIEW_IDS.put(2131366463, 39);
        VIEW_IDS.put(2131371295, 40);
        VIEW_IDS.put(2131371206, 41);
        VIEW_IDS.put(2131364291, 42);
    }

    /**
     * This root is kept privately because FormBinding5 does not receive slot 0.
     */
    private final ConstraintLayout rootLayout24;
    /**
     * Cast from slot 15, so changing the include index above also means changing that cast.
     */
    private final ReloadLayoutBinding4 reloadLayout;
    private final LinearLayout footerLayout;
    /**
     * Bit 0x1 marks a new click listener and 0x2 a full rebind. The constructor sets -1, and
     * invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags;

    /**
     * mapBindings fills a 43-entry array from the view tree, and the private constructor then
     * casts it slot by slot.
     */
    public ReloadPageBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Sets the bit under the lock that executeBindings uses. A listener set during a pass is
        // therefore either picked up or left flagged for the next.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ReloadPageBinding4(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments are matched to FormBinding5 by position. Each cast must match the view at that
        // slot or construction throws ClassCastException. Two same-typed views swapped here, such
        // as two RadioButtons, would compile but land in the wrong fields.
        super(bindingComponent, view, 0
                , (AppCompatTextView) objects[38]
                , (AppCompatImageView) objects[1]
                , (LinearLayout) objects[42]
                , (RecyclerView) objects[39]
                , (RadioButton) objects[36]
                , (RadioButton) objects[37]
                , (AppCompatEditText) objects[22]
                , (AppCompatTextView) objects[23]
                , (AppCompatImageView) objects[9]
                , (LinearLayout) objects[11]
                , (LinearLayout) objects[10]
                , (CheckBox) objects[41]
                , (AppCompatEditText) objects[7]
                , (LinearLayout) objects[6]
                , (RadioButton) objects[19]
                , (RadioButton) objects[33]
                , (AppCompatEditText) objects[24]
                , (AppCompatTextView) objects[25]
                , (RadioButton) objects[18]
                , (AppCompatEditText) objects[28]
                , (AppCompatTextView) objects[29]
                , (AppCompatEditText) objects[26]
                , (AppCompatTextView) objects[27]
                , (RadioButton) objects[32]
                , (AppCompatEditText) objects[35]
                , (LinearLayout) objects[34]
                , (AppCompatTextView) objects[14]
                , (AppCompatTextView) objects[12]
                , (RecyclerView) objects[40]
                , (AppCompatTextView) objects[13]
                , (AppCompatImageView) objects[8]
                , (AppCompatEditText) objects[20]
                , (AppCompatTextView) objects[21]
                , (RadioButton) objects[17]
                , (AppCompatEditText) objects[30]
                , (AppCompatTextView) objects[31]
                , (AppCompatEditText) objects[5]
                , (LinearLayout) objects[4]
                , (ViewAnimator) objects[2]
                , (ConstraintLayout) objects[16]
        );
        // Flags start fully set, and invalidateAll at the end narrows them to 0x2.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout24 = (ConstraintLayout) objects[0];
        this.rootLayout24.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) objects[15];
        // Registers reloadLayout as a child binding of this one before any bindings run.
        this.setContainedBinding(this.reloadLayout);
        this.footerLayout = (LinearLayout) objects[3];
        this.footerLayout.setTag(null);
        this.photoView.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.emailInput.setTag(null);
        this.rowThree.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.summaryView.setTag(null);
        this.closeIcon.setTag(null);
        this.urlInput.setTag(null);
        this.bottomBar.setTag(null);
        this.switcher.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Both bits share one branch. 1 & 3 = 1 and 2 & 3 = 2 both reapply the same listener to
        // every target, while a flag of 0 skips them all.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconView.setOnClickListener(clickListener);
            // The included layout receives the listener through its binding's setClickHandler
            // rather than setOnClickListener.
            this.reloadLayout.setClickHandler(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.photoView.setOnClickListener(clickListener);
            this.rowOne.setOnClickListener(clickListener);
            this.rowTwo.setOnClickListener(clickListener);
            this.emailInput.setOnClickListener(clickListener);
            this.rowThree.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
            this.captionView.setOnClickListener(clickListener);
            this.summaryView.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.urlInput.setOnClickListener(clickListener);
            this.bottomBar.setOnClickListener(clickListener);
        }
        // Runs outside the flag check, so the child's own pending changes are applied on every
        // pass, even when this binding's flags were 0.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero parent flag answers true without asking the child. Otherwise the included
            // binding's pending state decides.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the child before this binding's rebind is scheduled, so both have work due
        // when executeBindings reaches executeBindingsOn.
        this.reloadLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }
}
