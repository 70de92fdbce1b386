/*
 * Binds seven tagged views of a course-selection panel to final fields, including count labels, a
 * hint layout and a RecyclerView. mapBindings collects them into an 8-slot array by tag number in
 * one walk. The private constructor casts slots 1 to 7 and then tags the root.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_choice_course_selection_panel, which activity_choice_course includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityChoiceCourseSelectionPanelBinding extends ViewDataBinding {

    public final LinearLayout discountHintLayout;
    public final TextView discountHintText;
    public final LinearLayout optionalCountLayout;
    public final TextView optionalCountText;
    public final TextView selectedCountBadge;
    public final TextView selectedCountText;
    public final RecyclerView selectedList;

    public IncludeActivityChoiceCourseSelectionPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is seven fields plus the root slot, with no nested includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private IncludeActivityChoiceCourseSelectionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.discountHintLayout = (LinearLayout) bindings[1];
        this.discountHintText = (TextView) bindings[2];
        this.optionalCountLayout = (LinearLayout) bindings[3];
        this.optionalCountText = (TextView) bindings[4];
        this.selectedCountBadge = (TextView) bindings[5];
        this.selectedCountText = (TextView) bindings[6];
        // The view tagged binding_7 must be a RecyclerView or a subclass.
        this.selectedList = (RecyclerView) bindings[7];
        setRootTag(root);
    }
}
