/*
 * Binds the search result fragment's views and click handlers. The switcher, the list, the counter
 * texts and the popup's notice icon are assigned into the fragment's fields, and three views get
 * debouncing listeners that call onReloadClick, onConfirmClick and showList. unbind clears those
 * fields and listeners and may run once; a second call throws.
 */
package com.drarorel.client.subs.editor.publish.search.subs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class EditorSearchResultFragment_ViewBinding implements Unbinder {

    private EditorSearchResultFragment target;

    private View reloadView, confirmView, listView;

    public EditorSearchResultFragment_ViewBinding(final EditorSearchResultFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws when a view is missing or is not of the given class, so
        // the layout must supply each id with a matching type.
        target.mSwitcher = Utils.findRequiredViewAsType(view, R.id.fragment_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.fragment_search_result_recyclerView, "field 'mRecyclerView'", TangramView.class);
        target.mNumberText = Utils.findRequiredViewAsType(view, R.id.fragment_search_result_artlist_title, "field 'mNumberText'", TextView.class);
        target.mNoticeText = Utils.findRequiredViewAsType(view, R.id.fragment_search_result_artlist_notice, "field 'mNoticeText'", TextView.class);
        target.mNoticeView = Utils.findRequiredViewAsType(view, R.id.fragment_search_result_artlist_icon, "field 'mNoticeView'", ImageView.class);
        reloadView = Utils.findRequiredView(view, R.id.fragment_search_result_failure, "method 'onReloadClick'");
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReloadClick();
            }
        });
        confirmView = Utils.findRequiredView(view, R.id.fragment_search_result_artlist_confirm, "method 'onConfirmClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirmClick();
            }
        });
        // The clicked view is passed to showList, which uses it as the popup's anchor and takes
        // its height.
        listView = Utils.findRequiredView(view, R.id.fragment_search_result_artlist_arrays, "method 'showList'");
        listView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showList(view);
            }
        });
    }

    @Override
    public void unbind() {
        EditorSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the exception above instead of
        // touching the fragment again.
        this.target = null;
        target.mSwitcher = null;
        target.mRecyclerView = null;
        target.mNumberText = null;
        target.mNoticeText = null;
        target.mNoticeView = null;

        // Removing the listeners stops these views from calling back into the fragment after
        // unbinding.
        reloadView.setOnClickListener(null);
        reloadView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

        listView.setOnClickListener(null);
        listView = null;

    }
}
