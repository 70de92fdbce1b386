/*
 * Connects VisualChartMainBaseActivity to its layout. It assigns the text, chart, animator and
 * divider-line fields, and routes clicks to one of two handlers. The course, funder, word, scholar
 * and organize views go to onRouterClick, and the back, more and fail views go to onClick. Each
 * clickable view is kept in its own field so unbind can later remove its listener and drop the
 * reference.
 */
package com.drarorel.client.core.chart.base.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.LineChart;

public class VisualChartMainBaseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null in unbind, which is how a second unbind is detected.
     */
    private VisualChartMainBaseActivity target;

    private View courseView;
    private View funderView;
    private View wordView;
    private View backView;
    private View moreView;
    private View failView;
    private View scholarView;
    private View organizeView;

    public VisualChartMainBaseActivity_ViewBinding(VisualChartMainBaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is missing or of the
        // wrong type, so every one of these ids must exist in the layout.
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.activity_word_visual_name, "field 'mNameView'", TextView.class);
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.activity_word_visual_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.activity_word_visual_chart, "field 'mChartView'", LineChart.class);
        target.mKeyView = Utils.findRequiredViewAsType(source, R.id.activity_word_visual_word_key, "field 'mKeyView'", TextView.class);
        target.mWordView = Utils.findRequiredViewAsType(source, R.id.activity_word_visual_word_value, "field 'mWordView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.activity_word_visual_num_value, "field 'mNumsView'", TextView.class);
        // The course, funder and word views are both fields and click targets. Each is found once,
        // cast for its field and kept for unbind, and its listener hands the clicked view to
        // onRouterClick.
        View courseMaybeRequiredView = Utils.findRequiredView(source, R.id.activity_word_visual_course, "field 'mCourseView' and method 'onRouterClick'");
        target.mCourseView = Utils.castView(courseMaybeRequiredView, R.id.activity_word_visual_course, "field 'mCourseView'", TextView.class);
        courseView = courseMaybeRequiredView;
        courseMaybeRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRouterClick(view);
            }
        });
        View funderMaybeRequiredView = Utils.findRequiredView(source, R.id.activity_word_visual_funder, "field 'mFunderView' and method 'onRouterClick'");
        target.mFunderView = Utils.castView(funderMaybeRequiredView, R.id.activity_word_visual_funder, "field 'mFunderView'", TextView.class);
        funderView = funderMaybeRequiredView;
        funderMaybeRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRouterClick(view);
            }
        });
        View wordMaybeRequiredView = Utils.findRequiredView(source, R.id.activity_word_visual_word, "field 'mVisualWordView' and method 'onRouterClick'");
        target.mVisualWordView = Utils.castView(wordMaybeRequiredView, R.id.activity_word_visual_word, "field 'mVisualWordView'", TextView.class);
        wordView = wordMaybeRequiredView;
        wordMaybeRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRouterClick(view);
            }
        });
        // The divider lines are plain View fields with no listener, so only the field is assigned.
        // updateViewsForMode hides them together with their rows.
        target.mCourseLine = Utils.findRequiredView(source, R.id.activity_word_visual_course_line, "field 'mCourseLine'");
        target.mFunderLine = Utils.findRequiredView(source, R.id.activity_word_visual_funder_line, "field 'mFunderLine'");
        target.mVisualWordLine = Utils.findRequiredView(source, R.id.activity_word_visual_word_line, "field 'mVisualWordLine'");
        // Back, more and fail have no field in the activity. They are kept here only so unbind can
        // clear their listeners, and their clicks go to onClick, which tells them apart by view
        // id.
        backView = Utils.findRequiredView(source, R.id.activity_word_visual_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        moreView = Utils.findRequiredView(source, R.id.activity_word_visual_more, "method 'onClick'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        failView = Utils.findRequiredView(source, R.id.activity_word_visual_fail, "method 'onClick'");
        failView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Scholar and organize are click-only like back, but they go to onRouterClick, the same
        // handler as course, funder and word.
        scholarView = Utils.findRequiredView(source, R.id.activity_word_visual_scholar, "method 'onRouterClick'");
        scholarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRouterClick(view);
            }
        });
        organizeView = Utils.findRequiredView(source, R.id.activity_word_visual_organize, "method 'onRouterClick'");
        organizeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRouterClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first, so the null check and the field clearing below work on
        // the same reference after this.target is nulled.
        VisualChartMainBaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity holds no stale views
        // after unbinding.
        target.mNameView = null;
        target.mAnimator = null;
        target.mChartView = null;
        target.mKeyView = null;
        target.mWordView = null;
        target.mNumsView = null;
        target.mCourseView = null;
        target.mFunderView = null;
        target.mVisualWordView = null;
        target.mCourseLine = null;
        target.mFunderLine = null;
        target.mVisualWordLine = null;

        // Each stored view loses its click listener before its reference is dropped, so a late tap
        // cannot call back into the activity.
        courseView.setOnClickListener(null);
        courseView = null;

        funderView.setOnClickListener(null);
        funderView = null;

        wordView.setOnClickListener(null);
        wordView = null;

        backView.setOnClickListener(null);
        backView = null;

        moreView.setOnClickListener(null);
        moreView = null;

        failView.setOnClickListener(null);
        failView = null;

        scholarView.setOnClickListener(null);
        scholarView = null;

        organizeView.setOnClickListener(null);
        organizeView = null;
    }
}
