/*
 * Exposes the views of a swipe-to-load screen: the swipe layout, a view animator, an empty view, a
 * monitor view and a nested binding for the content container. Its shape follows the other
 * bindings in this package, with the fields set once in the constructor and instances built only
 * through inflate, but it has no click listener. Its content is reached through that nested
 * binding instead of through a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SwipeRefreshBinding3 extends ViewDataBinding {
  /**
   * Typed as another binding, so the content's own views are reached through this object's fields.
   */
  public final ReloadLayoutBinding4 contentContainer;

  public final SwipeToLoadLayout swipeLayout;

  public final ViewAnimator flipper;

  public final View emptyView;

  public final MonitorView monitorView;

  protected SwipeRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ReloadLayoutBinding4 contentContainer, SwipeToLoadLayout swipeLayout, ViewAnimator flipper,
      View emptyView, MonitorView monitorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.swipeLayout = swipeLayout;
    this.flipper = flipper;
    this.emptyView = emptyView;
    this.monitorView = monitorView;
  }

  public static SwipeRefreshBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SwipeRefreshBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The fixed integer selects the inflated layout resource, and inflateInternal's generic return
    // is inferred as SwipeRefreshBinding3.
    return ViewDataBinding.inflateInternal(inflater, 2131559288, root, attachToRoot, component);
  }
}
