package com.drarorel.android.cajreader;

import android.app.Activity;

import java.io.Serializable;

/**
 * Comments on the open document, provided by the app that starts the reader. obj is the comment
 * object that the app handed to the reader.
 */
public interface CommentListener {

	boolean canComment(Serializable obj);

	void showComment(Activity activity, Serializable obj);
}
