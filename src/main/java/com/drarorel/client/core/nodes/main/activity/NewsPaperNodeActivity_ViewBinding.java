/*
 * Binds a NewsPaperNodeActivity to its layout. The constructor assigns the collect and share views
 * to the activity's fields and routes clicks on the finish and search views through debounced
 * listeners into the activity's onClick. unbind must be called at most once: it clears the fields
 * and listeners, and throws if the bindings were already cleared.
 */
package com.drarorel.client.core.nodes.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsPaperNodeActivity_ViewBinding implements Unbinder {

    /**
     * A null target means unbind has already run. It is cleared before the fields so that a second
     * call is caught.
     */
    private NewsPaperNodeActivity target;

    /**
     * The finish and search references exist only so unbind can detach their listeners later.
     */
    private View finishView;

    private View searchView;

    public NewsPaperNodeActivity_ViewBinding(final NewsPaperNodeActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, when the id is absent or the view is not of the
        // expected type, so a mismatched layout fails at bind time.
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.newspaper_how_net_collect_icon, "field 'mIconView'", ImageView.class);
        target.mCollectView = Utils.findRequiredViewAsType(source, R.id.newspaper_how_net_collect, "field 'mCollectView'", LinearLayout.class);
        target.mShareIconView = Utils.findRequiredViewAsType(source, R.id.newspaper_how_net_share_icon, "field 'mShareIconView'", ImageView.class);
        target.mShareView = Utils.findRequiredViewAsType(source, R.id.newspaper_how_net_share, "field 'mShareView'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.newspaper_how_net_finish, "method 'onClick'");
        finishView = view;
        // The debouncing listener drops a click that closely follows another, which stops a quick
        // double tap from finishing twice or opening two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newspaper_how_net_search, "method 'onClick'");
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
        NewsPaperNodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconView = null;
        target.mCollectView = null;
        target.mShareIconView = null;
        target.mShareView = null;

        // Detaching the listeners releases their captured reference to the activity.
        finishView.setOnClickListener(null);
        finishView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
