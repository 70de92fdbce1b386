/*
 * Connects the fragment's mAnimator and mListView to the inflated root and routes taps on the fail
 * view to Reload. unbind clears the fields and removes that listener, and throws if it is called
 * twice.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VisualScholarsAchievementsFragment_ViewBinding implements Unbinder {
  private VisualScholarsAchievementsFragment target;

  private View view;

  public VisualScholarsAchievementsFragment_ViewBinding(
      final VisualScholarsAchievementsFragment target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.list_visual_scholar_anim, "field 'mAnimator'", ViewAnimator.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_visual_scholar_content, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.list_visual_scholar_fail, "method 'Reload'");
    // DebouncingOnClickListener ignores further taps until a runnable it posts has run, so a quick
    // double tap starts one Reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Reload();
      }
    });
  }

  @Override
  public void unbind() {
    VisualScholarsAchievementsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mListView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
