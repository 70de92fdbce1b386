/*
 * Abstract data-binding base exposing a title view, a divider, a MonitorView, a SwipeToLoadLayout
 * and a ViewAnimator as final fields set once in the constructor, plus a protected click-listener
 * slot. A subclass implements setClickListener, and this class defines no inflate factory.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SwipeMonitorBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final View dividerView;

  public final MonitorView monitorView;

  public final SwipeToLoadLayout swipeLayout;

  public final ViewAnimator flipper;

  protected View.OnClickListener clickListener;

  protected SwipeMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, View dividerView, MonitorView monitorView,
      SwipeToLoadLayout swipeLayout, ViewAnimator flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.monitorView = monitorView;
    this.swipeLayout = swipeLayout;
    this.flipper = flipper;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
