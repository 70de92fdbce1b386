/*
 * Holds the PageRender it was built with, and on any click calls that activity's finish().
 */
package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Top toolbar: back closes the reader.
 */
class BackClickListener implements View.OnClickListener
{
	final PageRender render;

	BackClickListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onClick(View v)
	{
		render.finish();
	}
}
