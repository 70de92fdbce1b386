/*
 * Binds the title, summary and author TextViews of a search-result row into an
 * ArticleExpoSearchResultAdapter.ViewHolder. It uses the same pack-row ids as
 * ArticleExpoPackAdapter, and each lookup checks the view's type. unbind nulls the three fields
 * and the target.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleExpoSearchResultAdapter.ViewHolder target;

  public ArticleExpoSearchResultAdapter$ViewHolder_ViewBinding(
      ArticleExpoSearchResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_name, "field 'name'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_summary, "field 'summary'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_item_author, "field 'author'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleExpoSearchResultAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any further call throws instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.summary = null;
    target.author = null;
  }
}
