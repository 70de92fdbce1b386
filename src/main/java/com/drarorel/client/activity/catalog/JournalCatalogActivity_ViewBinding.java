/*
 * Ties JournalCatalogActivity to its layout. The constructor puts the title TextView into mSubName
 * and attaches debounced listeners to the back, about and search views, each of which calls
 * onClick with the tapped view. Each of those three views is remembered so unbind can remove its
 * listener. unbind then clears mSubName and every listener, and it throws if it is called again on
 * the same binding.
 */
package com.drarorel.client.activity.catalog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of JournalCatalogActivity.
 */
public class JournalCatalogActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. A null value means the bindings are already
     * cleared.
     */
    private JournalCatalogActivity target;

    private View catalogJournalHolderBackView;

    private View catalogJournalHolderAboutView;

    private View catalogJournalHolderSearchView;

    /**
     * Lookups happen under source. A missing id, or a view that is not a TextView for mSubName,
     * makes Utils throw IllegalStateException with the quoted field or method in its message.
     */
    public JournalCatalogActivity_ViewBinding(final JournalCatalogActivity target, View source) {
        this.target = target;

        View view;
        target.mSubName = Utils.findRequiredViewAsType(source, R.id.catalog_journal_holder_name, "field 'mSubName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_back, "method 'onClick'");
        catalogJournalHolderBackView = view;
        // The anonymous listener holds the final target parameter, so the activity stays reachable
        // through this view until unbind removes the listener. Clicks are debounced, so repeated
        // taps before the next main-thread pass are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_about, "method 'onClick'");
        catalogJournalHolderAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_search, "method 'onClick'");
        catalogJournalHolderSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JournalCatalogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting this first means a repeated unbind throws, instead of calling setOnClickListener
        // on views whose fields are already null.
        this.target = null;

        target.mSubName = null;

        // Each view's listener is removed before its field is cleared. Doing it the other way
        // round would leave no reference from which to detach it.
        catalogJournalHolderBackView.setOnClickListener(null);
        catalogJournalHolderBackView = null;
        catalogJournalHolderAboutView.setOnClickListener(null);
        catalogJournalHolderAboutView = null;
        catalogJournalHolderSearchView.setOnClickListener(null);
        catalogJournalHolderSearchView = null;
    }
}
