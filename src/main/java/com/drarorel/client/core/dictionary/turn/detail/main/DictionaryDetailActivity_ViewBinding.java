/*
 * Connects a DictionaryDetailActivity's twelve clickable views to its single OnClick handler, on
 * top of the field binding done by DictionaryDetailBaseActivity_ViewBinding. The constructor runs
 * the parent binding first, then looks up each view in source, stores it in a field and attaches a
 * debouncing click listener. Every listener passes the clicked view to OnClick, which must tell
 * the views apart itself. unbind undoes this in reverse: it clears its own listeners and fields,
 * then calls the parent's unbind. A second call to unbind throws.
 */
package com.drarorel.client.core.dictionary.turn.detail.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryDetailActivity_ViewBinding extends DictionaryDetailBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which makes this field the marker for a binding that has already been
   * cleared.
   */
  private DictionaryDetailActivity target;

  /**
   * These view fields are kept only so that unbind can detach the listeners it attached. Each one
   * points at the same view the layout holds.
   */
  private View finishView;

  private View collectView;

  private View shareView;

  private View classicView;

  private View coverView;

  private View supportDeviceView;

  private View searchLayoutView;

  private View failureView;

  private View addBookshelfView;

  private View readView;

  private View freeReadView;

  private View buyView;

  public DictionaryDetailActivity_ViewBinding(final DictionaryDetailActivity target, View source) {
    // The parent constructor fills the base activity's view fields before any listener here can
    // fire and read them.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source. The quoted text names the binding in
    // that error message.
    view = Utils.findRequiredView(source, R.id.dictionary_detail_finish, "method 'OnClick'");
    finishView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not the field, so nulling the field in unbind does
        // not change which activity this listener calls.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_collect, "method 'OnClick'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The same id is also bound as the field mCoverView by the parent binding, so one view is both
    // a field and a click target.
    view = Utils.findRequiredView(source, R.id.dictionary_detail_cover, "method 'OnClick'");
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The same id is also bound as the field mClassicView by the parent binding.
    view = Utils.findRequiredView(source, R.id.dictionary_detail_classic, "method 'OnClick'");
    classicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_support_device, "method 'OnClick'");
    supportDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_search_layout, "method 'OnClick'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_failure, "method 'OnClick'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The same id is also bound as the field mAddBookShelfView by the parent, and the read id
    // below is also bound as mReadView.
    view = Utils.findRequiredView(source, R.id.dictionary_detail_add_bookshelf, "method 'OnClick'");
    addBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_read, "method 'OnClick'");
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_free_read, "method 'OnClick'");
    freeReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dictionary_detail_buy, "method 'OnClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Any call after the first finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    finishView.setOnClickListener(null);
    finishView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    classicView.setOnClickListener(null);
    classicView = null;
    supportDeviceView.setOnClickListener(null);
    supportDeviceView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    failureView.setOnClickListener(null);
    failureView = null;
    addBookshelfView.setOnClickListener(null);
    addBookshelfView = null;
    readView.setOnClickListener(null);
    readView = null;
    freeReadView.setOnClickListener(null);
    freeReadView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    // Called last so the parent's fields are cleared after the listeners that could have read them
    // are gone. The parent checks its own target field, so its guard passes.
    super.unbind();
  }
}
