/*
 * Attaches CorpusHotAuthorActivity's drawer layout, drawer panel and status spacer to views under
 * a root. It routes both the back and sort buttons through debounced listeners to the shared
 * onClick, passing the clicked view so its switch can tell them apart. unbind clears these fields
 * and listeners, and throws if called again after the first time.
 */
package com.drarorel.client.core.corpus.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class CorpusHotAuthorActivity_ViewBinding implements Unbinder {

  private CorpusHotAuthorActivity target;

  private View backView;

  private View sortView;

  public CorpusHotAuthorActivity_ViewBinding(final CorpusHotAuthorActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.corpus_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.corpus_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The spacer field is a plain View, so the lookup checks only that the id exists, not the
    // view's type.
    target.mStatusView = Utils.findRequiredView(source, R.id.corpus_sort_status, "field 'mStatusView'");
    view = Utils.findRequiredView(source, R.id.corpus_hot_author_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onClick branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.corpus_hot_author_sort, "method 'onClick'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CorpusHotAuthorActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightDrawer = null;
    target.mDrawerLayout = null;
    target.mStatusView = null;

    // The listeners are detached so they no longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
