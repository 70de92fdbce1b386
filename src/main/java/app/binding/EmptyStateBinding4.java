/*
 * Abstract holder for the views of a state layout: a divider, an included ListItemBinding8, an
 * image, an overlay, a ViewAnimator and a ConstraintLayout. The constructor stores each reference
 * after the base constructor runs, and subclasses supply setClickListener, with mClickListener
 * available to keep the listener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding4 extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Typed as a nested binding rather than a view, so its own views are reached through this
   * object.
   */
  @NonNull
  public final ListItemBinding8 emptyState;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ViewAnimator loadingFail;

  @NonNull
  public final ConstraintLayout stateLayout;

  protected View.OnClickListener mClickListener;

  protected EmptyStateBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ListItemBinding8 emptyState, AppCompatImageView imageView, View overlay,
      ViewAnimator loadingFail, ConstraintLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyState = emptyState;
    this.imageView = imageView;
    this.overlay = overlay;
    this.loadingFail = loadingFail;
    this.stateLayout = stateLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
