/*
 * Connects WordVisualLandscapeTwoLineFragment to its layout, and unbind undoes every step. The
 * constructor looks up each annotated view in the source view, assigns it to the matching field
 * and attaches click listeners that forward to the fragment's onClick. Each lookup is required, so
 * a missing or wrongly typed view fails in the constructor, and the message quotes the field or
 * method name. The two clickable views are kept so their listeners can be removed later.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.LineChart;

public class WordVisualLandscapeTwoLineFragment_ViewBinding implements Unbinder {
    private WordVisualLandscapeTwoLineFragment target;
    private View portraitView;
    private View failView;

    /**
     * Assigns the fields in annotation order, and none of the lookups accept a missing view.
     */
    public WordVisualLandscapeTwoLineFragment_ViewBinding(final WordVisualLandscapeTwoLineFragment target, View source) {
        this.target = target;
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.visual_two_line_switch, "field 'mAnimator'", ViewAnimator.class);
        target.mOneComYearView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_com_year_one, "field 'mOneComYearView'", TextView.class);
        target.mTwoComYearView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_com_year_two, "field 'mTwoComYearView'", TextView.class);
        target.mOneWordView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_one_word, "field 'mOneWordView'", TextView.class);
        target.mOneNumsView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_one_nums, "field 'mOneNumsView'", TextView.class);
        target.mOneRateView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_one_rate, "field 'mOneRateView'", TextView.class);
        target.mTwoWordView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_two_word, "field 'mTwoWordView'", TextView.class);
        target.mTwoNumsView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_two_nums, "field 'mTwoNumsView'", TextView.class);
        target.mTwoRateView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_two_rate, "field 'mTwoRateView'", TextView.class);
        target.mChartsView = Utils.findRequiredViewAsType(source, R.id.word_visual_two_line_com_chart, "field 'mChartsView'", LineChart.class);
        // The portrait image is both a field and a click target, so it is found once and then
        // cast, and its description names both uses.
        View view = Utils.findRequiredView(source, R.id.word_visual_two_line_com_portrait, "field 'mComLandView' and method 'onClick'");
        target.mComLandView = Utils.castView(view, R.id.word_visual_two_line_com_portrait, "field 'mComLandView'", ImageView.class);
        // Kept so unbind can detach the listener.
        portraitView = view;
        // The debouncing listener drops rapid repeat taps before passing the view to onClick,
        // which tells the two targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fail view has no field; it only needs the click handler, which starts a retry.
        view = Utils.findRequiredView(source, R.id.visual_two_line_fail, "method 'onClick'");
        failView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WordVisualLandscapeTwoLineFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the fragment keeps no views after unbinding.
        target.mAnimator = null;
        target.mOneComYearView = null;
        target.mTwoComYearView = null;
        target.mOneWordView = null;
        target.mOneNumsView = null;
        target.mOneRateView = null;
        target.mTwoWordView = null;
        target.mTwoNumsView = null;
        target.mTwoRateView = null;
        target.mChartsView = null;
        target.mComLandView = null;

        // Listeners are removed so the views no longer call into the fragment.
        portraitView.setOnClickListener(null);
        portraitView = null;
        failView.setOnClickListener(null);
        failView = null;
    }
}
