/*
 * Binds the fragment's history ListView from its layout and sends row clicks to the fragment's
 * onItemClick(int), passing only the position. unbind undoes this once: it clears the field,
 * removes the click listener, and drops the view. A second unbind throws.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewRssSearchHistoryFragment_ViewBinding implements Unbinder {

    private View listView;

    private NewRssSearchHistoryFragment target;

    public NewRssSearchHistoryFragment_ViewBinding(final NewRssSearchHistoryFragment target, View source) {
        this.target = target;
        View listView;
        listView = Utils.findRequiredView(source, R.id.fragment_rss_search_history_keyword, "field 'mHistoryListView' and method 'onItemClick'");
        target.mHistoryListView = Utils.castView(listView, R.id.fragment_rss_search_history_keyword, "field 'mHistoryListView'", ListView.class);
        // The view is kept here so unbind can still remove the listener after the target's field
        // has been nulled.
        this.listView = listView;
        ((AdapterView<?>) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                target.onItemClick(i);
            }
        });
    }

    public void unbind() {
        NewRssSearchHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHistoryListView = null;
        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;
    }
}
