/*
 * Holds a ViewAnimator, a ListView and two plain views, with a pair of static inflate methods that
 * build the concrete binding through the data binding library. It declares no listener and no
 * setter, so a subclass only has to supply the four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListAnimatorBinding4 extends ViewDataBinding {
  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ListView listView;

  /**
   * Stores the four views in final fields, so a binding's view references cannot change after
   * construction.
   */
  protected ListAnimatorBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator viewAnimator, View headerView, View footerView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAnimator = viewAnimator;
    this.headerView = headerView;
    this.footerView = footerView;
    this.listView = listView;
  }

  /**
   * Delegates with a null component.
   */
  @NonNull
  public static ListAnimatorBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Returns what ViewDataBinding.inflateInternal builds for the fixed layout constant, typed as
   * this class.
   */
  @NonNull
  public static ListAnimatorBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559511, root, attachToRoot, component);
  }
}
