/*
 * Forwards any click on its view to the page render's openComment.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class CommentClickListener implements View.OnClickListener {

	final PageRender render;

	CommentClickListener(PageRender render) {
		this.render = render;
	}

	@Override
	public void onClick(View v) {
		render.openComment();
	}

}
