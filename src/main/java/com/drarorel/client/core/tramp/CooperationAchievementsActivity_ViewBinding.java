/*
 * Connects CooperationAchievementsActivity's views when constructed and releases them in unbind.
 * The name, switcher and content views are looked up by id and stored on the activity. The back
 * and failure views get debounced listeners that forward to target.onClick. unbind clears every
 * field and listener, and a second call throws.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * @description：合作成果
 **/

public class CooperationAchievementsActivity_ViewBinding implements Unbinder {
    /**
     * Binds the name view, switcher and content list. The back and failure views both call
     * onClick(v), which must tell them apart by id.
     */
    private CooperationAchievementsActivity target;

    private View backView;

    private View failureView;

    public CooperationAchievementsActivity_ViewBinding(final CooperationAchievementsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain all three ids.
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.cooperation_achievements_name, "field 'mNameView'", TextView.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.cooperation_achievements_switch, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.cooperation_achievements_content, "field 'mContentView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cooperation_achievements_back, "method 'OnClick'");
        backView = view;
        // The debouncing listener drops rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cooperation_achievements_failure, "method 'OnClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CooperationAchievementsActivity target = this.target;
        // The null target marks a finished unbind, so unbinding twice fails here instead of
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameView = null;
        target.mSwitcherView = null;
        target.mContentView = null;

        // Listeners are removed before the views are dropped, so the views no longer reference the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
