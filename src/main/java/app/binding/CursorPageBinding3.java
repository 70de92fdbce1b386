/*
 * Holds a page's iconView, pager, closeButton and cursor views, which the constructor fixes once
 * in final fields. clickListener is left for a subclass's setClickListener to store and apply.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPageBinding3 extends ViewDataBinding {
  protected CursorPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ViewPager pager, AppCompatImageView closeButton,
      CursorView cursor) {
    // _localFieldCount tells ViewDataBinding how many observed fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.pager = pager;
    this.closeButton = closeButton;
    this.cursor = cursor;
  }

  public final AppCompatImageView iconView;

  public final ViewPager pager;

  public final AppCompatImageView closeButton;

  public final CursorView cursor;

  /**
   * Written by the subclass's setClickListener and read when bindings run. It is null until a
   * listener is set.
   */
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
