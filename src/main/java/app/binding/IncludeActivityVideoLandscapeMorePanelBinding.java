package app.binding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_video_landscape_more_panel, which activity_video_landscape includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityVideoLandscapeMorePanelBinding extends ViewDataBinding {

    public final LinearLayout panelRoot;

    public IncludeActivityVideoLandscapeMorePanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeActivityVideoLandscapeMorePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.panelRoot = (LinearLayout) bindings[1];
        setRootTag(root);
    }
}
