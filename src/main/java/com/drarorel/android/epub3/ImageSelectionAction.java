package com.drarorel.android.epub3;

import com.drarorel.android.component.PopupPanel;

/**
 * Buttons of the image toolbar. Close hides the toolbar; copying, saving, searching and sharing
 * need the image that the EPUB engine selected, and the engine's stand-in selects none.
 */
public class ImageSelectionAction extends BAction {

	public enum ACTION_TYPE {
		SHARE, SEARCH, SAVE, COPY, CLOSE
	}

	private final ACTION_TYPE mType;

	ImageSelectionAction(ACTION_TYPE type) {
		mType = type;
	}

	@Override
	protected void run(Object... para) {
		if (mType == ACTION_TYPE.CLOSE) {
			PopupPanel popup = Epub3Entity.Instance().getPopupById(ImageSelectionPopup.ID);
			if (popup != null) {
				popup.hide_();
			}
		}
	}
}
