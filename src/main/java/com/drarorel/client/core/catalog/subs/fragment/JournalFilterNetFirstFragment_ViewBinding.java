/*
 * Assigns the term grid to the fragment's mMonthView and forwards each item click, with all its
 * arguments, to the fragment's onItemClick. unbind nulls that field and removes the listener, and
 * it may be called only once.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalFilterNetFirstFragment_ViewBinding implements Unbinder {
  private JournalFilterNetFirstFragment target;

  /**
   * The grid view is kept so unbind can clear its item listener.
   */
  private View monthListView;

  public JournalFilterNetFirstFragment_ViewBinding(final JournalFilterNetFirstFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_journal_filter_month_list, "field 'mMonthView' and method 'onItemClick'");
    target.mMonthView = Utils.castView(view, R.id.fragment_journal_filter_month_list, "field 'mMonthView'", GridView.class);
    // The listener is set on the same view that was just cast to GridView and assigned to the
    // field.
    monthListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  public void unbind() {
    JournalFilterNetFirstFragment target = this.target;
    // Since target is cleared first, a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthView = null;

    ((AdapterView<?>) monthListView).setOnItemClickListener(null);
    monthListView = null;
  }
}
