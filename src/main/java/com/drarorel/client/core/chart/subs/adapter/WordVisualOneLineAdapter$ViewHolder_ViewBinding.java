/*
 * Fills the one-line adapter's ViewHolder text fields from a row view, and clears them again on
 * unbind.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordVisualOneLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordVisualOneLineAdapter.ViewHolder holder;

  /**
   * Each lookup requires the id to exist in the row view as a TextView; ButterKnife throws
   * otherwise and names the field in its message.
   */
  public WordVisualOneLineAdapter$ViewHolder_ViewBinding(WordVisualOneLineAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    holder.year = Utils.findRequiredViewAsType(view, R.id.item_word_visual_one_line_year, "field 'year'", TextView.class);
    holder.nums = Utils.findRequiredViewAsType(view, R.id.item_word_visual_one_line_nums, "field 'nums'", TextView.class);
    holder.rate = Utils.findRequiredViewAsType(view, R.id.item_word_visual_one_line_rate, "field 'rate'", TextView.class);
  }

  @Override
  public void unbind() {
    WordVisualOneLineAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws, because the first call nulls the stored holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder=null;
    holder.year=null;
    holder.nums=null;
    holder.rate=null;
  }
}
