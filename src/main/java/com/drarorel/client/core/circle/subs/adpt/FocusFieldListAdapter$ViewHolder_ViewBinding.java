/*
 * Fills the focus field row holder's icon, name and view switcher from the row view, and clears
 * them on unbind. Each lookup requires its id and view type to be present. A second unbind fails
 * because the holder reference is already null.
 */
package com.drarorel.client.core.circle.subs.adpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusFieldListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private FocusFieldListAdapter.ViewHolder holder;

    public FocusFieldListAdapter$ViewHolder_ViewBinding(FocusFieldListAdapter.ViewHolder target, View source) {
        holder = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.item_focus_field_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_focus_field_name, "field 'name'", TextView.class);
        target.switcher = Utils.findRequiredViewAsType(source, R.id.item_focus_field_switcher, "field 'switcher'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.icon = null;
        holder.name = null;
        holder.switcher = null;

        holder = null;
    }
}
