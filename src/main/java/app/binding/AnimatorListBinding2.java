/*
 * Abstract data-binding base for a layout holding a ViewAnimator, an empty-state view and a
 * ListView, each stored once in a final field. A generated subclass supplies setClickListener.
 * Callers get the concrete binding from the static inflate overloads, and the shorter overload
 * forwards to the longer one with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatorListBinding2 extends ViewDataBinding {
  public final ViewAnimator flipper;

  public final View emptyView;

  protected View.OnClickListener clickListener;

  public final ListView listView;

  protected AnimatorListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator flipper, View emptyView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static AnimatorListBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AnimatorListBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic in its return type, so the binding it builds for this fixed
    // layout resource is returned as this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, 2131559343, root, attachToRoot, component);
  }
}
