/*
 * Binds CorpusActivity. The drawer layout, right drawer and name view are stored into the
 * activity's fields, and the finish, search and sort views get listeners that pass the tapped view
 * to onClick. The clickable views are stored in this class so unbind can remove their listeners.
 * unbind clears the three activity fields and then the listeners, and a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.activity.corpus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of CorpusActivity.
 */
public class CorpusActivity_ViewBinding implements Unbinder {

    /**
     * Reference to the bound activity. unbind nulls it, and that null state marks the binding as
     * cleared.
     */
    private CorpusActivity target;

    private View corpusFinishView;

    private View corpusSearchView;

    private View corpusSortView;

    /**
     * All ids are looked up under source and are required. A missing one, or a type other than the
     * one requested, fails with IllegalStateException whose message quotes the field or method.
     */
    public CorpusActivity_ViewBinding(final CorpusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts. If corpus_drawer_layout is not a DrawerLayout, for
        // instance, binding fails here rather than when the activity first uses mDrawerLayout.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.corpus_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.corpus_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.corpus_name, "field 'mNameView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.corpus_finish, "method 'onClick'");
        corpusFinishView = view;
        // Three views share one onClick, which decides what to do from the view passed in. The
        // debounce suppresses extra taps until the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_search, "method 'onClick'");
        corpusSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_sort, "method 'onClick'");
        corpusSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Done first, so a repeated unbind is rejected before any field access.
        this.target = null;

        target.mDrawerLayout = null;
        target.mRightDrawer = null;
        target.mNameView = null;

        // The listeners hold the activity through a captured variable, so they are removed
        // explicitly.
        corpusFinishView.setOnClickListener(null);
        corpusFinishView = null;
        corpusSearchView.setOnClickListener(null);
        corpusSearchView = null;
        corpusSortView.setOnClickListener(null);
        corpusSortView = null;
    }
}
