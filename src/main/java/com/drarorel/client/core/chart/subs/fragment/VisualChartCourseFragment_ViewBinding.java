/*
 * Binds the fragment's list and animator fields to the layout and routes clicks on the failure
 * view to onCLick. unbind undoes both, and a second call throws IllegalStateException.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VisualChartCourseFragment_ViewBinding implements Unbinder {

    private VisualChartCourseFragment target;

    private View failView;

    public VisualChartCourseFragment_ViewBinding(VisualChartCourseFragment target, View view) {
        this.target = target;
        target.mListView = Utils.findRequiredViewAsType(view, R.id.visual_chart_course_view, "field 'mListView'", ListView.class);
        target.mAnimator = Utils.findRequiredViewAsType(view, R.id.visual_chart_course_anim, "field 'mAnimator'", ViewAnimator.class);
        failView = Utils.findRequiredView(view, R.id.visual_chart_course_anim_fail, "method 'onCLick'");
        // The debouncing listener filters rapid repeat taps, so one burst of taps on the failure
        // view starts one reload.
        failView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onCLick(p);
            }
        });
    }

    @Override
    public void unbind() {
        VisualChartCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mAnimator = null;

        // Clearing the listener drops the anonymous class's captured reference to the fragment.
        failView.setOnClickListener(null);
        failView = null;

    }
}
