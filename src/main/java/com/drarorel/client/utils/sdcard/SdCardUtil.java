package com.drarorel.client.utils.sdcard;

import android.os.Environment;

/**
 * SDCard 工具类
 */
public class SdCardUtil 
{
	/**
	 * 
	 * 方法名 hasSdcard 
	 * 功能 判断sdcard是否可以使用.
	 * @return Boolean    是否可用
	 */
	public static boolean hasSdcard()
	{
		// 拿到mounted属性
		String state = Environment.getExternalStorageState();
		// 判断mounted属性
		if (state.equals(Environment.MEDIA_MOUNTED))
		{
			// Only MEDIA_MOUNTED counts. A read-only mount reports MEDIA_MOUNTED_READ_ONLY and
			// returns false.
			return true;
		}
		return false;
	}
}
