/*
 * Reads catalogue data from a SQLite file opened by path and keeps the user's own records in a
 * second database obtained from CreateDBHelper. The catalogue side, held in localdb, covers
 * subject classifications, newspapers, magazines, publishers and phone papers. The user side,
 * fetched into createdb on each call, covers launcher entries, added literature, collected
 * articles, read articles, downloaded PDFs and pushed messages. OpenDataBase must run before any
 * method that queries localdb, and a static flag in Constant stops a second open until
 * CloseDataBase clears it. Most readers copy each cursor row into an entity object field by field
 * and close the cursor before returning.
 */
package com.drarorel.client.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.drarorel.client.entity.CollectionInfo;
import com.drarorel.client.entity.DownLoadPDFInfo;
import com.drarorel.client.entity.HotMagaInfo;
import com.drarorel.client.entity.IsReadEdInfo;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.MagaInfo;
import com.drarorel.client.entity.NewsPaperAreaInfo;
import com.drarorel.client.entity.NewsPaperInfo;
import com.drarorel.client.entity.PhonePaperInfo;
import com.drarorel.client.entity.PublishUnitsInfo;
import com.drarorel.client.entity.PushItemInfo;
import com.drarorel.client.entity.XuekeZhuantiChildInfo;
import com.drarorel.client.entity.XuekeZhuantiInfo;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.TimeStamp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 数据库操作
 */
public class DbOpration {
	private LocalDBHelper helper;
	/**
	 * Source of every createdb handle; each user-data method asks it for a readable or writable
	 * database at the start of the call, so createdb only refers to the most recent call's handle.
	 */
	private CreateDBHelper newhelper;
	// 创建的数据库对象
	SQLiteDatabase createdb;
	/**
	 * Column name that updateChoice writes 1 or 0 into, in whichever catalogue table the caller
	 * names.
	 */
	public static final String CHOICE = "item_choice";
	/**
	 * Queried by both findChildXueke and findAllXuekeZonghe, which read a tablename column from it
	 * that the per-category tables below do not provide.
	 */
	public static final String VIEW_LITERATURES = "categorytotal";
	/**
	 * These table names are all read through localdb, the catalogue file, and are joined directly
	 * in front of a caller-supplied clause.
	 */
	public static final String TABLE_AUTOTEXTACADEMIC = "journals";
	public static final String TABLE_ACADEMIC = "cjfd_cls";
	public static final String TABLE_WENHUA = "cjfu_cls";
	public static final String TABLE_WENYI = "cjfv_cls";
	public static final String TABLE_KEPU = "cjft_cls";
	public static final String TABLE_ZHUBANDANWEI = "publishunits";
	public static final String TABLE_SHOUJIBAO = "inews";
	public static final String TABLE_MAGAZINE = "magazine";
	public static final String TABLE_NEWSPAPER = "newspaper";
	public static final String TABLE_NEWSPAPER_AREA = "newspaper_area";
	public static final String TABLE_HOTMAGA = "hotmagainfo";
	private Context context;

	/** 打开的本地数据库 */
	SQLiteDatabase localdb;

	/**
	 * Only builds the helpers; no database is opened here, so localdb stays unset until
	 * OpenDataBase succeeds.
	 */
	public DbOpration(Context context) {
		this.context = context;
		helper = new LocalDBHelper(context);
		newhelper = new CreateDBHelper(context);
	}

	// 打开sqlite数据库文件
	public boolean OpenDataBase() {
		// Returns true only when this call opened the file; if the shared flag is already set it
		// returns false and leaves this instance's localdb as it was.
		boolean bSuccess = false;
		// Constant.dbisOpration is static, so the check spans every DbOpration instance, not just
		// this one.
		if (Constant.dbisOpration) {// 已经打开数据库
			bSuccess = false;
		} else {// 数据库未打开
			// The catalogue file always has the fixed name cnki.sqlite under
			// MessageInfo.CONFG_DBPATH; openOrCreateDatabase creates an empty file there if none
			// exists.
			String sLocalPath = MessageInfo.CONFG_DBPATH + "/" + "cnki.sqlite";
			localdb = SQLiteDatabase.openOrCreateDatabase(sLocalPath, null);
			bSuccess = true;
			// Setting the flag after opening makes every later OpenDataBase call return false
			// until CloseDataBase clears it again.
			Constant.dbisOpration = true;
		}
		return bSuccess;
	}

	// 关闭数据库
	public void CloseDataBase() {
		// Needs a prior successful OpenDataBase on this same instance, since localdb is only
		// assigned there; clearing the flag afterwards lets the next OpenDataBase open the file
		// again.
		localdb.close();
		Constant.dbisOpration = false;
	}

	// 初始化刊例选择状态
	public void updateChoice(String tablename, String choiceName, boolean ischoice) {
		// ischoice true stores 1 and false stores 0 in item_choice; every row of the given table
		// whose code equals choiceName is updated, and none if no code matches.
		ContentValues values = new ContentValues();
		if (ischoice) {
			values.put(CHOICE, 1);
		} else {
			values.put(CHOICE, 0);
		}
		localdb.update(tablename, values, "code=?",
				new String[]{choiceName});
	}

