/*
 * Wires the twelve views of one search-result row into an EditorSearchResultAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id under the row's root view and
 * stores it in the matching holder field. unbind drops the holder reference and nulls every field,
 * so it works once per binding; a second call throws.
 */
package com.drarorel.client.subs.editor.publish.search.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public final class EditorSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, and that null is how a repeated unbind is
     * detected.
     */
    private EditorSearchResultAdapter.ViewHolder target;

    /**
     * Every lookup below must succeed, so the row layout has to contain all twelve ids for a
     * binding to be created at all.
     */
    public EditorSearchResultAdapter$ViewHolder_ViewBinding(final EditorSearchResultAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source and the found view to be of the given
        // class; the quoted text names the field in the error raised otherwise.
        target.name = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_name, "field 'name'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_author, "field 'author'", TextView.class);
        target.abstracts = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_abstracts, "field 'abstracts'", TextView.class);
        target.issuer = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_issuer, "field 'issuer'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_time, "field 'time'", TextView.class);
        target.drinfo = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_drinfo, "field 'drinfo'", TextView.class);
        target.net = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_net, "field 'net'", TextView.class);
        target.sci = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_sci, "field 'sci'", TextView.class);
        target.ei = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_ei, "field 'ei'", TextView.class);
        target.core = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_core, "field 'core'", TextView.class);
        target.cssci = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_cssci, "field 'cssci'", TextView.class);
        // The selection icon is the only view bound as an ImageView rather than a TextView.
        target.checked = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_check, "field 'checked'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditorSearchResultAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes any later unbind fail at the null check
        // above.
        this.target = null;

        target.name = null;
        target.author = null;
        target.abstracts = null;
        target.issuer = null;
        target.time = null;
        target.drinfo = null;
        target.net = null;
        target.sci = null;
        target.ei = null;
        target.core = null;
        target.cssci = null;
        target.checked = null;
    }
}
