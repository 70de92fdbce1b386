/*
 * Connects a section header holder to its layout. The constructor fills the divider line and the
 * name text, and unbind nulls both fields and drops the holder.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SpecialDetailContentAdapter$ViewHolderSection_ViewBinding implements Unbinder {

    private SpecialDetailContentAdapter.ViewHolderSection target;

    public SpecialDetailContentAdapter$ViewHolderSection_ViewBinding(SpecialDetailContentAdapter.ViewHolderSection target, View source) {
        this.target = target;
        // The divider is bound as a plain View, so only its presence is checked and not its class;
        // a missing id throws IllegalStateException.
        target.line = Utils.findRequiredView(source, R.id.special_detail_section_line, "field 'line'");
        target.name = Utils.findRequiredViewAsType(source, R.id.special_detail_section_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialDetailContentAdapter.ViewHolderSection target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.line = null;
        target.name = null;
    }

}
