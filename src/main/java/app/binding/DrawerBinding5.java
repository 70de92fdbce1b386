/*
 * Exposes a DrawerLayout and two nested bindings, contentView and navigationView, whose views are
 * reached through those binding objects; a subclass supplies setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding5 extends ViewDataBinding {

    /**
     * Protected so that the implementing subclass can read it when binding views.
     */
    protected View.OnClickListener clickListener;

    public final DrawerLayout drawer;
    public final FrameBinding2 contentView;
    public final ListPanelBinding14 navigationView;

    protected DrawerBinding5(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawer, FrameBinding2 contentView, ListPanelBinding14 navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = drawer;
        this.contentView = contentView;
        this.navigationView = navigationView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
