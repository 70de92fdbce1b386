/*
 * Binds a DictionaryTextDetailActivity's title, switcher and web view fields, and sends clicks on
 * its finish, failure and share views to one OnClick handler. Unlike the detail binding, it has no
 * parent binding. Every lookup is required, so a layout missing any id fails in the constructor.
 * unbind nulls the fields, then removes the listeners, and throws if called a second time.
 */
package com.drarorel.client.core.dictionary.turn.detail.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryTextDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks a binding that has already been cleared.
   */
  private DictionaryTextDetailActivity target;

  private View finishView;

  private View failureView;

  private View shareView;

  public DictionaryTextDetailActivity_ViewBinding(final DictionaryTextDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // These typed lookups throw with the quoted field name if the id is missing or the view has
    // another class.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dictionary_text_title, "field 'mTitleView'", TextView.class);
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_text_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.dictionary_text_webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.dictionary_text_finish, "method 'OnClick'");
    finishView = view;
    // The debouncing listener drops a repeat click that arrives before the last one is handled,
    // then passes the view to OnClick, which must tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_text_failure, "method 'OnClick'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_text_share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared.
    DictionaryTextDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSwitcherView = null;
    target.mWebView = null;

    // Removing the listeners frees the views from the anonymous classes that captured the
    // activity.
    finishView.setOnClickListener(null);
    finishView = null;
    failureView.setOnClickListener(null);
    failureView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
