/*
 * Abstract binding for a layout holding a DrawerLayout and a nested RelativeFrameBinding content
 * panel. A subclass supplies both from the inflated views and implements setClickListener, keeping
 * the listener in the protected clickListener field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerPageBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final RelativeFrameBinding contentPanel;
    protected View.OnClickListener clickListener;

    protected DrawerPageBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, RelativeFrameBinding contentPanel) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentPanel = contentPanel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
