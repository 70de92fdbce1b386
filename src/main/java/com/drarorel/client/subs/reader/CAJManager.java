/*
 * Opens local document files in the CAJ reader library and renders cover thumbnails for them.
 * openFile maps the type and path to an open mode, opens the file either plainly or with the key
 * from KeyProvider, and records whether file sharing is allowed. The library's open callbacks post
 * messages to a Handler, which either starts the PDF/CAJ or EPUB reader Activity or closes the
 * object and shows a toast. One CAJReaderManager is created lazily on first use and shared by the
 * open and thumbnail paths; every lookup also replaces the static Activity used for toasts.
 */
package com.drarorel.client.subs.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.android.cajreader.CAJObject;
import com.drarorel.android.cajreader.CAJReaderManager;
import com.drarorel.android.cajreader.CommentListener;
import com.drarorel.android.cajreader.OpenListener;
import com.drarorel.android.cajreader.ReaderExLib;
import com.drarorel.android.cajreader.ShareListener;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.regular.RegularUtil;
import share.ShareDialog;
import app.account2.KeyProvider;
import com.orhanobut.logger.Logger;
import com.lanvarix.reader.ReaderToolbars;
import com.lanvarix.utils.library.Toaster;
import com.lanvarix.utils.library.KeyCodec;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.zlibrary.core.util.ZLColor;

/**
 * 管理当前要查看的文献（打开，下载，缓存等）
 */
public class CAJManager {

    private static final String TAG = "CAJManager";

    /**
     * Message codes for CAJWeakReferenceHandler: success carries the opened CAJObject in msg.obj
     * to start a reader, and failure carries it so it can be closed.
     */
    private static final int START_READER_ACTIVITY = 1;
    private static final int OPEN_FAILED = 2;

    /**
     * Object of the document most recently opened successfully, set when the handler starts a
     * reader; shareFile reads its file name later, so it always reflects the latest success, not
     * necessarily the reader that calls back.
     */
    static CAJObject curHandle;
    /**
     * Created once by initCAJManager on the first getCAJManager call and reused afterwards; a null
     * value means setup has not run yet.
     */
    private static CAJReaderManager cajManager;
    /**
     * Replaced on every accepted openFile call, so open callbacks from an earlier, still running
     * open also reach the newest handler and its Activity.
     */
    private static CAJWeakReferenceHandler handler;
    /**
     * Last Activity passed to getCAJManager. The handler shows toasts on this Activity and starts
     * readers on it only when the one it holds weakly is gone.
     */
    private static Activity context = null;
    /**
     * Set by openFile for each known open mode and read only by the non-EPUB reader's canShareFile
     * callback, so the value stays from the last opened file until the next openFile.
     */
    private static boolean canShareFile = true;

    /**
     * 生成文件缩略图
     *
     * @param context
     * @param path
     * @param output
     */
    static void createFileThumbnail(Activity context, String path, String output) {
        // Forwards to the four-argument overload with a null type; there the second argument is
        // taken as the name and the third as the source path, and the category is derived from
        // that name by RegularUtil.getCategory.
        createFileThumbnail(context, path, output, null);
    }

    /**
     * 生成常规文件缩略图
     *
     * @param context
     * @param path
     * @param output
     * @return
     */
    private static boolean createGeneraMotorFileThumbnail(Activity context, String path, String output) {
        boolean result;
        // Only the exact suffixes "EPUB" and "epub" go to the EPUB renderer; a mixed-case suffix
        // such as "Epub" falls to the general branch.
        if (path.endsWith("EPUB") || path.endsWith("epub")) {
            result = createEpubThumbnail(context, path, output);
            Logger.d("生成EPUB文件缩略图\n【文件路径】" + path +
                    "\n【封面路径】" + output +
                    "\n【生成结果】" + (result ? "成功" : "失败"));
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            // The screen density of the given Activity is passed to the renderer together with the
            // fixed scale 0.07f, so the same file can yield different thumbnail sizes on different
            // devices.
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int dpi = metrics.densityDpi;
            CAJReaderManager cajManager = getCAJManager(context);
            // Plain files are rendered with zero values and an empty key, unlike
            // createEncryptionFileThumbnail, which passes 3, 512 and the KeyProvider key.
            result = cajManager.CreateFileThumbnail(path, 0, 0, "", 0.07f, dpi, output);
            Logger.d("生成常规文件缩略图\n【文件路径】" + path +
                    "\n【封面路径】" + output +
                    "\n【生成结果】" + (result ? "成功" : "失败"));
        }
        return result;
    }

