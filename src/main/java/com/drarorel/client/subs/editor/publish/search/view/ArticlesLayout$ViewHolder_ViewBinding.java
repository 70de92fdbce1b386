/*
 * Fills the two view fields of an ArticlesLayout.ViewHolder from a row view and clears them again
 * on unbind. The constructor does the lookup, so the holder's fields can be used as soon as it
 * returns.
 */
package com.drarorel.client.subs.editor.publish.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticlesLayout$ViewHolder_ViewBinding implements Unbinder
{
    private ArticlesLayout.ViewHolder target;

    public ArticlesLayout$ViewHolder_ViewBinding(ArticlesLayout.ViewHolder target, View source)
    {
        this.target = target;
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_edditor_search_result_article_title, "field 'mTextView'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_edditor_search_result_article_del, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        ArticlesLayout.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTextView = null;
        target.mImageView = null;
    }
}
