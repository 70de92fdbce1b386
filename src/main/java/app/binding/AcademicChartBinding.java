/*
 * Binds a chart-detail screen. The constructor locates its views, including one embedded reload
 * layout, hands them to ChartDetailBinding, and then one click listener is wired to six views.
 * Dirty bits in a long track what needs rebinding: 0x1 for a change reported by the embedded
 * reload binding, 0x2 for a new listener and 0x4 for a full invalidation. Setters and change
 * callbacks set bits and request a rebind. executeBindings later takes and clears the bits under
 * the lock, applies the listener if needed and always runs the embedded layout's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.BR;
import com.drarorel.client.R;

public class AcademicChartBinding extends ChartDetailBinding {

    /**
     * Declares that the view in slot 0 embeds academic_reload_layout, whose binding is stored in
     * slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to fixed slots 8 to 17 of the array that mapBindings
     * fills.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0, new String[]{"academic_reload_layout"}, new int[]{7}, new int[]{R.layout.academic_reload_layout});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.academic_chart_detail_pages, 8);
        viewIdToIndex.put(R.id.academic_chart_detail_charts, 9);
        viewIdToIndex.put(R.id.academic_chart_detail_line_label, 10);
        viewIdToIndex.put(R.id.academic_chart_detail_line_image, 11);
        viewIdToIndex.put(R.id.academic_chart_detail_line_chart, 12);
        viewIdToIndex.put(R.id.academic_chart_detail_pie_label, 13);
        viewIdToIndex.put(R.id.academic_chart_detail_pie_image, 14);
        viewIdToIndex.put(R.id.academic_chart_detail_pie_chart, 15);
        viewIdToIndex.put(R.id.academic_chart_detail_bimh_name, 16);
        viewIdToIndex.put(R.id.academic_chart_detail_bimh_unit, 17);
    }

    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public AcademicChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 19 slots, which the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdToIndex));
    }

    private AcademicChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, so any change to
        // the layout or to ChartDetailBinding means re-checking every cast here.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.view.View) bindings[11], (android.view.View) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.view.View) bindings[2], (android.view.View) bindings[1], (android.view.View) bindings[5], (android.view.View) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (com.drarorel.client.widget.EChartsWebView) bindings[12], (com.drarorel.client.widget.EChartsWebView) bindings[17], (ClickableBindingBase) bindings[7], (android.widget.ViewAnimator) bindings[0], (View) bindings[18]);
        // Clears the tags that mapBindings used to find these views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        this.dividerThree.setTag(null);
        this.dividerFour.setTag(null);
        // Registers the embedded reload binding as contained in this one.
        setContainedBinding(this.reloadInclude);
        this.switcher.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with the flags at 0x4, that pass sets the listener, still
        // null, on all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x4 alone already forces every
            // binding in executeBindings.
            dirtyFlags = 0x4L;
        }
        // The embedded binding keeps its own flags, so it has to be invalidated separately.
        reloadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still owed; otherwise the
            // answer depends on the embedded binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reloadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener6(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener6 = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers that property id 2 changed before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the embedded reload binding, the single observed field declared to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ClickableBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onReloadChanged(ClickableBindingBase Reload, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets 0x1, and returning true asks the framework to
            // rebind; any other field id is ignored and returns false.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running meanwhile marks a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is read once, so all six views get the same one even if the field changes
        // mid-pass.
        android.view.View.OnClickListener clickListener = this.clickListener6;
        // Mask 0x6 covers the listener bit and the full-invalidation bit. A pass with only 0x1
        // set, such as after a reload-binding change, leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.dividerOne.setOnClickListener(clickListener);
            this.dividerTwo.setOnClickListener(clickListener);
            this.dividerThree.setOnClickListener(clickListener);
            this.dividerFour.setOnClickListener(clickListener);
        }
        // Runs the embedded binding's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(reloadInclude);
    }
}
