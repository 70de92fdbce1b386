/*
 * Wires the two text views of an article draft row into ArticleDraftAdapter.ViewHolder and clears
 * them again. The constructor looks each view up by id in the row and fails if one is missing or
 * of the wrong type.
 */
package com.drarorel.client.core.draught.subs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleDraftAdapter.ViewHolder target;

  @UiThread
  public ArticleDraftAdapter$ViewHolder_ViewBinding(ArticleDraftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_editor_article_draft_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_editor_article_draft_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDraftAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
  }
}
