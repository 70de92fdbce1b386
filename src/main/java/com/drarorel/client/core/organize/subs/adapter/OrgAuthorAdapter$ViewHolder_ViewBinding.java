/*
 * Wires the five views of an author row into an OrgAuthorAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id inside the row and stores it in the holder's
 * field. unbind nulls those fields and may run only once per instance.
 */
package com.drarorel.client.core.organize.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrgAuthorAdapter.ViewHolder target;

    public OrgAuthorAdapter$ViewHolder_ViewBinding(OrgAuthorAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field name in the message,
        // when the row lacks the id or the view has another type.
        target.icon = Utils.findRequiredViewAsType(source, R.id.scholar_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.scholar_name, "field 'name'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.org_name_title, "field 'title'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.research_area, "field 'area'", TextView.class);
        target.papers = Utils.findRequiredViewAsType(source, R.id.papers, "field 'papers'", TextView.class);
    }

    @Override
    public void unbind() {
        OrgAuthorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.title = null;
        target.area = null;
        target.papers = null;
    }
}
