package app.binding;

import android.view.View;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_general_search_base_drawer, which activity_general_search_base includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityGeneralSearchBaseDrawerBinding extends ViewDataBinding {

    public final View drawerMenu;
    public final View statusView;

    public IncludeActivityGeneralSearchBaseDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeActivityGeneralSearchBaseDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The panel that the DrawerLayout slides is the layout's root.
        this.drawerMenu = (View) bindings[0];
        this.statusView = (View) bindings[2];
        setRootTag(root);
    }
}
