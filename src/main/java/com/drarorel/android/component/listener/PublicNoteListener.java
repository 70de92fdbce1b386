package com.drarorel.android.component.listener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Keep;

/**
 * 公开笔记
 * 
 *
 */
public abstract class PublicNoteListener {
	
	/**
	 * Result callback for putQuestion, publish and delete. The note is an Object in those three
	 * but a String in isPublished and show.
	 */
	public interface OnResultListener {
		void success();
		void failed();
	}
	
	protected static PublicNoteListener INSTANCE;
	
	/**
	 * Constructing a subclass makes it the shared instance and replaces any earlier one. Until
	 * then getInstance returns null.
	 */
	public PublicNoteListener() {
		INSTANCE = this;
	}
	
	public static boolean isEnable() {
		return INSTANCE != null;
	}
	
	public static PublicNoteListener getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 是否可以公开笔记
	 * @return
	 */
	public abstract boolean canPublish(String path);
	
	/**
	 * 提问
	 * @param path
	 * @param note
	 * @param listener
	 */
	public abstract void putQuestion(Activity context, String path, Object note, OnResultListener listener);
	
	/**
	 * 公开笔记
	 * @param context
	 * @param path
	 * @param note
	 */
	public abstract void publish(Activity context, String path, Object note, OnResultListener listener);
	
	/**
	 * 删除公开笔记
	 * @param path
	 * @param note
	 * @param listener
	 */
	public abstract void delete(String path, Object note, OnResultListener listener);
	
	/**
	 * 是否公开笔记
	 * @param path
	 * @param note 笔记
	 * @return
	 */
	public abstract boolean isPublished(String path, String note);
	
	/**
	 * 获取公开笔记数量
	 * @param path
	 * @return
	 */
	public abstract int count(String path);
	
	/**
	 * 显示公开笔记
	 * @param context
	 * @param anchor
	 * @param path
	 * @param note
	 */
	@Keep
	public abstract void show(Activity context, View anchor, String path, String note);
	
}
