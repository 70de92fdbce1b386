/*
 * Reads subject categories and magazine lists from the read-only base.db in the app's database
 * directory. Each method opens the shared static connection when it is null or closed and runs one
 * query against cjfd_cls or magazine. It copies each row's columns into beans, then closes both
 * the cursor and the connection before returning. Because every call ends by closing the
 * connection, each following call opens it again.
 */
package com.drarorel.client.database.dbse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.bean.LifeMagazineBean;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

public class BaseDBHelper
{
	/**
	 * Shared by all four methods; since each closes it before returning, it is only open while one
	 * of them runs.
	 */
	private static SQLiteDatabase baseDB = null;

	/**
	 * 获取某个专辑代码对应的专辑信息
	 * 
	 * @param context
	 * @param code
	 * @return 未找到时返回空的对象
	 */
	public static SubjectBean getSubjectBean(Context context, String code)
	{
		if (null == baseDB || !baseDB.isOpen())
			baseDB = SQLiteDatabase
					.openDatabase(context.getDatabasePath("base.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
		// String.valueOf on a null code yields the text "null", so a null code looks for a row
		// whose code is that literal text.
		Cursor cursor = baseDB.rawQuery("select * from cjfd_cls where code = ?", new String[] { String.valueOf(code) });
		// Created before the lookup so that a missing row yields a bean with unset fields rather
		// than null.
		SubjectBean bean = new SubjectBean();
		if (cursor != null && cursor.moveToFirst())
		{
			bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
			bean.setName(cursor.getString(cursor.getColumnIndex("name")));
			bean.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
			bean.setParent(cursor.getString(cursor.getColumnIndex("parent")));
			bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
		}
		if (cursor != null)
		{
			cursor.close();
		}
		if (baseDB != null)
			baseDB.close();
		return bean;
	}

	/**
	 * 获取相关集合
	 * 
	 * @param name
	 *            订阅名称
	 * @param context
	 * @return 未找到时返回空集合
	 */
	public static ArrayList<SubjectBean> getSubjectBeans(String name, Context context)
	{
		if (null == baseDB || !baseDB.isOpen())
			baseDB = SQLiteDatabase
					.openDatabase(context.getDatabasePath("base.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
		ArrayList<SubjectBean> beans = new ArrayList<SubjectBean>();
		// The name is wrapped in % wildcards, so "bio" matches any grade-2 name containing it,
		// such as "Microbiology"; an empty name matches every grade-2 row.
		Cursor cursor = baseDB.rawQuery("select * from cjfd_cls where grade = 2 and name like ?", new String[] { "%" + name + "%" });
		while (cursor.moveToNext())
		{
			SubjectBean bean = new SubjectBean();
			bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
			bean.setName(cursor.getString(cursor.getColumnIndex("name")));
			bean.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
			bean.setParent(cursor.getString(cursor.getColumnIndex("parent")));
			bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
			beans.add(bean);
		}
		cursor.close();
		if (baseDB != null)
			baseDB.close();
		return beans;
	}

	/**
	 * 获取相关集合
	 * 
	 * @param context
	 * @param code
	 *            分类代码
	 * @return 未找到时返回空集合
	 */
	public static ArrayList<SubjectBean> getSubjectBeans(Context context, String code)
	{
		if (null == baseDB || !baseDB.isOpen())
			baseDB = SQLiteDatabase
					.openDatabase(context.getDatabasePath("base.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
		ArrayList<SubjectBean> beans = new ArrayList<SubjectBean>();
		// Lists the grade-2 categories whose parent column equals the given code, that is, the
		// children of that category.
		Cursor cursor = baseDB.rawQuery("select * from cjfd_cls where grade = 2 and parent = ?", new String[] { String.valueOf(code) });
		while (cursor.moveToNext())
		{
			SubjectBean bean = new SubjectBean();
			bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
			bean.setName(cursor.getString(cursor.getColumnIndex("name")));
			bean.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
			bean.setParent(cursor.getString(cursor.getColumnIndex("parent")));
			bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
			beans.add(bean);
		}
		cursor.close();
		if (baseDB != null)
			baseDB.close();
		return beans;
	}

	/**
	 * 获取所有生活期刊
	 * @param context
	 * @return 期刊集合
	 */
	public static ArrayList<LifeMagazineBean> getLifeMagazines(Context context)
	{
		if (null == baseDB || !baseDB.isOpen())
			baseDB = SQLiteDatabase
					.openDatabase(context.getDatabasePath("base.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
		ArrayList<LifeMagazineBean> beans = new ArrayList<LifeMagazineBean>();
		// Takes every grade-1 row of magazine with no parameters; only code, name and description
		// are copied into each bean.
		Cursor cursor = baseDB.rawQuery("select * from magazine where grade = 1", null);
		while (cursor.moveToNext())
		{
			LifeMagazineBean bean = new LifeMagazineBean();
			bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
			bean.setName(cursor.getString(cursor.getColumnIndex("name")));
			bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
			beans.add(bean);
		}
		cursor.close();
		if (baseDB != null)
			baseDB.close();
		return beans;
	}

}
