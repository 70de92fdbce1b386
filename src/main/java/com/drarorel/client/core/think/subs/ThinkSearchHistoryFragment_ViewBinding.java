/*
 * Connects a ThinkSearchHistoryFragment to its layout. It stores the two layouts, the history list
 * and the recommendation grid on the fragment. It routes item clicks from both lists to
 * OnItemClick, and clicks from the clear button, six ranking shortcuts and the "more" button to
 * OnClick. Each view that gets a listener is also kept in a field so unbind can detach it. unbind
 * then nulls everything and refuses a second call.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.widget.muxview.MuxListView;

public class ThinkSearchHistoryFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private ThinkSearchHistoryFragment target;

    /**
     * Kept, like the other view fields below, only so unbind can remove the listeners set on them.
     */
    private View historyKeywordView;

    private View hotRecommendView;

    private View clearButton;

    private View hotSearch000Button;

    private View hotSearch001Button;

    private View hotSearch002Button;

    private View hotSearch003Button;

    private View hotSearch004Button;

    private View hotSearch005Button;

    private View hotAllMoreButton;

    public ThinkSearchHistoryFragment_ViewBinding(final ThinkSearchHistoryFragment target, View source) {
        this.target = target;

        target.mHistoryLayoutView = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mHistoryLayoutView'", LinearLayout.class);

        View view;
        // One lookup serves both the field and the item listener, and the description names both
        // in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.search_history_keyword, "field 'mHistoryListView' and method 'OnItemClick'");
        // castView checks the found view against MuxListView and throws with the description if
        // the type differs.
        target.mHistoryListView = Utils.castView(view, R.id.search_history_keyword, "field 'mHistoryListView'", MuxListView.class);
        historyKeywordView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View itemView, int position, long id) {
                target.OnItemClick(parent, position);
            }
        });
        view = Utils.findRequiredView(source, R.id.think_hot_recommend, "field 'mHotRecommendView' and method 'OnItemClick'");
        target.mHotRecommendView = Utils.castView(view, R.id.think_hot_recommend, "field 'mHotRecommendView'", MuxGridView.class);
        hotRecommendView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View itemView, int position, long id) {
                target.OnItemClick(parent, position);
            }
        });
        // Only a field is bound here, with no listener. Its visibility is set by the fragment
        // after the recommendation data arrives.
        target.mHotRecommendRootView = Utils.findRequiredViewAsType(source, R.id.layout_think_hot_recommend, "field 'mHotRecommendRootView'", LinearLayout.class);

        // Every button below forwards to the same OnClick, which decides what to do from
        // view.getId().
        view = Utils.findRequiredView(source, R.id.search_history_clear, "method 'OnClick'");
        clearButton = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_search_000, "method 'OnClick'");
        hotSearch000Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_search_001, "method 'OnClick'");
        hotSearch001Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_search_002, "method 'OnClick'");
        hotSearch002Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_search_003, "method 'OnClick'");
        hotSearch003Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_search_004, "method 'OnClick'");
        hotSearch004Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_search_005, "method 'OnClick'");
        hotSearch005Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // The "more" button is bound the same way as the shortcuts. Only the id differs, and the
        // fragment maps it to its own ranking type.
        view = Utils.findRequiredView(source, R.id.think_hot_all_more, "method 'OnClick'");
        hotAllMoreButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        ThinkSearchHistoryFragment target = this.target;
        // unbind may run only once. After this, target is null and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are cleared first so it holds no views after unbinding. Then
        // each stored view loses its listener and is dropped.
        target.mHistoryLayoutView = null;
        target.mHistoryListView = null;
        target.mHotRecommendView = null;
        target.mHotRecommendRootView = null;

        ((AdapterView<?>) historyKeywordView).setOnItemClickListener(null);
        historyKeywordView = null;
        ((AdapterView<?>) hotRecommendView).setOnItemClickListener(null);
        hotRecommendView = null;
        // Each listener is removed before its reference is dropped, because afterwards there is no
        // handle left to detach it.
        clearButton.setOnClickListener(null);
        clearButton = null;
        hotSearch000Button.setOnClickListener(null);
        hotSearch000Button = null;
        hotSearch001Button.setOnClickListener(null);
        hotSearch001Button = null;
        hotSearch002Button.setOnClickListener(null);
        hotSearch002Button = null;
        hotSearch003Button.setOnClickListener(null);
        hotSearch003Button = null;
        hotSearch004Button.setOnClickListener(null);
        hotSearch004Button = null;
        hotSearch005Button.setOnClickListener(null);
        hotSearch005Button = null;
        hotAllMoreButton.setOnClickListener(null);
        hotAllMoreButton = null;
    }
}
