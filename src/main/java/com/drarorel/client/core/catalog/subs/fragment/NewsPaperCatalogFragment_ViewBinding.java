/*
 * Connects NewsPaperCatalogFragment to its inflated layout. The constructor assigns the list and
 * switcher by id and makes the failure view call reLoad through a debounced listener. unbind
 * clears those fields and the listener, and throws if called a second time.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsPaperCatalogFragment_ViewBinding implements Unbinder {

    private NewsPaperCatalogFragment target;
    private View failureView;

    public NewsPaperCatalogFragment_ViewBinding(NewsPaperCatalogFragment target, View source) {
        this.target = target;
        // Both lookups throw at bind time if the id is missing or belongs to another view type.
        target.mNewsList = Utils.findRequiredViewAsType(source, R.id.fragment_newspaper_catalog_clist, "field 'mNewsList'", ListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_newspaper_catalog_switcher, "field 'mSwitcher'", ViewAnimator.class);
        View view = Utils.findRequiredView(source, R.id.newspaper_catalog_failure, "method 'reLoad'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        NewsPaperCatalogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNewsList = null;
        target.mSwitcher = null;
        // The listener is removed so that a later tap cannot call reLoad on an unbound fragment.
        failureView.setOnClickListener(null);
        failureView = null;
    }

}
