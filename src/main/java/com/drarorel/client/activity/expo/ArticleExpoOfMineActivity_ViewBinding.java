/*
 * Binds ArticleExpoOfMineActivity's back view to its OnClick method, and removes that binding
 * again in unbind. The constructor stores the view so unbind can clear its listener, and a second
 * unbind throws.
 */
package com.drarorel.client.activity.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoOfMineActivity_ViewBinding<T extends ArticleExpoOfMineActivity> implements Unbinder {
  protected T target;

  private View view2131689835;

  @UiThread
  public ArticleExpoOfMineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, and puts the method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.article_expo_of_mine_back, "method 'OnClick'");
    view2131689835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener drops the anonymous class's reference to target before the view
    // reference itself is released.
    view2131689835.setOnClickListener(null);
    view2131689835 = null;

    this.target = null;
  }
}
