/*
 * Maps the seventeen tagged views of a paper-result side panel into fields, among them three pairs
 * of a ViewAnimator and a progress text for upload, search and analysis. An 18-slot array comes
 * from one mapBindings walk keyed by binding_N number. The private constructor casts slots 1 to 17
 * and then marks the root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_paper_result_side_panel, which activity_check_paper_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckPaperResultSidePanelBinding extends ViewDataBinding {

    public final TextView analysisProgressText;
    public final ViewAnimator analysisSwitcher;
    public final TextView authorText;
    public final View backButton;
    public final TextView checkTypeText;
    public final TextView createTimeText;
    public final TextView effectiveDateText;
    public final TextView overseaHint;
    public final TextView publishTimeText;
    public final TextView searchProgressText;
    public final ViewAnimator searchSwitcher;
    public final TextView selfResultText;
    public final TextView sizeText;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView uploadProgressText;
    public final ViewAnimator uploadSwitcher;

    public IncludeActivityCheckPaperResultSidePanelBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is seventeen fields plus the root at slot 0, with no included layouts or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private IncludeActivityCheckPaperResultSidePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the base class is told to track 0.
        super(bindingComponent, root, 0);
        this.analysisProgressText = (TextView) bindings[1];
        // Tags binding_2, binding_11 and binding_17 must each be a ViewAnimator or a subclass, or
        // construction throws ClassCastException.
        this.analysisSwitcher = (ViewAnimator) bindings[2];
        this.authorText = (TextView) bindings[3];
        // This slot is typed as a plain View, so the widget at binding_4 can be any class.
        this.backButton = (View) bindings[4];
        this.checkTypeText = (TextView) bindings[5];
        this.createTimeText = (TextView) bindings[6];
        this.effectiveDateText = (TextView) bindings[7];
        this.overseaHint = (TextView) bindings[8];
        this.publishTimeText = (TextView) bindings[9];
        this.searchProgressText = (TextView) bindings[10];
        this.searchSwitcher = (ViewAnimator) bindings[11];
        this.selfResultText = (TextView) bindings[12];
        this.sizeText = (TextView) bindings[13];
        this.titleText = (TextView) bindings[14];
        this.unitText = (TextView) bindings[15];
        this.uploadProgressText = (TextView) bindings[16];
        this.uploadSwitcher = (ViewAnimator) bindings[17];
        // This is the last step, so the root is tagged only once every field holds its view.
        setRootTag(root);
    }
}
