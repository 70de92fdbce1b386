/*
 * Finds the title TextView of a media list group row and stores it on the holder; unbind later
 * clears it using the same lookup-then-release pattern as the child row binding.
 */
package com.drarorel.client.core.corpus.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusMediaListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private CorpusMediaListAdapter.GroupViewHolder target;

    public CorpusMediaListAdapter$GroupViewHolder_ViewBinding(CorpusMediaListAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        CorpusMediaListAdapter.GroupViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
    }
}
