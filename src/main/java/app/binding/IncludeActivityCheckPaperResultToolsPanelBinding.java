/*
 * Exposes nine tagged views of a paper-result tools panel: seven text labels and two plain views.
 * mapBindings fills a 10-slot array in one walk by tag number. The private constructor casts slots
 * 1 to 9 and then tags the root.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_paper_result_tools_panel, which activity_check_paper_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckPaperResultToolsPanelBinding extends ViewDataBinding {

    public final TextView authorText;
    public final View backButton;
    public final TextView checkTypeText;
    public final View contentView;
    public final TextView createTimeText;
    public final TextView publishTimeText;
    public final TextView sizeText;
    public final TextView titleText;
    public final TextView unitText;

    public IncludeActivityCheckPaperResultToolsPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 10 counts the nine fields plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private IncludeActivityCheckPaperResultToolsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.authorText = (TextView) bindings[1];
        // Slots 2 and 4 are plain View, so any widget class passes their casts.
        this.backButton = (View) bindings[2];
        this.checkTypeText = (TextView) bindings[3];
        this.contentView = (View) bindings[4];
        this.createTimeText = (TextView) bindings[5];
        this.publishTimeText = (TextView) bindings[6];
        this.sizeText = (TextView) bindings[7];
        this.titleText = (TextView) bindings[8];
        this.unitText = (TextView) bindings[9];
        // Links the root to this binding once all nine fields are set.
        setRootTag(root);
    }
}
