/*
 * Looks up the five views of a day row, two titles, two divider lines and a time label, and
 * assigns them to the fields of NewsPaperFilterDaysAdapter.ViewHolder. unbind sets all five fields
 * back to null.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsPaperFilterDaysAdapter$ViewHolder_ViewBinding implements Unbinder {
	private NewsPaperFilterDaysAdapter.ViewHolder target;

	public NewsPaperFilterDaysAdapter$ViewHolder_ViewBinding(NewsPaperFilterDaysAdapter.ViewHolder target,
			View source) {
		this.target = target;
		// Each lookup throws if the id is missing from source. The typed lookups also throw when
		// the view is not a TextView.
		target.titleOne = Utils.findRequiredViewAsType(source,
				R.id.newspaper_filterday_listview_item_title_one, "field 'titleOne'",
				TextView.class);
		target.titleTwo = Utils.findRequiredViewAsType(source,
				R.id.newspaper_filterday_listview_item_title_two, "field 'titleTwo'",
				TextView.class);
		// The divider lines are taken as plain View with no type check, because only their
		// visibility is changed.
		target.lineOne = Utils.findRequiredView(source,
				R.id.newspaper_filterday_listview_item_line_one, "field 'lineOne'");
		target.lineTwo = Utils.findRequiredView(source,
				R.id.newspaper_filterday_listview_item_line_two, "field 'lineTwo'");
		target.time = Utils.findRequiredViewAsType(source,
				R.id.newspaper_filterday_listview_item_time, "field 'time'",
				TextView.class);
	}

	@Override
	public void unbind() {
		NewsPaperFilterDaysAdapter.ViewHolder target = this.target;
		// A repeated call throws instead of nulling twice, because target was cleared on the first
		// call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.titleOne = null;
		target.titleTwo = null;
		target.lineOne = null;
		target.lineTwo = null;
		target.time = null;
	}
}
