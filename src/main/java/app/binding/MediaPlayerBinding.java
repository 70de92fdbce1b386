/*
 * Holds a ViewAnimator, a plain view and a nested ChartBinding4 named controls. The static inflate
 * methods build an instance from one fixed layout resource. The two-argument-plus-flag overload
 * forwards to the one that also takes a binding component, and that one calls
 * ViewDataBinding.inflateInternal. clickListener4 is a field that a subclass's setClickListener4
 * stores.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MediaPlayerBinding extends ViewDataBinding {
  protected MediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator animator, View view, ChartBinding4 controls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animator = animator;
    this.view = view;
    this.controls = controls;
  }

  public final ViewAnimator animator;

  public final View view;

  /**
   * A nested binding typed as ChartBinding4, the same base that ControlsExtraBinding extends.
   */
  public final ChartBinding4 controls;

  /**
   * Null until the subclass's setClickListener4 stores a listener.
   */
  protected View.OnClickListener clickListener4;

  public abstract void setClickListener4(@Nullable View.OnClickListener clickListener4);

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The type argument makes the
    // result come back as a MediaPlayerBinding.
    return ViewDataBinding.<MediaPlayerBinding>inflateInternal(inflater, 2131559489, root, attachToRoot, component);
  }
}
