package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Progress toolbar: goes to the next page.
 */
class NextPageListener implements View.OnClickListener
{
	final PageRender render;

	NextPageListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onClick(View v)
	{
		render.goToNextPage();
	}
}
