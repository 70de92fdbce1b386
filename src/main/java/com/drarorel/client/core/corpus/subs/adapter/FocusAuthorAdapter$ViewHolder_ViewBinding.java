/*
 * Finds the three view fields of a FocusAuthorAdapter.ViewHolder inside one inflated grid cell and
 * sets them. It fails when an id is missing or names a view of another class. unbind nulls the
 * fields again.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FocusAuthorAdapter.ViewHolder target;

    public FocusAuthorAdapter$ViewHolder_ViewBinding(FocusAuthorAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        // The quoted text names the field in the error that a failed lookup raises.
        target.mIconView =
                Utils.findRequiredViewAsType(source, R.id.iv_icon_item_gv_focus_author, "field 'mIconView'", ImageView.class);
        target.mIdenView =
                Utils.findRequiredViewAsType(source, R.id.iv_iden_item_gv_focus_author, "field 'mIdenView'", ImageView.class);
        target.mNameText =
                Utils.findRequiredViewAsType(source, R.id.tv_name_item_gv_focus_author, "field 'mNameText'", TextView.class);
    }

    @Override
    public void unbind() {
        FocusAuthorAdapter.ViewHolder target = this.target;
        // Throws on a second unbind, since the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIconView = null;
        target.mIdenView = null;
        target.mNameText = null;
    }
}
