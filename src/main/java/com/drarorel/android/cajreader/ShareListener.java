package com.drarorel.android.cajreader;

import android.app.Activity;

import java.io.Serializable;

/**
 * Sharing from the reader, provided by the app that starts it. obj is the share object that the
 * app handed to the reader.
 */
public interface ShareListener {

	boolean canShare(Serializable obj);

	boolean canShareFile(Serializable obj);

	void share(Activity activity, String middlePath, String smallImg, Serializable obj);

	void shareFile(Activity activity, Serializable obj);
}
