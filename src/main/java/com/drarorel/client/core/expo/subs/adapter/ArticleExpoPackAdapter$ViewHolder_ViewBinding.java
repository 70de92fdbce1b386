/*
 * Binds the title, summary and author TextViews of a package article row into an
 * ArticleExpoPackAdapter.ViewHolder by id. Each lookup checks that the view exists with the
 * expected type. unbind clears the fields again so the holder no longer references the row.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoPackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleExpoPackAdapter.ViewHolder target;

  public ArticleExpoPackAdapter$ViewHolder_ViewBinding(ArticleExpoPackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_name, "field 'name'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_summary, "field 'summary'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_author, "field 'author'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleExpoPackAdapter.ViewHolder target = this.target;
    // Setting target to null before clearing the fields makes a repeated unbind throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.summary = null;
    target.author = null;
  }
}
