/*
 * Binds CustomTermActivity's input box, delete icon, term name, confirm text and confirm layout.
 * Clicks on the delete icon, the confirm layout and the back view all go to one OnClick handler
 * that gets the clicked view. A view that is both a field and a click source is looked up once,
 * cast into its field, and then given the listener. unbind clears all five fields and all three
 * listeners.
 */
package com.drarorel.client.module.custom.control.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CustomTermActivity_ViewBinding implements Unbinder {
  private CustomTermActivity target;

  private View viewDelete;

  private View viewConfirmLayout;

  private View viewBack;

  public CustomTermActivity_ViewBinding(CustomTermActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomTermActivity_ViewBinding(final CustomTermActivity target, View source) {
    this.target = target;

    View view;
    target.mInputView = Utils.findRequiredViewAsType(source,
        R.id.custom_term_box, "field 'mInputView'", EditText.class);
    // The description names both the field and the method, so if the id is missing the exception
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.custom_term_delete, "field 'mDeleteView' and method 'OnClick'");
    // castView checks the found view against ImageView and throws with the given description if
    // the layout holds another class.
    target.mDeleteView = Utils.castView(view,
        R.id.custom_term_delete, "field 'mDeleteView'", ImageView.class);
    // Stored so unbind can detach the listener even after the field on target has been nulled.
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTermNameView = Utils.findRequiredViewAsType(source,
        R.id.custom_term_name, "field 'mTermNameView'", TextView.class);
    // The confirm text gets no listener; only the confirm layout bound next is clickable.
    target.mConfirmView = Utils.findRequiredViewAsType(source,
        R.id.custom_term_confirm, "field 'mConfirmView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_term_confirm_layout, "field 'mConfirmLayoutView' and method 'OnClick'");
    target.mConfirmLayoutView = Utils.castView(view,
        R.id.custom_term_confirm_layout, "field 'mConfirmLayoutView'", LinearLayout.class);
    viewConfirmLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_term_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomTermActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mDeleteView = null;
    target.mTermNameView = null;
    target.mConfirmView = null;
    target.mConfirmLayoutView = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewConfirmLayout.setOnClickListener(null);
    viewConfirmLayout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
