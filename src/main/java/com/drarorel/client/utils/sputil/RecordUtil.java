package com.drarorel.client.utils.sputil;

import android.content.Context;

/**
 * 描述 	记录每个用户当前打开的书架文件夹 (its database ID; -1 is the preset folder of all documents)
 */
public class RecordUtil
{
	private static final String RECORD = "record";  /**record.xml*/

	/**
	 * @return the folder ID stored for userName, or -1 when none is stored
	 */
	public static int getRecord(Context mContext, String userName)
	{
		return SPUtil.getInt(mContext, RECORD, String.valueOf(userName), -1);
	}

	public static void putRecord(Context mContext, String userName, int folderId)
	{
		SPUtil.putInt(mContext, RECORD, String.valueOf(userName), folderId);
	}
}
