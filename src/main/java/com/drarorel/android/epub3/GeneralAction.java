/*
 * Maps each toolbar code to one reading-screen action on a WebViewActivity passed as the first
 * argument. isEnabled gates the speech codes on TTSBase availability and every other code on that
 * argument's type. run then closes the activity, steps the viewer font size, shows or hides popups
 * registered in Epub3Entity by id, or hands the file to the comment and share listeners.
 */
package com.drarorel.android.epub3;

import android.app.Activity;
import android.view.ViewGroup;

import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.TTSBase;
import com.drarorel.android.component.listener.CommentListener;
import com.drarorel.android.component.listener.ShareListener;

import org.readium.sdk.android.launcher.WebViewActivity;
import org.readium.sdk.android.launcher.model.ViewerSettings;

import java.io.File;

/**
 * Actions of the reading screen's toolbars: leaving, font size, the popups for speech, search,
 * page mode and catalog, comments and sharing the file.
 */
public class GeneralAction extends BAction {

	public enum GACODE {
		TTS, PREFERENCES, COMMENT, BACK, DAY, CATALOG, INC_FONT, DEC_FONT, TTS_PLAY_PAUSE, TTS_STOP,
		TTS_SETTINGS, SEARCH, SEARCH_NEXT, SEARCH_PREV, SEARCH_CLOSE, SHARE_FILE, SCREEN_SHOT
	}

	/**
	 * Font size moves in steps of 10 and is held within 50 to 300.
	 */
	private static final int FONT_STEP = 10;
	private static final int MIN_FONT = 50;
	private static final int MAX_FONT = 300;

	private final GACODE mCode;

	GeneralAction(GACODE code) {
		mCode = code;
	}

	@Override
	public boolean isEnabled(Object... para) {
		switch (mCode) {
			case TTS:
			case TTS_PLAY_PAUSE:
			case TTS_STOP:
			case TTS_SETTINGS:
				return TTSBase.isAvaliable();
			default:
				return para.length > 0 && para[0] instanceof WebViewActivity;
		}
	}

	@Override
	protected void run(Object... para) {
		// The cast assumes the caller passed a WebViewActivity first, which the non-speech branch
		// of isEnabled checks.
		WebViewActivity activity = (WebViewActivity) para[0];
		switch (mCode) {
			case BACK:
				activity.finish();
				break;
			case INC_FONT:
			case DEC_FONT: {
				ViewerSettings settings = activity.getViewerSettings();
				if (settings != null) {
					int size = settings.getFontSize() + (mCode == GACODE.INC_FONT ? FONT_STEP : -FONT_STEP);
					// The size is clamped before it is saved: 295 raised by 10 gives 305, which is
					// stored as 300. updateSettings then applies the changed settings to the
					// activity.
					settings.setFontSize(Math.max(MIN_FONT, Math.min(MAX_FONT, size)));
					activity.updateSettings(settings);
				}
				break;
			}
			case TTS:
				showPopup(activity, "TextToSpeechPopup");
				break;
			case SEARCH:
				showPopup(activity, "TextSearchPopup");
				break;
			case SEARCH_CLOSE:
				hidePopup("TextSearchPopup");
				break;
			case PREFERENCES:
				showPopup(activity, "PageModePopup");
				break;
			case COMMENT:
				if (CommentListener.isEnable()) {
					CommentListener.getInstance().comment(activity, activity.getFileId());
				}
				break;
			case SHARE_FILE:
				if (ShareListener.isEnable() && activity.getFileId() != null) {
					// The file id is used as the file's path.
					ShareListener.getInstance().share(activity, null, new File(activity.getFileId()), activity.getFileTitle());
				}
				break;
			default:
				break;
		}
	}

	private static void showPopup(Activity activity, String id) {
		// A popup id that is not registered in Epub3Entity is ignored.
		PopupPanel popup = Epub3Entity.Instance().getPopupById(id);
		if (popup != null) {
			popup.show_((ViewGroup) activity.findViewById(android.R.id.content), 0, 0);
		}
	}

	private static void hidePopup(String id) {
		PopupPanel popup = Epub3Entity.Instance().getPopupById(id);
		if (popup != null) {
			popup.hide_();
		}
	}
}
