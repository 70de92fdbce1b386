package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Progress toolbar: goes to the previous page.
 */
class PrevPageListener implements View.OnClickListener
{
	final PageRender render;

	PrevPageListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onClick(View v)
	{
		render.goToPreviousPage();
	}
}
