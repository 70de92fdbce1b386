/*
 * Abstract data-binding base that exposes two image views and a constraint layout from one layout
 * as public final fields, set once by the protected constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {
  public final AppCompatImageView leftImage;

  public final ConstraintLayout container;

  public final AppCompatImageView rightImage;

  /**
   * Subclasses pass the views they found in the inflated layout, and the binding component, root
   * and observed-field count go to ViewDataBinding unchanged.
   */
  protected ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, ConstraintLayout container, AppCompatImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.container = container;
    this.rightImage = rightImage;
  }
}
