/*
 * Opens public notes for the render's file id, anchored to the render's parent view, through the
 * shared PublicNoteListener instance.
 */
package com.drarorel.android.cajreader;

import android.view.View;

import com.drarorel.android.component.listener.PublicNoteListener;

class PublicNoteClickListener implements View.OnClickListener {

	final PageRender render;

	PublicNoteClickListener(PageRender render) {
		this.render = render;
	}

	@Override
	public void onClick(View v) {
		PublicNoteListener.getInstance().show(
				render, 
				render.getRenderParentView(), 
				render.fileId, 
                null);
	}

}
