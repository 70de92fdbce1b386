/*
 * Holds typed references to the views of one inflated layout (a title, a monitor view, a header, a
 * divider, two text views and a view animator) as final fields that are set once in the
 * constructor. Instances are built only through the static inflate methods: the shorter overload
 * supplies the default binding component and delegates to the longer one, which hands the work to
 * ViewDataBinding.inflateInternal. A click listener is kept in a protected field, and setting it
 * is left to an abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class DetailBinding extends ViewDataBinding {
  public final TextView titleView;

  public final MonitorView monitorView;

  public final View contentView;

  public final RelativeLayout headerLayout;

  public final View dividerView;

  public final TextView firstText;

  public final TextView secondText;

  public final ViewAnimator flipper;

  /**
   * Held for subclasses; nothing in this class reads it.
   */
  protected View.OnClickListener clickListener;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MonitorView monitorView, View contentView, RelativeLayout headerLayout,
      View dividerView, TextView firstText, TextView secondText, ViewAnimator flipper) {
    // The superclass call has to come first, and the local field count tells ViewDataBinding how
    // many observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.monitorView = monitorView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.flipper = flipper;
  }

  /**
   * A concrete subclass supplies the body, which decides how the listener reaches the views.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent's result is the component handed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The fixed integer selects the layout resource that inflateInternal inflates, and the generic
    // result is inferred as DetailBinding; with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, 2131559474, root, attachToRoot, component);
  }
}
