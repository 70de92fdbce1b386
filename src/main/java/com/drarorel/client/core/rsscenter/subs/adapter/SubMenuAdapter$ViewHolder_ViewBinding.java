/*
 * Connects a SubMenuAdapter.ViewHolder to one inflated menu row. The constructor fills the row
 * container and name text by id and fails if either is absent or of the wrong type. unbind clears
 * both fields once.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SubMenuAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SubMenuAdapter.ViewHolder target;

    public SubMenuAdapter$ViewHolder_ViewBinding(SubMenuAdapter.ViewHolder target, View source) {
        this.target = target;
        target.containerView = Utils.findRequiredViewAsType(source, R.id.sub_menu_container, "field 'containerView'", LinearLayout.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.sub_menu_name, "field 'nameView'", TextView.class);
    }

    public void unbind() {
        SubMenuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the binding single-use, so a second unbind throws at the
        // check above.
        this.target = null;

        target.containerView = null;
        target.nameView = null;
    }
}
