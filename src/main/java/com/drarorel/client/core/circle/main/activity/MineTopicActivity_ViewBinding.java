/*
 * Connects MineTopicActivity's fields and click handler to the views of its inflated layout. The
 * constructor finds the tab strip and the pager, then finds the back and draft views and routes
 * their clicks to the activity's onCLick. unbind reverses this and can run only once per binding.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MineTopicActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private MineTopicActivity target;

    /**
     * Held so unbind can remove the click listener set on it.
     */
    private View draftView;

    private View backView;


    public MineTopicActivity_ViewBinding(final MineTopicActivity target, View source) {
        this.target = target;

        // The required lookup fails if the layout lacks this id or the view is of another type,
        // rather than leaving the field null.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_topic_tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mine_topic_view_pager, "field 'mViewPager'", NoScrollViewPager.class);

        backView = Utils.findRequiredView(source, R.id.mine_topic_back, "method 'onCLick'");
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled, so one tap cannot trigger the action twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });

        draftView = Utils.findRequiredView(source, R.id.mine_topic_draft, "method 'onCLick'");
        draftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mTabLayout = null;

        // Clearing the listener removes the anonymous class's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;

        draftView.setOnClickListener(null);
        draftView = null;

        target = null;
    }
}
