/*
 * Pairs a DrawerLayout with four nested bindings for its included sections. Callers reach the
 * included views through those bindings' own fields. Every field is assigned once in the protected
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding7 extends ViewDataBinding {

    /**
     * This and the other binding-typed fields hold nested bindings rather than views.
     */
    public final ContentMainBinding toolbar;
    public final RelativeBaseBinding navigationView;
    public final DrawerLayout drawerLayout;
    public final IncludeActivityGeneralSearchBaseContentBinding content;
    public final IncludeActivityGeneralSearchBaseDrawerBinding drawer;

    protected View.OnClickListener clickListener;

    /**
     * The nested bindings must already exist when this runs, since the constructor only stores the
     * references it is given.
     */
    protected DrawerBinding7(Object _bindingComponent, View _root, int _localFieldCount, ContentMainBinding toolbar, RelativeBaseBinding navigationView, DrawerLayout drawerLayout, IncludeActivityGeneralSearchBaseContentBinding content, IncludeActivityGeneralSearchBaseDrawerBinding drawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.navigationView = navigationView;
        this.drawerLayout = drawerLayout;
        this.content = content;
        this.drawer = drawer;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
