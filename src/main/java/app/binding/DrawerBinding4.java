/*
 * Holds a DrawerLayout and two nested bindings, sideMenu and navHeader, all fixed once at
 * construction. clickListener is left for a subclass's setClickListener to store.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding4 extends ViewDataBinding {
  protected DrawerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, ConstraintFrameBinding2 sideMenu, AppBarPagerBinding navHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.sideMenu = sideMenu;
    this.navHeader = navHeader;
  }

  public final DrawerLayout drawer;

  /**
   * A binding object, not a view, so it has its own bindings and dirty state.
   */
  public final ConstraintFrameBinding2 sideMenu;

  public final AppBarPagerBinding navHeader;

  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
