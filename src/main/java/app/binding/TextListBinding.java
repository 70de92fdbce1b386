/*
 * Binds a layout holding a title, a subtitle and a RecyclerView, storing each as a final field.
 * Callers obtain an instance through inflate, where the three-argument form adds the default
 * component before delegating. A click listener is stored in a protected field that an abstract
 * setter, implemented by a subclass, fills in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final RecyclerView recyclerView;

  /**
   * Only stored here; the setter that assigns it is abstract.
   */
  protected View.OnClickListener clickListener;

  protected TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static TextListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up and passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The integer names the layout resource to inflate, and the result is inferred as
    // TextListBinding.
    return ViewDataBinding.inflateInternal(inflater, 2131559316, root, attachToRoot, component);
  }
}
