/*
 * Reads and writes the current user's rows in the SQLite table store through the shared
 * DataDbHelper instance, and most statements filter by the login name from AccountPrefs. Rows with
 * nature 0 are folder records. Their name is referenced by the folder column of item rows with
 * nature 1 or 2, and items with an empty folder sit at the top level. Writers insert, move, rename
 * and delete rows, and some then call DownloadHelper or AppBroadcasts. Readers map cursor rows
 * onto bean classes, several of them by reflection through a Class argument that is cast to
 * STO0000. Each method fetches its own database handle, so nothing is kept between calls beyond
 * the table itself.
 */
package app.storage;

import app.util.StringUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.bean.ADE.ADE0100;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.bean.FLD.FLD0100;
import com.drarorel.client.bean.STO.STO0000;
import com.drarorel.client.bean.STO.STO0100;
import com.drarorel.client.model.BookShelfSearchBean;
import com.drarorel.client.model.FolderBean;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.database.DataDbHelper;
import app.download2.DownloadHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Holds only static methods and is declared abstract, so it is used without instances. The queries
 * name their columns as literal strings, including id, rather than through the inherited
 * BaseColumns constants.
 */
public abstract class StoreDao implements BaseColumns {
    /**
     * Deletes the current user's row identified by the parent_code and code pair, then has
     * DownloadHelper drop its entry for the same pair. The download cleanup runs even when the
     * database reports it is not open and the row delete is skipped.
     */
    public static void deleteItem(String parentCode, String code) {
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("DELETE FROM store WHERE username=? AND parent_code=? AND code=?", new Object[]{AccountPrefs.getLoginRealName(), parentCode, code});
        }
        DownloadHelper.deleteByCodeAndParent(parentCode, code);
    }

    /**
     * Removes every row whose link is in the set, plus the children of some of them, and then the
     * matching downloads. A null or empty set does nothing. For links {5, 9}, buildLinkClause
     * yields (link=5 OR link=9). The cursor loop finishes before any link row is deleted, which
     * matters because the child lookup needs each parent row's code, and that code is gone once
     * the link delete runs.
     */
    public static void deleteLinks(Set<Long> links) {
        if (links != null && links.size() > 0) {
            String sql = "SELECT * FROM store WHERE username=? AND " + buildLinkClause(links);
            SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
            if (db.isOpen()) {
                // The login name is bound as a parameter, while the link values are already
                // written into the SQL text.
                Cursor cursor = db.rawQuery(sql, new String[]{AccountPrefs.getLoginRealName()});
                while (cursor.moveToNext()) {
                    String code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                    int nature = cursor.getInt(cursor.getColumnIndexOrThrow("nature"));
                    int category = cursor.getInt(cursor.getColumnIndexOrThrow("category"));
                    // A row with nature 2 and category 106 or 107 acts as a parent: rows whose
                    // parent_code equals its code are deleted too, whatever their own link.
                    if (2 == nature && (106 == category || 107 == category)) {
                        db.execSQL("DELETE FROM store WHERE username=? AND parent_code=?", new Object[]{AccountPrefs.getLoginRealName(), code});
                    }
                }
                // Each link is deleted by its own bound statement, not with the OR clause used for
                // the select.
                for (Long link : links) {
                    db.execSQL("DELETE FROM store WHERE username=? AND link=?", new Object[]{AccountPrefs.getLoginRealName(), link});
                }
                cursor.close();
                db.close();
            }
            // DownloadHelper receives the links as a long[] copied in the set's iteration order,
            // and this runs even when the database was not open.
            long[] ids = new long[links.size()];
            ArrayList<Long> linkList = new ArrayList<Long>(links);
            for (int i = 0; i < linkList.size(); i++) {
                ids[i] = linkList.get(i);
            }
            DownloadHelper.removeByIds(ids);
        }
    }

    /**
     * Renames a folder in both places it is stored: first the item rows (nature 1 or 2) whose
     * folder column holds oldName, then the folder record (nature 0) whose name is oldName. One
     * bindArgs array serves both statements because each has its placeholders in the same order:
     * new value, old value, username. Items stay attached to the renamed record because loadShelf
     * finds a folder's contents by matching folder to the record's name.
     */
    public static void renameFolder(String newName, String oldName) {
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            Object[] bindArgs = new Object[]{newName, oldName, AccountPrefs.getLoginRealName()};
            db.execSQL("UPDATE store SET folder=? WHERE folder=? AND username=? AND nature IN(1,2)", bindArgs);
            db.execSQL("UPDATE store SET name=? WHERE name=? AND username=? AND nature=0", bindArgs);
            db.close();
        }
    }

    /**
     * Sets the path of one row by its id. The id alone selects the row, with no username filter,
     * and nature!=0 keeps folder records from being changed.
     */
    public static void updatePath(long id, String path) {
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("UPDATE store SET path=? WHERE id=? AND nature!=0", new Object[]{path, id});
            db.close();
        }
    }

    /**
     * Stores a view time for one non-folder row, selected by id. A positive value makes the row
     * eligible for getRecentlyViewed, which keeps only rows with view_time>0 and sorts by it.
     */
    public static void updateViewTime(long id, long viewTime) {
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("UPDATE store SET view_time=? WHERE id=? AND nature!=0", new Object[]{viewTime, id});
            db.close();
        }
    }

    /**
     * Deletes all of the current user's rows whose parent_code is parentCode, then calls
     * DownloadHelper.deleteByCode with the same value. As in deleteItem, the download call runs
     * even if the database is not open.
     */
    public static void deleteByParentCode(String parentCode) {
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("DELETE FROM store WHERE username=? AND parent_code=?", new Object[]{AccountPrefs.getLoginRealName(), parentCode});
        }
        DownloadHelper.deleteByCode(parentCode);
    }

    /**
     * Returns true when any row of the current user has this name, whether a folder record or an
     * item, because nature is not filtered, so it also reports an existing folder of that name. An
     * exception from moveToFirst is printed and turns into false, and a closed database also gives
     * false.
     */
    public static boolean existsByName(String name) {
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM store WHERE username=? AND name=?", new String[]{AccountPrefs.getLoginRealName(), name});
            try {
                return cursor.moveToFirst();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return false;
    }

    /**
     * Like existsByName, but matches code and format together. The format column is filled from
     * getMime on insert, so the argument must be spelled the same way as that value, for example
     * the literal epub used by findEpubByCode.
     */
    public static boolean existsByCodeAndFormat(String code, String format) {
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM store WHERE username=? AND code=? AND format=?", new String[]{AccountPrefs.getLoginRealName(), code, format});
            try {
                return cursor.moveToFirst();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return false;
    }

    /**
     * True when at least one row has folder equal to the argument. LENGTH(folder)>0 makes an empty
     * argument return false. Folder records are written with an empty folder column, so only items
     * placed inside the folder count.
     */
    public static boolean hasFolderItems(String folder) {
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM store WHERE username=? AND LENGTH(folder)>0 AND folder=?", new String[]{AccountPrefs.getLoginRealName(), folder});
            try {
                return cursor.moveToFirst();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return false;
    }

    // 分类值对应 getCategoryCounts 结果数组中的下标
    private static int mapCategory(int category) {
        // The returned indexes follow the order of the seed array in getCategoryCounts, not
        // numeric order: 105 maps to 3 and 103 to 4 because FLD0100(105, 0) is the fourth seed
        // entry and FLD0100(103, 0) the fifth. Any other value, including 100, returns 0, the slot
        // of the overall total. Changing either table means changing the other.
        switch (category) {
            case 101:
                return 1;
            case 102:
                return 2;
            case 103:
                return 4;
            case 104:
                return 7;
            case 105:
                return 3;
            case 106:
                return 6;
            case 107:
                return 5;
            case 108:
                return 8;
            case 109:
                return 9;
            case 110:
                return 11;
            case 111:
                return 10;
            case 112:
                return 12;
            default:
                return 0;
        }
    }

    /**
     * Builds an OR chain over the link column, writing each Long as decimal text rather than as a
     * placeholder, for example (link=5 OR link=9). Its only caller checks that the set is
     * non-empty first; an empty set would give ().
     */
    private static String buildLinkClause(Set<Long> links) {
        ArrayList<Long> list = new ArrayList<>(links);
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(" OR ");
            }
            builder.append("link");
            builder.append("=");
            builder.append(list.get(i));
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * Returns thirteen FLD0100 entries. Index 0 holds the total of the user's rows, and indexes 1
     * to 12 hold the counts for categories 101 to 112, placed by mapCategory. Both halves of the
     * UNION skip folder records (category 100) and the nature 1 rows in category 106 or 107.
     * Example: three rows in 101 and two in 105 give (100, 5) at index 0, (101, 3) at index 1 and
     * (105, 2) at index 3, while the other slots keep a count of 0.
     */
    public static List<FLD0100> getCategoryCounts() {
        // The first SELECT has no GROUP BY, so it yields exactly one row, with the literal 100 as
        // category and a count of 0 when nothing matches. The second SELECT yields one row per
        // category present.
        String sql = "SELECT (100)category,COUNT(category) AS count FROM store WHERE username=? AND category!=100 AND id NOT IN(" +
                "SELECT id FROM store WHERE username=? AND nature=1 AND category IN(106,107))" +
                " UNION " +
                "SELECT category,COUNT(category) AS count FROM store WHERE username=? AND category!=100 AND id NOT IN(" +
                "SELECT id FROM store WHERE username=? AND nature=1 AND category IN(106,107)) " +
                " GROUP BY category";
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        // Seed entries in display order. A slot that no result row reaches keeps its count of 0,
        // so the returned list always has all thirteen categories.
        FLD0100[] categoryCounts = new FLD0100[]{
                new FLD0100(100, 0),
                new FLD0100(101, 0),
                new FLD0100(102, 0),
                new FLD0100(105, 0),
                new FLD0100(103, 0),
                new FLD0100(107, 0),
                new FLD0100(106, 0),
                new FLD0100(104, 0),
                new FLD0100(108, 0),
                new FLD0100(109, 0),
                new FLD0100(111, 0),
                new FLD0100(110, 0),
                new FLD0100(112, 0)
        };
        if (db.isOpen()) {
            // The query has four placeholders, one per WHERE clause, and all are bound to the same
            // login name.
            Cursor c = db.rawQuery(sql, new String[]{AccountPrefs.getLoginRealName(), AccountPrefs.getLoginRealName(),
                    AccountPrefs.getLoginRealName(), AccountPrefs.getLoginRealName()});
            while (c.moveToNext()) {
                FLD0100 count = new FLD0100();
                count.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                count.setCount(c.getInt(c.getColumnIndexOrThrow("count")));
                // A fresh FLD0100 replaces the seed at the slot chosen by mapCategory, so the
                // returned order is the seed order whatever order the cursor delivers rows in.
                categoryCounts[mapCategory(c.getInt(c.getColumnIndexOrThrow("category")))] = count;
            }
            c.close();
            db.close();
        }
        // Arrays.asList wraps the array, so the returned list cannot grow or shrink.
        return Arrays.asList(categoryCounts);
    }

    /**
     * Groups the user's nature 1 rows in category 106 or 107 by parent_code and returns one
     * ADE0100 per parent, with the row count and the SUM of size. For example, three children of
     * one parent with sizes 10, 20 and 30 give count 3 and size 60. parent_name is a bare column
     * in an aggregate, so it comes from whichever row of the group SQLite picks.
     */
    public static List<ADE0100> getFolderSummaries() {
        String sql = "SELECT parent_code,parent_name,COUNT(parent_code) AS count,SUM(size) AS size FROM store WHERE username=? AND nature=1"
                + " AND (category=106 OR category=107) GROUP BY parent_code";
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        List<ADE0100> results = new ArrayList<>();
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{AccountPrefs.getLoginRealName()});
            while (c.moveToNext()) {
                ADE0100 folder = new ADE0100();
                folder.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                folder.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                folder.setCount(c.getInt(c.getColumnIndexOrThrow("count")));
                folder.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                results.add(folder);
            }
            c.close();
            db.close();
        }
        return results;
    }

    /**
     * Inserts at the top level (empty folder) and broadcasts the file-record change; see
     * insertItem.
     */
    public static void insert(STO0100 sto0100) {
        insertItem(sto0100, true);
    }

    /**
     * Inserts one row for an explicit username and keeps the bean's folder, so the item lands
     * inside that folder instead of at the top level. Unlike insert, it sends no broadcast. Zero
     * or negative times fall back: store_time and action_time take the current time and view_time
     * takes 0. A new row therefore sorts first by action_time and stays out of getRecentlyViewed
     * until a view time is set.
     */
    public static void insertWithFolder(STO0100 sto0100, String username) {
        {
            String parentCode = sto0100.getParentCode();
            String parentName = sto0100.getParentName();
            long link = sto0100.getLink();
            String cid = sto0100.getCid();
            String code = sto0100.getCode();
            String name = sto0100.getName();
            String path = sto0100.getPath();
            String format = sto0100.getMime();
            String author = sto0100.getAuthor();
            long size = sto0100.getSize();
            int media = sto0100.getMedia();
            int source = sto0100.getSource();
            int nature = sto0100.getNature();
            int category = sto0100.getCategory();
            int subCategory = sto0100.getSubCategory();

            long addTime = sto0100.getStoreTime() > 0 ? sto0100.getStoreTime() : System.currentTimeMillis();
            long opTime = sto0100.getActionTime() > 0 ? sto0100.getActionTime() : System.currentTimeMillis();
            long viewTime = sto0100.getViewTime() > 0 ? sto0100.getViewTime() : 0;

            // A folder that StringUtils reports as empty is stored as the empty string. The
            // top-level queries test LENGTH(folder)=0, which a NULL column would not satisfy, so
            // such a row would drop out of loadShelf.
            String child = StringUtils.isEmpty(sto0100.getFolder()) ? "" : sto0100.getFolder();
            // Twenty values, whose order must match the twenty columns named in the INSERT below.
            // folder is the fourteenth value, and author, subCategory and cid come last.
            Object[] bindArgs = new Object[]{
                    username,
                    parentCode,
                    parentName,
                    link,
                    code,
                    name,
                    path,
                    format,
                    size,
                    media,
                    source,
                    nature,
                    category,
                    child,
                    addTime,
                    opTime,
                    viewTime,
                    author,
                    subCategory,
                    cid
            };
            SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
            if (db.isOpen()) {
                db.execSQL("INSERT INTO store(username,parent_code,parent_name,link,code,name,path,format,size,media,source,nature,category,folder,store_time,action_time,view_time,author,subCategory,cid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);", bindArgs);
            }
            // close runs outside the isOpen check, so it is reached whether or not the insert
            // happened.
            db.close();
        }
    }

    /**
     * Inserts one row for the current login name with folder set to the empty string, so the item
     * always starts at the top level; moveToFolder can move it afterwards. The time fields use the
     * same fallbacks as insertWithFolder. When fileRecord is true,
     * AppBroadcasts.notifyFileRecordChanged fires after the handle is closed, even if the database
     * was not open.
     */
    public static void insertItem(STO0100 sto0100, boolean fileRecord) {
        {
            String username = AccountPrefs.getLoginRealName();
            String parentCode = sto0100.getParentCode();
            String parentName = sto0100.getParentName();
            long link = sto0100.getLink();
            String cid = sto0100.getCid();
            String code = sto0100.getCode();
            String name = sto0100.getName();
            String path = sto0100.getPath();
            String format = sto0100.getMime();
            String author = sto0100.getAuthor();
            long size = sto0100.getSize();
            int media = sto0100.getMedia();
            int source = sto0100.getSource();
            int nature = sto0100.getNature();
            int category = sto0100.getCategory();
            int subCategory = sto0100.getSubCategory();

            long addTime = sto0100.getStoreTime() > 0 ? sto0100.getStoreTime() : System.currentTimeMillis();
            long opTime = sto0100.getActionTime() > 0 ? sto0100.getActionTime() : System.currentTimeMillis();
            long viewTime = sto0100.getViewTime() > 0 ? sto0100.getViewTime() : 0;

            // Same column order as the INSERT; the fourteenth value is the literal empty folder.
            Object[] bindArgs = new Object[]{
                    username,
                    parentCode,
                    parentName,
                    link,
                    code,
                    name,
                    path,
                    format,
                    size,
                    media,
                    source,
                    nature,
                    category,
                    "",
                    addTime,
                    opTime,
                    viewTime,
                    author,
                    subCategory,
                    cid
            };
            SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
            if (db.isOpen()) {
                db.execSQL("INSERT INTO store(username,parent_code,parent_name,link,code,name,path,format,size,media,source,nature,category,folder,store_time,action_time,view_time,author,subCategory,cid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);", bindArgs);
            }
            db.close();
            if(fileRecord) {
                AppBroadcasts.notifyFileRecordChanged();
            }
        }
    }

    /**
     * Creates a folder record: the name column holds the folder name, link and size are 0, and the
     * other text columns are empty. author, subCategory and cid are left out of the column list,
     * so they take the table's defaults. loadShelf deletes any folder record that no row
     * references through its folder column, so a folder created empty lasts only until the next
     * loadShelf.
     */
    public static void insertFolder(String folder) {
        String username = AccountPrefs.getLoginRealName();

        // 文件夹记录：source=2，nature=0，category=100
        int source = 2;
        // store_time and action_time are both set to now, which puts the new folder first in the
        // action_time ordering of loadShelf.
        int nature = 0;
        int category = 100;
        long addTime = System.currentTimeMillis();
        long opTime = System.currentTimeMillis();
        long viewTime = 0;
        // Seventeen values matching the seventeen columns of the INSERT below.
        Object[] bindArgs = new Object[]{
                username,
                "",
                "",
                0L,
                "",
                folder,
                "",
                "",
                0L,
                0,
                source,
                nature,
                category,
                "",
                addTime,
                opTime,
                viewTime
        };
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("INSERT INTO store(username,parent_code,parent_name,link,code,name,path,format,size,media,source,nature,category,folder,store_time,action_time,view_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);", bindArgs);
        }
        db.close();
    }

    /**
     * Bulk form of insertFolder, with the folder records described by FolderBean objects. The
     * username comes from each bean rather than from AccountPrefs, and the bean's modify time
     * becomes both store_time and action_time. Nothing is broadcast.
     */
    public static void insertFolders(ArrayList<FolderBean> folderBeans) {
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            for (FolderBean folderBean : folderBeans) {
                Object[] bindArgs = new Object[]{
                        folderBean.getUserName(),
                        "",
                        "",
                        0L,
                        "",
                        folderBean.getFolderName(),
                        "",
                        "",
                        0L,
                        0,
                        2,
                        0,
                        100,
                        "",
                        folderBean.getModifyTime(),
                        folderBean.getModifyTime(),
                        0L
                };
                // Each bean gets its own statement and no transaction wraps the loop, so a failure
                // partway leaves the earlier rows inserted.
                db.execSQL("INSERT INTO store(username,parent_code,parent_name,link,code,name,path,format,size,media,source,nature,category,folder,store_time,action_time,view_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);", bindArgs);
            }
        }
        db.close();
    }

    /**
     * True when the current user has any row with this code, whatever its parent or format. An
     * exception from moveToFirst is printed and gives false.
     */
    public static boolean existsByCode(String code) {
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM store WHERE username=? AND code=?", new String[]{AccountPrefs.getLoginRealName(), code});
            try {
                return cursor.moveToFirst();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return false;
    }

    /**
     * Puts each linked item into folder and bumps the folder record's action_time, all inside one
     * transaction. The item statement embeds one timestamp taken when the SQL string is built, so
     * every moved item shares the same action_time. The folder record gets its own value from a
     * separate currentTimeMillis call. Both updates bring the folder and its items to the top of
     * the action_time ordering used by loadShelf and getByFolder.
     */
    public static void moveToFolder(String folder, Set<Long> links) {
        String sql = "UPDATE store SET folder=? ,action_time = " + System.currentTimeMillis() + " WHERE username=? AND link=? AND nature!=0";
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            // If any statement throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back every update, including the folder timestamp.
            db.beginTransaction();
            try {
                // The login name is read once and reused for the folder update and every item
                // update.
                String username = AccountPrefs.getLoginRealName();
                //被移动文件夹操作时间更新
                db.execSQL("UPDATE store SET action_time=? WHERE name=? AND username=? AND nature=0",
                        new Object[]{
                                System.currentTimeMillis(),
                                folder,
                                username
                        });
                //文件移动
                for (Long link : links) {
                    // nature!=0 keeps folder records from being placed inside another folder, and
                    // a link with no matching row changes nothing.
                    db.execSQL(sql,
                            new Object[]{
                                    folder,
                                    username,
                                    link
                            });
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
        // The broadcast fires even after a rollback or when the database was not open.
        AppBroadcasts.notifyFileRecordChanged();
    }

    /**
     * Returns an ADU0200 built from the first row matching the parent_code and code pair. It
     * returns null when no row matches or the database is not open. The path column is copied into
     * the play URL field.
     */
    public static ADU0200 findVoice(String parentCode, String code) {
        ADU0200 voice = null;
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM store WHERE username=? AND parent_code=? AND code=?", new String[]{AccountPrefs.getLoginRealName(), parentCode, code});
            if (cursor.moveToFirst()) {
                voice = new ADU0200();
                voice.setBookcode(cursor.getString(cursor.getColumnIndexOrThrow("parent_code")));
                voice.setBookname(cursor.getString(cursor.getColumnIndexOrThrow("parent_name")));
                voice.setVoicecode(cursor.getString(cursor.getColumnIndexOrThrow("code")));
                voice.setVoicename(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                voice.setPlayurl(cursor.getString(cursor.getColumnIndexOrThrow("path")));
            }
            cursor.close();
            db.close();
        }
        return voice;
    }

    /**
     * Builds the full top-level shelf, ordered by action_time with the newest first. Folder
     * records become folderClass instances that carry all their items, and loose items become
     * itemClass instances. Both classes are cast to STO0000 and created through a no-argument
     * constructor. An instantiation or cast failure is printed, and the list built so far is
     * returned. Rows with a nature other than 0, 1 or 2 are skipped.
     */
    public static List loadShelf(Class itemClass, Class folderClass) {
        ArrayList results = new ArrayList<>();
        // A writable handle is needed because the method deletes rows before reading.
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if (db.isOpen()) {
            db.beginTransaction();
            // Pruning step: deletes folder records whose name no row of the user references
            // through a non-empty folder column, so a folder emptied by deletes or moves
            // disappears here.
            db.execSQL("DELETE FROM store WHERE username=? AND nature=0 AND name NOT IN(" +
                            "SELECT DISTINCT folder FROM store WHERE username=? AND LENGTH(folder)>0)",
                    new Object[]{AccountPrefs.getLoginRealName(), AccountPrefs.getLoginRealName()});
            // Top-level rows only (empty folder), minus the nature 1 rows in category 106 or 107,
            // which getFolderSummaries groups by parent instead.
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND id NOT IN(" +
                            "SELECT id FROM store WHERE username=? AND nature=1 AND category IN(106,107)" +
                            ") AND LENGTH(folder)=0 ORDER BY action_time DESC",
                    new String[]{AccountPrefs.getLoginRealName(), AccountPrefs.getLoginRealName()});
            // The try covers the whole mapping loop, so one failing row ends the scan while the
            // finally block still closes everything.
            try {
                while (c.moveToNext()) {
                    int nature = c.getInt(c.getColumnIndexOrThrow("nature"));
                    // Folder record: its contents are read with a second cursor on the same
                    // handle, inside the same transaction.
                    if (nature == 0) {
                        STO0000 folder = (STO0000) folderClass.newInstance();
                        folder.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                        folder.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                        folder.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                        folder.setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                        folder.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                        folder.setName(c.getString(c.getColumnIndexOrThrow("name")));
                        folder.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                        folder.setMime(c.getString(c.getColumnIndexOrThrow("format")));
                        folder.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                        folder.setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                        folder.setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                        folder.setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                        folder.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                        folder.setFolder(c.getString(c.getColumnIndexOrThrow("folder")));

                        String username = AccountPrefs.getLoginRealName();
                        String folderName = folder.getName();
                        // The nested query matches folder to this record's name. Unlike the outer
                        // query, it does not exclude the nature 1 rows in category 106 or 107.
                        Cursor folderCursor = db.rawQuery("SELECT * FROM store WHERE username=? AND folder=? ORDER BY action_time DESC", new String[]{username, folderName});
                        ArrayList data = new ArrayList<>();
                        while (folderCursor.moveToNext()) {
                            STO0000 item = (STO0000) itemClass.newInstance();
                            item.setId(folderCursor.getLong(folderCursor.getColumnIndexOrThrow("id")));
                            item.setParentCode(folderCursor.getString(folderCursor.getColumnIndexOrThrow("parent_code")));
                            item.setParentName(folderCursor.getString(folderCursor.getColumnIndexOrThrow("parent_name")));
                            item.setLink(folderCursor.getLong(folderCursor.getColumnIndexOrThrow("link")));
                            item.setCode(folderCursor.getString(folderCursor.getColumnIndexOrThrow("code")));
                            item.setName(folderCursor.getString(folderCursor.getColumnIndexOrThrow("name")));
                            item.setPath(folderCursor.getString(folderCursor.getColumnIndexOrThrow("path")));
                            item.setMime(folderCursor.getString(folderCursor.getColumnIndexOrThrow("format")));
                            item.setSize(folderCursor.getLong(folderCursor.getColumnIndexOrThrow("size")));
                            item.setMedia(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("media")));
                            item.setSource(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("source")));
                            item.setNature(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("nature")));
                            item.setCategory(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("category")));
                            item.setFolder(folderCursor.getString(folderCursor.getColumnIndexOrThrow("folder")));
                            item.setStoreTime(folderCursor.getLong(folderCursor.getColumnIndexOrThrow("store_time")));
                            data.add(item);
                        }
                        folderCursor.close();
                        // The prune ran first in this transaction, so each folder record reaching
                        // here has at least one row whose folder names it, and data is not empty.
                        folder.setData(data);
                        results.add(folder);
                    } else if (nature == 1 || nature == 2) {
                        // Loose item: unlike the nested folder items above, it also receives cid,
                        // author and subCategory.
                        STO0000 shelf = (STO0000) itemClass.newInstance();
                        shelf.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                        shelf.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                        shelf.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                        shelf.setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                        shelf.setCid(c.getString(c.getColumnIndexOrThrow("cid")));
                        shelf.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                        shelf.setName(c.getString(c.getColumnIndexOrThrow("name")));
                        shelf.setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
                        shelf.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                        shelf.setMime(c.getString(c.getColumnIndexOrThrow("format")));
                        shelf.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                        shelf.setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                        shelf.setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                        shelf.setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                        shelf.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                        shelf.setSubCategory(c.getInt(c.getColumnIndexOrThrow("subCategory")));
                        shelf.setFolder(c.getString(c.getColumnIndexOrThrow("folder")));
                        shelf.setStoreTime(c.getLong(c.getColumnIndexOrThrow("store_time")));
                        results.add(shelf);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Called in finally, so endTransaction commits the prune whether or not mapping
                // threw.
                db.setTransactionSuccessful();
                db.endTransaction();
                c.close();
                db.close();
            }
        }
        return results;
    }

    /**
     * Variant of loadShelf for a compact preview. It does not prune unused folder records, takes
     * at most four newest items inside each folder, and gathers at most four loose items into one
     * extra folderClass entry with an empty name at index 0. Later loose items are skipped, but
     * the cursor keeps going, so folders further down still appear. Example: two folders and six
     * loose items give [header with four items, folder, folder], with the folders in action_time
     * order.
     */
    public static List loadShelfPreview(Class itemClass, Class folderClass) {
        ArrayList results = new ArrayList<>();
        ArrayList previewItem = new ArrayList<>();// 存放非文件夹格式的数据（即文件数据）
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            db.beginTransaction();
            // Same top-level filter and ordering as loadShelf.
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND id NOT IN(" +
                            "SELECT id FROM store WHERE username=? AND nature=1 AND category IN(106,107)" +
                            ") AND LENGTH(folder)=0 ORDER BY action_time DESC",
                    new String[]{AccountPrefs.getLoginRealName(), AccountPrefs.getLoginRealName()});
            try {
                while (c.moveToNext()) {
                    int nature = c.getInt(c.getColumnIndexOrThrow("nature"));
                    // No folder records are pruned first here, so a folder's data list can be
                    // empty.
                    if (nature == 0) {
                        // 文件夹格式
                        STO0000 folder = (STO0000) folderClass.newInstance();
                        folder.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                        folder.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                        folder.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                        folder.setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                        folder.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                        folder.setName(c.getString(c.getColumnIndexOrThrow("name")));
                        folder.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                        folder.setMime(c.getString(c.getColumnIndexOrThrow("format")));
                        folder.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                        folder.setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                        folder.setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                        folder.setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                        folder.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                        folder.setFolder(c.getString(c.getColumnIndexOrThrow("folder")));

                        String username = AccountPrefs.getLoginRealName();
                        // LIMIT 0 , 4 means offset 0 and count 4, applied after ORDER BY
                        // action_time DESC, so each folder carries its four newest items.
                        String folderName = folder.getName();
                        // 每个文件夹至多取四个数据
                        Cursor folderCursor = db.rawQuery("SELECT * FROM store WHERE username=? AND folder=? ORDER BY action_time DESC LIMIT 0 , 4", new String[]{username, folderName});
                        ArrayList data = new ArrayList<>();
                        while (folderCursor.moveToNext()) {
                            STO0000 item = (STO0000) itemClass.newInstance();
                            item.setId(folderCursor.getLong(folderCursor.getColumnIndexOrThrow("id")));
                            item.setParentCode(folderCursor.getString(folderCursor.getColumnIndexOrThrow("parent_code")));
                            item.setParentName(folderCursor.getString(folderCursor.getColumnIndexOrThrow("parent_name")));
                            item.setLink(folderCursor.getLong(folderCursor.getColumnIndexOrThrow("link")));
                            item.setCode(folderCursor.getString(folderCursor.getColumnIndexOrThrow("code")));
                            item.setName(folderCursor.getString(folderCursor.getColumnIndexOrThrow("name")));
                            item.setPath(folderCursor.getString(folderCursor.getColumnIndexOrThrow("path")));
                            item.setMime(folderCursor.getString(folderCursor.getColumnIndexOrThrow("format")));
                            item.setSize(folderCursor.getLong(folderCursor.getColumnIndexOrThrow("size")));
                            item.setMedia(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("media")));
                            item.setSource(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("source")));
                            item.setNature(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("nature")));
                            item.setCategory(folderCursor.getInt(folderCursor.getColumnIndexOrThrow("category")));
                            item.setFolder(folderCursor.getString(folderCursor.getColumnIndexOrThrow("folder")));
                            data.add(item);
                        }
                        folderCursor.close();
                        folder.setData(data);
                        results.add(folder);
                    } else if (nature == 1 || nature == 2) {
                        // 非文件夹格式
                        if (previewItem.size() < 4) {
                            // 只保存最近操作的4个文件数据，所有的文件均按照时间排序的
                            STO0000 shelf = (STO0000) itemClass.newInstance();
                            // Both the nested folder items and these loose items are filled
                            // without cid or store_time.
                            shelf.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                            shelf.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                            shelf.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                            shelf.setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                            shelf.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                            shelf.setName(c.getString(c.getColumnIndexOrThrow("name")));
                            shelf.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                            shelf.setMime(c.getString(c.getColumnIndexOrThrow("format")));
                            shelf.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                            shelf.setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                            shelf.setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                            shelf.setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                            shelf.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                            shelf.setFolder(c.getString(c.getColumnIndexOrThrow("folder")));
                            previewItem.add(shelf);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.setTransactionSuccessful();
                db.endTransaction();
                c.close();
                db.close();
            }
        }
        try {
            // The header entry is added whenever folderClass can be instantiated, even with no
            // loose items or a closed database.
            STO0000 shelf = (STO0000) folderClass.newInstance();
            // 名称为空，不显示，仅用于存放最近文件列表数据
            shelf.setName("");
            shelf.setData(previewItem);
            // add(0, ...) shifts the folders down, so the header comes before them.
            results.add(0, shelf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Lists the items (nature other than 0) inside one folder as instances of clazz, newest action
     * first. clazz is cast to STO0000. A cast or instantiation failure is printed, and the items
     * mapped so far are returned. The folder and store_time columns are not copied onto the beans.
     */
    public static <T> List<T> getByFolder(Class<T> clazz, String folder) {
        ArrayList<T> results = new ArrayList<>();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            // Passing the empty string returns the top-level items, since those carry an empty
            // folder.
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND folder=? AND nature!=0 " + "ORDER BY action_time DESC", new String[]{AccountPrefs.getLoginRealName(), folder});
            try {
                while (c.moveToNext()) {
                    // newInstance needs a no-argument constructor, and its checked exceptions land
                    // in the catch below.
                    T item = clazz.newInstance();
                    ((STO0000) item).setId(c.getLong(c.getColumnIndexOrThrow("id")));
                    ((STO0000) item).setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                    ((STO0000) item).setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                    ((STO0000) item).setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                    ((STO0000) item).setCid(c.getString(c.getColumnIndexOrThrow("cid")));
                    ((STO0000) item).setCode(c.getString(c.getColumnIndexOrThrow("code")));
                    ((STO0000) item).setName(c.getString(c.getColumnIndexOrThrow("name")));
                    ((STO0000) item).setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
                    ((STO0000) item).setPath(c.getString(c.getColumnIndexOrThrow("path")));
                    ((STO0000) item).setMime(c.getString(c.getColumnIndexOrThrow("format")));
                    ((STO0000) item).setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                    ((STO0000) item).setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                    ((STO0000) item).setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                    ((STO0000) item).setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                    ((STO0000) item).setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                    ((STO0000) item).setSubCategory(c.getInt(c.getColumnIndexOrThrow("subCategory")));
                    results.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
                db.close();
            }
        }
        return results;
    }

    /**
     * Returns every row of the current user whose parent_code matches, of any nature, mapped onto
     * clazz. There is no ORDER BY, so the order is whatever SQLite returns. deleteByParentCode
     * removes the same set of rows.
     */
    public static <T> List<T> getChildren(Class<T> clazz, String parentCode) {
        ArrayList<T> results = new ArrayList<>();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND parent_code=?", new String[]{AccountPrefs.getLoginRealName(), parentCode});
            try {
                while (c.moveToNext()) {
                    T item = clazz.newInstance();
                    ((STO0000) item).setId(c.getLong(c.getColumnIndexOrThrow("id")));
                    ((STO0000) item).setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                    ((STO0000) item).setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                    ((STO0000) item).setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                    ((STO0000) item).setCid(c.getString(c.getColumnIndexOrThrow("cid")));
                    ((STO0000) item).setCode(c.getString(c.getColumnIndexOrThrow("code")));
                    ((STO0000) item).setName(c.getString(c.getColumnIndexOrThrow("name")));
                    ((STO0000) item).setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
                    ((STO0000) item).setPath(c.getString(c.getColumnIndexOrThrow("path")));
                    ((STO0000) item).setMime(c.getString(c.getColumnIndexOrThrow("format")));
                    ((STO0000) item).setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                    ((STO0000) item).setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                    ((STO0000) item).setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                    ((STO0000) item).setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                    ((STO0000) item).setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                    ((STO0000) item).setSubCategory(c.getInt(c.getColumnIndexOrThrow("subCategory")));
                    results.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
                db.close();
            }
        }
        return results;
    }

    /**
     * Lists one category, newest action first, and excludes the nature 1 rows in category 106 or
     * 107 exactly as getCategoryCounts does. For categories 101 to 112 the list length therefore
     * equals that category's count. For 106 or 107, only rows with other nature values come back.
     * The category is bound as a string because rawQuery takes only String arguments.
     */
    public static <T> List<T> getByCategory(Class<T> clazz, int category) {
        ArrayList<T> results = new ArrayList<>();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND category=? " +
                            "AND id NOT IN(" +
                            "SELECT id FROM store WHERE username=? AND nature=1 AND category IN(106,107)" +
                            ")" +
                            " ORDER BY action_time DESC",
                    new String[]{AccountPrefs.getLoginRealName(), String.valueOf(category), AccountPrefs.getLoginRealName()});
            try {
                while (c.moveToNext()) {
                    T item = clazz.newInstance();
                    ((STO0000) item).setId(c.getLong(c.getColumnIndexOrThrow("id")));
                    ((STO0000) item).setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                    ((STO0000) item).setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                    ((STO0000) item).setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                    ((STO0000) item).setCid(c.getString(c.getColumnIndexOrThrow("cid")));
                    ((STO0000) item).setCode(c.getString(c.getColumnIndexOrThrow("code")));
                    ((STO0000) item).setName(c.getString(c.getColumnIndexOrThrow("name")));
                    ((STO0000) item).setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
                    ((STO0000) item).setPath(c.getString(c.getColumnIndexOrThrow("path")));
                    ((STO0000) item).setMime(c.getString(c.getColumnIndexOrThrow("format")));
                    ((STO0000) item).setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                    ((STO0000) item).setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                    ((STO0000) item).setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                    ((STO0000) item).setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                    ((STO0000) item).setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                    ((STO0000) item).setSubCategory(c.getInt(c.getColumnIndexOrThrow("subCategory")));
                    ((STO0000) item).setStoreTime(c.getLong(c.getColumnIndexOrThrow("store_time")));
                    results.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
                db.close();
            }
        }
        return results;
    }

    /**
     * Returns every non-folder row of the current user as a BookShelfSearchBean, newest action
     * first, with no limit. This includes items inside folders and the nature 1 rows in category
     * 106 or 107 that the shelf lists leave out.
     */
    public static ArrayList<BookShelfSearchBean> getHistory() {
        ArrayList<BookShelfSearchBean> results = new ArrayList<>();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND nature!=0 ORDER BY action_time DESC", new String[]{AccountPrefs.getLoginRealName()});
            try {
                while (c.moveToNext()) {
                    BookShelfSearchBean sto = new BookShelfSearchBean();
                    sto.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                    sto.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                    sto.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                    sto.setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                    sto.setCid(c.getString(c.getColumnIndexOrThrow("cid")));
                    sto.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                    sto.setName(c.getString(c.getColumnIndexOrThrow("name")));
                    sto.setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
                    sto.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                    sto.setMime(c.getString(c.getColumnIndexOrThrow("format")));
                    sto.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                    sto.setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                    sto.setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                    sto.setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                    sto.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                    sto.setSubCategory(c.getInt(c.getColumnIndexOrThrow("subCategory")));
                    sto.setFolder(c.getString(c.getColumnIndexOrThrow("folder")));
                    sto.setStoreTime(c.getLong(c.getColumnIndexOrThrow("store_time")));
                    results.add(sto);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
                db.close();
            }
        }
        return results;
    }

    /**
     * Returns non-folder rows with a positive action_time as BCA0100 beans that also carry
     * view_time.
     */
    public static List<BCA0100> getRecentlyActed() {
        ArrayList<BCA0100> results = new ArrayList<>();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            // LIMIT 10 is applied after the descending sort, so these are the ten most recent.
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND action_time>0 AND " +
                            "nature!=0 ORDER BY action_time DESC LIMIT 10",
                    new String[]{AccountPrefs.getLoginRealName()});
            try {
                while (c.moveToNext()) {
                    BCA0100 item = new BCA0100();
                    item.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                    item.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                    item.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                    item.setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                    item.setCid(c.getString(c.getColumnIndexOrThrow("cid")));
                    item.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                    item.setName(c.getString(c.getColumnIndexOrThrow("name")));
                    item.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                    item.setMime(c.getString(c.getColumnIndexOrThrow("format")));
                    item.setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
                    item.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                    item.setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                    item.setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                    item.setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                    item.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                    item.setViewTime(c.getLong(c.getColumnIndexOrThrow("view_time")));
                    item.setSubCategory(c.getInt(c.getColumnIndexOrThrow("subCategory")));
                    results.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
                db.close();
            }
        }
        return results;
    }

    /**
     * Lists non-folder rows that have a view time, most recently viewed first, with no limit. In
     * this class, view_time becomes positive through an insert whose bean had a positive view
     * time, or through updateViewTime.
     */
    public static <T> List<T> getRecentlyViewed(Class<T> clazz) {
        ArrayList<T> results = new ArrayList<>();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor c = db.rawQuery("SELECT * FROM store WHERE username=? AND view_time>0 AND " +
                            "nature!=0 ORDER BY view_time DESC",
                    new String[]{AccountPrefs.getLoginRealName()});
            try {
                while (c.moveToNext()) {
                    T item = clazz.newInstance();
                    ((STO0000) item).setId(c.getLong(c.getColumnIndexOrThrow("id")));
                    ((STO0000) item).setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                    ((STO0000) item).setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                    ((STO0000) item).setLink(c.getLong(c.getColumnIndexOrThrow("link")));
                    ((STO0000) item).setCode(c.getString(c.getColumnIndexOrThrow("code")));
                    ((STO0000) item).setName(c.getString(c.getColumnIndexOrThrow("name")));
                    ((STO0000) item).setPath(c.getString(c.getColumnIndexOrThrow("path")));
                    ((STO0000) item).setMime(c.getString(c.getColumnIndexOrThrow("format")));
                    ((STO0000) item).setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
                    ((STO0000) item).setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                    ((STO0000) item).setMedia(c.getInt(c.getColumnIndexOrThrow("media")));
                    ((STO0000) item).setSource(c.getInt(c.getColumnIndexOrThrow("source")));
                    ((STO0000) item).setNature(c.getInt(c.getColumnIndexOrThrow("nature")));
                    ((STO0000) item).setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                    ((STO0000) item).setViewTime(c.getLong(c.getColumnIndexOrThrow("view_time")));
                    ((STO0000) item).setSubCategory(c.getInt(c.getColumnIndexOrThrow("subCategory")));
                    ((STO0000) item).setCid(c.getString(c.getColumnIndexOrThrow("cid")));
                    results.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
                db.close();
            }
        }
        return results;
    }

    /**
     * Looks up the current user's row with this code and format epub and copies cid, path and
     * category into a new BCA0100. The bean is returned even when no row matches or the database
     * is not open. A miss is therefore a bean whose fields were never set, not null.
     */
    public static BCA0100 findEpubByCode(String code) {
        BCA0100 book = new BCA0100();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM store WHERE username=? AND code=? AND format=?", new String[]{AccountPrefs.getLoginRealName(), code, "epub"});
            try {
                if (cursor.moveToFirst()) {
                    book.setCid(cursor.getString(cursor.getColumnIndexOrThrow("cid")));
                    book.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                    book.setCategory(cursor.getInt(cursor.getColumnIndexOrThrow("category")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return book;
    }

    /**
     * Like findEpubByCode but without the format filter; it copies id, code, path and category
     * from the first matching row. If several rows share the code, the first one SQLite returns is
     * used, and a miss again returns an unfilled bean.
     */
    public static BCA0100 findByCode(String code) {
        BCA0100 book = new BCA0100();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM store WHERE username=? AND code=?", new String[]{AccountPrefs.getLoginRealName(), code});
            try {
                if (cursor.moveToFirst()) {
                    book.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                    book.setCode(cursor.getString(cursor.getColumnIndexOrThrow("code")));
                    book.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                    book.setCategory(cursor.getInt(cursor.getColumnIndexOrThrow("category")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return book;
    }
}
