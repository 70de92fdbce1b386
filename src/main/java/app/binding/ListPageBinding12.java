/*
 * Holds a list screen's icon, divider, ListView, empty text and ViewAnimator, all fixed at
 * construction. Unlike most bindings here, it declares no click listener field and no setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding12 extends ViewDataBinding {
  protected ListPageBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, ListView list, TextView emptyText, ViewAnimator animator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.list = list;
    this.emptyText = emptyText;
    this.animator = animator;
  }

  public final ImageView icon;

  public final View divider;

  public final ListView list;

  public final TextView emptyText;

  public final ViewAnimator animator;
}
