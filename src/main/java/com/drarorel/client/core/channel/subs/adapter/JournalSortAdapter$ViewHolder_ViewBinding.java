/*
 * Fills the icon, pick and name fields of a JournalSortAdapter.ViewHolder from a sort row and
 * clears them on unbind. Each lookup throws IllegalStateException when its id is missing or the
 * view has the wrong type, and unbind throws the same exception if it is called a second time.
 */
package com.drarorel.client.core.channel.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JournalSortAdapter.ViewHolder target;

    public JournalSortAdapter$ViewHolder_ViewBinding(JournalSortAdapter.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.corpus_sort_icon, "field 'icon'", ImageView.class);
        target.pick = Utils.findRequiredViewAsType(source, R.id.corpus_sort_pick, "field 'pick'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.corpus_sort_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        JournalSortAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon = null;
        target.pick = null;
        target.name = null;
    }
}
