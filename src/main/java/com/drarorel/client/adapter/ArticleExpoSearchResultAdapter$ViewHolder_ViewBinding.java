/*
 * Binds the three text views of an ArticleExpoSearchResultAdapter row, found by id in source, to
 * its ViewHolder fields, and nulls them in unbind. Unbind may run only once. A second call throws
 * IllegalStateException.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoSearchResultAdapter$ViewHolder_ViewBinding<T extends ArticleExpoSearchResultAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ArticleExpoSearchResultAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not a TextView. The
        // quoted string names the field in that error.
        target.name = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_name, "field 'name'",
            TextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_summary, "field 'summary'",
            TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_author, "field 'author'",
            TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.name = null;
        target.summary = null;
        target.author = null;

        this.target = null;
    }
}
