package app.binding;

import android.view.View;

import com.lanvarix.swipe.library.SwipeToLoadLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_aigc_result_refresh_panel, which activity_check_aigc_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckAigcResultRefreshPanelBinding extends ViewDataBinding {

    public final SwipeToLoadLayout refreshLayout;

    public IncludeActivityCheckAigcResultRefreshPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeActivityCheckAigcResultRefreshPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (SwipeToLoadLayout) bindings[1];
        setRootTag(root);
    }
}
