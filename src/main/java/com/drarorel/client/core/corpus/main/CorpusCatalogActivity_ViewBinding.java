/*
 * Binds CorpusCatalogActivity's two icon fields and forwards clicks on the back, search, collect
 * and share views to its OnClick, matching the ids in its @OnClick annotation. Each clickable view
 * is kept in its own field so unbind can remove its listener and drop the reference. unbind can be
 * called only once: it nulls the icon fields and detaches the four listeners, and a repeat call
 * throws IllegalStateException.
 */
package com.drarorel.client.core.corpus.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusCatalogActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind runs, and used as the marker that the bindings were released.
     */
    private CorpusCatalogActivity target;

    private View viewBack;

    private View viewSearch;

    private View viewCollect;

    private View viewShare;

    public CorpusCatalogActivity_ViewBinding(final CorpusCatalogActivity target, View source) {
        this.target = target;

        View view;
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.corpus_catalog_share_icon, "field 'mShareIcon'", ImageView.class);
        target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.corpus_catalog_collect_icon, "field 'mCollectIcon'", ImageView.class);
        // The description string is used in the error that findRequiredView throws when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.corpus_catalog_back, "method 'OnClick'");
        viewBack = view;
        // DebouncingOnClickListener hands each click to doClick and suppresses rapid repeat
        // clicks, so a double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_catalog_search, "method 'OnClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_catalog_collect, "method 'OnClick'");
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_catalog_share, "method 'OnClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusCatalogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mShareIcon = null;
        target.mCollectIcon = null;

        // Removing each listener releases the anonymous class that captures the activity before
        // the view reference is dropped.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewCollect.setOnClickListener(null);
        this.viewCollect = null;
        this.viewShare.setOnClickListener(null);
        this.viewShare = null;
    }
}
