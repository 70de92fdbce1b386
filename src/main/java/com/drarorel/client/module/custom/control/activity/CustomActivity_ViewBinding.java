/*
 * Binds CustomActivity's drawer layout and status view from a view hierarchy and sends clicks on
 * the undo view to the activity's onClick. unbind reverses both steps, clearing the fields and
 * detaching the listener.
 */
package com.drarorel.client.module.custom.control.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class CustomActivity_ViewBinding implements Unbinder {
  private CustomActivity target;

  /**
   * Held only so unbind can remove the click listener, which captures target.
   */
  private View viewUndo;

  public CustomActivity_ViewBinding(CustomActivity target) {
    // Uses the window decor view as root, so the layout must already be set; any missing id makes
    // findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source,
        R.id.custom_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mStatusView = Utils.findRequiredView(source,
        R.id.custom_term_status, "field 'mStatusView'");
    view = Utils.findRequiredView(source, R.id.custom_main_undo, "method 'onClick'");
    viewUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mStatusView = null;

    viewUndo.setOnClickListener(null);
    viewUndo = null;
  }
}
