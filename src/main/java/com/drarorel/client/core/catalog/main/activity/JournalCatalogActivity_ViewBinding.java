/*
 * Connects JournalCatalogActivity to its layout. The constructor looks up five views by id, stores
 * the collect and share icons in the activity's fields, and sends clicks on all five views to the
 * activity's onClick through debouncing listeners. It keeps each view so that unbind can later
 * remove the listeners and clear the activity's fields.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalCatalogActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, so a second unbind call can be detected.
     */
    private JournalCatalogActivity target;

    /**
     * The views are kept here so that unbind can remove their listeners.
     */
    private View collectView;

    private View shareView;

    private View backView;

    private View searchView;

    private View aboutView;

    public JournalCatalogActivity_ViewBinding(final JournalCatalogActivity activity, View source) {
        this.target = activity;
        View view;
        // findRequiredView throws if the id is missing from the layout; the text in quotes names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_collect, "field 'mCollect' and method 'onClick'");
        activity.mCollect = Utils.castView(view, R.id.catalog_journal_holder_collect, "field 'mCollect'", ImageView.class);
        collectView = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not start the
        // collect or share action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_share, "field 'mShare' and method 'onClick'");
        activity.mShare = Utils.castView(view, R.id.catalog_journal_holder_share, "field 'mShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // The back, search and about views get only a click listener; the activity has no field
        // for them.
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        JournalCatalogActivity activity = target;
        // Calling unbind a second time throws, because target was already cleared the first time.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Once these are null, the delayed callbacks in saveCollect skip clearAnimation.
        activity.mCollect = null;
        activity.mShare = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbind.
        collectView.setOnClickListener(null);
        collectView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }

}
