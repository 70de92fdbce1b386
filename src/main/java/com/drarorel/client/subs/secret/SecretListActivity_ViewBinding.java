/*
 * Connects the secret list screen's views to its activity. mRecyclerView is filled in and clicks
 * on the back view are sent to onClick. unbind clears both, and a second call throws.
 */
package com.drarorel.client.subs.secret;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SecretListActivity_ViewBinding implements Unbinder {
    private SecretListActivity target;
    private View backView;

    public SecretListActivity_ViewBinding(final SecretListActivity target, View source) {
        this.target = target;
        // This throws if R.id.secret_list is missing or is not a RecyclerView, so the activity can
        // use mRecyclerView without a null check once binding succeeds.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.secret_list, "field 'mRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.activity_secret_back, "method 'onClick'");
        this.backView = view;
        // Rapid repeated taps are debounced, so onClick runs once per burst rather than once per
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SecretListActivity secretListActivity = this.target;
        // The null target acts as the "already unbound" flag. It is cleared first, before the
        // fields are released.
        if (secretListActivity != null) {
            this.target = null;
            secretListActivity.mRecyclerView = null;
            // Removing the listener frees the captured activity reference, so the view no longer
            // keeps the activity alive.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
