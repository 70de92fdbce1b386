/*
 * Connects RssListActivity to its layout. The constructor looks up the title, switcher and list
 * views and stores them in the target's fields. It then routes list item clicks to
 * target.onItemClick and the finish and failure buttons to target.onClick. The views that carry
 * listeners are kept so unbind can detach them and null every reference. unbind is valid only once
 * per binding.
 */
package com.drarorel.client.activity.rss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RssListActivity_ViewBinding<T extends RssListActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. It doubles as the marker that the binding is
   * still live.
   */
  protected T target;

  private View contentView;

  private View finishView;

  private View failureView;

  @UiThread
  public RssListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.rss_list_title, "field 'mTitleView'", TextView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.rss_list_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.rss_list_content, "field 'mContentView' and method 'onItemClick'");
    target.mContentView = Utils.castView(view, R.id.rss_list_content, "field 'mContentView'", ListView.class);
    contentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
      ) {
        // Only the adapter position is passed on. The parent view, row view and id are dropped.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.rss_list_finish, "method 'onClick'");
    finishView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rss_list_failure, "method 'onClick'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mSwitcher = null;
    target.mContentView = null;

    ((AdapterView<?>) contentView).setOnItemClickListener(null);
    contentView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    failureView.setOnClickListener(null);
    failureView = null;

    this.target = null;
  }
}
