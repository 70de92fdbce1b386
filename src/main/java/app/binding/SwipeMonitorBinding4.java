/*
 * Exposes two MonitorView instances, a ViewAnimator, a SwipeToLoadLayout and a plain content view.
 * Static inflate overloads build the concrete binding through ViewDataBinding.inflateInternal. No
 * listener or dirty state is held here, and the constructor only stores the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeMonitorBinding4 extends ViewDataBinding {
  @NonNull
  public final MonitorView monitorView2;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final SwipeToLoadLayout swipeLayout2;

  @NonNull
  public final View contentView;

  @NonNull
  public final MonitorView statusView;

  /**
   * Two parameters share the MonitorView type, so swapping monitorView2 and statusView compiles
   * but leaves each field pointing at the other view.
   */
  protected SwipeMonitorBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MonitorView monitorView2, ViewAnimator viewAnimator, SwipeToLoadLayout swipeLayout2,
      View contentView, MonitorView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorView2 = monitorView2;
    this.viewAnimator = viewAnimator;
    this.swipeLayout2 = swipeLayout2;
    this.contentView = contentView;
    this.statusView = statusView;
  }

  /**
   * Forwards with a null component.
   */
  @NonNull
  public static SwipeMonitorBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes the fixed layout constant and the caller's parent and attach flag to the library; the
   * component may be null.
   */
  @NonNull
  public static SwipeMonitorBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559355, root, attachToRoot, component);
  }
}
