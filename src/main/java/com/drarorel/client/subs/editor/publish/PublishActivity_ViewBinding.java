/*
 * Connects PublishActivity to its layout. The constructor finds the required list and two text
 * views, assigns them to the activity's fields and attaches debounced click listeners. Notice,
 * status and image clicks go to onClick; continue and publish clicks go to onOperateClick. Each
 * clicked view is kept in its own field so unbind can detach its listener. unbind then clears the
 * activity's view fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.drarorel.client.subs.editor.publish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * The five view fields below exist only so unbind can remove the listeners set in the
   * constructor.
   */
  private View noticeView;

  private View statusView;

  private View continueView;

  private View publishView;

  private View imageView;

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.mHolderView = Utils.findRequiredViewAsType(source, R.id.editor_publish_content_holder, "field 'mHolderView'", RecyclerView.class);
    // The notice and status views both fill a field and take clicks, so each is found once and
    // then cast to TextView under its own description.
    view = Utils.findRequiredView(source, R.id.editor_publish_action_notice, "field 'mNoticeView' and method 'onClick'");
    target.mNoticeView = Utils.castView(view, R.id.editor_publish_action_notice, "field 'mNoticeView'", TextView.class);
    noticeView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_publish_action_status, "field 'mStatusView' and method 'onClick'");
    target.mStatusView = Utils.castView(view, R.id.editor_publish_action_status, "field 'mStatusView'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_publish_action_continue, "method 'onOperateClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOperateClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_publish_action_publish, "method 'onOperateClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOperateClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_publish_action_image, "method 'onClick'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Setting target to null first marks the bindings as cleared, so a second call fails at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHolderView = null;
    target.mNoticeView = null;
    target.mStatusView = null;

    noticeView.setOnClickListener(null);
    noticeView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
