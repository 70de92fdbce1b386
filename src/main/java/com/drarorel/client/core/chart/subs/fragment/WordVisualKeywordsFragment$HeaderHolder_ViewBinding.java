/*
 * Fills the six header-row view fields of WordVisualKeywordsFragment.HeaderHolder by id from the
 * inflated header layout, and unbind sets them back to null. It binds no click listeners; the
 * fragment sets those itself.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.BarChart;

public class WordVisualKeywordsFragment$HeaderHolder_ViewBinding implements Unbinder {
  private WordVisualKeywordsFragment.HeaderHolder target;

  /**
   * The source is the inflated header view rather than the fragment root, so these ids are looked
   * up only inside the header layout, and a missing one throws.
   */
  public WordVisualKeywordsFragment$HeaderHolder_ViewBinding(WordVisualKeywordsFragment.HeaderHolder target,
      View source) {
    this.target = target;

    target.mNameView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_keywords_name, "field 'mNameView'", TextView.class);
    target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_keywords_nums, "field 'mNumsView'", TextView.class);
    target.mYearsView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_keywords_years, "field 'mYearsView'", TextView.class);
    target.mDownView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_keywords_down, "field 'mDownView'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_keywords_char, "field 'mChartView'", BarChart.class);
    target.mLandscapeView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_keywords_orientation, "field 'mLandscapeView'", ImageView.class);
  }

  /**
   * It throws if called twice; after it runs, the holder's fields are null and must not be used.
   */
  @Override
  public void unbind() {
    WordVisualKeywordsFragment.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mNumsView = null;
    target.mYearsView = null;
    target.mDownView = null;
    target.mChartView = null;
    target.mLandscapeView = null;
  }
}
