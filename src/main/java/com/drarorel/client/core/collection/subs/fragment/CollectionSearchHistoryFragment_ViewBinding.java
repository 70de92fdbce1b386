/*
 * Binds CollectionSearchHistoryFragment's RecyclerView field from the source view and clears it on
 * unbind.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CollectionSearchHistoryFragment_ViewBinding implements Unbinder {
  private CollectionSearchHistoryFragment target;

  public CollectionSearchHistoryFragment_ViewBinding(CollectionSearchHistoryFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collection_content, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
  }
}
