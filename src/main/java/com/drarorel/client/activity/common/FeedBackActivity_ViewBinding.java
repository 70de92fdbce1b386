/*
 * Wires FeedBackActivity's views to its fields and handlers. The constructor looks up six views
 * under source and stores four of them in the activity's fields. It attaches text watchers,
 * debounced click listeners and a grid item listener that forward to the activity's methods. Each
 * view is also kept in a private field so unbind can later detach the same listener instances.
 * Binding must finish before any handler fires, and unbind can run only once, after which every
 * stored reference is null.
 */
package com.drarorel.client.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; unbind uses the null to detect a second call.
   */
  protected T target;

  private View suggestionView;
  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener matches
   * the instance it was given, not a new watcher of the same kind.
   */
  private TextWatcher suggestionTextWatcher;

  private View connectionView;
  private TextWatcher connectionTextWatcher;

  private View submitView;

  private View gridView;

  private View backView;

  private View callView;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the description string if the id is absent under
    // source, so a layout without this view stops binding here instead of leaving mSuggestion
    // null.
    View view =
        Utils.findRequiredView(source, R.id.activity_feedback_suggestion, "field 'mSuggestion' and method 'onSuggestTextChanged'");
    target.mSuggestion = Utils.castView(view, R.id.activity_feedback_suggestion, "field 'mSuggestion'", EditText.class);
    suggestionView = view;
    // Only onTextChanged forwards; the other two callbacks exist for the interface and do nothing.
    // The activity handler receives no arguments, so it must read the text from mSuggestion
    // itself.
    suggestionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onSuggestTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(suggestionTextWatcher);
    view = Utils.findRequiredView(source, R.id.activity_feedback_connection, "field 'mConnection' and method 'onPhoneTextChanged'");
    target.mConnection = Utils.castView(view, R.id.activity_feedback_connection, "field 'mConnection'", EditText.class);
    connectionView = view;
    connectionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(connectionTextWatcher);
    view = Utils.findRequiredView(source, R.id.activity_feedback_submit, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.activity_feedback_submit, "field 'mSubmitBtn'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_feedback, "field 'mGridView' and method 'clickItem'");
    target.mGridView = Utils.castView(view, R.id.gv_feedback, "field 'mGridView'", MuxGridView.class);
    gridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
        target.clickItem(p3);
      }
    });
    // Back and call are bound for clicks only, with no activity field, and share onClick with
    // submit, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.activity_feedback_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than touching views that were already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mSuggestion = null;
    target.mConnection = null;
    target.mSubmitBtn = null;
    target.mGridView = null;

    ((TextView)suggestionView).removeTextChangedListener(suggestionTextWatcher);
    suggestionTextWatcher = null;
    suggestionView = null;

    ((TextView)connectionView).removeTextChangedListener(connectionTextWatcher);
    connectionTextWatcher = null;
    connectionView = null;

    submitView.setOnClickListener(null);
    submitView = null;

    ((AdapterView<?>)gridView).setOnItemClickListener(null);
    gridView = null;

    backView.setOnClickListener(null);
    backView = null;

    callView.setOnClickListener(null);
    callView = null;

    this.target = null;
  }
}
