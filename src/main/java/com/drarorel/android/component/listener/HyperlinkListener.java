package com.drarorel.android.component.listener;

import android.app.Activity;

/**
 * 超链接用于单击链接文字时调用自定义动作,如跳转网页
 * 
 *
 */
public abstract class HyperlinkListener {
	
	protected static HyperlinkListener INSTANCE;
	
	public HyperlinkListener() {
		INSTANCE = this;
	}
	
	/**
	 * This class has no isEnable, so callers must check the result for null before use.
	 */
	public static HyperlinkListener getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 点击回调
	 * @param context
	 * @param href 超链接
	 * @param title 链接文本
	 * @return 是否消费链接
	 */
	public abstract boolean onClick(Activity context, String href, String title);
}
