/*
 * Binds CollectionSearchActivity's clear icon and keyword box and sends clicks on the clear and
 * cancel views to the activity's onClick through debouncing listeners. The clear view is both a
 * field and a click target, so it is found once and then cast. unbind nulls the fields and
 * detaches both listeners, and works only once.
 */
package com.drarorel.client.core.collection.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CollectionSearchActivity_ViewBinding implements Unbinder {
  private CollectionSearchActivity target;

  private View clearView;

  private View cancelView;

  public CollectionSearchActivity_ViewBinding(final CollectionSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails for a missing id, and castView then checks that the same view is an
    // ImageView before assigning the field.
    view = Utils.findRequiredView(source, R.id.collection_search_clear, "field 'mClearView' and method 'onClick'");
    target.mClearView = Utils.castView(view, R.id.collection_search_clear, "field 'mClearView'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.collection_search_keyword, "field 'mKeyWordView'", EditText.class);
    // Cancel has no field in the activity, so only this binding keeps a reference to it, and only
    // so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.collection_search_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mClearView = null;
    target.mKeyWordView = null;

    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
