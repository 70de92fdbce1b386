/*
 * Wires the single keyword TextView of a CorpusSearchHistoryAdapter.ViewHolder from a history row,
 * and clears it again on unbind. The lookup fails if the row lacks that id or the view is not a
 * TextView. The unbind method drops the target first, so a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CorpusSearchHistoryAdapter.ViewHolder target;

  public CorpusSearchHistoryAdapter$ViewHolder_ViewBinding(CorpusSearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.word = Utils.findRequiredViewAsType(source, R.id.search_history_search_keyword, "field 'word'", TextView.class);
  }

  @Override
  public void unbind() {
    CorpusSearchHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.word = null;
  }
}