    /**
     * 生成加密文件缩略图
     *
     * @param context
     * @param path
     * @param output
     */
    private static boolean createEncryptionFileThumbnail(Activity context, String path, String output) {
        boolean result;
        // EPUB files take the same key-less EPUB path as in createGeneraMotorFileThumbnail, so
        // only non-EPUB files here use the key.
        if (path.endsWith("EPUB") || path.endsWith("epub")) {
            result = createEpubThumbnail(context, path, output);
            Logger.d("生成EPUB文件缩略图\n【文件路径】" + path +
                    "\n【封面路径】" + output +
                    "\n【生成结果】" + (result ? "成功" : "失败"));
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int dpi = metrics.densityDpi;
            CAJReaderManager cajManager = getCAJManager(context);
            // The extra arguments 3, 512 and KeyProvider.getKey() are the same ones
            // openEncryptionFile passes to open, so a file that opens with the key also gets its
            // thumbnail with it.
            result = cajManager.CreateFileThumbnail(path, 3, 512, KeyProvider.getKey(), 0.07f, dpi, output);
            Logger.d("生成加密文件缩略图\n【文件路径】" + path +
                    "\n【封面路径】" + output +
                    "\n【生成结果】" + (result ? "成功" : "失败"));
        }
        return result;
    }

    /**
     * 生成EPUB格式文件缩略图
     *
     * @param context
     * @param path
     * @param output
     */
    private static boolean createEpubThumbnail(Activity context, String path, String output) {
        CAJReaderManager cajManager = getCAJManager(context);
        // Uses the fixed values 300 and 600 on every EPUB, whatever the screen density.
        return cajManager.CreateEpubThumbnail(path, 300, 600, output);
    }

    /**
     * 打开文件
     *
     * @param context
     * @param type
     * @param path
     */
    public static void openFile(Activity context, String type, String path) {
        // Rejects the call with a toast when the file is absent, and silently when there is no
        // Activity to show it on; a null type also gets the toast.
        if (context != null && type != null && new File(path).exists()) {
            // A new handler bound to this Activity is created before opening, because the
            // asynchronous callbacks below send their messages through whatever handler this field
            // holds.
            handler = new CAJWeakReferenceHandler(context);
            // Modes not listed here match no case and do nothing, with no toast; each listed mode
            // sets canShareFile, picks the plain or keyed open, and logs a StatService event.
            switch (CAJUtils.getOpenMode(type, path)) {
                case CAJUtils.文献_PDF:
                    canShareFile = true;
                    openGeneraMotorFile(context, path);
                    StatService.onEvent(context, "A00160", "阅读PDF文献");
                    break;
                case CAJUtils.文献_CAJ:
                    canShareFile = true;
                    openGeneraMotorFile(context, path);
                    StatService.onEvent(context, "A00161", "阅读CAJ文献");
                    break;
                case CAJUtils.文献_EPB:
                    canShareFile = true;
                    openGeneraMotorFile(context, path);
                    StatService.onEvent(context, "A00162", "阅读EPB文献");
                    break;
                case CAJUtils.期刊_PDF:
                    canShareFile = false;
                    openEncryptionFile(context, path);
                    StatService.onEvent(context, "A00170", "阅读PDF期刊");
                    break;
                // Journal and book EPUBs open without the key, while collection EPUBs below use
                // the keyed open.
                case CAJUtils.期刊_EPB:
                    canShareFile = false;
                    openGeneraMotorFile(context, path);
                    StatService.onEvent(context, "A00171", "阅读EPB期刊");
                    break;
                case CAJUtils.文集_PDF:
                    canShareFile = true;
                    openEncryptionFile(context, path);
                    StatService.onEvent(context, "A00180", "阅读PDF文集");
                    break;
                case CAJUtils.文集_EPB:
                    canShareFile = true;
                    openEncryptionFile(context, path);
                    StatService.onEvent(context, "A00181", "阅读EPB文集");
                    break;
                case CAJUtils.图书_PDF:
                    canShareFile = false;
                    openEncryptionFile(context, path);
                    StatService.onEvent(context, "A00190", "阅读PDF图书");
                    break;
                case CAJUtils.图书_EPB:
                    canShareFile = false;
                    openGeneraMotorFile(context, path);
                    StatService.onEvent(context, "A00191", "阅读EPB图书");
                    break;
                case CAJUtils.未知_EXT:
                    Toaster.show(context, "文件无法打开");
                    break;
            }
        } else {
            if (context != null) {
                Toaster.show(context, "文件无法打开");
            }
        }
    }

