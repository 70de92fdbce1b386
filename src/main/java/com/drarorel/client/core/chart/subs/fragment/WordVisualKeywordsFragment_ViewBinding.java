/*
 * Binds the fragment's animator and list view by id and connects the fail view to reLoad through a
 * debouncing listener. unbind clears these fields and the listener. The header row is bound by its
 * own holder binding, not here.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordVisualKeywordsFragment_ViewBinding implements Unbinder {

  private WordVisualKeywordsFragment target;

  public WordVisualKeywordsFragment_ViewBinding(WordVisualKeywordsFragment target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_word_visual_units_anim, "field 'mAnimator'", ViewAnimator.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_word_visual_units_view, "field 'mListView'", ListView.class);
    View view;
    // The lookup throws if the layout lacks the fail view id.
    view = Utils.findRequiredView(source, R.id.fragment_word_visual_units_fail, "method 'reLoad'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reLoad();
      }
    });
  }

  private View reloadView;

  /**
   * It throws if called twice. Removing the listener drops the reference that the anonymous class
   * holds to the fragment.
   */
  @Override
  public void unbind() {
    WordVisualKeywordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mListView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
