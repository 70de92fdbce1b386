/*
 * Holds the views of a page: header and footer views, a ViewAnimator switcher, title, subtitle and
 * action texts, icon and close images, and content and container layouts. The constructor only
 * stores the views it is given in final public fields. Subclasses supply setOnClick and the
 * binding logic on top of ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageBaseBinding extends ViewDataBinding {
  public final View footerView;

  public final View headerView;

  public final ViewAnimator switcher;

  /**
   * Not final and not set here, so it stays null unless a subclass assigns it; code that reads it
   * must allow for null.
   */
  protected View.OnClickListener clickListener;

  public final ImageView iconImage;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView closeImage;

  public final TextView actionText;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  protected PageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View footerView, View headerView, LinearLayout contentLayout, TextView titleText,
      ImageView iconImage, AppCompatImageView closeImage, ViewAnimator switcher,
      ConstraintLayout containerLayout, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.switcher = switcher;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setOnClick(View.OnClickListener clickListener);
}
