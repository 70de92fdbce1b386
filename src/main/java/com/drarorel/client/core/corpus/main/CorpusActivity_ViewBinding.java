/*
 * Binds CorpusActivity's view fields and its click handler to a given view tree, and can undo that
 * binding once. The constructor looks up each required view, stores it in the activity's fields,
 * and gives the three buttons listeners that forward to the activity's onClick. unbind clears the
 * fields and listeners, so the activity and its views no longer refer to each other through this
 * object.
 */
package com.drarorel.client.core.corpus.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class CorpusActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings are already gone.
     */
    private CorpusActivity target;
    private View finishView;
    private View sortView;
    private View searchView;

    public CorpusActivity_ViewBinding(final CorpusActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.corpus_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.corpus_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mStatusView = Utils.findRequiredView(source, R.id.corpus_sort_status, "field 'mStatusView'");
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.corpus_name, "field 'mNameView'", TextView.class);
        // Only the view is kept, not a field on the target, so unbind can detach the listener
        // later.
        finishView = Utils.findRequiredView(source, R.id.corpus_finish, "method 'onClick'");
        // DebouncingOnClickListener drops a click that comes right after another one before
        // passing the view to doClick.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        sortView = Utils.findRequiredView(source, R.id.corpus_sort, "method 'onClick'");
        sortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        searchView = Utils.findRequiredView(source, R.id.corpus_search, "method 'onClick'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusActivity target = this.target;
        // A second unbind fails here instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a failure partway through still counts as
        // unbound.
        this.target = null;
        target.mRightDrawer = null;
        target.mDrawerLayout = null;
        target.mStatusView = null;
        target.mNameView = null;
        // Each listener is removed before its view reference is dropped, so the view stops holding
        // the anonymous listener that points back to the activity.
        finishView.setOnClickListener(null);
        finishView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }

}
