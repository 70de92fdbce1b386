/*
 * Abstract holder for a header layout: an included SearchBarBinding21, a content LinearLayout, a
 * divider, a text view, a ViewAnimator, a ConstraintLayout and an included
 * IncludeActivityReadRecordHeaderBinding. Every reference is set once at construction. Subclasses
 * provide setClickListener and can keep the listener in mClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
  /**
   * A nested binding, not a view; the search bar's own views are reached through its fields.
   */
  @NonNull
  public final SearchBarBinding21 searchBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final ConstraintLayout constraintLayout;
    public final IncludeActivityReadRecordHeaderBinding header;

  protected View.OnClickListener mClickListener;

  protected ListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBarBinding21 searchBar, LinearLayout content, View divider, TextView text,
      ViewAnimator viewAnimator, ConstraintLayout constraintLayout, IncludeActivityReadRecordHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.content = content;
    this.divider = divider;
    this.text = text;
    this.viewAnimator = viewAnimator;
    this.constraintLayout = constraintLayout;
        this.header = header;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
