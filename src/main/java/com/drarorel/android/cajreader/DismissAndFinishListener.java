/*
 * Click handler that dismisses each of the render's four toolbar and settings popups that exists,
 * then finishes the render activity.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class DismissAndFinishListener implements View.OnClickListener
{
	final PageRender render;
	
	DismissAndFinishListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onClick(View v) 
	{
		// Each popup is null if it was never created, hence the check before every dismiss.
		if (null != render.topToolbarPopup)
		{
			render.topToolbarPopup.dismiss();
		}
		
		if (null != render.bottomToolbarPopup)
		{
			render.bottomToolbarPopup.dismiss();
		}
		
		if (null != render.bottomProgressPopup)
		{
			render.bottomProgressPopup.dismiss();
		}
		
		if (null != render.bottomSettingPopup)
		{
			render.bottomSettingPopup.dismiss();
		}				
		
		render.finish();
	}
}
