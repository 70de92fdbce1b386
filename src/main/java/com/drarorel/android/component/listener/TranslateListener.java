/*
 * Holds a process-wide translation hook; the latest constructed subclass becomes INSTANCE.
 */
package com.drarorel.android.component.listener;

import android.app.Activity;
import android.view.View;

/**
 * 翻译
 * 
 *
 */
public abstract class TranslateListener {
	
	protected static TranslateListener INSTANCE;
	
	public TranslateListener() {
		// Until a subclass is constructed, getInstance returns null and isEnable returns false.
		INSTANCE = this;
	}
	
	public static boolean isEnable() {
		return INSTANCE != null;
	}
	
	public static TranslateListener getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 翻译文本
	 * @param selection 选择集
	 */
	public abstract void translate(Activity context, View anchor, String selection);
	
	
}
