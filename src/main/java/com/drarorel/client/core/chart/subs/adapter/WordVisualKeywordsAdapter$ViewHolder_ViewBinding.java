/*
 * Binds and clears the name and count text fields of a WordVisualKeywordsAdapter.ViewHolder.
 * Construct it with an inflated row before the fields are read, and call unbind at most once.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordVisualKeywordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordVisualKeywordsAdapter.ViewHolder target;

  public WordVisualKeywordsAdapter$ViewHolder_ViewBinding(WordVisualKeywordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks that id or the view is not a
    // TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_word_visual_keywords_name, "field 'name'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.item_word_visual_keywords_nums, "field 'nums'", TextView.class);
  }

  @Override
  public void unbind() {
    WordVisualKeywordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.nums = null;
  }
}
