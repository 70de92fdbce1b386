/*
 * Connects CorpusSearchHistoryFragment to its layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches listeners that forward list and grid
 * taps to OnItemClick and button clicks to OnClick. It keeps references to the clickable views so
 * that unbind can detach their listeners. unbind may run once: it clears the fragment's fields and
 * the listeners, and a second call throws.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.widget.muxview.MuxListView;

public class CorpusSearchHistoryFragment_ViewBinding implements Unbinder {
    private CorpusSearchHistoryFragment target;

    /**
     * These references are held only so unbind can remove the listeners set on these views.
     */
    private View viewSearchHistoryKeyword;
    private View viewCorpusHotSearch;
    private View viewSearchHistoryClear;
    private View viewCorpusHotRecommend;
    private View viewCorpusHotRecommendAllMore;

    public CorpusSearchHistoryFragment_ViewBinding(final CorpusSearchHistoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has the wrong type, naming the
        // field in its message. A layout change therefore fails at bind time.
        target.mHistoryLayoutView = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mHistoryLayoutView'", LinearLayout.class);
        // The same view serves as both a field and a listener source, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.search_history_keyword, "field 'mHistoryListView' and method 'OnItemClick'");
        target.mHistoryListView = Utils.castView(view, R.id.search_history_keyword, "field 'mHistoryListView'", MuxListView.class);
        viewSearchHistoryKeyword = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.OnItemClick(parent, position);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_hot_search, "field 'mHotSearchView' and method 'OnItemClick'");
        target.mHotSearchView = Utils.castView(view, R.id.corpus_hot_search, "field 'mHotSearchView'", MuxGridView.class);
        viewCorpusHotSearch = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.OnItemClick(parent, position);
            }
        });
        target.mHotSearchRootView = Utils.findRequiredViewAsType(source, R.id.layout_corpus_hot_search, "field 'mHotSearchRootView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.corpus_hot_recommend, "field 'mHotRecommendView' and method 'OnItemClick'");
        target.mHotRecommendView = Utils.castView(view, R.id.corpus_hot_recommend, "field 'mHotRecommendView'", MuxGridView.class);
        viewCorpusHotRecommend = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.OnItemClick(parent, position);
            }
        });
        target.mHotRecommendRootView = Utils.findRequiredViewAsType(source, R.id.layout_corpus_hot_recommend, "field 'mHotRecommendRootView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_history_clear, "method 'OnClick'");
        viewSearchHistoryClear = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
        // a double tap on clear runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_hot_recommend_all_more, "method 'OnClick'");
        viewCorpusHotRecommendAllMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusSearchHistoryFragment target = this.target;
        // target is nulled below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a torn-down hierarchy.
        target.mHistoryLayoutView = null;
        target.mHistoryListView = null;
        target.mHotSearchView = null;
        target.mHotSearchRootView = null;
        target.mHotRecommendView = null;
        target.mHotRecommendRootView = null;

        ((AdapterView<?>) viewSearchHistoryKeyword).setOnItemClickListener(null);
        viewSearchHistoryKeyword = null;
        ((AdapterView<?>) viewCorpusHotSearch).setOnItemClickListener(null);
        viewCorpusHotSearch = null;
        ((AdapterView<?>) viewCorpusHotRecommend).setOnItemClickListener(null);
        viewCorpusHotRecommend = null;
        // Listeners are removed before the references are dropped, so the views no longer hold the
        // fragment through the anonymous listeners.
        viewSearchHistoryClear.setOnClickListener(null);
        viewSearchHistoryClear = null;
        viewCorpusHotRecommendAllMore.setOnClickListener(null);
        viewCorpusHotRecommendAllMore = null;
    }
}
