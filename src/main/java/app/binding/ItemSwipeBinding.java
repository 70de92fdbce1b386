/*
 * Abstract data-binding base for a list item. It combines a CheckBox, a top and a bottom
 * ConstraintLayout, four labels, a divider, a MonitorView, a SwipeToLoadLayout, a ViewAnimator and
 * a footer text, each stored once in a final field. A subclass must implement setClickListener,
 * and getClickListener reads back the protected clickListener field. The class defines no static
 * inflate factory, so instances come through a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class ItemSwipeBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final AppCompatTextView titleView;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final View dividerView;

  public final MonitorView monitorView;

  public final SwipeToLoadLayout swipeLayout;

  public final ViewAnimator flipper;

  public final AppCompatTextView footerText;

  protected View.OnClickListener clickListener;

  /**
   * The thirteen views are stored in the order given; the constructor does not validate them or
   * assign a click listener.
   */
  protected ItemSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatTextView titleView, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, View dividerView,
      MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator flipper,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.dividerView = dividerView;
    this.monitorView = monitorView;
    this.swipeLayout = swipeLayout;
    this.flipper = flipper;
    this.footerText = footerText;
  }

  /**
   * Returns whatever clickListener holds, which is null until a subclass or other code in this
   * package assigns it.
   */
  public View.OnClickListener getClickListener() {
      return clickListener;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
