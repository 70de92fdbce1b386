/*
 * Binds a collection-row ViewHolder to its icon, title and time views and unbinds it. Lookups by
 * id happen once per inflated row, and unbind nulls the fields so the holder drops the row.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CourseCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourseCollectionAdapter.ViewHolder target;

    public CourseCollectionAdapter$ViewHolder_ViewBinding(CourseCollectionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_iv_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_name, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseCollectionAdapter.ViewHolder target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.time = null;
    }
}
