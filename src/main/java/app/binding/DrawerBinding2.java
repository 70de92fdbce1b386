/*
 * Holds the search screen's drawer, its two menu bindings and two included layout bindings as
 * final fields. They are filled in order from the constructor's arguments after ViewDataBinding
 * takes the root and local field count. Only setClickListener is left abstract, so the subclass
 * decides which views the listener reaches.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Base binding of the layout activity_search_base; SearchDrawerBinding2 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class DrawerBinding2 extends ViewDataBinding {

    /**
     * leftMenu and rightMenu hold binding objects rather than views, so the screen reaches the
     * menus' views through them.
     */
    @NonNull
    public final RelativeBaseBinding leftMenu;

    @NonNull
    public final AbstractShadowBinding rightMenu;

    @NonNull
    public final DrawerLayout drawer;
    public final DrawerLayout drawerLayout;
    public final IncludeActivitySearchBaseMainLayoutBinding mainLayout;
    public final IncludeActivitySearchBaseSideLayoutBinding sideLayout;

    /**
     * Protected so a subclass can store and read it; nothing in this class assigns it.
     */
    protected android.view.View.OnClickListener clickListener;

    protected DrawerBinding2(Object bindingComponent, View root, int localFieldCount, RelativeBaseBinding leftMenu, AbstractShadowBinding rightMenu, DrawerLayout drawer, DrawerLayout drawerLayout, IncludeActivitySearchBaseMainLayoutBinding mainLayout, IncludeActivitySearchBaseSideLayoutBinding sideLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftMenu = leftMenu;
        this.rightMenu = rightMenu;
        this.drawer = drawer;
        this.drawerLayout = drawerLayout;
        this.mainLayout = mainLayout;
        this.sideLayout = sideLayout;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
