package com.drarorel.client.utils.sputil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * 描述 	SharedPreferences 工具类
 */
public class SPUtil
{
	/*
	 *标识编号  xmlfName常量
	 */
    public static final String CONFIG   = "config";  /**config.xml*/
    /**
     * These are file names passed to getSharedPreferences. Renaming one orphans the data already
     * stored under the old name.
     */
    public static final String DEVICE   = "device";  /**device.xml*/
    public static final String ACOUNT   = "acount";  /**acount.xml*/


	/*
	 *标识编号  CONFIG中key常量
	 */
	public static final String CONFIG_KEY_ADVEPIC_URLS = "advepicurls";
	/**
	 * Key strings are persisted. Changing a value loses the stored flag.
	 */
	public static final String CONFIG_KEY_SUBMIT_STATE = "submit_state";
	/**
	 * "coumit_state" must stay spelled this way to read back existing course flags.
	 */
	public static final String CONFIG_KEY_COUMIT_STATE = "coumit_state";

	/*
	 *标识编号  DEVICE中key常量
	 */
	public static final String DEVICE_KEY_REGIST_STATE = "registstate";
	public static final String DEVICE_KEY_RSSTIMESTAMP =   "rsstimestamp";

	/**
	 * 
	 * 方法名 getString 
	 * 功能 得到当前的值.
	 * @param mContext
	 * @param xmlfName
	 * @param key
	 * @param defValue
	 * @return String    返回类型
	 */
	public static String getString(Context mContext, String xmlfName,
			String key, String defValue)
	{
		// MODE_PRIVATE keeps the file readable only by this app.
		SharedPreferences preference = mContext.getSharedPreferences(
				xmlfName, Context.MODE_PRIVATE);
		return preference.getString(key, defValue);
	}

	/**
	 * 
	 * 方法名 putString 
	 * 功能 保存key值的当期信息值.
	 * 参数  mContext  xmlfName key value
	 */
	public static void putString(Context mContext, String xmlfName, String key,
			String value)
	{
		SharedPreferences preference = mContext.getSharedPreferences(
				xmlfName, Context.MODE_PRIVATE);

		// commit() writes to disk synchronously on the calling thread. Its boolean result is not
		// checked, so a failed write goes unnoticed.
		preference.edit().putString(key, value).commit();
	}

	/**
	 * 
	 * 方法名 getInt 
	 * 功能 获得当前值.
	 * @param mContext
	 * @param xmlName
	 * @param key
	 * @param defaultValue
	 * @return int    
	 */
	public static int getInt(Context mContext, String xmlName, String key,
			int defaultValue)
	{
		SharedPreferences preference = mContext.getSharedPreferences(xmlName,
				Context.MODE_PRIVATE);
		// If the key holds a non-int value, getInt throws ClassCastException rather than returning
		// the default.
		return preference.getInt(key, defaultValue);
	}
	/**
	 * 
	 * 方法名 putInt 
	 * 功能 保存值.
	 * 参数  mContext ( 配置文件名称，key，value)
	 * @param xmlName
	 * @param key
	 * @param value
	 */
	public static void putInt(Context mContext, String xmlName, String key,
			int value)
	{
		SharedPreferences preference = mContext.getSharedPreferences(xmlName,
				Context.MODE_PRIVATE);
		preference.edit().putInt(key, value).commit();
	}



	/**
	 * 
	 * 方法名 getBoolean 
	 * 功能 得到当前的值.
	 * 参数  mContext (参数xml文件名称，key，默认值)
	 * @param xmlName
	 * @param key
	 * @param defaultValue
	 * @return boolean    返回类型
	 */
	public static boolean getBoolean(Context mContext, String xmlName,
			String key, boolean defaultValue)
	{
		SharedPreferences preference = mContext.getSharedPreferences(xmlName,
				Context.MODE_PRIVATE);
		// The default is returned only when the key is absent.
		return preference.getBoolean(key, defaultValue);
	}

	/**
	 * 
	 * 方法名 putBoolean 
	 * 功能   保存值.
	 * 参数   mContext (参数xml文件名称，key，值)
	 * @param xmlName
	 * @param key
	 * @param value
	 */
	public static void putBoolean(Context mContext, String xmlName, String key,
			boolean value)
	{
		SharedPreferences preference = mContext.getSharedPreferences(xmlName,
				Context.MODE_PRIVATE);
		preference.edit().putBoolean(key, value).commit();
	}
}
