/*
 * Binds the three views of a collection list row into the holder's fields and clears them again,
 * so the holder stops referencing the row's views after unbind.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VelvoDorCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VelvoDorCollectionAdapter.ViewHolder target;

    public VelvoDorCollectionAdapter$ViewHolder_ViewBinding(VelvoDorCollectionAdapter.ViewHolder target, View source) {
        this.target = target;


        // Each lookup throws an exception that names the field if the row has no view with that
        // id, or if the view is not of the requested type.
        target.cover = Utils.findRequiredViewAsType(source, R.id.think_book_collection_item_cover, "field 'cover'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.think_book_collection_item_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.think_book_collection_item_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        VelvoDorCollectionAdapter.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target before the fields means a second unbind reaches the exception
            // above instead of silently running twice.
            this.target = null;


            target.cover = null;
            target.title = null;
            target.time = null;
        }
    }
}
