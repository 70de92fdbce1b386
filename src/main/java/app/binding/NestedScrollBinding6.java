/*
 * Abstract holder for the views of a screen built around a QMUIContinuousNestedScrollLayout: six
 * AppCompatImageView buttons, a ViewAnimator, a ConstraintLayout, a separator view and an included
 * ReloadLayoutBinding4. The constructor stores all eleven references once after the base
 * constructor runs, and nothing here reads or changes them afterwards. Subclasses implement
 * setClickListener and can hold the listener in mClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public abstract class NestedScrollBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final AppCompatImageView collect;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final QMUIContinuousNestedScrollLayout repository;

  /**
   * An included binding rather than a view; its own views are reached through this object.
   */
  @NonNull
  public final ReloadLayoutBinding4 reloadLayout;

  @NonNull
  public final AppCompatImageView repositoryTop;

  @NonNull
  public final View separate;

  @NonNull
  public final AppCompatImageView shelveClose;

  @NonNull
  public final AppCompatImageView shelveRetract;

  @NonNull
  public final AppCompatImageView shelveUnfold;

  protected View.OnClickListener mClickListener;

  /**
   * Parameters arrive in field order; swapping two AppCompatImageView arguments still compiles but
   * points the fields at other views.
   */
  protected NestedScrollBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ViewAnimator viewAnimator, AppCompatImageView collect,
      ConstraintLayout constraintLayout, QMUIContinuousNestedScrollLayout repository,
      ReloadLayoutBinding4 reloadLayout, AppCompatImageView repositoryTop, View separate,
      AppCompatImageView shelveClose, AppCompatImageView shelveRetract,
      AppCompatImageView shelveUnfold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.viewAnimator = viewAnimator;
    this.collect = collect;
    this.constraintLayout = constraintLayout;
    this.repository = repository;
    this.reloadLayout = reloadLayout;
    this.repositoryTop = repositoryTop;
    this.separate = separate;
    this.shelveClose = shelveClose;
    this.shelveRetract = shelveRetract;
    this.shelveUnfold = shelveUnfold;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
