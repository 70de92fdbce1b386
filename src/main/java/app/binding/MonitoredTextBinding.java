/*
 * Abstract data-binding base for a layout pairing a title and subtitle with a divider, a
 * MonitorView, a FrameLayout and a ViewAnimator. Each view reference is stored once in a final
 * field by the constructor. A subclass implements setClickListener. The two inflate overloads
 * return that subclass from ViewDataBinding.inflateInternal with one fixed layout resource, and
 * the shorter overload supplies a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitoredTextBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final View dividerView;

  public final MonitorView monitorView;

  public final FrameLayout frameLayout;

  public final ViewAnimator flipper;

  /**
   * A protected, non-final slot, so only subclasses or this package can assign the listener, and
   * it may change after construction.
   */
  protected View.OnClickListener clickListener;

  protected MonitoredTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, View dividerView, MonitorView monitorView,
      FrameLayout frameLayout, ViewAnimator flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.monitorView = monitorView;
    this.frameLayout = frameLayout;
    this.flipper = flipper;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static MonitoredTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component argument is forwarded unchanged; the layout resource is fixed, so every call
   * yields the same binding type.
   */
  public static MonitoredTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559373, root, attachToRoot, component);
  }
}
