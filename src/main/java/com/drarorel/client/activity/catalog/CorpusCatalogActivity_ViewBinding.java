/*
 * Connects CorpusCatalogActivity to its layout: the constructor stores the share icon in the
 * activity's mShareIcon field, then gives the back, search and share views click listeners that
 * all pass the clicked view to the same OnClick method. Because one handler serves three views,
 * OnClick has to tell them apart by the view it receives. Each of those views is also kept in a
 * private field so that unbind can later detach its listener, and unbind may run only once per
 * binding.
 */
package com.drarorel.client.activity.catalog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of CorpusCatalogActivity.
 */
public class CorpusCatalogActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and a null value here is how a second
     * unbind call is detected.
     */
    private CorpusCatalogActivity target;

    private View corpusCatalogBackView;

    private View corpusCatalogSearchView;

    private View corpusCatalogShareView;

    /**
     * Views are searched under source. If any required id is missing, or has the wrong widget
     * type, ButterKnife's Utils throws IllegalStateException, and the quoted description names the
     * field or method affected.
     */
    public CorpusCatalogActivity_ViewBinding(final CorpusCatalogActivity target, View source) {
        this.target = target;

        View view;
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.corpus_catalog_share_icon, "field 'mShareIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.corpus_catalog_back, "method 'OnClick'");
        corpusCatalogBackView = view;
        // DebouncingOnClickListener uses one enabled flag shared by all such listeners and
        // re-enables it by posting to the view. A quick double tap, or taps on two bound views in
        // the same pass, therefore reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_catalog_search, "method 'OnClick'");
        corpusCatalogSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_catalog_share, "method 'OnClick'");
        corpusCatalogShareView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the rest of the cleanup makes any later unbind fail at the
        // check above.
        this.target = null;

        target.mShareIcon = null;

        // The listeners capture the constructor's target parameter, not the field. Removing them
        // is therefore what stops these views from holding on to the activity.
        corpusCatalogBackView.setOnClickListener(null);
        corpusCatalogBackView = null;
        corpusCatalogSearchView.setOnClickListener(null);
        corpusCatalogSearchView = null;
        corpusCatalogShareView.setOnClickListener(null);
        corpusCatalogShareView = null;
    }
}
