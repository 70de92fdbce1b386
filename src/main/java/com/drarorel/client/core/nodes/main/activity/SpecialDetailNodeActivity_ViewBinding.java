/*
 * Binds a share container, its icon and a finish view in the given layout to an activity. Clicks
 * on the finish view go to target.onClick. unbind clears both fields and the listener, and it
 * throws if called twice.
 */
package com.drarorel.client.core.nodes.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SpecialDetailNodeActivity_ViewBinding implements Unbinder {
    private SpecialDetailNodeActivity target;
    /**
     * Stored only so unbind can remove its listener; the target gets no field for it.
     */
    private View finishView;

    public SpecialDetailNodeActivity_ViewBinding(SpecialDetailNodeActivity target, View source) {
        this.target = target;
        // Throws with the quoted field name if the id is missing or not a LinearLayout.
        target.mShareView = Utils.findRequiredViewAsType(source,  R.id.special_how_net_share, "field 'mShareView'", LinearLayout.class);
        target.mShareIconView = Utils.findRequiredViewAsType(source,  R.id.special_how_net_share_icon, "field 'mShareIconView'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.special_how_net_finish, "method 'onClick'");
        this.finishView = view;
        // Holds the constructor's target directly, so the activity stays reachable until unbind
        // clears this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialDetailNodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mShareView = null;
            target.mShareIconView = null;
            this.finishView.setOnClickListener(null);
            this.finishView = null;
        }
    }
}
