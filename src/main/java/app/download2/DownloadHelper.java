/*
 * Keeps a per-user download table, reached through one shared DownloadProviderClient, in step with
 * the app's resource store. Every call goes through the static database field, so initialize must
 * run once with a Context before any other method. Network downloads first clear older rows for
 * the same resource, then build a request with headers and a per-user folder, enqueue it and
 * broadcast a queue change. The record builders instead write an already-finished row and then a
 * store item whose link holds the new row id. Query helpers return cursors the caller must close,
 * and the delete, pause and resume methods act on row ids.
 */
package app.download2;

import app.download.request.DownloadHeaders;
import app.download.request.DownloadNameBuilder;
import app.download.request.MimeUtils;
import app.download3.DownloadProviderClient;
import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.prompt.AiHelper;
import app.storage.StoreDao;
import app.text3.TextJoiner;
import app.util.Md5Utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.drarorel.client.bean.STO.STO0100;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.model.DictionaryDetailInfoBean;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import card.CardTypes;
import log.Logger;

/**
 * All members are static and share the single client field below.
 */
public abstract class DownloadHelper {
    /**
     * Null until initialize runs, so every method that reads it throws NullPointerException if
     * called earlier.
     */
    private static DownloadProviderClient database;

    /**
     * The lookup goes through queryByCode, which matches the parent code, so this removes every
     * visible row whose parent code equals code, for any user; with no match nothing is deleted.
     */
    public static void deleteByCode(String code) {
        ArrayList<Long> ids = new ArrayList<>();
        Cursor cursor = DownloadHelper.queryByCode(code);

        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        }
        cursor.close();
        // Skipping the call on an empty result keeps markDeleted from receiving an empty id array;
        // the loop copies the boxed list into the primitive array the varargs deleteRecords takes.
        if (ids.size() > 0) {
            long[] tempIds = new long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                tempIds[i] = ids.get(i);
            }
            deleteRecords(tempIds);
        }
    }

    /**
     * Narrower than deleteByCode: a row must match both the parent code and its own code. The ids
     * are gathered and the cursor closed before markDeleted runs, so no deletion happens while the
     * cursor is still being read.
     */
    public static void deleteByCodeAndParent(String parent, String code) {
        ArrayList<Long> ids = new ArrayList<>();
        Cursor cursor = DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setParentCode(parent)
                .setCodes(code));

        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        }
        cursor.close();
        if (ids.size() > 0) {
            long[] tempIds = new long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                tempIds[i] = ids.get(i);
            }
            deleteRecords(tempIds);
        }
    }

    //删除同一资源已有的下载记录
    public static void removeDownloaded(DownLoadBean downloadDataBean) {
        // A null bean is ignored. Otherwise the logged-in user's rows with the same code, file
        // format and sub-category are deleted, so a new download replaces the old row instead of
        // adding a second one.
        if (downloadDataBean == null) return;
        Cursor cursor = DownloadHelper.queryByFormat(AccountPrefs.getLoginUserName(),
                downloadDataBean.getCode(), downloadDataBean.getFileFormat(), downloadDataBean.getSubCategory());
        // The column index is looked up once before the loop; getColumnIndexOrThrow throws if the
        // cursor has no _id column.
        int idIndex = cursor.getColumnIndexOrThrow("_id");
        List<Long> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(Long.valueOf(cursor.getInt(idIndex)));
        }
        cursor.close();
        if (ids.size() > 0) {
            long[] tempIds = new long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                tempIds[i] = ids.get(i);
            }
            deleteRecords(tempIds);
        }
    }

    //下载文件/有声书/课程
    public static void startDownload(Context context, DownLoadBean downLoadBean) {

        // Runs before enqueueing, so only rows that already exist for this resource are removed,
        // never the one created below.
        removeDownloaded(downLoadBean);

        String encodedUrl = null;
        try {
            // Each placeholder token is swapped for the percent-encoding URLEncoder gives its
            // character, e.g. "%mmd2F" becomes "%2F" and "%mmd2B" becomes "%2B". replaceAll reads
            // the token as a regex, which works because none of its characters are special.
            encodedUrl = downLoadBean.getDownLoadUrl()
                    .replaceAll("%mmd2B", URLEncoder.encode("+", "UTF-8"))
                    .replaceAll("%mmd22", URLEncoder.encode("\"", "UTF-8"))
                    .replaceAll("%mmd27", URLEncoder.encode("'", "UTF-8"))
                    .replaceAll("%mmd2F", URLEncoder.encode("/", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            e.printStackTrace();
        }
        Uri uri = Uri.parse(encodedUrl);
        DownloadProviderClient.Request request = new DownloadProviderClient.Request(uri);
        // fillHeaders may hand back a different request object, so the returned one is configured
        // from here on; the false flag is the only difference from startDownloadNoCheck.
        request = DownloadHeaders.fillHeaders(false, request, downLoadBean);
        String fileName = DownloadNameBuilder.build(downLoadBean);
        // The file goes into the app's external files directory, under a fixed folder plus an
        // Md5Utils.md5Bit16 digest of the login name, which keeps each account's files in a
        // separate folder.
        request.setDestinationInExternalFilesDir(context, "CNKI/" + Md5Utils.md5Bit16(AccountPrefs.getLoginUserName()), fileName);

        request.setUserName(AccountPrefs.getLoginUserName());
        request.setAuthor(downLoadBean.getAuthor());
        request.setDescription("正在下载...");
        request.setTitle(downLoadBean.getName());
        request.setCategory(downLoadBean.getType());
        request.setCode(downLoadBean.getCode());
        request.setSource("网络");
        request.setMedia(downLoadBean.isMedia());
        request.setParentCode(downLoadBean.getParentCode());
        request.setParentName(downLoadBean.getParentName());
        request.setVisibleInDownloadsUi(true);

        // The returned row id is only logged; the broadcast after it tells listeners the queue has
        // changed.
        Logger.debug(String.valueOf(enqueueRequest(request)));
        AppBroadcasts.notifyFileQueuesChanged();
    }

    //下载文件/有声书/课程
    public static void startDownloadNoCheck(Context context, DownLoadBean downLoadBean) {

        // Same steps as startDownload except that fillHeaders gets true, so a change to the shared
        // steps has to be made in both methods.
        removeDownloaded(downLoadBean);

        String encodedUrl = null;
        try {
            encodedUrl = downLoadBean.getDownLoadUrl()
                    .replaceAll("%mmd2B", URLEncoder.encode("+", "UTF-8"))
                    .replaceAll("%mmd22", URLEncoder.encode("\"", "UTF-8"))
                    .replaceAll("%mmd27", URLEncoder.encode("'", "UTF-8"))
                    .replaceAll("%mmd2F", URLEncoder.encode("/", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.parse(encodedUrl);
        DownloadProviderClient.Request request = new DownloadProviderClient.Request(uri);
        request = DownloadHeaders.fillHeaders(true, request, downLoadBean);
        String fileName = DownloadNameBuilder.build(downLoadBean);
        request.setDestinationInExternalFilesDir(context, "CNKI/" + Md5Utils.md5Bit16(AccountPrefs.getLoginUserName()), fileName);

        request.setUserName(AccountPrefs.getLoginUserName());
        request.setAuthor(downLoadBean.getAuthor());
        request.setDescription("正在下载...");
        request.setTitle(downLoadBean.getName());
        request.setCategory(downLoadBean.getType());
        request.setCode(downLoadBean.getCode());
        request.setSource("网络");
        request.setMedia(downLoadBean.isMedia());
        request.setParentCode(downLoadBean.getParentCode());
        request.setParentName(downLoadBean.getParentName());
        request.setVisibleInDownloadsUi(true);

        Logger.debug(String.valueOf(enqueueRequest(request)));
        AppBroadcasts.notifyFileQueuesChanged();
    }

    //加入下载记录，返回记录id
    public static long enqueueRequest(DownloadProviderClient.Request request) {
        // Returns the new row id from the client; the record builders store it as the link of
        // their store item.
        return database.enqueue(request);
    }

    //导入本地PDF
    public static void importPdfFile(String title, File file) {

        // The suffix is everything after the last dot, lower-cased: "/docs/Report.PDF" gives
        // "pdf". With no dot, lastIndexOf gives -1, so the whole path is taken and the file is
        // rejected.
        String suffix = file.getAbsolutePath()
                .substring(file.getAbsolutePath().lastIndexOf(".") + 1, file.getAbsolutePath().length())
                .toLowerCase();
        if (!"pdf".equals(suffix)) return;

        //数据库记录
        DownloadProviderClient.Request request = new DownloadProviderClient.Request();
        request.setMimeType(MimeUtils.getMimeType(file));
        request.setFileFormat(suffix);
        request.setTitle(title);
        request.setUserName(AccountPrefs.getLoginUserName());
        // getFileMd5 runs on the file path here and again, with the same input, for the store
        // item, so the row and the item carry the same code.
        request.setCode(AiHelper.helper.getFileMd5(file.getAbsolutePath()));
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        // The row is written as already finished: both byte counts equal the file length, and the
        // control and status values are the same ones the other local record builders use, since
        // no transfer takes place.
        request.setControl(0);
        request.setDownloadStatus(200);
        request.setSource("本地");
        request.setFilePath(file.getPath());
        request.setTotalBytes(file.length());
        request.setCurrentBytes(file.length());
        request.setCategory(CardTypes.getCategoryName(title));
        long id = DownloadHelper.enqueueRequest(request);
        Logger.debug(String.valueOf(id));

        //添加到资源库
        STO0100 sto0100 = new STO0100();
        sto0100.setParentCode("");
        sto0100.setParentName("");
        // The link ties the store item to the row id that enqueueRequest just returned, which is
        // why the row must be written first.
        sto0100.setLink(id);
        sto0100.setCode(AiHelper.helper.getFileMd5(file.getAbsolutePath()));
        sto0100.setName(title);
        sto0100.setPath(file.getPath());
        sto0100.setMime(suffix);
        sto0100.setSize(0);
        sto0100.setMedia(0);
        sto0100.setSource(2);
        sto0100.setNature(1);
        sto0100.setCategory(CardTypes.getCategory(title));
        sto0100.setFolder("");
        // Both file imports store through insertItem with false, while the resource builders below
        // use insert.
        StoreDao.insertItem(sto0100, false);
    }

    //下载图书
    public static void addBookRecord(VelvoDorInfoBean velvoDorInfoBean) {
        //下载中记录
        DownloadProviderClient.Request request = new DownloadProviderClient.Request();
        // The sku serves as the code of both the row and the store item, so the two entries share
        // one code.
        request.setCode(velvoDorInfoBean.sku);
        request.setTitle(velvoDorInfoBean.title);
        request.setUserName(AccountPrefs.getLoginUserName());
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        request.setControl(0);
        request.setDownloadStatus(200);
        request.setSource("本地");
        request.setCategory("图书");
        long id = DownloadHelper.enqueueRequest(request);
        Logger.debug(String.valueOf(id));

        //添加到资源库
        STO0100 sto0100 = new STO0100();
        sto0100.setParentCode("");
        sto0100.setParentName("");
        sto0100.setLink(id);
        sto0100.setCode(velvoDorInfoBean.sku);
        sto0100.setName(velvoDorInfoBean.title);
        sto0100.setPath("");
        sto0100.setMime("");
        sto0100.setSize(0);
        sto0100.setMedia(0);
        sto0100.setSource(2);
        sto0100.setNature(2);
        // Numeric category paired with the "图书" text category of the row; a new kind of resource
        // needs both values set together.
        sto0100.setCategory(103);
        sto0100.setFolder("");
        StoreDao.insert(sto0100);
    }

    //下载音视频
    public static void addMediaRecord(String code, String name, String path, int subCategory) {
        //下载中记录
        DownloadProviderClient.Request request = new DownloadProviderClient.Request();
        request.setTitle(name);
        request.setUserName(AccountPrefs.getLoginUserName());
        request.setCode(code);
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        request.setControl(0);
        request.setDownloadStatus(200);
        request.setSource("本地");
        request.setCategory("视听");
        request.setSubCategory(subCategory);
        long id = DownloadHelper.enqueueRequest(request);
        Logger.debug(String.valueOf(id));

        //添加到资源库
        STO0100 sto0100 = new STO0100();
        sto0100.setParentCode("");
        sto0100.setParentName("");
        sto0100.setLink(id);
        sto0100.setCode(code);
        sto0100.setName(name);
        sto0100.setPath(path);
        sto0100.setMime("");
        sto0100.setSize(0);
        sto0100.setMedia(0);
        sto0100.setSource(2);
        sto0100.setNature(2);
        sto0100.setCategory(108);
        sto0100.setSubCategory(subCategory);
        sto0100.setFolder("");
        StoreDao.insert(sto0100);
    }

    //下载有声书
    public static void addSpokenBookRecord(String code, String name) {
        //下载中记录
        DownloadProviderClient.Request request = new DownloadProviderClient.Request();
        request.setTitle(name);
        request.setUserName(AccountPrefs.getLoginUserName());
        request.setCode(code);
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        request.setControl(0);
        request.setDownloadStatus(200);
        request.setSource("本地");
        request.setCategory("有声书");
        long id = DownloadHelper.enqueueRequest(request);
        Logger.debug(String.valueOf(id));

        //添加到资源库
        STO0100 sto0100 = new STO0100();
        sto0100.setParentCode("");
        sto0100.setParentName("");
        sto0100.setLink(id);
        sto0100.setCode(code);
        sto0100.setName(name);
        sto0100.setPath("");
        sto0100.setMime("");
        sto0100.setSize(0);
        sto0100.setMedia(0);
        sto0100.setSource(2);
        sto0100.setNature(2);
        // Numeric category paired with the "有声书" text category of the row.
        sto0100.setCategory(107);
        sto0100.setFolder("");
        StoreDao.insert(sto0100);
    }

    //下载课程
    public static void addCourseRecord(String code, String name) {
        //下载中记录
        DownloadProviderClient.Request request = new DownloadProviderClient.Request();
        request.setTitle(name);
        request.setUserName(AccountPrefs.getLoginUserName());
        request.setCode(code);
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        request.setControl(0);
        request.setDownloadStatus(200);
        request.setSource("本地");
        request.setCategory("课程");
        long id = DownloadHelper.enqueueRequest(request);
        Logger.debug(String.valueOf(id));

        //添加到资源库
        STO0100 sto0100 = new STO0100();
        sto0100.setParentCode("");
        sto0100.setParentName("");
        sto0100.setLink(id);
        sto0100.setCode(code);
        sto0100.setName(name);
        sto0100.setPath("");
        sto0100.setMime("");
        sto0100.setSize(0);
        sto0100.setMedia(0);
        sto0100.setSource(2);
        sto0100.setNature(2);
        // Numeric category paired with the "课程" text category of the row.
        sto0100.setCategory(106);
        sto0100.setFolder("");
        StoreDao.insert(sto0100);
    }

    //下载字典
    public static void addDictionaryRecord(DictionaryDetailInfoBean bean) {
        //下载中记录
        DownloadProviderClient.Request request = new DownloadProviderClient.Request();
        // The title is the proper title and volume joined by TextJoiner.joinWithBullet; the same
        // joined text names the store item, and the book id is the code of both entries.
        request.setTitle(TextJoiner.joinWithBullet(bean.getTITLE_PROPER(), bean.getTITLE_VOL()));
        request.setUserName(AccountPrefs.getLoginUserName());
        request.setCode(bean.getBOOK_ID());
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        request.setControl(0);
        request.setDownloadStatus(200);
        request.setSource("本地");
        request.setCategory("辞典");
        long id = DownloadHelper.enqueueRequest(request);
        Logger.debug(String.valueOf(id));

        //添加到资源库
        STO0100 sto0100 = new STO0100();
        sto0100.setParentCode("");
        sto0100.setParentName("");
        sto0100.setLink(id);
        sto0100.setCode(bean.getBOOK_ID());
        sto0100.setName(TextJoiner.joinWithBullet(bean.getTITLE_PROPER(), bean.getTITLE_VOL()));
        sto0100.setPath("");
        sto0100.setMime("");
        sto0100.setSize(0);
        sto0100.setMedia(0);
        sto0100.setSource(2);
        sto0100.setNature(2);
        sto0100.setCategory(105);
        sto0100.setFolder("");
        StoreDao.insert(sto0100);
    }

    //导入文件
    public static void importFileRecord(String name, File file) {
        //数据库添加记录
        DownloadProviderClient.Request request = new DownloadProviderClient.Request();
        request.setMimeType(MimeUtils.getMimeType(file));
        // Unlike importPdfFile, any extension is accepted; the row keeps it upper-cased while the
        // store item's mime keeps it lower-cased, e.g. "notes.Txt" gives "TXT" and "txt".
        request.setFileFormat(file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1, file.getAbsolutePath().length()).toUpperCase());
        request.setTitle(name);
        request.setUserName(AccountPrefs.getLoginUserName());
        // The code is a digest of the display name, not of the file, so two imports under the same
        // name share a code.
        request.setCode(Md5Utils.md5Bit16(name));
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        request.setControl(0);
        request.setDownloadStatus(200);
        request.setSource("本地");
        request.setFilePath(file.getPath());
        request.setTotalBytes(file.length());
        request.setCurrentBytes(file.length());
        request.setCategory(CardTypes.getCategoryName(name));
        long id = DownloadHelper.enqueueRequest(request);
        Logger.debug(String.valueOf(id));

        //添加到资源库
        STO0100 sto0100 = new STO0100();
        sto0100.setParentCode("");
        sto0100.setParentName("");
        sto0100.setLink(id);
        sto0100.setCode(Md5Utils.md5Bit16(name));
        sto0100.setName(name);
        sto0100.setPath(file.getPath());
        sto0100.setMime(file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1, file.getAbsolutePath().length()).toLowerCase());
        sto0100.setSize(0);
        sto0100.setMedia(0);
        sto0100.setSource(2);
        sto0100.setNature(1);
        sto0100.setCategory(CardTypes.getCategory(name));
        sto0100.setFolder("");
        StoreDao.insertItem(sto0100, false);
    }

    public static int deleteRecords(long... ids) {
        // Returns the value from markDeleted unchanged.
        return database.markDeleted(ids);
    }

    /**
     * 下载暂停
     */
    public static void removeRecords(long... ids) {
        // Failures are printed and swallowed, so callers get no sign that pausing failed;
        // resumeRecords does the same.
        try {
            database.pauseDownloads(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resumeRecords(long... ids) {
        try {
            database.resumeDownloads(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载继续
     */
    public static void updateRecords(long... ids) {
        // Unlike the pause and resume wrappers, there is no try block here, so an exception from
        // restartDownloads reaches the caller.
        database.restartDownloads(ids);
    }

    public static void initialize(Context context) {
        // Only the first call creates the client; later calls, even with another Context, keep the
        // existing one.
        if (database == null) {
            database = new DownloadProviderClient(context.getContentResolver(), context.getPackageName());
        }
    }

    /**
     * Every query helper goes through here; the returned cursor belongs to the caller, who must
     * close it.
     */
    public static Cursor query(DownloadProviderClient.Query q) {
        return database.query(q);
    }

    /**
     * Searches only this user's rows that are visible in the downloads list, and the title
     * argument is passed to setCodes.
     */
    public static Cursor queryByTitle(String user, String title) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(user)
                .setCodes(title));
    }

    /**
     * type is passed to setCodes and limit to setStatusFlags; limit is not used as a row count
     * here.
     */
    public static Cursor queryByTypeAndLimit(String user, String type, int limit) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(user)
                .setCodes(type)
                .setStatusFlags(limit));
    }

    /**
     * category is passed to setFileFormat, so rows must match the user, that format value and the
     * code.
     */
    public static Cursor queryByCategory(String user, String code, String category) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(user)
                .setFileFormat(category)
                .setCodes(code));
    }

    /**
     * removeDownloaded uses this to find earlier copies of one resource: user, format, code and
     * sub-category must all match.
     */
    public static Cursor queryByFormat(String user, String code, String format, int subCategory) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(user)
                .setFileFormat(format)
                .setCodes(code)
                .setSubCategory(subCategory));
    }

    public static Cursor queryByIds(long... ids) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setIds(ids));
    }

    /**
     * Matches on parent code only, with no user filter; deleteByCode relies on this to find child
     * rows.
     */
    public static Cursor queryByCode(String code) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setParentCode(code));
    }

    public static Cursor queryByParent(String user, String code) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(user)
                .setParentCode(code));
    }

    /**
     * No time bound is applied: it returns all of the user's visible rows, newest
     * last_modified_timestamp first.
     */
    public static Cursor queryModifiedSince(String user) {
        return DownloadHelper.query(new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(user)
                .orderBy("last_modified_timestamp", DownloadManager.Query.ORDER_DESCENDING));
    }

    //删除已下载的记录
    public static void removeByIds(long... ids) {
        // The selected rows are read before anything is deleted, so their category and code are
        // still available.
        Cursor c = DownloadHelper.query(
                new DownloadProviderClient.Query().setVisibleInDownloadsUiOnly(true).setIds(ids)
        );
        while (c.moveToNext()) {
            String category = c.getString(c.getColumnIndexOrThrow("Category"));
            String itemId = c.getString(c.getColumnIndexOrThrow("Code"));
            // Only spoken-book and course rows with a non-empty code cascade; deleteByCode then
            // removes the rows whose parent code is that code.
            if (("有声书".equals(category) || "课程".equals(category)) && !TextUtils.isEmpty(itemId)) {
                DownloadHelper.deleteByCode(itemId);
            }
        }
        c.close();
        // Runs after the loop has finished and the cursor is closed, so the selected rows are
        // deleted last, after their children.
        DownloadHelper.deleteRecords(ids);
    }

}
