package app.binding;

import android.view.View;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_search_base_side_layout, which activity_search_base includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivitySearchBaseSideLayoutBinding extends ViewDataBinding {

    public final View drawerView;
    public final View statusView;

    public IncludeActivitySearchBaseSideLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeActivitySearchBaseSideLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The drawer is the included root itself: DrawerLayout opens only its direct children.
        this.drawerView = (View) bindings[0];
        this.statusView = (View) bindings[2];
        setRootTag(root);
    }
}
