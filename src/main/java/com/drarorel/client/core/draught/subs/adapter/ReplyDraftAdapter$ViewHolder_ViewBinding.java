/*
 * Wires the title, description and time text views of a reply draft row into
 * ReplyDraftAdapter.ViewHolder, looking each one up by id and failing if any is missing or of the
 * wrong type. Its unbind nulls the three fields. A second call throws, because the target
 * reference is cleared the first time.
 */
package com.drarorel.client.core.draught.subs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ReplyDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplyDraftAdapter.ViewHolder target;

  @UiThread
  public ReplyDraftAdapter$ViewHolder_ViewBinding(ReplyDraftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_editor_article_draft_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_editor_article_draft_desc, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_editor_article_draft_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyDraftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mTime = null;
  }
}
