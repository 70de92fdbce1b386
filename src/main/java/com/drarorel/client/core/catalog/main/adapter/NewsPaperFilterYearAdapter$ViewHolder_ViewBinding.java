/*
 * Fills a NewsPaperFilterYearAdapter row holder's layout and year fields from one inflated list
 * item, and clears them on unbind, which can succeed only once.
 */
package com.drarorel.client.core.catalog.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsPaperFilterYearAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewsPaperFilterYearAdapter.ViewHolder target;

    public NewsPaperFilterYearAdapter$ViewHolder_ViewBinding(NewsPaperFilterYearAdapter.ViewHolder target, View source) {
        this.target = target;

        // Uses the same row ids as the journal year row, so both adapters share one item layout; a
        // missing id or wrong view class throws here.
        target.layout = Utils.findRequiredViewAsType(source, R.id.catalog_year_listview_item_layout, "field 'layout'", LinearLayout.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.catalog_year_listview_item_year, "field 'year'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsPaperFilterYearAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeat call throws.
        this.target = null;

        target.layout = null;
        target.year = null;
    }
}
