/*
 * Looks up the five views of an ArticleExpoPurSucInterestAdapter row by id in source and stores
 * them in the given ViewHolder, then clears them again in unbind. The constructor fills every
 * field at once. After the one permitted unbind call, the holder's fields and target are all null.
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

public class ArticleExpoPurSucInterestAdapter$ViewHolder_ViewBinding<T extends ArticleExpoPurSucInterestAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ArticleExpoPurSucInterestAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or its view has another type, so a layout change fails here at bind time rather than
        // later.
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_article_expo_icon, "field 'icon'", ImageView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.item_article_expo_state, "field 'state'",
            TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_article_expo_name, "field 'name'",
            TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.item_article_expo_des, "field 'desc'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.item_article_expo_more, "field 'more'",
            LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call stops here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.icon = null;
        target.state = null;
        target.name = null;
        target.desc = null;
        target.more = null;

        this.target = null;
    }
}
