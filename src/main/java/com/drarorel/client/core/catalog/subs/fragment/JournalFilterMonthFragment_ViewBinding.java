/*
 * Wires the month fragment to its inflated layout. The grid is assigned to mMonthView and forwards
 * item clicks by position to onItemClick. The animator is assigned to mSwitcher, and the failure
 * view calls reload through a debouncing click listener. unbind nulls the fragment's view fields
 * and detaches both listeners.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalFilterMonthFragment_ViewBinding implements Unbinder {
  private JournalFilterMonthFragment target;

  /**
   * The grid and failure views are kept so unbind can remove the listeners set on them.
   */
  private View monthListView;

  private View failureView;

  public JournalFilterMonthFragment_ViewBinding(final JournalFilterMonthFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.fragment_journal_month_list, "field 'mMonthView' and method 'onItemClick'");
    target.mMonthView = Utils.castView(view, R.id.fragment_journal_month_list, "field 'mMonthView'", GridView.class);
    monthListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on, matching the one-argument onItemClick.
        target.onItemClick(position);
      }
    });
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_journal_month_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.fragment_journal_month_failure, "method 'reload'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reload();
      }
    });
  }

  @Override
  public void unbind() {
    JournalFilterMonthFragment target = this.target;
    // target is nulled before anything else is cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthView = null;
    target.mSwitcher = null;

    ((AdapterView<?>) monthListView).setOnItemClickListener(null);
    monthListView = null;
    failureView.setOnClickListener(null);
    failureView = null;
  }
}
