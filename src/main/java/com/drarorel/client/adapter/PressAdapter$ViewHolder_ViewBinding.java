/*
 * Wires a press row's ViewHolder to the views of its inflated layout. The constructor looks up
 * thirteen views by resource id inside the given row view and stores each one in the matching
 * holder field: eleven as TextView and two as ImageView. ButterKnife.bind, called from the
 * holder's constructor, finds this class by its name and runs that constructor. unbind reverses
 * the work by dropping the reference to the holder and nulling every field it filled.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PressAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled; unbind sets this to null, which marks the binding as cleared.
     */
    private PressAdapter.ViewHolder target;

    public PressAdapter$ViewHolder_ViewBinding(PressAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from the row or the view is not of the stated class, so the item layout must contain all
        // thirteen ids with these view classes.
        target.awards = Utils.findRequiredViewAsType(source, R.id.item_press_awards, "field 'awards'", TextView.class);
        target.core = Utils.findRequiredViewAsType(source, R.id.item_press_core, "field 'core'", TextView.class);
        target.cssci = Utils.findRequiredViewAsType(source, R.id.item_press_cssci, "field 'cssci'", TextView.class);
        target.ei = Utils.findRequiredViewAsType(source, R.id.item_press_ei, "field 'ei'", TextView.class);
        target.exclusive = Utils.findRequiredViewAsType(source, R.id.item_press_exclusive, "field 'exclusive'", TextView.class);
        target.grade = Utils.findRequiredViewAsType(source, R.id.item_press_grade, "field 'grade'", TextView.class);
        target.latestPeriod = Utils.findRequiredViewAsType(source, R.id.item_press_latest_period, "field 'latestPeriod'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_press_name, "field 'name'", TextView.class);
        target.net = Utils.findRequiredViewAsType(source, R.id.item_press_net, "field 'net'", TextView.class);
        target.sci = Utils.findRequiredViewAsType(source, R.id.item_press_sci, "field 'sci'", TextView.class);
        target.updateTime = Utils.findRequiredViewAsType(source, R.id.item_press_update_time, "field 'updateTime'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.item_press_cover, "field 'cover'", ImageView.class);
        target.update = Utils.findRequiredViewAsType(source, R.id.item_press_update, "field 'update'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the holder's views are released; a
        // second unbind then finds null and throws instead of running twice.
        PressAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.awards = null;
        target.core = null;
        target.cssci = null;
        target.ei = null;
        target.exclusive = null;
        target.grade = null;
        target.latestPeriod = null;
        target.name = null;
        target.net = null;
        target.sci = null;
        target.updateTime = null;
        target.cover = null;
        target.update = null;
    }

}
