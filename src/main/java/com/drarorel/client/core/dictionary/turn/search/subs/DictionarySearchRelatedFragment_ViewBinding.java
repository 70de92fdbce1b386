package com.drarorel.client.core.dictionary.turn.search.subs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

/**
 * Binds DictionarySearchRelatedFragment's mContentView to the TangramView with id
 * dictionary_search_related_content in the given root, and clears that field on unbind.
 */
public class DictionarySearchRelatedFragment_ViewBinding implements Unbinder {
  private DictionarySearchRelatedFragment target;

  public DictionarySearchRelatedFragment_ViewBinding(
      DictionarySearchRelatedFragment target, View source) {
    this.target = target;

    target.mContentView =
        Utils.findRequiredViewAsType(source, R.id.dictionary_search_related_content, "field 'mContentView'", TangramView.class);
  }

  @Override
  public void unbind() {
    DictionarySearchRelatedFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
  }
}
