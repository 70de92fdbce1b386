/*
 * Connects ArticleExpoSubFragment to its layout: the constructor looks up the switcher, list and
 * retry view under the given root, stores the first two in the fragment's fields, and routes item
 * clicks to onItemClick and retry clicks to onClick. unbind reverses this by nulling the fields
 * and detaching both listeners. A second call throws because target is already null.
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

public class ArticleExpoSubFragment_ViewBinding<T extends ArticleExpoSubFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listeners set on these views.
   */
  private View view2131690656;

  private View view2131690657;

  @UiThread
  public ArticleExpoSubFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_sub_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.article_expo_sub_content, "field 'mContent' and method 'onItemClick'");
    target.mContent = Utils.castView(view, R.id.article_expo_sub_content, "field 'mContent'", ListView.class);
    view2131690656 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards only the parent and position; the clicked row view and id are dropped.
        target.onItemClick(p0, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_expo_sub_failture, "method 'onClick'");
    view2131690657 = view;
    // Butter Knife's debouncing listener drops a click that arrives right after one already
    // handled, so a quick double tap on retry starts a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitcher = null;
    target.mContent = null;

    ((AdapterView<?>) view2131690656).setOnItemClickListener(null);
    view2131690656 = null;
    view2131690657.setOnClickListener(null);
    view2131690657 = null;

    this.target = null;
  }
}
