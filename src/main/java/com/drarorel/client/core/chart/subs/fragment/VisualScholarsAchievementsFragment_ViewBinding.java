package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.d_2;

import com.drarorel.client.R;

/**
 * Binds the animator and the list, and routes clicks on the failure view to Reload.
 */
public class VisualScholarsAchievementsFragment_ViewBinding implements Unbinder {
  private VisualScholarsAchievementsFragment target;

  private View view;

  public VisualScholarsAchievementsFragment_ViewBinding(
      final VisualScholarsAchievementsFragment target, View source) {
    this.target = target;

    target.mAnimator = d_2.d(source, R.id.list_visual_scholar_anim, "field 'mAnimator'", ViewAnimator.class);
    target.mListView = d_2.d(source, R.id.list_visual_scholar_content, "field 'mListView'", ListView.class);
    view = d_2.c(source, R.id.list_visual_scholar_fail, "method 'Reload'");
    view.setOnClickListener(new b_2() {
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

    // Removing the listener drops the click handler's reference to the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
