/*
 * Holds the views of a panel made of a title, an icon, three ViewAnimators, a LinearLayoutCompat
 * toolbar, several AppCompatTextViews, a root RelativeLayout and an included layout binding, plus
 * a @Bindable click listener. Among the holders shown, it is the only one that also exposes the
 * listener through a getter, which returns the current value of mClickListener. The setter is left
 * to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPanelBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setClickListener and read back by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ViewAnimator footerSwitcher;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final AppCompatTextView modifyEntry;

  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final PageLayoutBinding invoiceForm;

  @NonNull
  public final ViewAnimator contentSwitcher;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ViewAnimator stateSwitcher;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Three parameters are ViewAnimators and four are AppCompatTextViews, so argument order alone
   * decides which field each view lands in; a swap compiles silently.
   */
  protected ToolbarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView iconView, ViewAnimator footerSwitcher,
      LinearLayoutCompat toolbarLayout, AppCompatTextView modifyEntry, PageLayoutBinding invoiceForm,
      ViewAnimator contentSwitcher, AppCompatTextView hintView, AppCompatTextView footerText,
      ViewAnimator stateSwitcher, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.footerSwitcher = footerSwitcher;
    this.toolbarLayout = toolbarLayout;
    this.modifyEntry = modifyEntry;
    this.invoiceForm = invoiceForm;
    this.contentSwitcher = contentSwitcher;
    this.hintView = hintView;
    this.footerText = footerText;
    this.stateSwitcher = stateSwitcher;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the field directly, so the result is null until something assigns it.
   */
  public View.OnClickListener getClickListener() {
      return mClickListener;
  }

  /**
   * The implementing subclass decides which views get the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
