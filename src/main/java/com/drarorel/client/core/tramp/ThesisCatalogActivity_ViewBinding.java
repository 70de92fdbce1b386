/*
 * Binds ThesisCatalogActivity to its layout: a ViewAnimator switcher and a ListView become
 * activity fields, and the back view and the failure layout both send debounced clicks to
 * onClick(View), which separates them by the view argument. unbind runs once, clearing both fields
 * and both listeners, and a second call throws.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThesisCatalogActivity_ViewBinding implements Unbinder {
  private ThesisCatalogActivity target;

  private View viewBack;

  private View viewFailure;

  public ThesisCatalogActivity_ViewBinding(final ThesisCatalogActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_thesis_catalog_switcher, "field 'mSwitcher'", ViewAnimator.class);
    // Both field lookups cast inside findRequiredViewAsType, so a layout view of another type
    // fails the bind with an error naming the field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_thesis_catalog, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.view_thesis_catalog_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_failure_thesis_catalog, "method 'onClick'");
    viewFailure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    ThesisCatalogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mListView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFailure.setOnClickListener(null);
    viewFailure = null;
  }
}
