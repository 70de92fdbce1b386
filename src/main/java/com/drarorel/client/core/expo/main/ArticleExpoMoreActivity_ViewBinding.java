/*
 * Fills ArticleExpoMoreActivity's title field and routes taps on the back view to its back method
 * through a listener that drops rapid repeat clicks. Required lookups fail when a view is missing
 * or of the wrong type. unbind nulls the title and removes the back listener. It throws if called
 * a second time, because the target is cleared on the first call.
 */
package com.drarorel.client.core.expo.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoMoreActivity_ViewBinding implements Unbinder {
  private ArticleExpoMoreActivity target;

  private View backView;

  @UiThread
  public ArticleExpoMoreActivity_ViewBinding(final ArticleExpoMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.article_expo_more_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.article_expo_more_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleExpoMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
