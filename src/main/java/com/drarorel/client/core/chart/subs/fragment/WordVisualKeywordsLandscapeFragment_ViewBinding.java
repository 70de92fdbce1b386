/*
 * Wires the keywords landscape fragment to its layout. The constructor looks up the animator, the
 * chart and the two header text views and stores them in the fragment's fields. It also attaches
 * click handlers that call reLoad from the fail view and portrait from the orientation view. The
 * click views are kept so unbind can detach their listeners and drop every reference, after which
 * the fragment's view fields are null.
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

public class WordVisualKeywordsLandscapeFragment_ViewBinding implements Unbinder {
    private WordVisualKeywordsLandscapeFragment target;
    private View failView;
    private View orientationView;

    public WordVisualKeywordsLandscapeFragment_ViewBinding(final WordVisualKeywordsLandscapeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, so a
        // layout mismatch fails at bind time rather than on first use.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_word_visual_units_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_units_landscape_name, "field 'mNameView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_units_landscape_nums, "field 'mNumsView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_units_landscape_char, "field 'mChartView'", BarChart.class);

        View view;
        view = Utils.findRequiredView(source, R.id.fragment_word_visual_units_fail, "method 'reLoad'");
        failView = view;
        // The debouncing listener ignores further clicks until it re-enables after the current
        // one, so a quick double tap starts one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
        view = Utils.findRequiredView(source, R.id.head_word_visual_units_landscape_orientation, "method 'portrait'");
        orientationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.portrait();
            }
        });
    }

    @Override
    public void unbind() {
        WordVisualKeywordsLandscapeFragment target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAnimator = null;
            target.mNameView = null;
            target.mNumsView = null;
            target.mChartView = null;

            // Listeners are removed before the references are dropped, so these views no longer
            // call into the fragment.
            failView.setOnClickListener(null);
            failView = null;
            orientationView.setOnClickListener(null);
            orientationView = null;
        }
    }
}
