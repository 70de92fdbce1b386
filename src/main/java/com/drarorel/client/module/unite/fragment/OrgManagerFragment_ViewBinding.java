/*
 * Sets the fragment's list field from the inflated view when built, and clears it on unbind. It
 * keeps the fragment only until unbind, and a second unbind throws.
 */
package com.drarorel.client.module.unite.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views of OrgManagerFragment.
 */
public class OrgManagerFragment_ViewBinding implements Unbinder {

    private OrgManagerFragment target;

    public OrgManagerFragment_ViewBinding(final OrgManagerFragment target, View source) {
        this.target = target;

        // This throws if the layout lacks the id or the view is not a ListView, so the failure
        // shows at bind time.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_org_manager_lv, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        OrgManagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
