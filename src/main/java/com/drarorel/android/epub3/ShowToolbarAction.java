package com.drarorel.android.epub3;

import android.app.Activity;
import android.view.ViewGroup;

import com.drarorel.android.component.PopupPanel;

/**
 * Shows the popup with the given id over the reading screen, or hides it when hide is set.
 */
public class ShowToolbarAction extends BAction {

	private final String mPopupId;
	private final boolean mHide;

	ShowToolbarAction(String popupId, boolean hide) {
		mPopupId = popupId;
		mHide = hide;
	}

	@Override
	protected void run(Object... para) {
		PopupPanel popup = Epub3Entity.Instance().getPopupById(mPopupId);
		if (popup == null) {
			return;
		}
		if (mHide) {
			popup.hide_();
		} else if (para.length > 0 && para[0] instanceof Activity) {
			ViewGroup root = (ViewGroup) ((Activity) para[0]).findViewById(android.R.id.content);
			popup.show_(root, 0, 0);
		}
	}
}
