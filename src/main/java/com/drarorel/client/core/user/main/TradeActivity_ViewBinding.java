/*
 * Connects TradeActivity's @BindView fields and its onClick handler to views in the inflated
 * layout. The constructor looks up three typed fields plus the finish layout, which serves both as
 * a field and as a click target. Clicks from the finish layout, the back view and the reload view
 * reach target.onClick through debouncing listeners. unbind reverses this once: it nulls the
 * activity fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.drarorel.client.core.user.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class TradeActivity_ViewBinding implements Unbinder {
    private TradeActivity target;

    /**
     * Held so that unbind can detach the listeners; the back and reload views have no field in the
     * activity.
     */
    private View finishLayoutView;
    private View backView;
    private View reloadView;

    public TradeActivity_ViewBinding(final TradeActivity target, View source) {
        this.target = target;

        target.mFinishView = Utils.findRequiredViewAsType(source, R.id.trade_finish, "field 'mFinishView'", TextView.class);
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.trade_switch, "field 'mSwitchView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.trade_content, "field 'mContentView'", RecyclerView.class);
        // Looked up untyped first, because the same view is needed both as a LinearLayout field
        // and as a click source.
        finishLayoutView = Utils.findRequiredView(source, R.id.trade_finish_layout, "field 'mFinishLayoutView' and method 'onClick'");
        target.mFinishLayoutView = Utils.castView(finishLayoutView, R.id.trade_finish_layout, "field 'mFinishLayoutView'", LinearLayout.class);
        // The listener forwards the clicked view, so onClick can switch on its id.
        finishLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        backView = Utils.findRequiredView(source, R.id.trade_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        reloadView = Utils.findRequiredView(source, R.id.trade_failure_reload, "method 'onClick'");
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TradeActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFinishView = null;
        target.mSwitchView = null;
        target.mContentView = null;
        target.mFinishLayoutView = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous listener that captures target.
        finishLayoutView.setOnClickListener(null);
        finishLayoutView = null;
        backView.setOnClickListener(null);
        backView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
