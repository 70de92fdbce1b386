/*
 * Connects a ThinkSearchResultFragment to its layout. It stores the result list and the flipper on
 * the fragment, sends list item clicks to onItemClick and sends clicks on the failure view to
 * ReLoad. The two views with listeners are kept so unbind can detach them. unbind refuses a second
 * call.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkSearchResultFragment_ViewBinding implements Unbinder {

    private ThinkSearchResultFragment target;

    private View resultListView;

    private View failureButton;

    public ThinkSearchResultFragment_ViewBinding(final ThinkSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // One lookup supplies both the mResultView field and the item-click listener. The
        // description names both in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.fragment_corpus_search_result_list, "field 'mResultView' and method 'onItemClick'");
        target.mResultView = Utils.castView(view, R.id.fragment_corpus_search_result_list, "field 'mResultView'", ListView.class);
        resultListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View itemView, int position, long id) {
                target.onItemClick(parent, position);
            }
        });
        // Only a field is bound here. The fragment picks the child to show by index.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_corpus_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);

        view = Utils.findRequiredView(source, R.id.fragment_corpus_search_result_failure, "method 'ReLoad'");
        failureButton = view;
        // The debouncing listener drops rapid repeat taps so a single tap reloads once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkSearchResultFragment target = this.target;
        // Null target means unbind already ran, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultView = null;
        target.mSwitcher = null;

        ((AdapterView<?>) resultListView).setOnItemClickListener(null);
        resultListView = null;
        failureButton.setOnClickListener(null);
        failureButton = null;
    }
}
