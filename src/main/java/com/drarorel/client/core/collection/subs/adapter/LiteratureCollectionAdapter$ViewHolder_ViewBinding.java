/*
 * Binds a literature-collection row holder to its views: the constructor finds the icon image,
 * name text and time text in the inflated row by id and stores them in the holder, and unbind
 * nulls them again.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LiteratureCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LiteratureCollectionAdapter.ViewHolder target;

    public LiteratureCollectionAdapter$ViewHolder_ViewBinding(LiteratureCollectionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is absent or the view is not of the requested
        // type, so the holder never starts with a null or mistyped field.
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_iv_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_name, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        LiteratureCollectionAdapter.ViewHolder target = this.target;
        // Because target is cleared right after this check, a repeated unbind throws "Bindings
        // already cleared." instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.time = null;
    }
}
