/*
 * Fills the five view fields of a message-center row holder from a row view, and clears them again
 * in unbind. The constructor calls findRequiredViewAsType for each id, which fails when a view is
 * missing or has another type. unbind nulls the fields and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.drarorel.client.core.message.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class MsgCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MsgCenterAdapter.ViewHolder target;

    /**
     * The constructor is reached through ButterKnife.bind(this, view) in the holder, once per
     * inflated row.
     */
    public MsgCenterAdapter$ViewHolder_ViewBinding(MsgCenterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cover = Utils.findRequiredViewAsType(source, R.id.iv_msgcenter_listview_item_cover, "field 'cover'", ImageView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.iv_msgcenter_listview_item_notice, "field 'notice'", ImageView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_msgcenter_listview_item_type, "field 'type'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_msgcenter_listview_item_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_msgcenter_listview_item_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgCenterAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind hit the exception rather than repeat the
        // clearing.
        this.target = null;

        target.cover = null;
        target.notice = null;
        target.type = null;
        target.title = null;
        target.time = null;
    }
}
