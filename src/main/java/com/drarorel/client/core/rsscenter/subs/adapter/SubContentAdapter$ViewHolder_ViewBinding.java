/*
 * Connects a SubContentAdapter.ViewHolder to the views of one inflated row. The constructor fills
 * the name text and icon image by id and fails if either is absent or of the wrong type. unbind
 * clears both fields once.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SubContentAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SubContentAdapter.ViewHolder target;

    public SubContentAdapter$ViewHolder_ViewBinding(SubContentAdapter.ViewHolder target, View source) {
        this.target = target;
        target.nameView = Utils.findRequiredViewAsType(source, R.id.sub_content_name, "field 'nameView'", TextView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.sub_content_icon, "field 'iconView'", ImageView.class);
    }

    public void unbind() {
        SubContentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the binding single-use, so a second unbind hits
        // the guard above and throws.
        this.target = null;

        target.nameView = null;
        target.iconView = null;
    }
}
