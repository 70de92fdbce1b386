/*
 * Connects the search result fragment to its views with Butter Knife. The constructor looks up the
 * list and switcher and forwards list item clicks and failure-view clicks to the fragment. unbind
 * undoes every binding the constructor made.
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

public class ArticleExpoSearchResultFragment_ViewBinding<T extends ArticleExpoSearchResultFragment> implements Unbinder {
  protected T target;

  private View view2131690738;

  private View view2131690739;

  /**
   * findRequiredView throws when the id is absent, and the description string names the field or
   * method in that error.
   */
  @UiThread
  public ArticleExpoSearchResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_expo_search_result_list, "field 'mResultView' and method 'onItemClick'");
    target.mResultView = Utils.castView(view, R.id.fragment_expo_search_result_list, "field 'mResultView'", ListView.class);
    view2131690738 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the parent and position are forwarded; the clicked view and row id are dropped.
        target.onItemClick(p0, p2);
      }
    });
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_expo_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.fragment_expo_search_result_failure, "method 'reLoad'");
    view2131690739 = view;
    // The debouncing listener ignores repeated clicks until the current click has been handled, so
    // reLoad is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields and listeners stops the views from keeping references to the fragment
    // after unbinding.
    target.mResultView = null;
    target.mSwitcher = null;

    ((AdapterView<?>) view2131690738).setOnItemClickListener(null);
    view2131690738 = null;
    view2131690739.setOnClickListener(null);
    view2131690739 = null;

    this.target = null;
  }
}
