/*
 * Binds a DownConsoleActivity to views found under a source view: it fills the activity's animator
 * and recycler view fields, and it sends clicks on the back button to the activity's onClick
 * through a debouncing listener. unbind undoes this by clearing both fields and the back button's
 * listener. It may run only once, because a second call finds target already null and throws.
 */
package com.drarorel.client.core.book.turn;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DownConsoleActivity_ViewBinding implements Unbinder {
  private DownConsoleActivity target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View backView;

  public DownConsoleActivity_ViewBinding(final DownConsoleActivity target, View source) {
    this.target = target;

    View view;
    target.mAnim = Utils.findRequiredViewAsType(source, R.id.down_console_anim, "field 'mAnim'", ViewAnimator.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.down_console_data, "field 'mMonitor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.down_console_top_bar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownConsoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.mAnim = null;
    target.mMonitor = null;

    backView.setOnClickListener(null);
    backView = null;

  }
}
