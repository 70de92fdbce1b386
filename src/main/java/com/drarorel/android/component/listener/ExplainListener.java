/*
 * Holds a process-wide text-explanation hook, set to the latest constructed subclass.
 */
package com.drarorel.android.component.listener;

import android.app.Activity;
import android.view.View;

/**
 * 释义
 */
public abstract class ExplainListener {
	
	protected static ExplainListener INSTANCE;
	
	public ExplainListener() {
		// A later subclass instance replaces an earlier one; before any exists getInstance returns
		// null.
		INSTANCE = this;
	}
	
	public static boolean isEnable() {
		return INSTANCE != null;
	}
	
	public static ExplainListener getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 解释文本
	 * @param selection 选择集
	 */
	public abstract void explain(Activity context, View anchor, String selection);
	
	
}
