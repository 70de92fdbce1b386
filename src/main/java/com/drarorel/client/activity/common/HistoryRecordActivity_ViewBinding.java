/*
 * Connects the history screen's list, switcher and back button to views under a given root, and
 * undoes this on unbind.
 */
package com.drarorel.client.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;

public class HistoryRecordActivity_ViewBinding<T extends HistoryRecordActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public HistoryRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Required lookups: a missing id or a view of the wrong type fails here with an exception that
    // names the field.
    target.mListView = Utils.findRequiredViewAsType(source,
      R.id.activity_history_listview,
      "field 'mListView'",
      SwipeMenuListView.class);
    target.mHistorySwitcher = Utils.findRequiredViewAsType(source,
      R.id.activity_history_record_switcher,
      "field 'mHistorySwitcher'",
      ViewAnimator.class);
    backView = Utils.findRequiredView(source, R.id.activity_history_back
      , "method 'doBack'");
    // The debouncing listener drops clicks that follow another too quickly, so a quick double tap
    // runs doBack once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mListView = null;
    target.mHistorySwitcher = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
