/*
 * Binds the fragment's animator and list from its root layout and routes taps on the failure view
 * to reLoad, undoing both on unbind; unbind works once and throws on a second call.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FundChartVisualFragment_ViewBinding implements Unbinder {
    private FundChartVisualFragment target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View failView;

    public FundChartVisualFragment_ViewBinding(final FundChartVisualFragment target, View source) {
        this.target = target;

        View view;
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_fund_chart_visual_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_fund_chart_visual_view, "field 'mListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.fragment_fund_chart_visual_fail, "method 'reLoad'");
        failView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been released, so a quick double tap starts one reload rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        FundChartVisualFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimator = null;
        target.mListView = null;

        // Removing the listener drops the view's reference to the fragment.
        failView.setOnClickListener(null);
        failView = null;
    }
}
