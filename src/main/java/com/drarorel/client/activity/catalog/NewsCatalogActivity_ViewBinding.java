/*
 * Connects a NewsCatalogActivity to its inflated views. The constructor looks up the subtitle
 * TextView and three clickable views by id, and sends every click on them to the activity's
 * onClick(View). unbind later tears these links down. The binder keeps the activity and the three
 * views in fields between those two calls, and unbind can succeed only once.
 */
package com.drarorel.client.activity.catalog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsCatalogActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    private NewsCatalogActivity target;

    private View backView;
    private View moreView;
    private View searchView;

    public NewsCatalogActivity_ViewBinding(final NewsCatalogActivity target, final View source) {
        this.target = target;

        // Throws if the id is absent from source or the view is not a TextView, so a mismatched
        // layout fails at bind time.
        target.mSubName = Utils.findRequiredViewAsType(source, R.id.catalog_newspaper_holder_name, "field 'mSubName'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.catalog_newspaper_holder_back, "method 'onClick'");
        // All three listeners call the same onClick, which must tell the views apart by the one
        // passed in; the debouncing base drops rapid repeat taps.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        moreView = Utils.findRequiredView(source, R.id.catalog_newspaper_holder_more, "method 'onClick'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        searchView = Utils.findRequiredView(source, R.id.catalog_newspaper_holder_search, "method 'onClick'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        NewsCatalogActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so that a second unbind call hits the check above and throws.
        this.target = null;

        target.mSubName = null;

        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }

}
