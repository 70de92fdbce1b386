/*
 * Connects CircleSearchActivity to its layout. It looks up the clear button and the keyword box by
 * ID into the activity's fields. It also attaches debounced click listeners to the clear and
 * cancel views, and both forward to the single onClick, which tells them apart by view ID. unbind
 * undoes all of this once.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CircleSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can null the activity's fields; a null value marks the binding as already
   * cleared.
   */
  private CircleSearchActivity target;

  /**
   * The clear and cancel views are kept only so unbind can detach their click listeners.
   */
  private View clearView;

  private View cancelView;

  /**
   * A view ID that is missing from source, or a view of the wrong type, makes the lookup fail here
   * rather than later in the activity.
   */
  public CircleSearchActivity_ViewBinding(final CircleSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circle_search_clear, "field 'mClearView' and method 'onClick'");
    target.mClearView = Utils.castView(view, R.id.circle_search_clear, "field 'mClearView'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.circle_search_keyword, "field 'mKeyWordView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.circle_search_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CircleSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mClearView = null;
    target.mKeyWordView = null;

    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
