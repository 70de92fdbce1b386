/*
 * Connects a RecommendContrastWordsFragment to its layout. The constructor finds the flex layout
 * and the ViewAnimator by id, stores them in the fragment, and forwards clicks on the reload view
 * to the fragment's OnClick; unbind clears those fields and the listener.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.flexbox.FlexboxLayout;

public class RecommendContrastWordsFragment_ViewBinding implements Unbinder {
  private RecommendContrastWordsFragment target;

  private View reloadView;

  public RecommendContrastWordsFragment_ViewBinding(
      final RecommendContrastWordsFragment target, View source) {
    this.target = target;

    View view;
    target.mWordsFlex = Utils.findRequiredViewAsType(source, R.id.fragment_recommend_contrast_words_flex, "field 'mWordsFlex'", FlexboxLayout.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.fragment_recommend_contrast_words_switch, "field 'mSwitchView'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.fragment_recommend_contrast_words_failure_reload, "method 'OnClick'");
    reloadView = view;
    // Debounced, so rapid repeated taps on the reload view collapse into a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendContrastWordsFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordsFlex = null;
    target.mSwitchView = null;

    // Clearing the listener drops the reference from the reload view back to the fragment.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
