/*
 * Holds a ListView, two plain views and a ViewAnimator, plus a @Bindable click listener. Wiring
 * the listener is left to the subclass's setClickListener. The static inflate overloads create the
 * concrete binding through ViewDataBinding.inflateInternal, and the shorter one passes a null
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListStateBinding5 extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ListView listView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * The parameter order differs from ListAnimatorBinding4: here the list view comes first and the
   * animator last. The two headerView and footerView parameters share a type, so swapping them
   * compiles silently.
   */
  protected ListStateBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, View headerView, View footerView, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.viewAnimator = viewAnimator;
  }

  /**
   * The concrete subclass decides which views receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ListStateBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Forwards the fixed layout constant, the parent and the attach flag to the library; with
   * attachToRoot false the view comes back unattached.
   */
  @NonNull
  public static ListStateBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559442, root, attachToRoot, component);
  }
}
