/*
 * Binds the year label and cover image of one period grid cell to
 * JournalCatalogPeriodsAdapter.ViewHolder, and later clears them. The constructor fills both
 * holder fields from the cell view, and unbind nulls them; unbind may run only once per binding
 * object.
 */
package com.drarorel.client.core.catalog.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.JournalImageView;

public class JournalCatalogPeriodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JournalCatalogPeriodsAdapter.ViewHolder target;

    public JournalCatalogPeriodsAdapter$ViewHolder_ViewBinding(JournalCatalogPeriodsAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type; the quoted field name goes into that error message.
        target.year = Utils.findRequiredViewAsType(source, R.id.item_journal_catalog_home_gv_year, "field 'year'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.item_journal_catalog_home_gv_cover, "field 'cover'", JournalImageView.class);
    }

    @Override
    public void unbind() {
        JournalCatalogPeriodsAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so a second call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.year = null;
        target.cover = null;
    }
}
