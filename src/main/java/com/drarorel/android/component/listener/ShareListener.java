package com.drarorel.android.component.listener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

/**
 * 分享业务回调
 * 
 *
 */
public abstract class ShareListener {

	protected static ShareListener INSTANCE;

	/**
	 * Constructing a subclass makes it the shared instance and replaces any earlier one.
	 */
	public ShareListener() {
		INSTANCE = this;
	}

	static public boolean isEnable() {
		return INSTANCE != null;
	}

	/**
	 * A String third argument to share selects the text overload unless it is cast to Object. A
	 * bare null there does not compile, because the call is ambiguous.
	 */
	static public ShareListener getInstance() {
		return INSTANCE;
	}

	/**
	 * 截图分享
	 * 
	 * @param activity
	 * @param root
	 * @param image
	 * @param title
	 * @return
	 */
	public abstract boolean share(Activity activity, View root, Bitmap image, String title);

	/**
	 * 文件分享
	 * 
	 * @param activity
	 * @param root
	 * @param file
	 * @param name
	 * @return
	 */
	public abstract boolean share(Activity activity, View root, File file, String name);

	/**
	 * 文本分享
	 * 
	 * @param activity
	 * @param root
	 * @param body
	 * @param mime
	 * @return
	 */
	public abstract boolean share(Activity activity, View root, String body, String mime);

	/**
	 * 笔记分享
	 * 
	 * @param activity
	 * @param root
	 * @param path
	 * @param annot
	 * @return
	 */
	public abstract boolean share(Activity activity, View root, Object path, String annot);

	/**
	 * 判断是否可以分享
	 * 
	 * @return
	 */
	public abstract boolean canShare(String path);

	/**
	 * 判断文件是否可分享
	 *
	 * @param path
	 * @return
	 */
	public abstract boolean canShareFile(String path);

	/**
	 * 判断图片是否可分享,
	 * 
	 * @param path
	 * @return
	 */
	public abstract boolean canShareImage(String path);

	/**
	 * 判断笔记是否可分享
	 * 
	 * @param path
	 * @return
	 */
	public abstract boolean canShareNote(String path);

	/**
	 * 分享平台
	 */
	private SHARE_TO mShareTo = SHARE_TO.AUTO;

	/**
	 * 获取分享平台
	 * 
	 * @return
	 */
	public SHARE_TO getShareTo() {
		// Returns AUTO until setShareTo is called. The value belongs to this instance, and null is
		// stored as given.
		return mShareTo;
	}

	/**
	 * 分享平台
	 * 
	 *
	 */
	public enum SHARE_TO {

		AUTO(0),
		/**
		 * 微信
		 */
		WECHAT(1),

		/**
		 * 微信朋友圈
		 */
		MOMENTS(2),

		/**
		 * 微博
		 */
		WEIBO(3),

		/**
		 * QQ好友
		 */
		QQ(4),

		/**
		 * QQ空间
		 */
		QQSPACE(5);

		private final int value;

		private SHARE_TO(int value) {
			this.value = value;
		}

		public boolean compare(int value) {
			return this.value == value;
		}
		
		/**
		 * 获取值
		 * 
		 * @return
		 */
		public int getValue() {
			return value;
		}

		/**
		 * Any number without a matching constant, such as 9 or -1, yields AUTO, so this never
		 * returns null. Enum's valueOf(String) remains a separate overload.
		 */
		public static SHARE_TO valueOf(int value) {
			for (SHARE_TO to : SHARE_TO.values()) {
				if (to.compare(value)) {
					return to;
				}
			}
			return AUTO;
		}
	}

	/**
	 * 设置分享平台
	 * 
	 * @param to 平台
	 */
	public void setShareTo(SHARE_TO to) {
		mShareTo = to;
	}
}
