/*
 * Click handler that leaves pencil mode, dismisses and drops the pencil popup, and deletes the
 * note held by curveDrawer.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class NoteDeleteClickListener implements View.OnClickListener
{
	final PageRender render;
	
	NoteDeleteClickListener(PageRender render)
	{
		this.render = render;
	}
	
	@Override
	public void onClick(View v) 
	{
		render.pencilMode = false;
		if (null != render.pencilPopup)
		{
			render.pencilPopup.dismiss();
			render.pencilPopup = null;
		}
		
		// deleteNote receives the drawer before the field is cleared.
		PageRender.deleteNote(render, render.curveDrawer);
		render.curveDrawer = null;
	}	
}
