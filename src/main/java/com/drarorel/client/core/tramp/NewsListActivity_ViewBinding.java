/*
 * Binds NewsListActivity to its layout: a ViewAnimator switcher and a TangramView content list
 * become activity fields, and the finish and failure controls both forward debounced clicks to
 * onClick(View), which tells them apart by the view argument. unbind runs once, clearing both
 * fields and both listeners, and a second call throws.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View viewFinish;

  private View viewFailure;

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.news_list_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.news_list_content, "field 'mRecycleView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.news_list_finish, "method 'onClick'");
    viewFinish = view;
    // The anonymous listener captures the activity, which is why unbind must set it to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_list_failure, "method 'onClick'");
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
    // The local copy keeps the activity reachable after this.target is cleared, so its fields can
    // still be nulled.
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mRecycleView = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewFailure.setOnClickListener(null);
    viewFailure = null;
  }
}
