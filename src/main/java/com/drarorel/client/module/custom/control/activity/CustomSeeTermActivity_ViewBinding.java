/*
 * Binds CustomSeeTermActivity's title text and content list, and sends clicks on both the edit and
 * back views to the same OnClick method, which receives the clicked view. unbind nulls both fields
 * and removes both listeners.
 */
package com.drarorel.client.module.custom.control.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CustomSeeTermActivity_ViewBinding implements Unbinder {
  private CustomSeeTermActivity target;

  private View viewEdit;

  private View viewBack;

  public CustomSeeTermActivity_ViewBinding(CustomSeeTermActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomSeeTermActivity_ViewBinding(final CustomSeeTermActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source,
        R.id.custom_see_term_title, "field 'mTitleView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source,
        R.id.custom_see_term_content, "field 'mContentView'", ListView.class);
    // Edit and back share one handler, and the clicked view v is the only thing passed to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.custom_see_term_edit, "method 'OnClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_see_term_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomSeeTermActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws; call it at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mContentView = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
