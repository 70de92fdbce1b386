/*
 * Holds a process-wide hook for comment parsing: the latest subclass instance replaces INSTANCE,
 * and isEnable reports whether one exists.
 */
package com.drarorel.android.component.listener;

import android.app.Activity;

/**
 * 动评
 * 
 *
 */
public abstract class CommentListener {
	
	protected static CommentListener INSTANCE;
	
	public CommentListener() {
		// Each new subclass instance overwrites the previous one, and until one is built
		// getInstance returns null.
		INSTANCE = this;
	}
	
	public static boolean isEnable() {
		return INSTANCE != null;
	}
	
	public static CommentListener getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 判断是否可以解析动评
	 * @param path 内容路径
	 * @return
	 */
	public abstract boolean canComment(String path);
	
	/**
	 * 解析动评
	 * @param path 内容路径
	 * @return
	 */
	public abstract boolean comment(Activity context, String path);
	
	
}
