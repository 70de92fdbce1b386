/*
 * Abstract holder for a search bar's views: a cancel text, two images, a FrameLayout, an EditText
 * and an extra ImageView without @NonNull, all assigned once in the constructor. Subclasses
 * implement setClickListener and may keep the listener in mClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
public abstract class SearchBarBinding20 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final AppCompatImageView sweep;

  @NonNull
  public final EditText textView;
    public final ImageView clearIcon;

  protected View.OnClickListener mClickListener;

  protected SearchBarBinding20(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatImageView image, FrameLayout searchLayout,
      AppCompatImageView sweep, EditText textView, ImageView clearIcon) {
    // The base constructor runs first; each view is then stored as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.image = image;
    this.searchLayout = searchLayout;
    this.sweep = sweep;
    this.textView = textView;
        this.clearIcon = clearIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
