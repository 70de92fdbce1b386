/*
 * Connects a SearchRelatedWordsFragment to its layout. The constructor finds the ListView, stores
 * it in the fragment, and routes item clicks to onItemClick with the position; unbind clears the
 * field and removes the item listener.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SearchRelatedWordsFragment_ViewBinding implements Unbinder {
  private SearchRelatedWordsFragment target;

  private View keyWordsView;

  public SearchRelatedWordsFragment_ViewBinding(final SearchRelatedWordsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_search_related_keyword, "field 'mKeyWordsView' and method 'onItemClick'");
    // castView fails with the given description if the view with this id is not a ListView.
    target.mKeyWordsView = Utils.castView(view, R.id.fragment_search_related_keyword, "field 'mKeyWordsView'", ListView.class);
    keyWordsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    SearchRelatedWordsFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyWordsView = null;

    ((AdapterView<?>) keyWordsView).setOnItemClickListener(null);
    keyWordsView = null;
  }
}
