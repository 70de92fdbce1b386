/*
 * Binds CorpusHotAuthorActivity using the same drawer ids as CorpusActivity's binding (right
 * drawer, drawer layout and sort status), plus back and sort views that both forward to
 * onClick(View). The layout behind source must contain corpus_right_drawer, corpus_drawer_layout
 * and corpus_sort_status, or construction throws. unbind() nulls the three fields and removes both
 * listeners, and calling it again throws.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class CorpusHotAuthorActivity_ViewBinding implements Unbinder {

    private CorpusHotAuthorActivity target;

    private View backView;

    private View sortView;

    public CorpusHotAuthorActivity_ViewBinding(final CorpusHotAuthorActivity target, View source) {
        this.target = target;

        View view;
        target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.corpus_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.corpus_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        // mStatusView is stored as a plain View, so it is checked only for presence, not for type.
        target.mStatusView = Utils.findRequiredView(source, R.id.corpus_sort_status, "field 'mStatusView'");
        view = Utils.findRequiredView(source, R.id.corpus_hot_author_back, "method 'onClick'");
        backView = view;
        // Back and sort share onClick(View), so the activity tells them apart by the View passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_hot_author_sort, "method 'onClick'");
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusHotAuthorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRightDrawer = null;
        target.mDrawerLayout = null;
        target.mStatusView = null;

        backView.setOnClickListener(null);
        backView = null;

        sortView.setOnClickListener(null);
        sortView = null;
    }
}
