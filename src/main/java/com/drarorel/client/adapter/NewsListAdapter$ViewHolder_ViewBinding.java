/*
 * Binds the five text views of a news list row into a ViewHolder's fields and clears them again.
 * The constructor resolves each field from the row view by id. unbind nulls every field and the
 * target, and a second call throws because the target is already gone.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsListAdapter$ViewHolder_ViewBinding<T extends NewsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or names a view that is not a TextView.
    // The message names the failing field.
    target.title = Utils.findRequiredViewAsType(source, R.id.news_list_title, "field 'title'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.news_list_summary, "field 'summary'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.news_list_source, "field 'source'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.news_list_date, "field 'date'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.news_list_subject, "field 'subject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbinding a one-time step per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.summary = null;
    target.source = null;
    target.date = null;
    target.subject = null;

    this.target = null;
  }
}
