/*
 * Abstract binding that exposes a drawer layout and two nested bindings, one for content and one
 * for the footer, as public final fields set once in the constructor after the ViewDataBinding
 * base is built. Click handling is left to subclasses through the abstract setClickHandler and the
 * protected clickListener field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDrawerBinding extends ViewDataBinding {
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final app.binding.MonitorBinding24 contentView;
    public final app.binding.ToolbarPagerBinding footerView;
    protected android.view.View.OnClickListener clickListener;

    protected BaseDrawerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , app.binding.MonitorBinding24 contentView
        , app.binding.ToolbarPagerBinding footerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentView = contentView;
        this.footerView = footerView;
    }
    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
