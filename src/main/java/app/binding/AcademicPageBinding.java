/*
 * Binds a dashboard layout that holds three sections, each with an EChartsWebView, plus one
 * included reload layout. The constructor maps the inflated view tree into 33 slots and hands them
 * to the parent's fields. setClickListener, invalidateAll and changes in the included layout then
 * set bits in dirtyFlags and ask for a rebind. executeBindings takes and clears those bits under
 * the object's lock. It applies the one shared click listener to twelve views when bit 2 or 4 is
 * set, and it always forwards to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.EChartsWebView;

public class AcademicPageBinding extends ChartDashboardBinding {

    /**
     * The one include: the view in slot 0 contains it, and its binding is placed in slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Looks up slots 14 to 32 by view id; mapBindings fills the lower slots from the layout
     * itself.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits: 1 is a change in the included layout, 2 a new click listener, 4 a full
     * invalidation. The constructor's invalidateAll replaces the -1 start value with 4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"academic_reload_layout"}, new int[]{13}, new int[]{2131558429});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372060, 14);
        sViewsWithIds.put(2131372068, 15);
        sViewsWithIds.put(2131372065, 16);
        sViewsWithIds.put(2131372066, 17);
        sViewsWithIds.put(2131372061, 18);
        sViewsWithIds.put(2131372069, 19);
        sViewsWithIds.put(2131372050, 20);
        sViewsWithIds.put(2131372058, 21);
        sViewsWithIds.put(2131372055, 22);
        sViewsWithIds.put(2131372056, 23);
        sViewsWithIds.put(2131372051, 24);
        sViewsWithIds.put(2131372059, 25);
        sViewsWithIds.put(2131372071, 26);
        sViewsWithIds.put(2131372079, 27);
        sViewsWithIds.put(2131372076, 28);
        sViewsWithIds.put(2131372077, 29);
        sViewsWithIds.put(2131372072, 30);
        sViewsWithIds.put(2131372070, 31);
        sViewsWithIds.put(2131372080, 32);
    }

    public AcademicPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The slot count of 33 must stay above the highest index the private constructor casts,
        // which is 32.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private AcademicPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The local field count is 1 because the included layout is the only observed field, seen
        // as index 0 in onFieldChange. Each cast must match the view type in its slot.
        super(bindingComponent, view, 1,
                (ConstraintLayout) bindings[20],
                (View) bindings[24],
                (AppCompatImageView) bindings[8],
                (View) bindings[6],
                (View) bindings[7],
                (AppCompatTextView) bindings[22],
                (AppCompatImageView) bindings[23],
                (LinearLayoutCompat) bindings[5],
                (AppCompatTextView) bindings[21],
                (EChartsWebView) bindings[25],
                (ConstraintLayout) bindings[14],
                (View) bindings[18],
                (AppCompatImageView) bindings[4],
                (View) bindings[2],
                (View) bindings[3],
                (AppCompatTextView) bindings[16],
                (AppCompatImageView) bindings[17],
                (LinearLayoutCompat) bindings[1],
                (AppCompatTextView) bindings[15],
                (EChartsWebView) bindings[19],
                (AppCompatTextView) bindings[31],
                (ConstraintLayout) bindings[26],
                (View) bindings[30],
                (AppCompatImageView) bindings[12],
                (View) bindings[10],
                (View) bindings[11],
                (AppCompatTextView) bindings[28],
                (AppCompatImageView) bindings[29],
                (LinearLayoutCompat) bindings[9],
                (AppCompatTextView) bindings[27],
                (EChartsWebView) bindings[32],
                (ClickableBindingBase) bindings[13],
                (ViewAnimator) bindings[0]);

        this.summaryTagLayout.setTag(null);
        this.summaryDividerB.setTag(null);
        this.summaryIcon.setTag(null);
        this.summaryLayout.setTag(null);
        this.summaryDividerC.setTag(null);
        this.tagLayout.setTag(null);
        this.headerIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.sectionDividerA.setTag(null);
        this.footerTagLayout.setTag(null);
        this.footerIcon.setTag(null);
        this.footerLayout.setTag(null);
        // Registering the included binding as a child lets hasPendingBindings, invalidateAll and
        // executeBindings reach it through chartConfig.
        this.setContainedBinding(this.chartConfig);
        this.chartSwitcher.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before bit 2 is raised, so a pass that runs after requestRebind
        // reads the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.chartConfig.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a full invalidation replaces any earlier bits; 4
            // alone still passes the mask of 6 in executeBindings.
            this.dirtyFlags = 4L;
        }

        this.chartConfig.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {

        switch (index) {
            case 0:
                return onChangeReloadLayout((ClickableBindingBase) o, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReloadLayout(ClickableBindingBase reloadLayout, int fieldId) {
        // Only field id 0 of the included layout counts as a change: it sets bit 1 and returns
        // true. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a listener set while this pass
        // runs raises a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 6 covers bits 2 and 4. After construction and one setClickListener the bits are 4|2
        // = 6, so all twelve views get the listener. A change coming only from the included layout
        // leaves 1, and 1 & 6 = 0 leaves the listeners as they are.
        if ((dirtyFlags & 6L) != 0L) {
            this.summaryTagLayout.setOnClickListener(clickListener);
            this.summaryDividerB.setOnClickListener(clickListener);
            this.summaryIcon.setOnClickListener(clickListener);
            this.summaryLayout.setOnClickListener(clickListener);
            this.summaryDividerC.setOnClickListener(clickListener);
            this.tagLayout.setOnClickListener(clickListener);
            this.headerIcon.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.sectionDividerA.setOnClickListener(clickListener);
            this.footerTagLayout.setOnClickListener(clickListener);
            this.footerIcon.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
        // This runs whatever the bits are, so the included binding applies its own pending changes
        // on every pass.
        executeBindingsOn(this.chartConfig);
    }

}
