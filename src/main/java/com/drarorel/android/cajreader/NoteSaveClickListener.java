/*
 * Click handler that ends pencil mode and saves the current curve as a note, then clears the
 * pencil state.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class NoteSaveClickListener implements View.OnClickListener
{
	final PageRender render;
	
	NoteSaveClickListener(PageRender render)
	{
		this.render = render;
	}
	
	@Override
	public void onClick(View v) 
	{
		render.pencilMode = false;
		
		// With no curve, or with two points or fewer, only pencil mode is turned off; the popup
		// and curveDrawer stay as they are.
		if (null != render.curveDrawer && render.curveDrawer.pointCount() > 2)
		{
			render.addNoteObject(render.curveDrawer);
			
			render.renderView.editNote(render.curveDrawer, null);
			
			if (null != render.pencilPopup)
			{
				render.pencilPopup.dismiss();
				render.pencilPopup = null;
			}

			render.curveDrawer = null;
		}
	}	
}
