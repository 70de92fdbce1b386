/*
 * Abstract holder for the views of a paged layout: two page arrow images, a CursorView, a
 * NoScrollViewPager and an extra ImageView, all assigned once in the constructor and exposed as
 * final fields. Subclasses must implement setClickListener, and the protected mClickListener field
 * is there for them to keep it in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.lanvarix.cursor.library.CursorView;

import android.widget.ImageView;
public abstract class CursorPagerBinding23 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lastPage;

  @NonNull
  public final CursorView cursorView;

  @NonNull
  public final AppCompatImageView nextPage;

  @NonNull
  public final NoScrollViewPager searchResultPages;
    public final ImageView nextIcon;

  protected View.OnClickListener mClickListener;

  protected CursorPagerBinding23(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lastPage, CursorView cursorView, AppCompatImageView nextPage,
      NoScrollViewPager searchResultPages, ImageView nextIcon) {
    // The base constructor must run first; each view is then stored exactly as passed, with no
    // null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastPage = lastPage;
    this.cursorView = cursorView;
    this.nextPage = nextPage;
    this.searchResultPages = searchResultPages;
        this.nextIcon = nextIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
