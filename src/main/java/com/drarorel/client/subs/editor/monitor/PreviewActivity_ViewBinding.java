/*
 * Connects PreviewActivity to its layout. The constructor looks up the required list view into
 * mRecycler and routes debounced clicks on the back button to onClick. unbind detaches that
 * listener, clears the references and throws IllegalStateException on a second call.
 */
package com.drarorel.client.subs.editor.monitor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View backView;

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.editor_preview_list_holder, "field 'mRecycler'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.editor_preview_action_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
