/*
 * Abstract data-binding base for a layout with a FrameLayout, a ListView, a content view and a
 * ViewAnimator, each stored once in a final field. A subclass supplies setClickListener. Callers
 * get an instance from the inflate overloads, which hand a fixed layout resource to
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ListView listView;

  /**
   * A protected, non-final listener slot, kept out of the constructor so it can be set or replaced
   * after inflation.
   */
  protected View.OnClickListener clickListener;

  public final View contentView;

  public final ViewAnimator flipper;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ListView listView, View contentView, ViewAnimator flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.listView = listView;
    this.contentView = contentView;
    this.flipper = flipper;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Delegates with a null component, so both overloads inflate the same layout.
   */
  public static ListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559260, root, attachToRoot, component);
  }
}
