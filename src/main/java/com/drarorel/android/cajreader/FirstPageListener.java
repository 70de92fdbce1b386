package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Progress toolbar: goes to the first page.
 */
class FirstPageListener implements View.OnClickListener
{
	final PageRender render;

	FirstPageListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onClick(View v)
	{
		render.goToFirstPage();
	}
}
