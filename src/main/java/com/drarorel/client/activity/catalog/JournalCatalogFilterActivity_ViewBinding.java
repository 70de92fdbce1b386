/*
 * Connects JournalCatalogFilterActivity's views and handlers. The constructor looks up each
 * required view under source, fills the target's three view fields, and attaches listeners: item
 * clicks on the year list go to onItemClick, and clicks on the back and failure views go to
 * onClick. unbind reverses all of this and can run only once.
 */
package com.drarorel.client.activity.catalog;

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

public class JournalCatalogFilterActivity_ViewBinding<T extends JournalCatalogFilterActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry listeners are kept so that unbind can detach those listeners.
   */
  private View view2131689883;

  private View view2131689878;

  private View view2131689885;

  @UiThread
  public JournalCatalogFilterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, and castView then checks
    // that the view is a ListView.
    view = Utils.findRequiredView(source, R.id.catalog_filter_year, "field 'mYearView' and method 'onItemClick'");
    target.mYearView = Utils.castView(view, R.id.catalog_filter_year, "field 'mYearView'", ListView.class);
    view2131689883 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; the parent, the row view and the row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.journal_catalog_filter_title, "field 'mTitleView'", TextView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.catalog_filter_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.catalog_filter_back, "method 'onClick'");
    view2131689878 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_failure, "method 'onClick'");
    view2131689885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields and the listeners removes the references between these views and the
    // activity.
    target.mYearView = null;
    target.mTitleView = null;
    target.mSwitcher = null;

    ((AdapterView<?>) view2131689883).setOnItemClickListener(null);
    view2131689883 = null;
    view2131689878.setOnClickListener(null);
    view2131689878 = null;
    view2131689885.setOnClickListener(null);
    view2131689885 = null;

    this.target = null;
  }
}
