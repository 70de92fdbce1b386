/*
 * Connects the history fragment's grid to its mContentView field and clears that field on unbind.
 * No listeners are attached, so only the target reference is kept.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionarySearchHistoryFragment_ViewBinding implements Unbinder {

    private DictionarySearchHistoryFragment target;

    public DictionarySearchHistoryFragment_ViewBinding(DictionarySearchHistoryFragment target, View source) {

        this.target = target;

        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_search_history_content, "field 'mContentView'", TangramView.class);

    }

    @Override
    public void unbind() {

        DictionarySearchHistoryFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;

    }

}
