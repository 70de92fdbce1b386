/*
 * Routes taps on ArticleExpoOfMineActivity's back view to its OnClick method through a listener
 * that drops rapid repeat clicks. It keeps the view so unbind can remove that listener. The lookup
 * fails if the view is missing. A second unbind throws, because the first call clears the target.
 */
package com.drarorel.client.core.expo.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoOfMineActivity_ViewBinding implements Unbinder {
  private ArticleExpoOfMineActivity target;

  private View backView;

  @UiThread
  public ArticleExpoOfMineActivity_ViewBinding(final ArticleExpoOfMineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.article_expo_of_mine_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleExpoOfMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
