/*
 * Holds a monitor page's views, fixed once in final fields. The views are a MonitorView, two
 * ViewAnimators (animator and contentAnimator), title, subtitle, badge and label texts, four
 * action texts, three images and a LinearLayout container. clickListener is a plain field that a
 * subclass's setClickListener fills and applies. The constructor parameters follow the same order
 * as the field declarations, so a subclass must pass its views in that order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPageBinding5 extends ViewDataBinding {
  protected MonitorPageBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator animator, AppCompatTextView titleText, MonitorView monitor,
      AppCompatTextView subtitleText, View divider, AppCompatTextView actionOne,
      AppCompatTextView actionTwo, AppCompatTextView actionThree, AppCompatTextView actionFour,
      ViewAnimator contentAnimator, AppCompatImageView iconView, LinearLayout container,
      AppCompatTextView badgeText, AppCompatImageView iconStart, AppCompatImageView iconEnd,
      AppCompatTextView labelText) {
    // _localFieldCount is the number of observed fields a subclass asks ViewDataBinding to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animator = animator;
    this.titleText = titleText;
    this.monitor = monitor;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.contentAnimator = contentAnimator;
    this.iconView = iconView;
    this.container = container;
    this.badgeText = badgeText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.labelText = labelText;
  }

  /**
   * The outer of the two ViewAnimators. contentAnimator is a separate instance, and each switches
   * its own children.
   */
  public final ViewAnimator animator;

  public final AppCompatTextView titleText;

  /**
   * A MonitorView from the monitor library, stored by reference only.
   */
  public final MonitorView monitor;

  public final AppCompatTextView subtitleText;

  public final View divider;

  /**
   * The first of four action text views, actionOne to actionFour, stored independently of each
   * other.
   */
  public final AppCompatTextView actionOne;

  public final AppCompatTextView actionTwo;

  public final AppCompatTextView actionThree;

  public final AppCompatTextView actionFour;

  public final ViewAnimator contentAnimator;

  public final AppCompatImageView iconView;

  public final LinearLayout container;

  public final AppCompatTextView badgeText;

  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final AppCompatTextView labelText;

  /**
   * Null until the subclass's setClickListener stores a listener.
   */
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
