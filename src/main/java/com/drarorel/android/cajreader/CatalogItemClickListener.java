/*
 * Handles taps in the catalog list: it marks the tapped entry as current, jumps to it, then
 * refreshes the list on the UI thread.
 */
package com.drarorel.android.cajreader;

import android.view.View;
import android.widget.AdapterView;

import com.drarorel.android.cajreader.pageview.CatalogAdapter;

class CatalogItemClickListener implements AdapterView.OnItemClickListener
{
	final NavigationDialog fragment;
	final CatalogAdapter adapter;

	CatalogItemClickListener(NavigationDialog navigationDialog, CatalogAdapter adapter){
		fragment = navigationDialog;
		this.adapter = adapter;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id){
		if (fragment.catalogCallback != null)
		{
			// position indexes the callback's catalog list, so the adapter and that list must hold
			// the same entries in the same order.
			adapter.setCurrentEntry(fragment.catalogCallback.getCatalog().get(position));
			fragment.catalogCallback.gotoCatalogItem(position);
			fragment.activity.runOnUiThread(new CatalogRefresher(this));
		}
	}
}
