/*
 * Closes the page number popup and turns to the picked page; list positions start at 0 and pages
 * at 1, so position 0 opens page 1.
 */
package com.drarorel.android.cajreader;

import android.view.View;
import android.widget.AdapterView;

class PageNumberItemClickListener implements AdapterView.OnItemClickListener {

	final PageNumberPopupListener popupListener;

	PageNumberItemClickListener(PageNumberPopupListener listener) {
		popupListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popupListener.render.extraPopup.dismiss();
		popupListener.render.renderView.turnToPage(position + 1, 0, 0);
	}

}
