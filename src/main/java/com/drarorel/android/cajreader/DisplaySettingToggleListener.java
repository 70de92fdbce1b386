/*
 * Each click passes both of the PageRender's bottom popups to toggleBottomPopups, then sets both
 * buttons' selected states.
 */
package com.drarorel.android.cajreader;

import android.view.View;

import com.drarorel.android.component.ImageTextButton;

/**
 * Bottom toolbar: shows or hides the reading mode settings, closing the progress bar.
 */
class DisplaySettingToggleListener implements View.OnClickListener
{
	final PageRender render;
	final ImageTextButton btnProgress;
	final ImageTextButton btnDisplaySetting;

	DisplaySettingToggleListener(PageRender render, ImageTextButton btnProgress, ImageTextButton btnDisplaySetting)
	{
		this.render = render;
		this.btnProgress = btnProgress;
		this.btnDisplaySetting = btnDisplaySetting;
	}

	@Override
	public void onClick(View v)
	{
		PageRender.toggleBottomPopups(render, render.bottomProgressPopup, render.bottomSettingPopup);
		// Read after the toggle, so the button matches whether the setting popup now shows.
		btnDisplaySetting.setSelected(render.bottomSettingPopup.isShowing());
		// Cleared on every click, whatever state the popups are in.
		btnProgress.setSelected(false);
	}
}
