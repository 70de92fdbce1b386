/*
 * Holds a process-wide dictionary hook; the most recently constructed subclass becomes INSTANCE.
 */
package com.drarorel.android.component.listener;

import android.app.Activity;
import android.view.View;

/**
 * 词典
 * 
 *
 */
public abstract class DictionaryListener {
	
	protected static DictionaryListener INSTANCE;
	
	public DictionaryListener() {
		// Until a subclass is built, INSTANCE is null and isEnable returns false.
		INSTANCE = this;
	}
	
	public static boolean isEnable() {
		return INSTANCE != null;
	}
	
	public static DictionaryListener getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 解析词典
	 * @param selection 选择集
	 */
	public abstract void explain(Activity context, View anchor, String selection);
	
}
