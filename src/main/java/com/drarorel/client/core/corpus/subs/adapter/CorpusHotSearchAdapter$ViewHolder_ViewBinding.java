/*
 * Finds the keyword TextView of a hot search row holder and stores it; unbind later clears it.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusHotSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CorpusHotSearchAdapter.ViewHolder target;

    public CorpusHotSearchAdapter$ViewHolder_ViewBinding(CorpusHotSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.keyword = Utils.findRequiredViewAsType(source, R.id.hot_search_keyword, "field 'keyword'", TextView.class);
    }

    @Override
    public void unbind() {
        CorpusHotSearchAdapter.ViewHolder target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyword = null;
    }
}
