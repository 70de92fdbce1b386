/*
 * Binds CustomSubjectsActivity's expandable list and makes the back view call onBack, which takes
 * no argument, so the clicked view is not passed on. unbind clears the list field and the
 * listener.
 */
package com.drarorel.client.module.custom.control.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CustomSubjectsActivity_ViewBinding implements Unbinder {
  private CustomSubjectsActivity target;

  private View viewBack;

  public CustomSubjectsActivity_ViewBinding(CustomSubjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomSubjectsActivity_ViewBinding(final CustomSubjectsActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source,
        R.id.activity_custom_subjects_elv, "field 'mListView'", ExpandableListView.class);
    // DebouncingOnClickListener filters out repeated clicks that arrive before the previous one
    // has been handled.
    view = Utils.findRequiredView(source, R.id.activity_custom_subjects_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CustomSubjectsActivity target = this.target;
    // target is nulled first, so a repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
