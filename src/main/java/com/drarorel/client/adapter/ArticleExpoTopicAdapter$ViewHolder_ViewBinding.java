/*
 * Binds the five views of an ArticleExpoTopicAdapter row, looked up by id in source, to the fields
 * of its ViewHolder, and clears them in unbind. These are the same five ids that
 * ArticleExpoPurSucInterestAdapter rows use, because both adapters inflate item_article_expo.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoTopicAdapter$ViewHolder_ViewBinding<T extends ArticleExpoTopicAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ArticleExpoTopicAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws an exception that names the quoted
        // field.
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_article_expo_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_article_expo_name, "field 'name'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.item_article_expo_des, "field 'des'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.item_article_expo_state, "field 'state'",
            TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.item_article_expo_more, "field 'more'",
            LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Only the first unbind gets past this check. After it, target is null and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.icon = null;
        target.name = null;
        target.des = null;
        target.state = null;
        target.more = null;

        this.target = null;
    }
}
