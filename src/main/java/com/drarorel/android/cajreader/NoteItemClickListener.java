/*
 * Passes the position of the tapped note row to the dialog's note callback, and does nothing while
 * no callback is set.
 */
package com.drarorel.android.cajreader;

import android.view.View;
import android.widget.AdapterView;

class NoteItemClickListener implements AdapterView.OnItemClickListener
{
	final NavigationDialog fragment;
	NoteItemClickListener(NavigationDialog navigationDialog){
		fragment = navigationDialog;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id){
		if (fragment.noteCallback != null)
			fragment.noteCallback.onItemClick(position);
	}
}
