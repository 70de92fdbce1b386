/*
 * Connects ArticleExpoMoreFragment to its layout: the constructor finds the switcher and list
 * views in source, stores them in the target's fields, and routes list item clicks and clicks on
 * the failure view to the target's handlers. unbind reverses this by nulling the fields and
 * listeners, and it must run at most once per binding.
 */
package com.drarorel.client.fragment.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoMoreFragment_ViewBinding<T extends ArticleExpoMoreFragment> implements Unbinder {
  protected T target;

  /**
   * The list view is kept so that unbind can detach its item listener.
   */
  private View view2131689834;

  private View view2131690642;

  @UiThread
  public ArticleExpoMoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_more_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.article_expo_more_content, "field 'mContent' and method 'onItemClick'");
    target.mContent = Utils.castView(view, R.id.article_expo_more_content, "field 'mContent'", ListView.class);
    view2131689834 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the parent and position are forwarded; the clicked view and row id are dropped.
        target.onItemClick(p0, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_expo_more_failure, "method 'ReLoad'");
    view2131690642 = view;
    // DebouncingOnClickListener from ButterKnife ignores a repeat click in the same frame, so one
    // tap starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitcher = null;
    target.mContent = null;

    ((AdapterView<?>) view2131689834).setOnItemClickListener(null);
    view2131689834 = null;
    view2131690642.setOnClickListener(null);
    view2131690642 = null;

    this.target = null;
  }
}
