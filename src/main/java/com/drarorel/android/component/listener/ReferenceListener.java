package com.drarorel.android.component.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Keep;

/**
 * 参考文献
 * 
 *
 */
public abstract class ReferenceListener {
	
	protected static ReferenceListener INSTANCE;
	
	/**
	 * The most recently constructed subclass becomes the shared instance, and isEnable turns true
	 * from then on.
	 */
	public ReferenceListener() {
		INSTANCE = this;
	}
	
	public static boolean isEnable() {
		return INSTANCE != null;
	}
	
	public static ReferenceListener getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 显示参考文献
	 * @param context
	 * @param root 屏幕
	 * @param rect 矩形
	 * @param content 完整内容
	 * @param selection 摘录选区
	 */
	@Keep
	public abstract void show(Activity context, View root, Rect rect, String content, String selection);
	
	public abstract void setAnnot(String annot);
	
}
