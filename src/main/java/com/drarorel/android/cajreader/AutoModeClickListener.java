package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Switches the automatic text layer (auto XML) mode on or off.
 */
class AutoModeClickListener implements View.OnClickListener
{
	final PageRender render;

	AutoModeClickListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onClick(View v)
	{
		PageRender.updateAutoXmlMode(render, v);
	}
}
