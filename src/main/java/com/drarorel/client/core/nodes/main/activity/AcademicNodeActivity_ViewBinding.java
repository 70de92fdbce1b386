/*
 * Binds AcademicNodeActivity's four collect and share views and routes clicks on its back and
 * search buttons to the activity's onClick. Each lookup goes through ButterKnife's findRequired
 * helpers, which throw if the layout lacks the id. unbind nulls the activity fields, detaches both
 * click listeners and drops the view references. It runs only once.
 */
package com.drarorel.client.core.nodes.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AcademicNodeActivity_ViewBinding
        implements Unbinder {
    /**
     * Bound activity; null after unbind, which a repeated unbind detects.
     */
    private AcademicNodeActivity target;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View searchView;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View finishView;

    public AcademicNodeActivity_ViewBinding(AcademicNodeActivity activity, View view) {
        target = activity;
        // Each field label names the target field in the error thrown when the view is missing or
        // of another type.
        activity.mIconView = Utils.findRequiredViewAsType(view, R.id.academic_how_net_collect_icon, "field 'mIconView'", ImageView.class);
        activity.mCollectView = Utils.findRequiredViewAsType(view, R.id.academic_how_net_collect, "field 'mCollectView'", LinearLayout.class);
        activity.mShareIconView = Utils.findRequiredViewAsType(view, R.id.academic_how_net_share_icon, "field 'mShareIconView'", ImageView.class);
        activity.mShareView = Utils.findRequiredViewAsType(view, R.id.academic_how_net_share, "field 'mShareView'", LinearLayout.class);
        finishView = Utils.findRequiredView(view, R.id.academic_how_net_finish, "method 'onClick'");
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not finish the activity twice.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        searchView = Utils.findRequiredView(view, R.id.academic_how_net_search, "method 'onClick'");
        // Search button gets the same debounced routing into the activity's onClick.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        AcademicNodeActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first makes a second unbind throw before anything is touched.
        this.target = null;
        target.mIconView = null;
        target.mCollectView = null;
        target.mShareIconView = null;
        target.mShareView = null;
        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous handlers.
        finishView.setOnClickListener(null);
        finishView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
