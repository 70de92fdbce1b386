/*
 * Holds the views of a form made of a title, a subtitle, two AppCompatEditText inputs, three image
 * views and a ViewAnimator, plus a @Bindable click listener field. There is no inflate method
 * here, so instances come from a concrete subclass that resolves the views, passes them to the
 * constructor and implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding8 extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Stores the views exactly as given. The two inputs share a type, and so do the three image
   * views, so swapping arguments compiles but fills the wrong fields.
   */
  protected EditFormBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatEditText firstInput,
      AppCompatImageView clearButton, AppCompatEditText secondInput, AppCompatImageView searchIcon,
      AppCompatImageView actionIcon, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstInput = firstInput;
    this.clearButton = clearButton;
    this.secondInput = secondInput;
    this.searchIcon = searchIcon;
    this.actionIcon = actionIcon;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Each subclass decides which of these views receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
