/*
 * Binds the name and count text fields of a WordRelatedScholarsAdapter.ViewHolder from one
 * inflated row. unbind nulls those fields and the target, so the binding cannot be cleared twice.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordRelatedScholarsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordRelatedScholarsAdapter.ViewHolder target;

  public WordRelatedScholarsAdapter$ViewHolder_ViewBinding(
      WordRelatedScholarsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_word_related_scholars_name, "field 'name'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.item_word_related_scholars_nums, "field 'nums'", TextView.class);
  }

  @Override
  public void unbind() {
    WordRelatedScholarsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.nums = null;
  }
}
