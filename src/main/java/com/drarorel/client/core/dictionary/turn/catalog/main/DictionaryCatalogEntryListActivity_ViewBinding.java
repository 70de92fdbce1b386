/*
 * Finds the entry list screen's title view and sends clicks on its finish view to the activity's
 * no-argument OnClick. unbind clears the title field and the listener, and throws if it is called
 * a second time.
 */
package com.drarorel.client.core.dictionary.turn.catalog.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryCatalogEntryListActivity_ViewBinding implements Unbinder {
    private DictionaryCatalogEntryListActivity target;

    /**
     * Held so that unbind can detach the listener set on it.
     */
    private View finishView;

    public DictionaryCatalogEntryListActivity_ViewBinding(final DictionaryCatalogEntryListActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.catalog_entry_list_title, "field 'mTitleView'", TextView.class);
        finishView = Utils.findRequiredView(source, R.id.catalog_entry_list_finish, "method 'OnClick'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryCatalogEntryListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;

        // Removing the listener stops a late click from reaching the activity after its fields are
        // cleared.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
