/*
 * Abstract holder for a DrawerLayout and an included FramePageBinding title bar, both set once by
 * the constructor. setClickListener is left to subclasses, and the protected mClickListener field
 * is there for them to hold the listener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding6 extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FramePageBinding titleBar;

  protected View.OnClickListener mClickListener;

  protected DrawerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, FramePageBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.titleBar = titleBar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
