/*
 * Looks up the two views of a month grid cell and assigns them to the fields of
 * CatalogMonthAdapter.ViewHolder. unbind later sets those fields to null again.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CatalogMonthAdapter$ViewHolder_ViewBinding implements Unbinder {
	private CatalogMonthAdapter.ViewHolder target;

	public CatalogMonthAdapter$ViewHolder_ViewBinding(CatalogMonthAdapter.ViewHolder target,
			View source) {
		this.target = target;
		// Throws if the source has no view with this id or the view has another type, so the cell
		// layout must contain both views.
		target.layout = Utils.findRequiredViewAsType(source, R.id.catalog_month_gridview_item_layout,
				"field 'layout'", LinearLayout.class);
		target.month = Utils.findRequiredViewAsType(source, R.id.catalog_month_gridview_item_year, "field 'month'",
				TextView.class);
	}

	@Override
	public void unbind() {
		CatalogMonthAdapter.ViewHolder target = this.target;
		// A second call finds target already null and throws, so each binding can be released only
		// once.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.layout = null;
		target.month = null;
	}
}
