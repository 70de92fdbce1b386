/*
 * Wires the icon, pick mark and name views of a CorpusSortAdapter.ViewHolder from a sort row, and
 * clears them on unbind. Each lookup fails, with the field named in its message, if the row lacks
 * the id or holds another type. The unbind method drops the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CorpusSortAdapter.ViewHolder target;

  public CorpusSortAdapter$ViewHolder_ViewBinding(CorpusSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.corpus_sort_icon, "field 'icon'", ImageView.class);
    target.pick = Utils.findRequiredViewAsType(source, R.id.corpus_sort_pick, "field 'pick'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.corpus_sort_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CorpusSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.pick = null;
    target.name = null;
  }
}