	// 查询所以学科专辑大类分类
	public List<XuekeZhuantiInfo> findAllXueke(String wheresql) {
		List<XuekeZhuantiInfo> list = null;
		// wheresql is pasted verbatim after the table name, so it must be a complete clause such
		// as "where grade = 1" and may also carry order or limit parts.
		String sql = "select * from " + TABLE_ACADEMIC + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		// An empty result yields null rather than an empty list, so callers must null-check; the
		// same rule holds for every list query on localdb in this class.
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<XuekeZhuantiInfo>();
			while (cur.moveToNext()) {
				XuekeZhuantiInfo info = new XuekeZhuantiInfo();
				info.setId(cur.getInt(cur.getColumnIndex("id")));
				info.setCjfdcount(cur.getInt(cur.getColumnIndex("cjfdcount")));
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setSubcount(cur.getInt(cur.getColumnIndex("subcount")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setParent(cur.getString(cur.getColumnIndex("parent")));
				list.add(info);
			}
		}
		// The cursor is closed on every path before returning; localdb itself stays open for later
		// queries.
		cur.close();
		return list;
	}

	// 通过一条码查询所以学科专辑大类分类
	public XuekeZhuantiInfo findXuekeName(String wheresql) {
		// Unlike findAllXueke, the argument here is the whole SELECT statement, and the selected
		// table must supply every column read below.
		String sql = wheresql;
		XuekeZhuantiInfo info = null;
		Cursor cur = localdb.rawQuery(sql, null);
		// Only the first matching row is used; no match returns null.
		if (cur.moveToFirst()) {
			info = new XuekeZhuantiInfo();
			info.setId(cur.getInt(cur.getColumnIndex("id")));
			info.setCjfdcount(cur.getInt(cur.getColumnIndex("cjfdcount")));
			info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
			info.setSubcount(cur.getInt(cur.getColumnIndex("subcount")));
			info.setCode(cur.getString(cur.getColumnIndex("code")));
			info.setName(cur.getString(cur.getColumnIndex("name")));
			info.setParent(cur.getString(cur.getColumnIndex("parent")));
		}
		cur.close();
		return info;
	}

	// 查询自动文摘-学科名字、id
	public List<XuekeZhuantiInfo> findAutoTextOfAcademic(String wheresql) {
		List<XuekeZhuantiInfo> list = null;
		// Only id and name are copied from the journals table, so the other XuekeZhuantiInfo
		// fields keep their defaults.
		String sql = "select * from " + TABLE_AUTOTEXTACADEMIC + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<XuekeZhuantiInfo>();
			while (cur.moveToNext()) {
				XuekeZhuantiInfo info = new XuekeZhuantiInfo();
				info.setId(cur.getInt(cur.getColumnIndex("id")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询【学科】 专辑-文化-二级分类
	public List<XuekeZhuantiChildInfo> findChildWenhua(String wheresql) {
		List<XuekeZhuantiChildInfo> list = null;
		// Same shape as findChildWenyi and findChildKepu: grade, code, name and parent are copied;
		// only the table differs.
		String sql = "select * from " + TABLE_WENHUA + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<XuekeZhuantiChildInfo>();
			while (cur.moveToNext()) {
				XuekeZhuantiChildInfo info = new XuekeZhuantiChildInfo();
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setParent(cur.getString(cur.getColumnIndex("parent")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询【学科】 专辑-文艺-二级分类
	public List<XuekeZhuantiChildInfo> findChildWenyi(String wheresql) {
		List<XuekeZhuantiChildInfo> list = null;
		String sql = "select * from " + TABLE_WENYI + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<XuekeZhuantiChildInfo>();
			while (cur.moveToNext()) {
				XuekeZhuantiChildInfo info = new XuekeZhuantiChildInfo();
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setParent(cur.getString(cur.getColumnIndex("parent")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询【学科】 专辑-科普-二级分类
	public List<XuekeZhuantiChildInfo> findChildKepu(String wheresql) {
		List<XuekeZhuantiChildInfo> list = null;
		// Mirrors findChildWenhua against the cjft_cls table; empty results return null.
		String sql = "select * from " + TABLE_KEPU + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<XuekeZhuantiChildInfo>();
			while (cur.moveToNext()) {
				XuekeZhuantiChildInfo info = new XuekeZhuantiChildInfo();
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setParent(cur.getString(cur.getColumnIndex("parent")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询【学科】 专辑-综合分类-二级分类
	public List<XuekeZhuantiChildInfo> findChildXueke(String wheresql,
			ArrayList<String> arrxuekecodelist) {
		List<XuekeZhuantiChildInfo> list = null;
		// The categorytotal table or view must supply a tablename column alongside the
		// classification fields.
		String sql = "select * from " + VIEW_LITERATURES + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<XuekeZhuantiChildInfo>();
			while (cur.moveToNext()) {
				XuekeZhuantiChildInfo info = new XuekeZhuantiChildInfo();

				info.setCjfdcount(cur.getInt(cur.getColumnIndex("cjfdcount")));
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setSubcount(cur.getInt(cur.getColumnIndex("subcount")));
				info.setTablename(cur.getString(cur.getColumnIndex("tablename")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				// A row is marked chosen (1) when its code appears in arrxuekecodelist, otherwise
				// 0; the stored item_choice column is not read here, so the caller's list alone
				// decides the flag.
				if (arrxuekecodelist.contains(cur.getString(cur
						.getColumnIndex("code")))) {// 选择为1
					info.setIschoice(1);
				} else {// 不选择为0
					info.setIschoice(0);
				}
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setParent(cur.getString(cur.getColumnIndex("parent")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询所有报纸--地区
	public List<NewsPaperAreaInfo> findAllNewsPaperArea(String wheresql) {
		List<NewsPaperAreaInfo> list = null;
		// Areas carry a recordcount column read as an int alongside code and name.
		String sql = "select * from " + TABLE_NEWSPAPER_AREA + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<NewsPaperAreaInfo>();
			while (cur.moveToNext()) {
				NewsPaperAreaInfo info = new NewsPaperAreaInfo();
				info.setId(cur.getInt(cur.getColumnIndex("id")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setRecordcount(cur.getInt(cur.getColumnIndex("recordcount")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 根据地区查询所有报纸
	public List<NewsPaperInfo> findALLNewsPaper(String wheresql) {
		List<NewsPaperInfo> list = null;
		// The wheresql usually filters by areacode to list one area's papers; level, province and
		// periodname are read as strings.
		String sql = "select * from " + TABLE_NEWSPAPER + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<NewsPaperInfo>();
			while (cur.moveToNext()) {
				NewsPaperInfo info = new NewsPaperInfo();
				info.setId(cur.getInt(cur.getColumnIndex("id")));
				info.setAreacode(cur.getString(cur.getColumnIndex("areacode")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setLevel(cur.getString(cur.getColumnIndex("level")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setProvince(cur.getString(cur.getColumnIndex("province")));
				info.setPeriodname(cur.getString(cur.getColumnIndex("periodname")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询大众杂志
	public List<MagaInfo> findALLDaZhongMaga(String wheresql) {
		List<MagaInfo> list = null;
		// Magazine rows are read with a parent code, so results can be grouped by parent.
		String sql = "select * from " + TABLE_MAGAZINE + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<MagaInfo>();
			while (cur.moveToNext()) {
				MagaInfo info = new MagaInfo();
				info.setId(cur.getInt(cur.getColumnIndex("id")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setParent(cur.getString(cur.getColumnIndex("parent")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 更新订阅状态
	public void subscribleUpdate(String table, String code, String issubscrible) {
		// Writes the issubscrible string into the type column of the given user table for rows
		// whose code matches; the table name comes from the caller.
		createdb = newhelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("type", issubscrible);
		String where = "code=?";
		String[] params = new String[]{code};
		createdb.update(table, values, where, params);
	}

	// 判断是否有Launcher项
	public boolean hasLauncher() {
		// Answers whether the launcher table has at least one row: moveToFirst is true exactly
		// when a first row exists.
		createdb = newhelper.getReadableDatabase();
		// 参数一表名；参数二全部参数，查询所有
		Cursor c = createdb.query("launcher", null, null, null, null, null, null);
		boolean temp = c.moveToFirst();
		c.close();
		createdb.close();
		return temp;
	}

	// 根据编号删除启动项
	public boolean deleteLauncher(String code) {
		// Returns true when delete reports at least one removed row, so a code with no match gives
		// false.
		createdb = newhelper.getWritableDatabase();
		String where = "code=?";
		String[] params = new String[]{code};
		return createdb.delete("launcher", where, params) > 0;
	}

	// 根据SQL语句删除启动项
	public void delete(String sql) {
		// Runs any caller-built statement on the user database; execSQL returns nothing, so no row
		// count or result is reported back.
		createdb = newhelper.getWritableDatabase();
		createdb.execSQL(sql);
		createdb.close();
	}

	// 插入launcher数据
	public void insertLauncher(LauncherInfo info) {
		createdb = newhelper.getWritableDatabase();
		// The transaction is marked successful before the insert runs, so endTransaction below
		// commits whatever execSQL wrote.
		createdb.beginTransaction();// 开始事务
		createdb.setTransactionSuccessful();// 标记事务成功
		String sql = "insert into launcher(code,name,tablename,zhtablename,url,type,condition) values(?,?,?,?,?,?,?)";
		String condition = info.getCondition() == null ? "" : info
				.getCondition();
		String code = info.getCode() == null ? "" : info.getCode();
		String name = info.getName() == null ? "" : info.getName();
		String tablename = info.getTablename() == null ? "" : info.getTablename();
		String zhtablename = info.getZhtablename() == null ? ""
				: info.getZhtablename();
		String url = info.getUrl() == null ? "" : info.getUrl();
		// Unlike the other fields, a missing type is bound as null and stored as SQL NULL instead
		// of an empty string.
		String type = info.getType() == null ? null : info.getType();
		Object[] bindArgs = new Object[]{code, name, tablename, zhtablename,
				url, type, condition};
		createdb.execSQL(sql, bindArgs);
		createdb.endTransaction();
		createdb.close();
	}

	// 根据launcher表名查询数据
	public ArrayList<LauncherInfo> getLauncher() {
		// Always returns a list, empty when the table has no rows, unlike the localdb readers that
		// return null.
		createdb = newhelper.getReadableDatabase();
		ArrayList<LauncherInfo> list = new ArrayList<LauncherInfo>();
		// 参数一表名；参数二全部参数，查询所有
		Cursor c = createdb.query("launcher", null, null, null, null, null, null);
		// The do-while reads the row moveToFirst just positioned on before advancing, so no row is
		// skipped.
		if (c.moveToFirst()) {
			do {
				LauncherInfo info = new LauncherInfo();
				info.setName(c.getString(c.getColumnIndex("name")));
				info.setId(c.getInt(c.getColumnIndex("id")));
				info.setCode(c.getString(c.getColumnIndex("code")));
				info.setTablename(c.getString(c.getColumnIndex("tablename")));
				info.setZhtablename(c.getString(c.getColumnIndex("zhtablename")));
				// username is read back although insertLauncher never writes it, so it holds
				// whatever the table stores for that column.
				info.setUsername(c.getString(c.getColumnIndex("username")));
				info.setUrl(c.getString(c.getColumnIndex("url")));
				info.setType(c.getString(c.getColumnIndex("type")));
				info.setCondition(c.getString(c.getColumnIndex("condition")));
				list.add(info);
			} while (c.moveToNext());
		}
		c.close();
		createdb.close();
		return list;
	}

	// 插入学科专辑应用
	public void insertMyLiterature(XuekeZhuantiChildInfo info) {
		// Adds one row to addliterature; the ischoice int is read straight from the entity's field
		// rather than through a getter.
		createdb = newhelper.getWritableDatabase();
		createdb.beginTransaction();// 开始事务
		createdb.setTransactionSuccessful();// 标记事务成功
		String sql = "insert into addliterature(code,name,tablename,ischoice) values(?,?,?,?)";
		String code = info.getCode() == null ? "" : info.getCode();
		String name = info.getName() == null ? "" : info.getName();
		String tablename = info.getTablename() == null ? "" : info.getTablename();
		int ischoice = info.ischoice;
		Object[] bindArgs = new Object[]{code, name, tablename, ischoice};
		createdb.execSQL(sql, bindArgs);
		createdb.endTransaction();
		createdb.close();
	}

	// 根据SQL语句删除学科专辑应用
	public void deleteMyLiterature(String sql) {
		// Executes a caller-built statement, expected to delete from addliterature.
		createdb = newhelper.getWritableDatabase();
		createdb.execSQL(sql);
		createdb.close();
	}

	// 根据addliterature表名查询数据
	public ArrayList<XuekeZhuantiChildInfo> getAllMyLiterature() {
		// Copies id, code, name, tablename and stored ischoice for every row; an empty table gives
		// an empty list.
		createdb = newhelper.getReadableDatabase();
		ArrayList<XuekeZhuantiChildInfo> list = new ArrayList<XuekeZhuantiChildInfo>();
		// 参数一表名；参数二全部参数，查询所有
		Cursor c = createdb.query("addliterature", null, null, null, null, null,
				null);
		if (c.moveToFirst()) {
			do {
				XuekeZhuantiChildInfo info = new XuekeZhuantiChildInfo();
				info.setName(c.getString(c.getColumnIndex("name")));
				info.setId(c.getInt(c.getColumnIndex("id")));
				info.setCode(c.getString(c.getColumnIndex("code")));
				info.setTablename(c.getString(c.getColumnIndex("tablename")));
				info.setIschoice(c.getInt(c.getColumnIndex("ischoice")));
				list.add(info);
			} while (c.moveToNext());
		}
		c.close();
		createdb.close();
		return list;
	}

	// 根据addliterature表名查询数据
	public ArrayList<XuekeZhuantiChildInfo> getAllMyLiterature(
			ArrayList<String> arrxuekecodelist) {
		// Unlike the no-argument overload, id is not copied here.
		createdb = newhelper.getReadableDatabase();
		ArrayList<XuekeZhuantiChildInfo> list = new ArrayList<XuekeZhuantiChildInfo>();
		// 参数一表名；参数二全部参数，查询所有
		Cursor c = createdb.query("addliterature", null, null, null, null, null,
				null);
		if (c.moveToFirst()) {
			do {
				XuekeZhuantiChildInfo info = new XuekeZhuantiChildInfo();
				info.setName(c.getString(c.getColumnIndex("name")));
				info.setCode(c.getString(c.getColumnIndex("code")));
				info.setTablename(c.getString(c.getColumnIndex("tablename")));
				info.setIschoice(c.getInt(c.getColumnIndex("ischoice")));
				// The stored ischoice just read is overwritten: membership of the code in
				// arrxuekecodelist decides the final value, 1 if present and 0 otherwise.
				if (arrxuekecodelist.contains(c.getString(c
						.getColumnIndex("code")))) {// 选择为1
					info.setIschoice(1);
				} else {// 不选择为0
					info.setIschoice(0);
				}
				list.add(info);
			} while (c.moveToNext());
		}
		c.close();
		createdb.close();
		return list;
	}

	// 根据addliterature表名查询数据,得到编号集合
	public ArrayList<String> getAllMyLiteratureCode() {
		// Returns only the code column of every addliterature row, in cursor order; duplicate
		// codes appear as many times as they are stored.
		createdb = newhelper.getReadableDatabase();
		ArrayList<String> list = new ArrayList<String>();
		// 参数一表名；参数二全部参数，查询所有
		Cursor c = createdb.query("addliterature", null, null, null, null, null,
				null);
		if (c.moveToFirst()) {
			do {
				list.add(c.getString(c.getColumnIndex("code")));
			} while (c.moveToNext());
		}
		c.close();
		createdb.close();
		return list;
	}

	// 从编号集合中移除addliterature表中已有的编号
	public void deleteMyLiteratureCode(ArrayList<String> arraycodelist) {
		// Mutates the caller's list in place and returns nothing.
		createdb = newhelper.getReadableDatabase();
		// 参数一表名；参数二全部参数，查询所有
		Cursor c = createdb.query("addliterature", null, null, null, null, null,
				null);
		if (c.moveToFirst()) {
			do {
				// ArrayList.remove(Object) drops only the first equal entry, so if arraycodelist
				// holds a code twice, one copy survives a single matching row.
				arraycodelist.remove(c.getString(c.getColumnIndex("code")));
			} while (c.moveToNext());
		}
		c.close();
		createdb.close();
	}

	// 查询主办单位
	public List<PublishUnitsInfo> findAllPublish(String wheresql) {
		List<PublishUnitsInfo> list = null;
		// Publisher rows read grade as a string, unlike the int grade of the classification
		// tables.
		String sql = "select * from " + TABLE_ZHUBANDANWEI + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<PublishUnitsInfo>();
			while (cur.moveToNext()) {
				PublishUnitsInfo info = new PublishUnitsInfo();
				info.setGrade(cur.getString(cur.getColumnIndex("grade")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询主办单位二级条目
	public List<PublishUnitsInfo> findAllSecondPublish(String wheresql) {
		List<PublishUnitsInfo> list = null;
		// Here wheresql is the entire SELECT statement, so the caller chooses the table and filter
		// for second-level publishers.
		String sql = wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<PublishUnitsInfo>();
			while (cur.moveToNext()) {
				PublishUnitsInfo info = new PublishUnitsInfo();
				info.setGrade(cur.getString(cur.getColumnIndex("grade")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询手机报
	public List<PhonePaperInfo> findPhonePaper(String wheresql) {
		List<PhonePaperInfo> list = null;
		// Phone-paper rows carry childcount, childflag, grade, recordcount and parentcode so a
		// caller can tell whether a row has children and walk down by parent code.
		String sql = "select * from " + TABLE_SHOUJIBAO + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<PhonePaperInfo>();
			while (cur.moveToNext()) {
				PhonePaperInfo info = new PhonePaperInfo();
				info.setChildcount(cur.getInt(cur.getColumnIndex("childcount")));
				info.setChildflag(cur.getInt(cur.getColumnIndex("childflag")));
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setParentcode(cur.getString(cur.getColumnIndex("parentcode")));
				info.setRecordcount(cur.getInt(cur.getColumnIndex("recordcount")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 查询【综合导航】 学科专辑-综合分类
	public List<XuekeZhuantiInfo> findAllXuekeZonghe(String wheresql,
			ArrayList<String> arrxuekecodelist) {
		List<XuekeZhuantiInfo> list = null;
		// Builds a two-level tree: each top row from categorytotal gets its child rows attached by
		// a nested query on the same localdb.
		String sql = "select * from " + VIEW_LITERATURES + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<XuekeZhuantiInfo>();
			while (cur.moveToNext()) {
				XuekeZhuantiInfo info = new XuekeZhuantiInfo();
				info.setCjfdcount(cur.getInt(cur.getColumnIndex("cjfdcount")));
				info.setGrade(cur.getInt(cur.getColumnIndex("grade")));
				info.setSubcount(cur.getInt(cur.getColumnIndex("subcount")));
				info.setTablename(cur.getString(cur.getColumnIndex("tablename")));
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				info.setParent(cur.getString(cur.getColumnIndex("parent")));
				// Children are those whose parent column equals this row's code; a code X gives
				// the clause where parent = 'X'.
				String childsql = "where parent = '" + info.getCode() + "'";
				// findChildXueke returns null when no child row exists, so a leaf entry gets null
				// children rather than an empty list; the same code list sets each child's choice
				// flag.
				info.setChilds(this.findChildXueke(childsql, arrxuekecodelist));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	/*********************************** 我的杂志开始 **********************************************************/
	// 插入我的杂志
	public void insertMyCollection(CollectionInfo info) {
		// 获取系统当前时间
		Calendar calendar = new GregorianCalendar();
		// Calendar.MONTH counts from zero, so one is added: an internal value of 2 is stored as 3.
		int curyear = calendar.get(Calendar.YEAR);
		int curmonth = calendar.get(Calendar.MONTH) + 1;
		int curday = calendar.get(Calendar.DAY_OF_MONTH);

		createdb = newhelper.getWritableDatabase();
		createdb.beginTransaction();// 开始事务
		createdb.setTransactionSuccessful();// 标记事务成功
		String sql = "insert into collection(code,title,filesize,abstracts,laiyuan,author,year,"
				+ "period,publishdata,fulltext,source,leibie,insertdate,journalcode)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		String code = info.getCode() == null ? "" : info.getCode();
		String title = info.getTitle() == null ? "" : info.getTitle();
		String filesize = info.getFilesize() == null ? "" : info.getFilesize();
		// The entity's journal name goes into the laiyuan column, and getCollections maps it back
		// the same way.
		String laiyuan = info.getJournalname() == null ? "" : info
				.getJournalname();
		String author = info.getAuthor() == null ? "" : info.getAuthor();
		String abstracts = info.getAbstracts() == null ? "" : info.getAbstracts();
		String year = info.getYear() == null ? "" : info.getYear();
		String period = info.getPeriod() == null ? "" : info.getPeriod();
		String publishdata = info.getPublishdata() == null ? "" : info
				.getPublishdata();
		String fulltext = info.getFulltext() == null ? "" : info.getFulltext();
		String source = info.getSourcedatabase() == null ? "" : info
				.getSourcedatabase();
		String leibie = info.getSubject() == null ? "" : info.getSubject();
		// The date is joined without zero padding, so day 5 of month 3 is written with single
		// digits, as year-3-5, which does not sort as text in date order.
		String insertdate = curyear + "-" + curmonth + "-" + curday;
		String journalcode = info.getJournalcode() == null ? "" : info
				.getJournalcode();
		Object[] bindArgs = new Object[]{code, title, filesize, abstracts,
				laiyuan, author, year, period, publishdata, fulltext, source,
				leibie, insertdate, journalcode};
		createdb.execSQL(sql, bindArgs);
		createdb.endTransaction();
		createdb.close();
	}

	// 获取所有缩藏的杂志
	public ArrayList<CollectionInfo> getCollections() {
		// Reads every collected article, each column mapped back to the entity field
		// insertMyCollection took it from; an empty table yields an empty list.
		createdb = newhelper.getReadableDatabase();
		ArrayList<CollectionInfo> list = new ArrayList<CollectionInfo>();
		// 参数一表名；参数二全部参数，查询所有
		Cursor c = createdb.query("collection", null, null, null, null, null, null);
		if (c.moveToFirst()) {
			do {
				CollectionInfo info = new CollectionInfo();
				info.setCode(c.getString(c.getColumnIndex("code")));
				info.setTitle(c.getString(c.getColumnIndex("title")));
				info.setFilesize(c.getString(c.getColumnIndex("filesize")));
				info.setJournalname(c.getString(c.getColumnIndex("laiyuan")));
				info.setJournalcode(c.getString(c.getColumnIndex("journalcode")));
				info.setAuthor(c.getString(c.getColumnIndex("author")));
				info.setAbstracts(c.getString(c.getColumnIndex("abstracts")));
				info.setYear(c.getString(c.getColumnIndex("year")));
				info.setPeriod(c.getString(c.getColumnIndex("period")));
				info.setPublishdata(c.getString(c.getColumnIndex("publishdata")));
				info.setFulltext(c.getString(c.getColumnIndex("fulltext")));
				info.setSourcedatabase(c.getString(c.getColumnIndex("source")));
				info.setSubject(c.getString(c.getColumnIndex("leibie")));
				info.setInsertdate(c.getString(c.getColumnIndex("insertdate")));
				list.add(info);
			} while (c.moveToNext());
		}
		c.close();
		createdb.close();
		return list;
	}

	// 查询【热门杂志】
	public List<HotMagaInfo> findHotMaga(String wheresql) {
		List<HotMagaInfo> list = null;
		// Hot magazines carry only code and name; an empty result returns null.
		String sql = "select * from " + TABLE_HOTMAGA + " " + wheresql;
		Cursor cur = localdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<HotMagaInfo>();
			while (cur.moveToNext()) {
				HotMagaInfo info = new HotMagaInfo();
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("name")));
				list.add(info);
			}
		}
		cur.close();
		return list;
	}

	// 根据编号删除某杂志
	public boolean DeleteCollectByCode(String sCode) {
		boolean bSuccess = false;
		createdb = newhelper.getWritableDatabase();
		// The code is bound as a parameter, so it is passed as a value, not pasted into the
		// statement.
		String sSQL = "delete from collection where code=?";
		// 执行sql语句
		try {
			createdb.execSQL(sSQL, new Object[]{sCode});
			createdb.close();
			// true only means the statement ran without throwing; execSQL gives no row count, so a
			// code matching nothing still returns true.
			bSuccess = true;
		} catch (Exception e) {
			createdb.close();
			bSuccess = false;
		}
		return bSuccess;
	}

	/*********************************** 我的杂志结束 **********************************************************/

	/*********************************** 已读文章开始 **********************************************************/
	// 插入已读文章
	public void insertWenZhangRead(IsReadEdInfo pInfo) {
		// Stores an article's code with a JSON string; missing values become empty strings, and
		// the transaction commits because it is marked successful first.
		createdb = newhelper.getWritableDatabase();
		createdb.beginTransaction();// 开始事务
		createdb.setTransactionSuccessful();// 标记事务成功
		String sql = "insert into wenzhangreadinfo(code,jsonstr) values(?,?)";
		String code = pInfo.getCode() == null ? "" : pInfo.getCode();
		String jsonstr = pInfo.getJsonStr() == null ? "" : pInfo.getJsonStr();
		Object[] bindArgs = new Object[]{code, jsonstr};
		createdb.execSQL(sql, bindArgs);
		createdb.endTransaction();
		createdb.close();
	}

	// 查询已读文章
	public List<IsReadEdInfo> findReadWenZhang(String wheresql) {
		List<IsReadEdInfo> list = null;
		createdb = newhelper.getReadableDatabase();
		// The fixed table name is followed by the caller's clause; no match returns null, and the
		// user database is closed before returning.
		String sql = "select * from wenzhangreadinfo " + wheresql;
		Cursor cur = createdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<IsReadEdInfo>();
			while (cur.moveToNext()) {
				IsReadEdInfo info = new IsReadEdInfo();
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setJsonStr(cur.getString(cur.getColumnIndex("jsonstr")));
				list.add(info);
			}
		}
		cur.close();
		createdb.close();
		return list;
	}

	// 通过一条码查询已读文章
	public IsReadEdInfo findJsonByCode(String wheresql) {
		IsReadEdInfo info = null;
		createdb = newhelper.getReadableDatabase();
		// The argument is the whole SELECT, which must return code and jsonstr columns.
		Cursor cur = createdb.rawQuery(wheresql, null);
		try {
			if (cur.moveToFirst()) {
				info = new IsReadEdInfo();
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setJsonStr(cur.getString(cur.getColumnIndex("jsonstr")));
			} else {
				// This early return still runs the finally block, so cursor and database are
				// closed on every path, including a failed column lookup caught below.
				return null;
			}
		} catch (Exception e) {
			return null;
		} finally {
			cur.close();
			createdb.close();
		}
		return info;
	}

	// 插入下载的PDF信息
	public void insertDownloadPdf(DownLoadPDFInfo pInfo) {
		createdb = newhelper.getWritableDatabase();
		createdb.beginTransaction();// 开始事务
		createdb.setTransactionSuccessful();// 标记事务成功
		// The entity's name is stored in the chname column, and the readers below map chname back
		// to name.
		String sql = "insert into downloadpdfinfo(code,chname,savepath,savetime,ishastext,fulltextsavepath,ishaspdf) values(?,?,?,?,?,?,?)";
		String code = pInfo.getCode() == null ? "" : pInfo.getCode();
		String name = pInfo.getName() == null ? "" : pInfo.getName();
		// savetime comes from TimeStamp at insert time; any time the entity holds is ignored.
		String saveTime = new TimeStamp().getCurTime();
		String savepath = pInfo.getSavepath() == null ? "" : pInfo.getSavepath();
		// Both ternaries yield the entity's value unchanged, so the two flags are stored exactly
		// as given.
		int isHasText = pInfo.getIsHasText() == 0 ? 0 : pInfo.getIsHasText();
		int isHshPdf = pInfo.getIsHshPdf() == 0 ? 0 : pInfo.getIsHshPdf();
		String fulltextSavePath = pInfo.getFulltextSavePath() == null ? ""
				: pInfo.getFulltextSavePath();
		// Logs the full-text path at info level before the insert.
		Log.i("info", "-----全文保存地址------" + fulltextSavePath);
		Object[] bindArgs = new Object[]{code, name, savepath, saveTime,
				isHasText, fulltextSavePath, isHshPdf};
		createdb.execSQL(sql, bindArgs);
		createdb.endTransaction();
		createdb.close();
	}

	// 查询所有下载的fp
	public List<DownLoadPDFInfo> findAllFdf(String wheresql) {
		List<DownLoadPDFInfo> list = null;
		createdb = newhelper.getReadableDatabase();
		// Reads every download field back, including savetime; an empty result returns null.
		String sql = "select * from downloadpdfinfo " + wheresql;
		Cursor cur = createdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<DownLoadPDFInfo>();
			while (cur.moveToNext()) {
				DownLoadPDFInfo info = new DownLoadPDFInfo();
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setName(cur.getString(cur.getColumnIndex("chname")));
				info.setSaveTime(cur.getString(cur.getColumnIndex("savetime")));
				info.setSavepath(cur.getString(cur.getColumnIndex("savepath")));
				info.setIsHasText(cur.getInt(cur.getColumnIndex("ishastext")));
				info.setIsHshPdf(cur.getInt(cur.getColumnIndex("ishaspdf")));
				info.setFulltextSavePath(cur.getString(cur.getColumnIndex("fulltextsavepath")));
				list.add(info);
			}
		}
		cur.close();
		createdb.close();
		return list;
	}

	// 通过一条码查询PDF
	public DownLoadPDFInfo findPDFByCode(String wheresql) {
		DownLoadPDFInfo info = null;
		createdb = newhelper.getReadableDatabase();
		// The whole SELECT comes from the caller; the match is built without savetime, so that
		// field stays unset on the returned object.
		Cursor cur = createdb.rawQuery(wheresql, null);
		try {
			if (cur.moveToFirst()) {
				info = new DownLoadPDFInfo();
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setSavepath(cur.getString(cur.getColumnIndex("savepath")));
				info.setName(cur.getString(cur.getColumnIndex("chname")));
				info.setIsHasText(cur.getInt(cur.getColumnIndex("ishastext")));
				info.setIsHshPdf(cur.getInt(cur.getColumnIndex("ishaspdf")));
				info.setFulltextSavePath(cur.getString(cur.getColumnIndex("fulltextsavepath")));
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		} finally {
			cur.close();
			createdb.close();
		}
		return info;
	}

	// 根据编号删除某下载的PDF
	public boolean DeletePDFByCode(String sCode) {
		boolean bSuccess = false;
		createdb = newhelper.getWritableDatabase();
		String sSQL = "delete from downloadpdfinfo where code=?";
		// 执行sql语句
		try {
			// Bound-parameter delete; as with the collection delete, success means the statement
			// ran, not that a row was removed.
			createdb.execSQL(sSQL, new Object[]{sCode});
			createdb.close();
			bSuccess = true;
		} catch (Exception e) {
			createdb.close();
			bSuccess = false;
		}
		return bSuccess;
	}

	// 更新数据库
	public void updateDownLoadPdf(String tablename, DownLoadPDFInfo pInfo) {
		// Records the full-text side of a download: ishastext and fulltextsavepath are updated for
		// the row whose code matches the entity.
		createdb = newhelper.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put("ishastext", pInfo.getIsHasText());
			values.put("fulltextsavepath", pInfo.getFulltextSavePath());
			String where = "code=?";
			String[] params = new String[]{pInfo.getCode()};
			createdb.update(tablename, values, where, params);
			createdb.close();
		} catch (Exception e) {
			// Any failure is swallowed after closing the database, so the caller cannot tell
			// whether the update happened.
			createdb.close();
		}
	}

	// 更新数据库--全文
	public void updateDownLoadFullText(String tablename, DownLoadPDFInfo pInfo) {
		// Records the PDF side of a download: savepath, a fresh savetime and ishaspdf are
		// rewritten, while the full-text columns are left alone.
		createdb = newhelper.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put("savepath", pInfo.getSavepath());
			String saveTime = new TimeStamp().getCurTime();
			values.put("savetime", saveTime);
			values.put("ishaspdf", pInfo.getIsHshPdf());
			String where = "code=?";
			String[] params = new String[]{pInfo.getCode()};
			createdb.update(tablename, values, where, params);
			createdb.close();
		} catch (Exception e) {
			createdb.close();
		}
	}

	/*********************************** 已读文章结束 **********************************************************/

	/********************************** 消息推送记录 *********************************************************/
	// 插入推送信息
	public void insertPushMsg(PushItemInfo info) {
		// Adds one pushed message; null strings become empty strings, and the transaction commits
		// because it is marked successful before the insert.
		createdb = newhelper.getWritableDatabase();
		createdb.beginTransaction();// 开始事务
		createdb.setTransactionSuccessful();// 标记事务成功
		String sql = "insert into msgpushcenter(sid,title,msg,time,scontent,msgtype,code,pdf,image,date)"
				+ " values(?,?,?,?,?,?,?,?,?,?)";
		String code = info.getCode() == null ? "" : info.getCode();
		// The ternary returns the same sid either way, so sid is stored as given, zero included.
		int sid = info.getSid() == 0 ? 0 : info.getSid();
		String time = info.getTime() == null ? "" : info.getTime();
		String title = info.getTitle() == null ? "" : info.getTitle();
		String msg = info.getMsg() == null ? "" : info.getMsg();
		String msgtype = info.getMsgtype() == null ? "" : info.getMsgtype();
		String scontent = info.getScontent() == null ? "" : info.getScontent();
		String pdf = info.getPdf() == null ? "" : info.getPdf();
		String image = info.getImage() == null ? "" : info.getImage();
		String date = info.getDate() == null ? "" : info.getDate();
		// The bind order must match the column list of the insert: sid first, date last.
		Object[] bindArgs = new Object[]{sid, title, msg, time, scontent,
				msgtype, code, pdf, image, date};
		createdb.execSQL(sql, bindArgs);
		createdb.endTransaction();
		createdb.close();
	}

	// 通过编号判断是否存在编号
	public boolean isExistPushByCode(int sid) {
		boolean bSuccess = false;
		// A write handle is opened, but only a count query runs on it.
		createdb = newhelper.getWritableDatabase();
		// sid is an int, so joining it into the statement keeps the clause numeric.
		String sql = "select count(*) from msgpushcenter where sid=" + sid;
		Log.i("info", "--sql---" + sql);
		Cursor cursor = createdb.rawQuery(sql, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					// 结果只有count(*)一列
					int index_sid = cursor.getInt(0);
					// count(*) always returns exactly one row, so the first column is the number
					// of stored messages with this sid; any positive count means it exists.
					if (index_sid > 0) {
						bSuccess = true;
					}
				}
			} catch (Exception e) {
			} finally {
				cursor.close();
				createdb.close();
			}
		}
		return bSuccess;
	}

	// 查询所有推送信息列表
	public List<PushItemInfo> findAllPushInfo(String wheresql) {
		List<PushItemInfo> list = null;
		createdb = newhelper.getReadableDatabase();
		// The fixed ordering is appended after the caller's clause, so wheresql must not bring its
		// own order or limit part; the highest sid comes first.
		String sql = "select * from msgpushcenter " + wheresql
				+ " order by sid DESC";
		Cursor cur = createdb.rawQuery(sql, null);
		if (cur != null && cur.getCount() > 0) {
			list = new ArrayList<PushItemInfo>();
			while (cur.moveToNext()) {
				PushItemInfo info = new PushItemInfo();
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setSid(cur.getInt(cur.getColumnIndex("sid")));
				info.setTime(cur.getString(cur.getColumnIndex("time")));
				info.setTitle(cur.getString(cur.getColumnIndex("title")));
				info.setMsg(cur.getString(cur.getColumnIndex("msg")));
				info.setMsgtype(cur.getString(cur.getColumnIndex("msgtype")));
				info.setScontent(cur.getString(cur.getColumnIndex("scontent")));
				info.setPdf(cur.getString(cur.getColumnIndex("pdf")));
				info.setImage(cur.getString(cur.getColumnIndex("image")));
				info.setDate(cur.getString(cur.getColumnIndex("date")));
				// isread is read back as an int, and updatePushInfoIsReaded below writes the
				// value.
				info.setIsread(cur.getInt(cur.getColumnIndex("isread")));
				list.add(info);
			}
		}
		cur.close();
		createdb.close();
		return list;
	}

	// 通过一条码查询推送消息
	public PushItemInfo findPushInfoByCode(String wheresql) {
		PushItemInfo info = null;
		createdb = newhelper.getReadableDatabase();
		// Only code, sid, time, title, msg, msgtype and scontent are filled; pdf, image, date and
		// isread stay at their defaults.
		Cursor cur = createdb.rawQuery(wheresql, null);
		try {
			if (cur.moveToFirst()) {
				info = new PushItemInfo();
				info.setCode(cur.getString(cur.getColumnIndex("code")));
				info.setSid(cur.getInt(cur.getColumnIndex("sid")));
				info.setTime(cur.getString(cur.getColumnIndex("time")));
				info.setTitle(cur.getString(cur.getColumnIndex("title")));
				info.setMsg(cur.getString(cur.getColumnIndex("msg")));
				info.setMsgtype(cur.getString(cur.getColumnIndex("msgtype")));
				info.setScontent(cur.getString(cur.getColumnIndex("scontent")));
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		} finally {
			cur.close();
			createdb.close();
		}
		return info;
	}

	// 通过编号删除某条推送信息
	public boolean DeletePushInfoByCode(String sCode) {
		boolean bSuccess = false;
		createdb = newhelper.getWritableDatabase();
		// Deletes by code with a bound parameter; true means the statement ran, whether or not a
		// row matched.
		String sSQL = "delete from msgpushcenter where code=?";
		// 执行sql语句
		try {
			createdb.execSQL(sSQL, new Object[]{sCode});
			createdb.close();
			bSuccess = true;
		} catch (Exception e) {
			createdb.close();
			bSuccess = false;
		}
		return bSuccess;
	}

	// 更新消息推送数据库
	public void updatePushInfo(String tablename, PushItemInfo pInfo) {
		createdb = newhelper.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			// Every stored field is overwritten for the row with this code, including code itself,
			// which is written back with the value it was matched on.
			values.put("sid", pInfo.getSid());
			values.put("title", pInfo.getTitle());
			// This also writes a content column, which insertPushMsg does not fill.
			values.put("content", pInfo.getContent());
			values.put("msg", pInfo.getMsg());
			values.put("msgtype", pInfo.getMsgtype());
			values.put("time", pInfo.getTime());
			values.put("scontent", pInfo.getScontent());
			values.put("code", pInfo.getCode());
			values.put("pdf", pInfo.getPdf());
			values.put("image", pInfo.getImage());
			values.put("date", pInfo.getDate());
			// Rewriting a message always resets it to unread.
			values.put("isread", 0);
			String where = "code=?";
			String[] params = new String[]{pInfo.getCode()};
			createdb.update(tablename, values, where, params);
			createdb.close();
		} catch (Exception e) {
			createdb.close();
		}
	}

	// 更新消息是否已读
	public void updatePushInfoIsReaded(String tablename, PushItemInfo pInfo) {
		// Only the isread column changes, so flipping the read state leaves the message body
		// untouched; errors are swallowed after the database is closed.
		createdb = newhelper.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put("isread", pInfo.getIsread());
			String where = "code=?";
			String[] params = new String[]{pInfo.getCode()};
			createdb.update(tablename, values, where, params);
			createdb.close();
		} catch (Exception e) {
			createdb.close();
		}
	}
}
