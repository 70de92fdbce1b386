package com.drarorel.android.cajreader;

import android.view.View;

import com.drarorel.android.component.ImageTextButton;

/**
 * Setting toolbar: a tap on the mode that is not selected switches between continuous and single
 * page layout.
 */
class ContinuousModeListener implements View.OnClickListener
{
	final PageRender render;
	final ImageTextButton btnContinuous;
	final ImageTextButton btnSingle;

	ContinuousModeListener(PageRender render, ImageTextButton btnContinuous, ImageTextButton btnSingle)
	{
		this.render = render;
		this.btnContinuous = btnContinuous;
		this.btnSingle = btnSingle;
	}

	@Override
	public void onClick(View v)
	{
		if (!v.isSelected())
		{
			PageRender.toggleLayoutMode(render, btnContinuous, btnSingle);
		}
	}
}
