/*
 * Stores saved login accounts in a SQLite table, one row per username, holding the password and
 * the time the row was last written. A single lazily created instance keeps the database helper
 * taken from the first context. Each method opens the database, runs its SQL with bound arguments,
 * then closes it. insertAccount works as an upsert keyed by username, and queryAccount lists
 * accounts with the most recently saved first.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.model.AccountBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;

import java.util.ArrayList;

public class AcounTable implements BaseColumns {
	public static final String DB_TABLE_ACOUNTABLE = "acountable";
	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_PASSWORD = "password";
	/**
	 * Holds milliseconds from System.currentTimeMillis, rewritten on every insert or update of the
	 * row.
	 */
	public static final String COLUMN_MODIFY_TIME = "searchtime";
	/**
	 * The schema puts no unique constraint on username; one row per name is kept only by the
	 * look-up-then-write step in insertAccount.
	 */
	public static final String CREATE_TABLE_ACOUNTABLE = "CREATE TABLE "
			+ DB_TABLE_ACOUNTABLE
			+ "("
			+ _ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_USERNAME + " TEXT, " + COLUMN_PASSWORD + " TEXT, "
			+ COLUMN_MODIFY_TIME + " BIGINT); ";

	private CnkiDBHelper dbHelper;
	private static AcounTable instance;

	/**
	 * Builds the instance on the first call; later calls return it and ignore the context they
	 * pass.
	 */
	public static AcounTable getInstance(Context context) {
		if (instance == null) {
			instance = new AcounTable(context);
		}
		return instance;
	}

	private AcounTable(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * 插入一个帐号
	 */
	public void insertAccount(AccountBean acountBean) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String ISQL = "INSERT INTO " + DB_TABLE_ACOUNTABLE + " ("
				+ COLUMN_USERNAME + "," + COLUMN_PASSWORD + ","
				+ COLUMN_MODIFY_TIME + ") VALUES (?,?,?)";
		String USQL = "UPDATE " + DB_TABLE_ACOUNTABLE + " SET "
				+ COLUMN_PASSWORD + "=?," + COLUMN_MODIFY_TIME + "=? WHERE "
				+ COLUMN_USERNAME + "=?";
		String SSQL = "SELECT * FROM " + DB_TABLE_ACOUNTABLE + " WHERE "
				+ COLUMN_USERNAME + "=?";

		// A null username or password is stored as an empty string, and both are trimmed, so " bob
		// " and "bob" address the same row.
		String username = acountBean.getUsername() == null ? "" : acountBean
				.getUsername().trim();
		String password = acountBean.getPassword() == null ? "" : acountBean
				.getPassword().trim();
		long modifytime = System.currentTimeMillis();
		Object[] IBindArgs = new Object[] { username, password, modifytime };
		// Order follows the UPDATE placeholders: new password and time first, then the username
		// for the WHERE clause.
		Object[] UBindArgs = new Object[] { password, modifytime, username };
		String[] SBindArgs = new String[] { username };

		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(SSQL, SBindArgs);
			// A matching row means the account exists, so its password and time are overwritten
			// instead of adding a second row for the same name.
			if (cursor.moveToFirst()) {
				db.execSQL(USQL, UBindArgs);
			} else {
				db.execSQL(ISQL, IBindArgs);
			}
			cursor.close();
		}
		db.close();
	}

	/**
	 * 删除一个帐号
	 */
	public void deleteAccount(String username) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String DSQL = "DELETE FROM " + DB_TABLE_ACOUNTABLE + " WHERE "
				+ COLUMN_USERNAME + "=?";
		if (db.isOpen()) {
			db.execSQL(DSQL, new String[] { username });
		}
		db.close();
	}

	/**
	 * 查询已存帐号
	 */
	public ArrayList<AccountBean> queryAccount() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		ArrayList<AccountBean> accounts = new ArrayList<AccountBean>();
		String SSQL = "SELECT * FROM " + DB_TABLE_ACOUNTABLE + " ORDER BY "
				+ COLUMN_MODIFY_TIME + " DESC";
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(SSQL, null);
			// An empty table yields an empty list; the saved time is used only for ordering and is
			// not copied into the beans.
			while (cursor.moveToNext()) {
				AccountBean account = new AccountBean();
				account.setUsername(cursor.getString(cursor
						.getColumnIndex(COLUMN_USERNAME)));
				account.setPassword(cursor.getString(cursor
						.getColumnIndex(COLUMN_PASSWORD)));
				accounts.add(account);
			}
			cursor.close();
			db.close();
		}
		// If the database is not open, the empty list is returned unchanged.
		return accounts;
	}
}
