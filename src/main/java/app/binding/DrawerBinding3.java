/*
 * Keeps final references to a DrawerLayout and to two nested bindings for the menu and footer,
 * stored once by the constructor. A subclass supplies setClickListener to make use of the
 * protected listener field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding3 extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Held as a TextFrameBinding object, so the menu's views are reached through its members
     * rather than directly.
     */
    @NonNull
    public final TextFrameBinding menuView;

    @NonNull
    public final RelativeBinding footerView;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    protected DrawerBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , DrawerLayout DrawerLayout, TextFrameBinding MenuView, RelativeBinding FooterView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = DrawerLayout;
        this.menuView = MenuView;
        this.footerView = FooterView;
    }

}
