/*
 * Connects the fragment's switcher and list fields to their views by id, and sends list item
 * clicks to onItemClick with the position. Clicks on the failure view go to ReLoad through a
 * debouncing listener. unbind reverses this by clearing the fields and listeners.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoMoreFragment_ViewBinding implements Unbinder {
  private ArticleExpoMoreFragment target;

  /**
   * Keeps the views that received listeners so unbind can detach them after the fragment's own
   * fields are cleared.
   */
  private View contentView;

  private View failureView;

  public ArticleExpoMoreFragment_ViewBinding(final ArticleExpoMoreFragment target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_more_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.article_expo_more_content, "field 'mContent' and method 'onItemClick'");
    target.mContent = Utils.castView(view, R.id.article_expo_more_content, "field 'mContent'", ListView.class);
    contentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_expo_more_failure, "method 'ReLoad'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ReLoad();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleExpoMoreFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mContent = null;

    ((AdapterView<?>) contentView).setOnItemClickListener(null);
    contentView = null;
    failureView.setOnClickListener(null);
    failureView = null;
  }
}
