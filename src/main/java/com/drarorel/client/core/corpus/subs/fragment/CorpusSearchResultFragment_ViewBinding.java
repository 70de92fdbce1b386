/*
 * Binds CorpusSearchResultFragment to its layout. It fills mResultView and mSwitcher, forwards
 * list item taps to onItemClick with parent and position, and sends clicks on the failure view to
 * onClick, which reloads. unbind may run once: it nulls those fields and detaches both listeners,
 * so the views stop referring to the fragment.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSearchResultFragment_ViewBinding implements Unbinder {
    private CorpusSearchResultFragment target;

    private View viewResultList;
    private View viewResultFailure;

    public CorpusSearchResultFragment_ViewBinding(final CorpusSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // The list is both a field and an item-click source, so it is found once and cast to
        // ListView. A missing id or wrong type throws during binding.
        view = Utils.findRequiredView(source, R.id.fragment_corpus_search_result_list, "field 'mResultView' and method 'onItemClick'");
        target.mResultView = Utils.castView(view, R.id.fragment_corpus_search_result_list, "field 'mResultView'", ListView.class);
        viewResultList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(parent, position);
            }
        });
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_corpus_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.fragment_corpus_search_result_failure, "method 'onClick'");
        viewResultFailure = view;
        // Debounced, so a quick double tap on the failure view triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusSearchResultFragment target = this.target;
        // A second unbind throws here, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultView = null;
        target.mSwitcher = null;

        ((AdapterView<?>) viewResultList).setOnItemClickListener(null);
        viewResultList = null;
        viewResultFailure.setOnClickListener(null);
        viewResultFailure = null;
    }
}
