/*
 * Connects EntryHistorySearchFragment to its layout. The constructor finds the switcher and the
 * list by id and stores them in the fragment. It also attaches debounced click listeners to the
 * failure and search-all views, and both go to the same onClick(View), whose switch tells them
 * apart by id. unbind clears the fields and the listeners, and it throws IllegalStateException if
 * called a second time.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class EntryHistorySearchFragment_ViewBinding implements Unbinder {
  private EntryHistorySearchFragment target;

  /**
   * Both clickable views are kept only so that unbind can remove their listeners.
   */
  private View failureView;

  private View searchAllView;

  public EntryHistorySearchFragment_ViewBinding(final EntryHistorySearchFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.entry_history_search_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.entry_history_search_content, "field 'mContentView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.entry_history_search_failure, "method 'onClick'");
    failureView = view;
    // Each listener passes the clicked view on, because onClick tells the two buttons apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.entry_history_search_all, "method 'onClick'");
    searchAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EntryHistorySearchFragment target = this.target;
    // target is set to null just below, so a repeat call finds it null and throws instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcherView = null;
    target.mContentView = null;

    failureView.setOnClickListener(null);
    failureView = null;
    searchAllView.setOnClickListener(null);
    searchAllView = null;
  }
}
