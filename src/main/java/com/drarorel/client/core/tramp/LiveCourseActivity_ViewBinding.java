/*
 * Wires a LiveCourseActivity to its layout: the constructor looks up four required views, assigns
 * them to the activity's fields, and attaches a debounced click listener to the finish control
 * that calls the activity's no-argument onClick. unbind reverses this once, nulling the fields and
 * detaching the listener, and a second call throws.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LiveCourseActivity_ViewBinding implements Unbinder {
  private LiveCourseActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for this view.
   */
  private View viewFinish;

  public LiveCourseActivity_ViewBinding(final LiveCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mWebViewRoot = Utils.findRequiredViewAsType(source, R.id.live_course_webview_root, "field 'mWebViewRoot'", LinearLayoutCompat.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.live_course_webview, "field 'mWebView'", WebView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.activity_tb_progress, "field 'mProgressView'", ProgressBar.class);
    target.mVideoRoot = Utils.findRequiredViewAsType(source, R.id.live_course_video_root, "field 'mVideoRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.live_course_finish, "method 'onClick'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveCourseActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewRoot = null;
    target.mWebView = null;
    target.mProgressView = null;
    target.mVideoRoot = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
