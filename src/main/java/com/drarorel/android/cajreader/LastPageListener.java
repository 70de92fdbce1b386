package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Progress toolbar: goes to the last page.
 */
class LastPageListener implements View.OnClickListener
{
	final PageRender render;

	LastPageListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onClick(View v)
	{
		render.goToLastPage();
	}
}
