/*
 * A Butter Knife binding that fills a period-list ViewHolder's year label and cover image from an
 * inflated item view, then clears them. The constructor looks up both views by id and fails if
 * either is missing or of the wrong type; unbind nulls the fields.
 */
package com.drarorel.client.core.catalog.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.JournalImageView;

public class JournalCatalogHomePeriodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JournalCatalogHomePeriodsAdapter.ViewHolder target;

  public JournalCatalogHomePeriodsAdapter$ViewHolder_ViewBinding(JournalCatalogHomePeriodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.year = Utils.findRequiredViewAsType(source, R.id.item_journal_catalog_home_gv_year, "field 'year'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.item_journal_catalog_home_gv_cover, "field 'cover'", JournalImageView.class);
  }

  @Override
  public void unbind() {
    JournalCatalogHomePeriodsAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year = null;
    target.cover = null;
  }
}
