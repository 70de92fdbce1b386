/*
 * Binds the fifteen tagged views of a report panel to final fields, including two pairs of a
 * ViewAnimator and a progress text. mapBindings scans the tree once into a 16-slot array by tag
 * number. The private constructor casts slots 1 to 15 and then tags the root.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_aigc_result_report_panel, which activity_check_aigc_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckAigcResultReportPanelBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;
    public final TextView authorText;
    public final ViewAnimator briefReportAnimator;
    public final TextView briefReportProgress;
    public final TextView chargeText;
    public final TextView expiryText;
    public final ViewAnimator fullReportAnimator;
    public final TextView fullReportProgress;
    public final TextView ratioLabel;
    public final TextView ratioText;
    public final TextView retentionText;
    public final LinearLayout serviceLayout;
    public final TextView submitTimeText;
    public final TextView titleText;
    public final TextView unitText;

    public IncludeActivityCheckAigcResultReportPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 16 equals the fifteen field slots plus slot 0 for the root. The nulls leave out nested
        // includes and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private IncludeActivityCheckAigcResultReportPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.actionLayout = (LinearLayout) bindings[1];
        this.authorText = (TextView) bindings[2];
        // The view tagged binding_3 must be a ViewAnimator or a subclass, and the same holds for
        // binding_7 below. A different widget throws ClassCastException.
        this.briefReportAnimator = (ViewAnimator) bindings[3];
        this.briefReportProgress = (TextView) bindings[4];
        this.chargeText = (TextView) bindings[5];
        this.expiryText = (TextView) bindings[6];
        this.fullReportAnimator = (ViewAnimator) bindings[7];
        this.fullReportProgress = (TextView) bindings[8];
        this.ratioLabel = (TextView) bindings[9];
        this.ratioText = (TextView) bindings[10];
        this.retentionText = (TextView) bindings[11];
        this.serviceLayout = (LinearLayout) bindings[12];
        this.submitTimeText = (TextView) bindings[13];
        this.titleText = (TextView) bindings[14];
        this.unitText = (TextView) bindings[15];
        // Attaching the binding to the root is the last step, after all fifteen fields are
        // assigned.
        setRootTag(root);
    }
}
