/*
 * Binds the similar-entries list screen. The content list is stored in the activity's
 * mContentView, and the finish and search views send debounced clicks to OnClick. unbind clears
 * that field and both listeners. A repeat call throws because target is already null.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionarySimilarListActivity_ViewBinding implements Unbinder {
    private DictionarySimilarListActivity target;
    private View finishView;
    private View searchView;

    public DictionarySimilarListActivity_ViewBinding(DictionarySimilarListActivity target, View source) {
        this.target = target;
        // Fails, with the quoted field name in the message, if the id is missing or the view is
        // not a TangramView.
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_similar_list_content, "field 'mContentView'", TangramView.class);
        View finish = Utils.findRequiredView(source, R.id.dictionary_similar_list_finish, "method 'OnClick'");
        this.finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View search = Utils.findRequiredView(source, R.id.dictionary_similar_list_search, "method 'OnClick'");
        this.searchView = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DictionarySimilarListActivity activity = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mContentView = null;
        // Removing the listener matters because it captures the activity; nulling only the field
        // would leave the activity reachable from the view.
        this.finishView.setOnClickListener(null);
        this.finishView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
