/*
 * Fills the two-line adapter's ViewHolder with its five text views from a row view, and clears
 * them again on unbind.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordVisualTwoLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordVisualTwoLineAdapter.ViewHolder holder;

  /**
   * Each id must be present in the row view as a TextView; findRequiredViewAsType throws otherwise
   * and puts the field name in its message.
   */
  public WordVisualTwoLineAdapter$ViewHolder_ViewBinding(WordVisualTwoLineAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    holder.comYear = Utils.findRequiredViewAsType(view, R.id.item_word_visual_two_line_com_year, "field 'comYear'", TextView.class);
    holder.oneNums = Utils.findRequiredViewAsType(view, R.id.item_word_visual_two_line_one_nums, "field 'oneNums'", TextView.class);
    holder.oneRate = Utils.findRequiredViewAsType(view, R.id.item_word_visual_two_line_one_rate, "field 'oneRate'", TextView.class);
    holder.twoNums = Utils.findRequiredViewAsType(view, R.id.item_word_visual_two_line_two_nums, "field 'twoNums'", TextView.class);
    holder.twoRate = Utils.findRequiredViewAsType(view, R.id.item_word_visual_two_line_two_rate, "field 'twoRate'", TextView.class);
  }

  @Override
  public void unbind() {
    WordVisualTwoLineAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, since the first call nulls the stored holder before it clears the
    // fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder=null;
    holder.comYear=null;
    holder.oneNums=null;
    holder.oneRate=null;
    holder.twoNums=null;
    holder.twoRate=null;
  }
}
