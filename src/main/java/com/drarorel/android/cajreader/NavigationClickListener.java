/*
 * Forwards any click on its view to the page render's showNavigationDialog.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {

	final PageRender render;

	NavigationClickListener(PageRender render) {
		this.render = render;
	}

	@Override
	public void onClick(View v) {
		render.showNavigationDialog();
	}

}
