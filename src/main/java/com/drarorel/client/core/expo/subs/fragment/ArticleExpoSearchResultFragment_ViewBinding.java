/*
 * Connects an ArticleExpoSearchResultFragment to its inflated view. The constructor finds the list
 * and switcher, stores them in the fragment's fields and forwards item clicks to onItemClick and
 * retry clicks to reLoad. unbind clears the fields and listeners again.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoSearchResultFragment_ViewBinding implements Unbinder {

    private ArticleExpoSearchResultFragment target;


    private View resultListView;
    private View failureView;

    public ArticleExpoSearchResultFragment_ViewBinding(final ArticleExpoSearchResultFragment target, View source) {
        this.target = target;


        View view;
        // findRequiredView fails with this description if the id is missing. The view is kept so
        // that unbind can clear its item listener.
        view = Utils.findRequiredView(source, R.id.fragment_expo_search_result_list, "field 'mResultView' and method 'onItemClick'");
        target.mResultView = Utils.castView(view, R.id.fragment_expo_search_result_list, "field 'mResultView'", ListView.class);
        resultListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The clicked row view and id are dropped; only the adapter view and position are
                // passed on.
                target.onItemClick(parent, position);
            }
        });
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_expo_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.fragment_expo_search_result_failure, "method 'reLoad'");
        failureView = view;
        // The debouncing listener filters rapid repeat clicks, so one tap triggers a single
        // reLoad.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleExpoSearchResultFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mResultView = null;
        target.mSwitcher = null;

        ((AdapterView<?>) resultListView).setOnItemClickListener(null);
        resultListView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
