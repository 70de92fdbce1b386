/*
 * Attaches a WeekRankActivity to its layout. It fills the activity's taber and pager fields with
 * the TabLayout and ViewPager found by ID, and it routes clicks on the back view to onClick.
 * unbind clears those fields and the listener, and it may be called only once.
 */
package com.drarorel.client.core.home.rank.mian;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class WeekRankActivity_ViewBinding implements Unbinder {

    private WeekRankActivity target;

    private View backView;

    /**
     * A missing ID throws during construction, so a successfully built binding has set both fields
     * and the listener.
     */
    public WeekRankActivity_ViewBinding(WeekRankActivity target, View root) {
        this.target = target;
        target.taber = Utils.findRequiredViewAsType(root, R.id.week_rank_taber, "field 'taber'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(root, R.id.week_rank_pager, "field 'pager'", ViewPager.class);
        backView = Utils.findRequiredView(root, R.id.week_rank_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        WeekRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taber = null;
        target.pager = null;

        // Removing the listener stops a retained back view from calling the activity after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
