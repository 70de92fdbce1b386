/*
 * Connects the icon, pick mark and name views of a sort row to a JournalSortAdapter.ViewHolder.
 * Each view is looked up by id and cast to its widget type, and the lookup throws if a view is
 * missing or of another type. unbind nulls the three fields and the target, and a second call
 * throws.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalSortAdapter$ViewHolder_ViewBinding<T extends JournalSortAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public JournalSortAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.corpus_sort_icon, "field 'icon'", ImageView.class);
    target.pick = Utils.findRequiredViewAsType(source, R.id.corpus_sort_pick, "field 'pick'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.corpus_sort_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.pick = null;
    target.name = null;

    this.target = null;
  }
}
