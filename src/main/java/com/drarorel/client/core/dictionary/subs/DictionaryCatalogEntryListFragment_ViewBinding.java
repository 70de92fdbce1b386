/*
 * Connects the catalog entry list fragment to its layout. The constructor looks up the switcher
 * and list views, assigns them to the fragment's fields, and routes clicks on the failure view to
 * OnClick through a debouncing listener. unbind reverses all of this and may be called only once.
 */
package com.drarorel.client.core.dictionary.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryCatalogEntryListFragment_ViewBinding implements Unbinder {
    private DictionaryCatalogEntryListFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View failureView;

    public DictionaryCatalogEntryListFragment_ViewBinding(final DictionaryCatalogEntryListFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.catalog_entry_list_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.catalog_entry_list_content, "field 'mContentView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.catalog_entry_list_failure, "method 'OnClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryCatalogEntryListFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
