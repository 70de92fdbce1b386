/*
 * Binds CustomTermFragment's three MuxGridView grids, so that tapping an item in any of them calls
 * the fragment's onItemClick with the grid and the position. Item listeners are used instead of
 * click listeners, so these taps are not debounced. unbind nulls the three fields and clears each
 * grid's item listener.
 */
package com.drarorel.client.module.custom.control.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class CustomTermFragment_ViewBinding implements Unbinder {
  private CustomTermFragment target;

  private View viewPress;

  private View viewPaper;

  private View viewMeets;

  public CustomTermFragment_ViewBinding(final CustomTermFragment target, View source) {
    this.target = target;

    View view;
    // The cast to AdapterView below works only if MuxGridView extends it; otherwise binding throws
    // ClassCastException.
    view = Utils.findRequiredView(source, R.id.fragment_custom_term_press, "field 'mPressTermView' and method 'onItemClick'");
    target.mPressTermView = Utils.castView(view,
        R.id.fragment_custom_term_press, "field 'mPressTermView'", MuxGridView.class);
    viewPress = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position,
          long id) {
        // The tapped item view and row id are dropped. parent is the grid itself, so onItemClick
        // can tell press, paper and meets apart; a tap on the third cell of the paper grid arrives
        // as (paper grid, 2).
        target.onItemClick(parent, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_custom_term_paper, "field 'mPaperTermView' and method 'onItemClick'");
    target.mPaperTermView = Utils.castView(view,
        R.id.fragment_custom_term_paper, "field 'mPaperTermView'", MuxGridView.class);
    viewPaper = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position,
          long id) {
        target.onItemClick(parent, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_custom_term_meets, "field 'mMeetsTermView' and method 'onItemClick'");
    target.mMeetsTermView = Utils.castView(view,
        R.id.fragment_custom_term_meets, "field 'mMeetsTermView'", MuxGridView.class);
    viewMeets = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position,
          long id) {
        target.onItemClick(parent, position);
      }
    });
  }

  @Override
  public void unbind() {
    CustomTermFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first. Then each grid's item listener is set to null, which releases
    // the anonymous class that holds target.
    target.mPressTermView = null;
    target.mPaperTermView = null;
    target.mMeetsTermView = null;

    ((AdapterView<?>) viewPress).setOnItemClickListener(null);
    viewPress = null;
    ((AdapterView<?>) viewPaper).setOnItemClickListener(null);
    viewPaper = null;
    ((AdapterView<?>) viewMeets).setOnItemClickListener(null);
    viewMeets = null;
  }
}
