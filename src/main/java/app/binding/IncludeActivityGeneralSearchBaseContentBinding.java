/*
 * Gives typed access to the seventeen tagged views of a search screen's base content. These are
 * eight plain-View entries, title texts, an icon, a ListView and a shadow widget. One mapBindings
 * pass builds an 18-slot array keyed by binding_N number, and the private constructor casts slots
 * 1 to 17 before tagging the root.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_general_search_base_content, which activity_general_search_base includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityGeneralSearchBaseContentBinding extends ViewDataBinding {

    public final View advancedSearchEntry;
    public final ImageView contentModeIcon;
    public final TextView databaseTitle;
    public final View expertSearchEntry;
    public final View expressionSearchEntry;
    public final TextView fieldTitle;
    public final android.widget.ListView filterList;
    public final View foreignSearchEntry;
    public final View overseaSearchEntry;
    public final View personalCenterEntry;
    public final TextView publicationText;
    public final View semanticSearchEntry;
    public final com.drarorel.client.widget.shadow.ShadowLayer shadowLayer;
    public final TextView sortTitle;
    public final TextView summaryText;
    public final TextView timeTitle;
    public final View userSearchEntry;

    public IncludeActivityGeneralSearchBaseContentBinding(DataBindingComponent bindingComponent, View root) {
        // 18 equals seventeen fields plus root slot 0. The nulls mean no included layouts and no
        // views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private IncludeActivityGeneralSearchBaseContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Plain View slots accept any widget, so only the typed slots can throw ClassCastException
        // if the layout changes a widget class.
        this.advancedSearchEntry = (View) bindings[1];
        this.contentModeIcon = (ImageView) bindings[2];
        this.databaseTitle = (TextView) bindings[3];
        this.expertSearchEntry = (View) bindings[4];
        this.expressionSearchEntry = (View) bindings[5];
        this.fieldTitle = (TextView) bindings[6];
        // This is a fully qualified ListView cast for tag binding_7.
        this.filterList = (android.widget.ListView) bindings[7];
        this.foreignSearchEntry = (View) bindings[8];
        this.overseaSearchEntry = (View) bindings[9];
        this.personalCenterEntry = (View) bindings[10];
        this.publicationText = (TextView) bindings[11];
        this.semanticSearchEntry = (View) bindings[12];
        // This casts to a custom class, so the tagged view must be that class or a subclass.
        this.shadowLayer = (com.drarorel.client.widget.shadow.ShadowLayer) bindings[13];
        this.sortTitle = (TextView) bindings[14];
        this.summaryText = (TextView) bindings[15];
        this.timeTitle = (TextView) bindings[16];
        this.userSearchEntry = (View) bindings[17];
        // The final step tags the root with this binding, after all seventeen fields are assigned.
        setRootTag(root);
    }
}
