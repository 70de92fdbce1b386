/*
 * Wires the detail activity's four action-bar views into its fields and routes clicks on the
 * finish view to the activity's OnClick method. The finish view is kept in a field so unbind can
 * remove its listener after clearing the activity's fields. unbind can succeed only once.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkDetailActivity_ViewBinding implements Unbinder {
    private ThinkDetailActivity target;

    private View finishView;

    public ThinkDetailActivity_ViewBinding(ThinkDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mCollectView = Utils.findRequiredViewAsType(source, R.id.activity_think_collect, "field 'mCollectView'", LinearLayout.class);
        target.mCollectIconView = Utils.findRequiredViewAsType(source, R.id.activity_think_collect_icon, "field 'mCollectIconView'", ImageView.class);
        target.mShareView = Utils.findRequiredViewAsType(source, R.id.activity_think_share, "field 'mShareView'", LinearLayout.class);
        target.mShareIconView = Utils.findRequiredViewAsType(source, R.id.activity_think_share_icon, "field 'mShareIconView'", ImageView.class);
        // The error text names the method that needs this view, so a missing id fails at bind time
        // with a message pointing to OnClick.
        view = Utils.findRequiredView(source, R.id.activity_think_finish, "method 'OnClick'");
        finishView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach doClick, so
        // OnClick does not run twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ThinkDetailActivity target = this.target;
        // A null target means the bindings were already cleared. A second unbind throws rather
        // than acting again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCollectView = null;
        target.mCollectIconView = null;
        target.mShareView = null;
        target.mShareIconView = null;

        // The listener is removed as well, because it holds the activity through the target
        // captured in the anonymous class.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
