/*
 * Toggles the popups through PageRender.toggleBottomPopups, then syncs the two toolbar buttons.
 * The progress button's selected state follows whether its popup is now showing, and the display
 * setting button is always deselected.
 */
package com.drarorel.android.cajreader;

import android.view.View;

import com.drarorel.android.component.ImageTextButton;

/**
 * Bottom toolbar: shows or hides the page progress bar, closing the setting bar.
 */
class ProgressToggleListener implements View.OnClickListener
{
	final PageRender render;
	final ImageTextButton btnDisplaySetting;
	final ImageTextButton btnProgress;

	ProgressToggleListener(PageRender render, ImageTextButton btnDisplaySetting, ImageTextButton btnProgress)
	{
		this.render = render;
		this.btnDisplaySetting = btnDisplaySetting;
		this.btnProgress = btnProgress;
	}

	@Override
	public void onClick(View v)
	{
		PageRender.toggleBottomPopups(render, render.bottomSettingPopup, render.bottomProgressPopup);
		// This is read after the toggle, so the button matches the popup's new state.
		btnProgress.setSelected(render.bottomProgressPopup.isShowing());
		btnDisplaySetting.setSelected(false);
	}
}
