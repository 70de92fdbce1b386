/*
 * Binds CorpusDetailActivity. It fills the share and collect icon fields from source, then gives
 * four clickable views (back, search, collect and share) debounced listeners that all call the
 * activity's onClick(View). The icon fields and the clickable views are found by different ids,
 * and only the clickable views get listeners. unbind() clears both icon fields, detaches all four
 * listeners and may run only once.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusDetailActivity_ViewBinding implements Unbinder {

    private CorpusDetailActivity target;

    private View backView;

    private View searchView;

    private View collectView;

    private View shareView;

    public CorpusDetailActivity_ViewBinding(final CorpusDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.corpus_detail_share_icon, "field 'mShareIcon'", ImageView.class);
        target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.corpus_detail_collect_icon, "field 'mCollectIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.corpus_detail_back, "method 'OnClick'");
        backView = view;
        // The debouncing wrapper drops a tap that arrives before the main thread re-enables clicks
        // after the previous one. Quick double taps on any of these views therefore produce one
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_detail_search, "method 'OnClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_detail_collect, "method 'OnClick'");
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_detail_share, "method 'OnClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusDetailActivity target = this.target;
        // A second call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShareIcon = null;
        target.mCollectIcon = null;

        backView.setOnClickListener(null);
        backView = null;

        searchView.setOnClickListener(null);
        searchView = null;

        collectView.setOnClickListener(null);
        collectView = null;

        shareView.setOnClickListener(null);
        shareView = null;
    }
}
