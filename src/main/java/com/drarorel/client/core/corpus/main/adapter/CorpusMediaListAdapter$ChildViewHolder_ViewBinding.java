/*
 * Looks up and later releases the view fields of a media list child row holder. The constructor
 * finds each required view in the inflated row by id and stores it on the holder. unbind clears
 * the same fields, so the holder's views can be used only between these two calls.
 */
package com.drarorel.client.core.corpus.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusMediaListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which lets a second unbind call be detected.
     */
    private CorpusMediaListAdapter.ChildViewHolder target;

    public CorpusMediaListAdapter$ChildViewHolder_ViewBinding(CorpusMediaListAdapter.ChildViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent from the row or the
        // view has a different type. Removing or retyping any of these ids in the layout therefore
        // fails here, when the row is first bound.
        target.layout = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_content_layout, "field 'layout'", RelativeLayout.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_content_num, "field 'num'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_content_image, "field 'image'", ImageView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.media_image_type, "field 'type'", ImageView.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_content_play, "field 'play'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_content_name, "field 'name'", TextView.class);
        target.format = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_content_format, "field 'format'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.item_corpus_list_content_duration, "field 'duration'", TextView.class);
        // The divider is looked up as a plain View because the adapter only changes its
        // visibility.
        target.divide = Utils.findRequiredView(source, R.id.item_corpus_list_content_divide, "field 'divide'");
    }

    @Override
    public void unbind() {
        // Copying the field to a local before clearing it makes a repeated unbind throw, instead
        // of writing into a holder that was already released.
        CorpusMediaListAdapter.ChildViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.num = null;
        target.image = null;
        target.type = null;
        target.play = null;
        target.name = null;
        target.format = null;
        target.duration = null;
        target.divide = null;
    }
}
