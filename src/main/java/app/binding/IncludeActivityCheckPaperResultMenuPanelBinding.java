/*
 * Wraps the eleven tagged views of a paper-result menu panel, ten text views and one swipe-to-load
 * container, as final fields. mapBindings gathers them in a single pass into a 12-slot array by
 * tag number. The private constructor casts slots 1 to 11 and then tags the root.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_paper_result_menu_panel, which activity_check_paper_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckPaperResultMenuPanelBinding extends ViewDataBinding {

    public final TextView authorText;
    public final TextView checkTypeText;
    public final TextView createTimeText;
    public final TextView openButton;
    public final TextView publishLabel;
    public final TextView publishTimeText;
    public final SwipeToLoadLayout refreshLayout;
    public final TextView statusHint;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView unitText;

    public IncludeActivityCheckPaperResultMenuPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the eleven fields plus the root slot. The nulls leave out nested includes and
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private IncludeActivityCheckPaperResultMenuPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.authorText = (TextView) bindings[1];
        this.checkTypeText = (TextView) bindings[2];
        this.createTimeText = (TextView) bindings[3];
        this.openButton = (TextView) bindings[4];
        this.publishLabel = (TextView) bindings[5];
        this.publishTimeText = (TextView) bindings[6];
        // This is the only slot that is not a TextView, so the view tagged binding_7 must be a
        // SwipeToLoadLayout or a subclass.
        this.refreshLayout = (SwipeToLoadLayout) bindings[7];
        this.statusHint = (TextView) bindings[8];
        this.statusText = (TextView) bindings[9];
        this.titleText = (TextView) bindings[10];
        this.unitText = (TextView) bindings[11];
        // This runs last, so the root is tagged with a fully built binding.
        setRootTag(root);
    }
}
