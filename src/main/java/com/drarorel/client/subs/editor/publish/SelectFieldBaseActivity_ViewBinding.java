/*
 * Connects SelectFieldBaseActivity to its layout. The title and Next views are found and stored in
 * the activity's fields, and Next and back get debounced listeners calling onNextStep and onBack.
 * unbind detaches both listeners, clears the references and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.drarorel.client.subs.editor.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SelectFieldBaseActivity_ViewBinding implements Unbinder {
  private SelectFieldBaseActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View nextView;

  private View backView;

  public SelectFieldBaseActivity_ViewBinding(final SelectFieldBaseActivity target, View source) {
    this.target = target;

    View view;
    target.mFieldTitleView = Utils.findRequiredViewAsType(source, R.id.select_field_title, "field 'mFieldTitleView'", TextView.class);
    // Next is both a field and a click target, so it is looked up once and cast to TextView under
    // its own description.
    view = Utils.findRequiredView(source, R.id.select_field_next, "field 'mNextStepView' and method 'onNextStep'");
    target.mNextStepView = Utils.castView(view, R.id.select_field_next, "field 'mNextStepView'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_field_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SelectFieldBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldTitleView = null;
    target.mNextStepView = null;

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
