/*
 * Click handler for a pair of layout-mode buttons. It switches the render's layout mode only when
 * the clicked button is not already selected.
 */
package com.drarorel.android.cajreader;

import android.view.View;

import com.drarorel.android.component.ImageTextButton;

class ButtonSelectListener implements View.OnClickListener
{
	final PageRender pageRender;
	final ImageTextButton firstButton;
	final ImageTextButton secondButton;
	
	ButtonSelectListener(PageRender render, ImageTextButton b1, ImageTextButton b2)
	{
		pageRender = render;
		firstButton = b1;
		secondButton = b2;
	}

	@Override
	public void onClick(View v) 
	{
        // Tapping the button that is already selected does nothing, so repeated taps do not switch
        // the mode back.
        if (!v.isSelected())
        {
    		PageRender.toggleLayoutMode(pageRender, firstButton, secondButton);
        }
	}
}