    /**
     * 生成文件缩略图
     *
     * @param context
     * @param name
     * @param path
     * @param type
     */
    public static void createFileThumbnail(Activity context, String name, String path, String type) {
        // The thumbnail directory is created before any checks, even when the call is later
        // rejected for missing arguments.
        File file = new File(ImageUtil.THUMBNAIL_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        // When no type is given, the category comes from the name, e.g. a name whose category is
        // "期刊" takes the keyed thumbnail path below.
        if (type == null && name != null) {
            type = RegularUtil.getCategory(name);
        }
        if (context != null && name != null && path != null && type != null) {
            // The name is appended directly to THUMBNAIL_DIR, so that string must end with a
            // separator for the PNG to land inside the directory.
            file = new File(ImageUtil.THUMBNAIL_DIR + name + ".png");
            // An existing PNG is never regenerated, so each name is rendered only once; a missing
            // source file is skipped without a message.
            if (!file.exists() && new File(path).exists()) {
                switch (type) {
                    case "图书":
                    case "期刊":
                    case "文集":
                        // The boolean result is dropped here, so a failed render leaves no PNG and
                        // a later call tries again.
                        createEncryptionFileThumbnail(context, path, file.getPath());
                        break;
                    case "文献":
                    // "文献" and any category not listed above share the plain rendering path.
                    default:
                        createGeneraMotorFileThumbnail(context, path, file.getPath());
                        break;
                }
            }
        }
    }

    /**
     * 获取CAJReaderManager
     *
     * @param context
     * @return
     */
    private static CAJReaderManager getCAJManager(Activity context) {
        // Replaces the static Activity on every call, even when the manager already exists, so the
        // handler's toasts go to the caller of the most recent open or thumbnail request.
        CAJManager.context = context;
        if (cajManager == null) {
            initCAJManager(CAJManager.context);
        }
        return cajManager;
    }

    /**
     * 初始化CAJReaderManager
     *
     * @param context
     */
    private static void initCAJManager(Context context) {
        // Creates a single-level "CAJReader" directory on external storage; its path and the
        // main.log inside it are handed to init below as the reader's working directory and log
        // file.
        File dir = Environment.getExternalStorageDirectory();
        dir = new File(dir, "CAJReader");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dir, "main.log");
        Logger.d("dir " + dir.getAbsolutePath());
        // The encoded key and the page image cache, placed under the app cache directory, are set
        // through static calls before the manager is constructed and initialized.
        ReaderExLib.SetKey(KeyCodec.encode(KeyProvider.getKey()));
        CAJReaderManager.SetPageImageCache(209715200, 200, context.getCacheDir().getAbsolutePath(), 500 * 1024 * 1024, 1000);
        cajManager = new CAJReaderManager();
        // Every custom toolbar, for both the PDF/CAJ reader and the EPUB reader, is registered
        // before init is called.
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.TOP_TOOLBAR, ReaderToolbars.topToolbar());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.BOTTOM_TOOLBAR, ReaderToolbars.bottomToolbar());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.BOTTOM_TOOLBAR1, ReaderToolbars.bottomToolbar1());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.BOTTOM_TOOLBAR2, ReaderToolbars.bottomToolbar2());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.MENU_MORE, ReaderToolbars.menuMore());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.EPUB_TOP_TOOLBAR, ReaderToolbars.epubTopToolbar());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.EPUB_BOTTOM_TOOLBAR, ReaderToolbars.epubBottomToolbar());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.EPUB_BOTTOM_TOOLBAR1, ReaderToolbars.epubBottomToolbar1());
        cajManager.setupReaderToolbar(CAJReaderManager.CUSTOM_TOOLBAR_RES.EPUB_BOTTOM_TOOLBAR2, ReaderToolbars.epubBottomToolbar2());
        cajManager.init(context, dir.getAbsolutePath(), file.getAbsolutePath(), 0, null);

        FBReader.getViewOptions().e.a(50);
        FBReader.getViewOptions().f.a(40);
        FBReader.getViewOptions().a().d.a(new ZLColor(246, 248, 247));
    }

    /**
     * 打开常规文件
     *
     * @param context
     * @param path
     */
    private static void openGeneraMotorFile(final Activity context, String path) {
        // Looking up the manager here also records the Activity in the static context before the
        // open starts.
        openGeneraMotorFile(getCAJManager(context), path);
    }

    /**
     * 打开加密文件
     *
     * @param context
     * @param path
     */
    private static void openEncryptionFile(final Activity context, String path) {
        openEncryptionFile(getCAJManager(context), path);
    }

    /**
     * 打开常规文件
     *
     * @param cajManager
     * @param path
     */
    private static void openGeneraMotorFile(CAJReaderManager cajManager, String path) {
        // The listener only logs download progress; success and failure are passed on as handler
        // messages, so the reader is started and failures are shown on the handler's thread rather
        // than inside the callback.
        cajManager.open(path, new FileOpenListener() {
            @Override
            public void onDownload(CAJObject o, int total, int progress) {
                Logger.d("常规文件正在下载：" + progress + "/" + total + " " + o.getFileName());
            }

            @Override
            public void onBeforeOpen(String path) {
                Logger.d("常规文件打开之前：" + path);
            }

            @Override
            public void onDownloadComplete(CAJObject o) {
                Logger.d("常规文件下载完成：" + o.getFileName());
            }

            @Override
            public void onOpenFailed(CAJObject o) {
                Logger.d("常规文件打开失败：" + o.getFileName() + " ErrorCode：" + o.getErrorCode());
                CAJManager.handler.sendMessage(CAJManager.handler.obtainMessage(OPEN_FAILED, o));
            }

            @Override
            public void onOpenSuccess(CAJObject o) {
                Logger.d("常规文件打开成功：" + o.getFileName());
                CAJManager.handler.sendMessage(CAJManager.handler.obtainMessage(START_READER_ACTIVITY, o));
            }
        });
    }

    /**
     * 打开加密文件
     *
     * @param cajManager
     * @param path
     */
    private static void openEncryptionFile(CAJReaderManager cajManager, final String path) {
        // Same flow as the plain open, except the file is opened with 3, 512 and the KeyProvider
        // key.
        cajManager.open(path, 3, 512, KeyProvider.getKey(), new FileOpenListener() {
            @Override
            public void onDownload(CAJObject o, int total, int progress) {
                Logger.d("加密文件正在下载：" + progress + "/" + total + " " + o.getFileName());
            }

            @Override
            public void onBeforeOpen(String path) {
                Logger.d("加密文件打开之前：" + path);
            }

            @Override
            public void onDownloadComplete(final CAJObject o) {
                Logger.d("加密文件下载完成：" + o.getFileName());
            }

            @Override
            public void onOpenFailed(CAJObject o) {
                Logger.d("加密文件打开失败：" + o.getFileName() + " ErrorCode：" + o.getErrorCode());
                CAJManager.handler.sendMessage(CAJManager.handler.obtainMessage(OPEN_FAILED, o));
            }

            @Override
            public void onOpenSuccess(CAJObject o) {
                Logger.d("加密文件打开成功：" + o.getFileName());
                CAJManager.handler.sendMessage(CAJManager.handler.obtainMessage(START_READER_ACTIVITY, o));
            }
        });
    }

    // 以弱引用持有activity，避免影响activity被回收。
    private static class CAJWeakReferenceHandler extends Handler {

        /**
         * Weak reference to the Activity passed to openFile; when it has been cleared, the static
         * context is used instead.
         */
        private WeakReference<Activity> mActivity;

        /**
         * Built with the no-argument Handler constructor, so messages run on the Looper of the
         * thread that called openFile.
         */
        public CAJWeakReferenceHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_READER_ACTIVITY:
                    // Storing the object before starting the reader lets the share callbacks reach
                    // it later through the static field.
                    curHandle = (CAJObject) msg.obj;
                    Activity activity = mActivity.get();
                    if (activity == null) {
                        activity = context;
                    }
                    // 评论
                    final CommentObject commentObject = new CommentObject();
                    // 分享
                    final ShareObject shareObject = new ShareObject();

                    // EPUB objects use the EPUB reader with a bookmark file named after the file,
                    // e.g. "a.epub" gives "a.epub.bookmark"; its share listener turns off sharing
                    // and reports that file sharing is allowed, with empty actions.
                    if (curHandle.isEpub()) {
                        cajManager.startEpubReaderActivity(activity, curHandle, "file title", true, curHandle.getFileName() + ".bookmark", true, new CommentListener() {

                            @Override
                            public boolean canComment(Serializable commentKey) {
                                return true;
                            }

                            @Override
                            public void showComment(Activity activity, Serializable commentKey) {
                                Intent intent = new Intent(activity, CommentActivity.class);
                                intent.putExtra("CommentObject", commentKey);
                                activity.startActivityForResult(intent, 0);
                            }
                        }, commentObject, new ShareListener() {

                            @Override
                            public boolean canShare(Serializable obj) {
                                return false;
                            }

                            @Override
                            public boolean canShareFile(Serializable obj) {
                                return true;
                            }

                            @Override
                            public void share(Activity activity, String middlePath, String smallImg, Serializable obj) {
                            }

                            @Override
                            public void shareFile(Activity activity, Serializable obj) {
                            }
                        }, shareObject, 0);
                        // Returning here keeps the EPUB object from also starting the PDF/CAJ
                        // reader below.
                        return;
                    }
                    // For "report.caj" the note file is "report.caj.note" and the second file is
                    // "report.xml"; the text up to the last dot is used, so the file name must
                    // contain a dot.
                    cajManager.startReaderActivity1(activity, curHandle, "Title", true, curHandle.getFileName() + ".note", curHandle.getFileName()
                            .substring(0, curHandle
                                    .getFileName()
                                    .lastIndexOf(".")) + ".xml", 0, 1, true, new CommentListener() {

                        @Override
                        public boolean canComment(Serializable commentKey) {
                            return true;
                        }

                        @Override
                        public void showComment(Activity activity, Serializable commentKey) {
                            Intent intent = new Intent(activity, CommentActivity.class);
                            intent.putExtra("CommentObject", commentKey);
                            activity.startActivityForResult(intent, 0);
                        }
                    }, commentObject, new ShareListener() {

                        @Override
                        public boolean canShare(Serializable obj) {
                            return true;
                        }

                        @Override
                        public boolean canShareFile(Serializable obj) {
                            // The warning is shown on the static context, and the same flag
                            // decides whether the reader offers file sharing.
                            if (!canShareFile) {
                                Toaster.showWarning(context, "此文件不支持分享");
                            }
                            return canShareFile;
                        }

                        @Override
                        public void share(Activity activity, String middlePath, String smallImg, Serializable obj) {
                            Toast.makeText(context, "分享", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void shareFile(Activity activity, Serializable obj) {
                            // Shares the file name of curHandle, the most recently started
                            // document, after checking that the Activity and name are present.
                            if (activity != null && curHandle.getFileName() != null) {
                                ShareDialog.shareFile(activity, curHandle.getFileName());
                            }
                        }
                    }, shareObject, null, null, 0, 1);

                    break;
                case OPEN_FAILED:
                    // The failed object is closed before the toast, and the toast appears only if
                    // an Activity has been recorded.
                    cajManager.close((CAJObject) msg.obj);
                    if (context != null) {
                        Toaster.show(context, "文件打开失败");
                    }
                    break;
            }
        }
    }

    /**
     * Gives the anonymous open listeners one type that is both OpenListener and Serializable.
     */
    private abstract static class FileOpenListener implements Serializable, OpenListener {

    }

    /**
     * 获取断点文件
     *
     * @param context
     * @param key
     * @return
     */
    public static String getBreakFilePath(Context context, String key) {
        // Each key yields its own key + ".xml" in the "XML" external files directory, creating it
        // if absent.
        File file = new File(context.getExternalFilesDir("XML"), key + ".xml");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is returned even when creating the file failed; the IOException is only
        // printed.
        return file.getAbsolutePath();
    }

}
