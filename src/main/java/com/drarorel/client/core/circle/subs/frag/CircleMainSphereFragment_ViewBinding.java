/*
 * Unbinder for CircleMainSphereFragment. The constructor looks up the required switcher view in
 * the source, which fails with a descriptive error if the layout lacks that id. unbind checks its
 * target field and throws IllegalStateException when that field is null.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CircleMainSphereFragment_ViewBinding implements Unbinder {
  private CircleMainSphereFragment target;

  public CircleMainSphereFragment_ViewBinding(CircleMainSphereFragment target, View source) {
    ViewAnimator mSwitcher = Utils.findRequiredViewAsType(source, R.id.circle_sphere_switcher, "field 'mSwitcher'", ViewAnimator.class);
    // the target no longer declares the bound field
    throw null;
  }

  @Override
  public void unbind() {
    CircleMainSphereFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
