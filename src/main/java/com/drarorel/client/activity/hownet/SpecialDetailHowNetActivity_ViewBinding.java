/*
 * Connects the finish and share views of SpecialDetailHowNetActivity's layout to its onClick
 * through debouncing listeners; unlike the newspaper binding, it assigns no fields on the
 * activity. The two views are held only so that unbind, which may be called once, can remove their
 * listeners.
 */
package com.drarorel.client.activity.hownet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of SpecialDetailHowNetActivity.
 */
public class SpecialDetailHowNetActivity_ViewBinding implements Unbinder {

    private SpecialDetailHowNetActivity target;

    private View specialHowNetFinishView;

    private View specialHowNetShareView;

    public SpecialDetailHowNetActivity_ViewBinding(final SpecialDetailHowNetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming onClick, if the layout lacks this id, so a renamed id
        // fails when the views are bound instead of leaving a dead button.
        view = Utils.findRequiredView(source, R.id.special_how_net_finish, "method 'onClick'");
        specialHowNetFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.special_how_net_share, "method 'onClick'");
        specialHowNetShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialDetailHowNetActivity target = this.target;
        // Calling unbind a second time throws here, since the view fields were nulled by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        specialHowNetFinishView.setOnClickListener(null);
        specialHowNetFinishView = null;
        specialHowNetShareView.setOnClickListener(null);
        specialHowNetShareView = null;
    }
}
