/*
 * Binds CustomMainFragment's recycler view and two action text views, and sends clicks on both
 * actions to the fragment's onClick with the clicked view. The caller must supply the fragment's
 * root as source, since this class has no window-based constructor. unbind nulls the three fields
 * and removes both listeners.
 */
package com.drarorel.client.module.custom.control.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CustomMainFragment_ViewBinding implements Unbinder {
  private CustomMainFragment target;

  private View viewActionView;

  private View viewActionMade;

  public CustomMainFragment_ViewBinding(final CustomMainFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the mViewView field and the listener; castView then enforces
    // TextView.
    view = Utils.findRequiredView(source, R.id.custom_action_view, "field 'mViewView' and method 'onClick'");
    target.mViewView = Utils.castView(view,
        R.id.custom_action_view, "field 'mViewView'", TextView.class);
    viewActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_action_made, "field 'mMadeView' and method 'onClick'");
    target.mMadeView = Utils.castView(view,
        R.id.custom_action_made, "field 'mMadeView'", TextView.class);
    viewActionMade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw. The binding holds views from one source,
    // so a new root view needs a new binding instance.
    this.target = null;

    target.mRecyclerView = null;
    target.mViewView = null;
    target.mMadeView = null;

    viewActionView.setOnClickListener(null);
    viewActionView = null;
    viewActionMade.setOnClickListener(null);
    viewActionMade = null;
  }
}
