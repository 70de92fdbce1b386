/*
 * Closes the render's toolbar, passing false, then shows the more panel for the clicked view.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {

	final PageRender render;

	ToolbarClickListener(PageRender render) {
		this.render = render;
	}

	@Override
	public void onClick(View v) {
		render.closeToolbar(false);
		PageRender.showMorePanel(render, v);
	}

}
