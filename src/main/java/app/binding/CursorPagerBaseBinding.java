/*
 * Holds the views of a pager screen: a cursor view, title, status bar, back image and ViewPager. A
 * subclass passes the looked-up views to the constructor, which only stores them, and
 * ViewDataBinding drives the binding passes.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPagerBaseBinding extends ViewDataBinding {
  public final CursorView cursorView;

  public final AppCompatImageView backImage;

  /**
   * Protected and initially null, so a subclass implementing setOnClick can store the listener and
   * apply it in its own binding pass.
   */
  protected View.OnClickListener clickListener;

  public final AppCompatTextView titleText;

  public final StatusBar statusBar;

  public final ViewPager viewPager;

  protected CursorPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CursorView cursorView, AppCompatTextView titleText, StatusBar statusBar,
      AppCompatImageView backImage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursorView = cursorView;
    this.titleText = titleText;
    this.statusBar = statusBar;
    this.backImage = backImage;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(View.OnClickListener clickListener);
}
