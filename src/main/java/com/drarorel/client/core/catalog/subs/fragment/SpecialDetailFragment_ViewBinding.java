/*
 * Connects SpecialDetailFragment to its layout: it stores the empty view, switcher and content
 * list in the fragment's fields, sends list item clicks to onItemClick with the parent and
 * position, and sends clicks on the failure view to reLoad. unbind clears the fields and both
 * listeners, and calling it a second time throws.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SpecialDetailFragment_ViewBinding implements Unbinder {
    private SpecialDetailFragment target;

    /**
     * Kept only so that unbind can remove the item click listener.
     */
    private View contentView;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View reloadView;

    public SpecialDetailFragment_ViewBinding(final SpecialDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.special_detail_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // One lookup serves both the mShowContentView field and the item click listener; castView
        // throws if the view is not a ListView.
        view = Utils.findRequiredView(source, R.id.special_detail_content, "field 'mShowContentView' and method 'onItemClick'");
        target.mShowContentView = Utils.castView(view, R.id.special_detail_content, "field 'mShowContentView'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The parent is passed on so onItemClick can check its id and read items through
                // the header-wrapping adapter.
                target.onItemClick(parent, position);
            }
        });
        // The failure view is a required view, so the lookup throws if the layout lacks it.
        view = Utils.findRequiredView(source, R.id.special_detail_failture, "method 'reLoad'");
        reloadView = view;
        // The debouncing listener drops rapid repeat clicks, so one burst of taps starts one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        SpecialDetailFragment target = this.target;
        // A null target means unbind already ran; a second call throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mSwitcher = null;
        target.mShowContentView = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
