/*
 * Binds the three views of one field-list row into an AllFieldListAdapter.ViewHolder by resource
 * id, and clears them again on unbind. The holder is built once per inflated row and is then
 * reused whenever that row view is recycled.
 */
package com.drarorel.client.subs.editor.publish.fields.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AllFieldListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AllFieldListAdapter.ViewHolder target;

    public AllFieldListAdapter$ViewHolder_ViewBinding(AllFieldListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.sign = Utils.findRequiredViewAsType(source, R.id.item_field_sign, "field 'sign'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_field_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_field_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        AllFieldListAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first call has already dropped the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sign = null;
        target.icon = null;
        target.name = null;
    }

}
