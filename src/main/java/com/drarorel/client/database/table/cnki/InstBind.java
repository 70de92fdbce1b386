/*
 * Stores institution bindings for app accounts, where each row pairs an account with an
 * institution name, an institution user and that user's password. A binding is identified by
 * account plus institution user, and both are lowercased and trimmed before every write, lookup
 * and delete, so "Alice " and "alice" name the same binding. insertSubSearch upserts on that pair,
 * queryInstitutions lists every binding of one account, and delete removes one binding. The
 * database comes from the shared CnkiDBHelper singleton and is closed after each operation.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.module.unite.bean.InstBean;

import java.util.ArrayList;

public class InstBind implements BaseColumns {
	public static final String DB_TABLE_INST = "instbind";
	public static final String COLUMN_ACCOUNT = "account";
	public static final String COLUMN_INST_NAME = "instname";
	public static final String COLUMN_INST_USER = "instuser";
	public static final String COLUMN_INST_PWD = "instpwd";
	public static final String CREATE_TABLE_BIND = "CREATE TABLE "
			+ DB_TABLE_INST + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_ACCOUNT + " TEXT, " + COLUMN_INST_NAME + " TEXT, "
			+ COLUMN_INST_USER + " TEXT, " + COLUMN_INST_PWD + " TEXT);";
	private static InstBind instance = null;
	private CnkiDBHelper dbHelper = null;

	/**
	 * This is a lazy singleton; the context passed on the first call is the one handed to the
	 * helper.
	 */
	public static InstBind getInstance(Context context) {
		if (instance == null) {
			instance = new InstBind(context);
		}
		return instance;
	}

	private InstBind(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	// 添加或者更新机构信息记录
	public void insertSubSearch(InstBean search) {
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		String ISQL = "INSERT INTO " + DB_TABLE_INST + " ("
				+ COLUMN_ACCOUNT + "," + COLUMN_INST_NAME + ","
				+ COLUMN_INST_USER + "," + COLUMN_INST_PWD
				+ ") VALUES (?,?,?,?)";
		String USQL = "UPDATE " + DB_TABLE_INST + " SET "
				+ COLUMN_INST_NAME + "=?," + COLUMN_INST_USER +"=?,"
				+ COLUMN_INST_PWD + "=? WHERE "
				+ COLUMN_ACCOUNT + "=? AND " + COLUMN_INST_USER + "=?";
		String SSQL = "SELECT * FROM " + DB_TABLE_INST + " WHERE "
				+ COLUMN_ACCOUNT + "=? AND " + COLUMN_INST_USER + "=?";
		// Only the two key fields are lowercased and trimmed; the password and institution name
		// are stored as given, with null mapped to "".
		String account = search.getAccount() == null ? "" : search.getAccount().toLowerCase().trim();
		String instuser = search.getInstUser() == null ? "" : search.getInstUser().toLowerCase().trim();
		String password = search.getPassword() == null ? "" : search.getPassword();
		String instname = search.getInstName() == null ? "" : search.getInstName();
		Object[] IBindArgs = new Object[] { account, instname, instuser,password};
		// The first three values fill SET and the last two fill WHERE; instuser is set to itself
		// because the key does not change.
		Object[] UBindArgs = new Object[] { instname, instuser, password,  account, instuser};
		String[] SBindArgs = new String[] { account, instuser };
		if (database.isOpen()) {
			Cursor cursor = database.rawQuery(SSQL, SBindArgs);
			// If the (account, instuser) pair already exists, its name and password are replaced.
			// For example, binding "Bob"/"U1" after "bob"/"u1" updates that row instead of adding
			// a second one.
			if (cursor.moveToFirst()) {
				// 更新机构信息
				database.execSQL(USQL, UBindArgs);
			} else {
				// 插入机构信息
				database.execSQL(ISQL, IBindArgs);
			}
			cursor.close();
			database.close();
		}
	}

	// 查询账号绑定的机构
	public ArrayList<InstBean> queryInstitutions(String account) {
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		ArrayList<InstBean> beans = new ArrayList<InstBean>();
		String SSQL = "SELECT * FROM " + DB_TABLE_INST + " WHERE "+ COLUMN_ACCOUNT + "=?";
		if (database.isOpen()) {
			// The account is normalised the same way as on write, so "Bob" finds rows saved for
			// "bob "; a null account throws here.
			Cursor cursor = database.rawQuery(SSQL, new String[] {account.toLowerCase().trim()});
			while (cursor.moveToNext()) {
				InstBean bean = new InstBean();
				// The account read back is the stored lowercase, trimmed form, not the caller's
				// spelling.
				bean.setAccount(cursor.getString(cursor.getColumnIndex(COLUMN_ACCOUNT)));
				bean.setInstName(cursor.getString(cursor.getColumnIndex(COLUMN_INST_NAME)));
				bean.setInstUser(cursor.getString(cursor.getColumnIndex(COLUMN_INST_USER)));
				bean.setPassword(cursor.getString(cursor.getColumnIndex(COLUMN_INST_PWD)));
				beans.add(bean);
			}
			cursor.close();
			database.close();
		}
		return beans;
	}
	
	// 删除单条绑定数据
	public boolean delete(InstBean bean) {
		// Any exception, such as a null account or institution user, yields false, and so does a
		// database that is not open. True means only that the DELETE ran, because execSQL does not
		// report whether a row matched.
		try {
			SQLiteDatabase database = dbHelper.getReadableDatabase();
			String sql = "DELETE FROM " + DB_TABLE_INST + " WHERE " + COLUMN_ACCOUNT + "=? and " + COLUMN_INST_USER + "=?";
			if (database.isOpen()) {
				database.execSQL(sql, new String[] {bean.getAccount().toLowerCase().trim(),bean.getInstUser().toLowerCase().trim()});
				database.close();
				return true;
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}
}
