/*
 * Wires CorpusActivity to its layout. The constructor looks up four required views in source and
 * stores them in the activity's fields. It then attaches debounced click listeners to three more
 * views, all of which forward to the activity's single onClick(View). The three clickable views
 * are kept here so unbind() can later detach their listeners. unbind() may run only once, and
 * afterwards both the activity's fields and this object's references are null.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class CorpusActivity_ViewBinding implements Unbinder {

    private CorpusActivity target;

    private View finishView;

    private View sortView;

    private View searchView;

    public CorpusActivity_ViewBinding(final CorpusActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view has another type. The
        // quoted text only labels that failure message.
        target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.corpus_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.corpus_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mStatusView = Utils.findRequiredView(source, R.id.corpus_sort_status, "field 'mStatusView'");
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.corpus_name, "field 'mNameView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.corpus_finish, "method 'onClick'");
        finishView = view;
        // The listener captures target, so the view keeps the activity reachable until unbind()
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_sort, "method 'onClick'");
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusActivity target = this.target;
        // target doubles as the bound flag. It is nulled before anything else, so a second
        // unbind() throws here instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRightDrawer = null;
        target.mDrawerLayout = null;
        target.mStatusView = null;
        target.mNameView = null;

        finishView.setOnClickListener(null);
        finishView = null;

        sortView.setOnClickListener(null);
        sortView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
