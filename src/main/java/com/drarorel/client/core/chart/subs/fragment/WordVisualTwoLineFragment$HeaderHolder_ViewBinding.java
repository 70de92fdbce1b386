/*
 * Fills each view field of a WordVisualTwoLineFragment.HeaderHolder by looking up its id under a
 * given root view, and clears those fields again on unbind. The constructor does every lookup at
 * once. unbind can succeed only once: it nulls the held target, so a second call finds it null and
 * throws.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.LineChart;

public class WordVisualTwoLineFragment$HeaderHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private WordVisualTwoLineFragment.HeaderHolder target;

    /**
     * Each lookup requires the id to exist under source with the named type, or the library call
     * throws an exception naming the field in the quoted text; a header layout missing any of
     * these ids cannot be bound.
     */
    public WordVisualTwoLineFragment$HeaderHolder_ViewBinding(com.drarorel.client.core.chart.subs.fragment.WordVisualTwoLineFragment.HeaderHolder $this, View source) {
        this.target = $this;
        $this.mComYearView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_com_year, "field 'mComYearView'", TextView.class);
        $this.mOneWordView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_one_word, "field 'mOneWordView'", TextView.class);
        $this.mOneNumsView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_one_nums, "field 'mOneNumsView'", TextView.class);
        $this.mOneRateView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_one_rate, "field 'mOneRateView'", TextView.class);
        $this.mTwoWordView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_two_word, "field 'mTwoWordView'", TextView.class);
        $this.mTwoNumsView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_two_nums, "field 'mTwoNumsView'", TextView.class);
        $this.mTwoRateView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_two_rate, "field 'mTwoRateView'", TextView.class);
        $this.mChartsView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_com_chart, "field 'mChartsView'", LineChart.class);
        $this.mComLandView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_com_land, "field 'mComLandView'", ImageView.class);
        $this.mOneNameView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_one_name, "field 'mOneNameView'", TextView.class);
        $this.mTwoNameView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_two_line_two_name, "field 'mTwoNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        com.drarorel.client.core.chart.subs.fragment.WordVisualTwoLineFragment.HeaderHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped before the fields, so any later unbind takes the
            // throwing branch above.
            this.target = null;
            target.mComYearView = null;
            target.mOneWordView = null;
            target.mOneNumsView = null;
            target.mOneRateView = null;
            target.mTwoWordView = null;
            target.mTwoNumsView = null;
            target.mTwoRateView = null;
            target.mChartsView = null;
            target.mComLandView = null;
            target.mOneNameView = null;
            target.mTwoNameView = null;
        }
    }
}
