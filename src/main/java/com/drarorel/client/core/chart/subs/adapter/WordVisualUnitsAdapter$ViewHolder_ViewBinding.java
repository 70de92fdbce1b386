/*
 * Fills the units adapter's ViewHolder name and count text views from a row view, and clears them
 * again on unbind.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordVisualUnitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordVisualUnitsAdapter.ViewHolder holder;

  /**
   * Both ids must exist in the row view as TextViews, or the lookup throws and names the field.
   */
  public WordVisualUnitsAdapter$ViewHolder_ViewBinding(WordVisualUnitsAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    holder.name = Utils.findRequiredViewAsType(view, R.id.item_word_visual_units_name, "field 'name'", TextView.class);
    holder.nums = Utils.findRequiredViewAsType(view, R.id.item_word_visual_units_nums, "field 'nums'", TextView.class);
  }

  @Override
  public void unbind() {
    WordVisualUnitsAdapter.ViewHolder holder = this.holder;
    // Unbinding a second time throws, since the holder reference is already null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder=null;
    holder.name=null;
    holder.nums=null;
  }
}
