/*
 * Finds and later releases the three views of an author detail row holder: the corpus title, the
 * text line under it and the cover image.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class CorpusAuthorDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CorpusAuthorDetailAdapter.ViewHolder target;

    public CorpusAuthorDetailAdapter$ViewHolder_ViewBinding(CorpusAuthorDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.corpus_name = Utils.findRequiredViewAsType(source, R.id.corpus_name, "field 'corpus_name'", TextView.class);
        // The author field is bound to the corpus_view_collect_count id; the adapter writes both
        // the nickname and the view count into this one view.
        target.author = Utils.findRequiredViewAsType(source, R.id.corpus_view_collect_count, "field 'author'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.corpus_cover, "field 'cover'", AspectImageView.class);
    }

    @Override
    public void unbind() {
        CorpusAuthorDetailAdapter.ViewHolder target = this.target;
        // A repeated unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.corpus_name = null;
        target.author = null;
        target.cover = null;
    }
}
