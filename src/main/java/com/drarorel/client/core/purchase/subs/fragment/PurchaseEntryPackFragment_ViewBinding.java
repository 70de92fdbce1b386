/*
 * Binds views for the entry pack fragment in the ButterKnife style. The constructor looks up the
 * required swipe_target view and checks that it is a ListView. unbind refuses to run when no
 * target is held.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseEntryPackFragment_ViewBinding implements Unbinder {

    private com.drarorel.client.core.purchase.subs.fragment.PurchaseEntryPackFragment target;

    public PurchaseEntryPackFragment_ViewBinding(com.drarorel.client.core.purchase.subs.fragment.PurchaseEntryPackFragment target, View source) {
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // and castView fails if the view found is not a ListView.
        ListView listView = Utils.castView(
                Utils.findRequiredView(source, R.id.swipe_target, "field 'mListView' and method 'OnItemClick'"),
                R.id.swipe_target, "field 'mListView'", ListView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // A null target is reported as bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }

}
