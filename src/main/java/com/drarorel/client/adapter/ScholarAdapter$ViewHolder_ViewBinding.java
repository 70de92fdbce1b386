/*
 * Connects a scholar row's ViewHolder to the views of its layout. The constructor fills the
 * holder's icon, name, title and area fields by resource id, and unbind drops the holder and nulls
 * those four fields.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ScholarAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ScholarAdapter.ViewHolder target;

    /**
     * A missing id, or a view of another class, makes the lookup throw IllegalStateException
     * naming the quoted field.
     */
    public ScholarAdapter$ViewHolder_ViewBinding(ScholarAdapter.ViewHolder target, View source) {
        this.target = target;
        target.icon = Utils.findRequiredViewAsType(source, R.id.scholar_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.scholar_name, "field 'name'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.org_name_title, "field 'title'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.research_area, "field 'area'", TextView.class);
    }

    @Override
    public void unbind() {
        ScholarAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.icon = null;
        target.name = null;
        target.title = null;
        target.area = null;
    }

}
