/*
 * Fills the six view fields of the scholars header holder from the inflated header view. These are
 * the name and count texts, the bar chart, the notice and download texts, and the landscape image.
 * unbind sets all six fields back to null and throws if it is called a second time.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.BarChart;

public class WordRelatedScholarsFragment$HeaderViewHolder_ViewBinding implements Unbinder {
    private WordRelatedScholarsFragment.HeaderViewHolder target;

    /**
     * Each lookup searches the header view passed in, not the fragment root, so the ids must exist
     * in the header layout. A missing id or the wrong view type throws here.
     */
    public WordRelatedScholarsFragment$HeaderViewHolder_ViewBinding(WordRelatedScholarsFragment.HeaderViewHolder target, View view) {
        this.target = target;

        target.mNameView = Utils.findRequiredViewAsType(view, R.id.head_word_related_scholars_name, "field 'mNameView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(view, R.id.head_word_related_scholars_nums, "field 'mNumsView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(view, R.id.head_word_related_scholars_chart, "field 'mChartView'", BarChart.class);
        target.mNoticeView = Utils.findRequiredViewAsType(view, R.id.head_word_related_scholars_data_notice, "field 'mNoticeView'", TextView.class);
        target.mDownView = Utils.findRequiredViewAsType(view, R.id.head_word_related_scholars_data_down, "field 'mDownView'", TextView.class);
        target.mLandscapeView = Utils.findRequiredViewAsType(view, R.id.head_word_related_scholars_landscape, "field 'mLandscapeView'", ImageView.class);
    }

    @Override
    public void unbind() {
        WordRelatedScholarsFragment.HeaderViewHolder target = this.target;
        // The cleared target marks the binding as used up, so a repeated unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameView = null;
        target.mNumsView = null;
        target.mChartView = null;
        target.mNoticeView = null;
        target.mDownView = null;
        target.mLandscapeView = null;
    }
}
