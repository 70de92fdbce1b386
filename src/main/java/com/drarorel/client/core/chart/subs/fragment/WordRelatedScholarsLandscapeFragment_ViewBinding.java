/*
 * Binds the landscape fragment's animator, two labels and chart by id, and sends clicks on the
 * fail and switch views to its OnCLick method. unbind undoes every assignment and listener that
 * the constructor set up.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.BarChart;

public class WordRelatedScholarsLandscapeFragment_ViewBinding implements Unbinder {

    private WordRelatedScholarsLandscapeFragment target;

    public WordRelatedScholarsLandscapeFragment_ViewBinding(WordRelatedScholarsLandscapeFragment target, View source) {
        this.target = target;
        // The required-view lookups throw if an id is missing from the layout or has a different
        // type, so the layout must contain all four ids.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.word_related_scholars_anim_landscape, "field 'mAnimator'", ViewAnimator.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.word_related_scholars_name_landscape, "field 'mNameView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.word_related_scholars_nums_landscape, "field 'mNumsView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.word_related_scholars_chart_landscape, "field 'mChartView'", BarChart.class);
        View view;
        view = Utils.findRequiredView(source, R.id.word_related_scholars_fail_landscape, "method 'OnCLick'");
        // Kept in a field so that unbind can remove the listener later.
        failView = view;
        // The debouncing listener ignores rapid repeat clicks, which stops a double tap from
        // sending two retry requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.word_related_scholars_switch_portrait, "method 'OnCLick'");
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCLick(v);
            }
        });
    }

    private View failView;

    private View switchView;

    /**
     * A second call throws. Nulling the fragment's fields stops them holding views after
     * destruction, and clearing the listeners drops the references back to the fragment.
     */
    @Override
    public void unbind() {
        WordRelatedScholarsLandscapeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mAnimator = null;
        target.mNameView = null;
        target.mNumsView = null;
        target.mChartView = null;
        failView.setOnClickListener(null);
        failView = null;
        switchView.setOnClickListener(null);
        switchView = null;
    }
}
