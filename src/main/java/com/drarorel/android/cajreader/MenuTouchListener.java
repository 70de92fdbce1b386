/*
 * Touch handler for the more-menu that closes the menu when a touch lands outside it.
 */
package com.drarorel.android.cajreader;

import android.view.MotionEvent;
import android.view.View;

class MenuTouchListener implements View.OnTouchListener
{
	final PageRender render;
	
	MenuTouchListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		// Only ACTION_OUTSIDE is consumed; other events return false so the view still handles
		// them.
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			render.closeMoreMenu();
			return true;
		}
		return false;
	}
}
