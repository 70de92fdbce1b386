/*
 * Binds StudentIdentifyActivity to its layout. The action image is both a field and a click
 * target; five more views (two background images, the user icon, the user name and the identify
 * text) are fields only; and the back and more views are click targets only. All three clicks
 * reach the same OnClick(View), which must tell them apart by the view passed in. unbind runs
 * once, nulling six fields and three listeners, and a second call throws.
 */
package com.drarorel.client.core.tramp;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentIdentifyActivity_ViewBinding implements Unbinder {
  private StudentIdentifyActivity target;

  private View viewAction;

  private View viewBack;

  private View viewMore;

  public StudentIdentifyActivity_ViewBinding(final StudentIdentifyActivity target, View source) {
    this.target = target;

    View view;
    // The numbered ids carry no meaning here. findRequiredView only needs each one to exist in the
    // inflated layout, or it throws.
    view = Utils.findRequiredView(source, R.id.student_identify_10, "field 'mActionView' and method 'OnClick'");
    target.mActionView = Utils.castView(view, R.id.student_identify_10, "field 'mActionView'", AppCompatImageView.class);
    viewAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mWelfareBg = Utils.findRequiredViewAsType(source, R.id.student_identify_08, "field 'mWelfareBg'", AppCompatImageView.class);
    target.mIntroduceBg = Utils.findRequiredViewAsType(source, R.id.student_identify_12, "field 'mIntroduceBg'", AppCompatImageView.class);
    // The user icon is bound as a CircleImageView, so the layout must declare that type, or the
    // cast inside findRequiredViewAsType fails.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.student_identify_0401, "field 'mUserIcon'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.student_identify_0402, "field 'mUserName'", AppCompatTextView.class);
    target.mIdentifyView = Utils.findRequiredViewAsType(source, R.id.student_identify_06, "field 'mIdentifyView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.student_identity_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_identity_more, "method 'OnClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept locally because this.target is nulled before the six fields are cleared.
    StudentIdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionView = null;
    target.mWelfareBg = null;
    target.mIntroduceBg = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mIdentifyView = null;

    viewAction.setOnClickListener(null);
    viewAction = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
