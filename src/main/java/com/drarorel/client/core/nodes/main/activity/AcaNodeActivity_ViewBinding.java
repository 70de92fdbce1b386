/*
 * Connects an activity to its layout: the constructor finds an animator, a nested scroll
 * coordinator and five action-bar buttons in the source view, stores four on the target, and sends
 * every button's clicks to target.onActionBarClick. unbind reverses this by clearing those fields
 * and detaching each listener. It must come after construction and may run only once.
 */
package com.drarorel.client.core.nodes.main.activity;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public class AcaNodeActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null, and a null here makes any later unbind
     * throw.
     */
    private AcaNodeActivity target;
    /**
     * The button views are kept only so unbind can detach their listeners; back, hunt and failure
     * have no field on the target.
     */
    private View shareView;
    private View starView;
    private View backView;
    private View huntView;
    private View failureView;

    public AcaNodeActivity_ViewBinding(AcaNodeActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong class fails here with an exception naming the quoted
        // field, so a broken layout fails at bind time.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.aca_node_animator, "field 'mAnimator'", ViewAnimator.class);
        target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.aca_node_coordinator, "field 'mCoordinator'", QMUIContinuousNestedScrollLayout.class);
        View view = Utils.findRequiredView(source, R.id.aca_node_share, "field 'mShare' and method 'onActionBarClick'");
        target.mShare = Utils.castView(view, R.id.aca_node_share, "field 'mShare'", AppCompatImageView.class);
        this.shareView = view;
        // The listener captures the constructor's target parameter, not the field. It would keep
        // reaching the activity after unbind if unbind did not remove it. Debouncing drops repeat
        // clicks that arrive before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionBarClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.aca_node_star, "field 'mStar' and method 'onActionBarClick'");
        target.mStar = Utils.castView(view, R.id.aca_node_star, "field 'mStar'", AppCompatImageView.class);
        this.starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionBarClick(clicked);
            }
        });
        this.backView = Utils.findRequiredView(source, R.id.aca_node_back, "method 'onActionBarClick'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionBarClick(clicked);
            }
        });
        this.huntView = Utils.findRequiredView(source, R.id.aca_node_hunt, "method 'onActionBarClick'");
        this.huntView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionBarClick(clicked);
            }
        });
        this.failureView = Utils.findRequiredView(source, R.id.aca_node_failure, "method 'onActionBarClick'");
        this.failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionBarClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AcaNodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAnimator = null;
            target.mCoordinator = null;
            target.mShare = null;
            target.mStar = null;
            // Removing each listener is what drops the references to the activity that the
            // captured target keeps alive.
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.starView.setOnClickListener(null);
            this.starView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.huntView.setOnClickListener(null);
            this.huntView = null;
            this.failureView.setOnClickListener(null);
            this.failureView = null;
        }
    }
}
