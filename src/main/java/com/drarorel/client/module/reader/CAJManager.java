/*
 * Opens local document files in the CAJReaderManager reader library and draws cover thumbnails for
 * them. openFile checks its input, sets the file-sharing flag by category, and opens the file
 * either with device-bound arguments or as a plain file. The open call is made through one lazily
 * created shared manager. The open callbacks post a Message to the static handler. On success the
 * handler starts the EPUB or regular reader activity with comment and share listeners; on failure
 * it closes the handle and shows a toast. The static fields context, cajManager, canShareFile and
 * curHandle are shared by every call, so the most recent call decides their values.
 */
package com.drarorel.client.module.reader;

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
import com.drarorel.android.cajreader.ShareListener;
import com.drarorel.client.activity.common.CommentActivity;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.share.ShareUtils;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.DeviceUtils;
import com.lanvarix.utils.library.EntityUtils;
import com.lanvarix.utils.library.ScreenUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;
import java.io.Serializable;

public class CAJManager {

    /**
     * Message.what codes that the open listeners post to the handler; any other code is ignored.
     */
    private static final String TAG = "CAJManager";
    private static final int START_READER_ACTIVITY = 1;
    private static final int OPEN_FAILED = 2;

    /**
     * Overwritten with the caller's activity by every getCAJManager call, so the handler and
     * listeners use the activity passed most recently, not the one that opened the current file.
     */
    private static Activity context;
    private static CAJReaderManager cajManager;
    /**
     * Set by openFile before each open and read later by the share listener, so its value comes
     * from the last openFile call; only the "期刊" type sets it to false.
     */
    private static boolean canShareFile = true;

    /**
     * Handle of the document that opened most recently; the share listener reads its file name
     * when sharing.
     */
    static CAJObject curHandle;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of whichever
     * thread first loads this class. That thread must already have a Looper, and all reader
     * launches and failure toasts run on it.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case START_READER_ACTIVITY:
                    curHandle = (CAJObject) message.obj;
                    int pageNum = 0;
                    CommentObject commentObj = new CommentObject();
                    ShareObject shareObject = new ShareObject();
                    // EPUB handles go to the EPUB reader with a bookmark path of file name plus
                    // ".bookmark" (name "X" gives "X.bookmark"). Every other handle goes to the
                    // page reader with "X.note", page 0 and the other values as they stand.
                    if (curHandle.isEpub()) {
                        cajManager.startEpubReaderActivity(context, curHandle, "file title",
                                true,
                                curHandle.getFileName() + ".bookmark",
                                true,
                                new CommentListener() {
                                    @Override
                                    public boolean canComment(Serializable obj) {
                                        return true;
                                    }

                                    // Opens CommentActivity with the Serializable under the key
                                    // "CommentObject" and request code 0, so the result returns to
                                    // the reader activity that asked for it.
                                    @Override
                                    public void showComment(Activity activity, Serializable obj) {
                                        Intent intent = new Intent(activity, CommentActivity.class);
                                        intent.putExtra("CommentObject", obj);
                                        activity.startActivityForResult(intent, 0);
                                    }
                                }, commentObj, new ShareListener() {
                                    // For EPUB the reader is told sharing is off but file sharing
                                    // is on; both share callbacks do nothing.
                                    @Override
                                    public boolean canShare(Serializable obj) {
                                        return false;
                                    }

                                    @Override
                                    public boolean canShareFile(Serializable obj) {
                                        return true;
                                    }

                                    @Override
                                    public void share(Activity activity, String middlePath,
                                                      String smallImg, Serializable obj) {
                                    }

                                    @Override
                                    public void shareFile(Activity activity, Serializable obj) {

                                    }
                                }, shareObject);
                    } else {
                        cajManager.startReaderActivity(context, curHandle, "file title",
                                true,
                                curHandle.getFileName() + ".note",
                                pageNum,
                                1,
                                true,
                                new CommentListener() {
                                    @Override
                                    public boolean canComment(Serializable obj) {
                                        return true;
                                    }

                                    @Override
                                    public void showComment(Activity activity, Serializable obj) {
                                        Intent intent = new Intent(activity, CommentActivity.class);
                                        intent.putExtra("CommentObject", obj);
                                        activity.startActivityForResult(intent, 0);
                                    }
                                }, commentObj, new ShareListener() {

                                    @Override
                                    public boolean canShare(Serializable obj) {
                                        return true;
                                    }

                                    @Override
                                    public boolean canShareFile(Serializable obj) {
                                        // The warning toast appears only after a "期刊" file was
                                        // opened, because that is the only case that clears
                                        // canShareFile.
                                        if (!canShareFile) {
                                            ToastUtils.warning(context, "整刊不支持分享");
                                        }
                                        return canShareFile;
                                    }

                                    @Override
                                    public void share(Activity activity, String middlePath,
                                                      String smallImg, Serializable obj) {
                                        Toast.makeText(context, "分享", Toast.LENGTH_SHORT).show();
                                    }


                                    @Override
                                    public void shareFile(Activity activity, Serializable obj) {
                                        // Shares by the current handle's file name; it does
                                        // nothing when the activity or the name is null.
                                        if (activity != null && curHandle.getFileName() != null) {
                                            ShareUtils.ShareFile(activity, curHandle.getFileName());
                                        }
                                    }
                                }, shareObject);

                    }
                    break;
                case OPEN_FAILED:
                    // The failed handle is closed before the toast. The context check guards
                    // against the handler running before any getCAJManager call has set context.
                    cajManager.close((CAJObject) message.obj);
                    if (context != null) {
                        ToastUtils.failure(context, "文件打开失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Creates a "CAJReader" folder at the external storage root (mkdir makes one level only) and a
     * main.log path inside it. It then sets the library-wide maximum scale and initialises the new
     * manager with the folder and log paths.
     */
    private static void initCAJManager(Context context) {

        File rootDir = Environment.getExternalStorageDirectory();
        File dir = new File(rootDir, "CAJReader");
        if (!dir.exists())
            dir.mkdir();
        File logfile = new File(dir, "main.log");
        Logger.e("dir " + dir.getAbsolutePath());
        cajManager = new CAJReaderManager();

        CAJReaderManager.SetMaxScale(getMaxScale(context));

        cajManager.init(context,
                dir.getAbsolutePath(),
                logfile.getAbsolutePath(),//日志文件路径
                0,
                null
        );
    }

    private static float getMaxScale(Context context) {
        EntityUtils.Screen screen = ScreenUtils.getScreenInfo(context);
        Logger.e("Width = " + screen.getWidth() + "\nHeight = " + screen.getHeight() + "\nDensity = " + screen.getDensity());
        // All three screen values must reach their thresholds to get 0.67: 1080x1920 at 480 gives
        // 0.67, while 1080x1920 at 320 or 720x1280 at 480 gives 0.8.
        return (screen.getWidth() >= 1080 && screen.getHeight() >= 1920 && screen.getDensity() >= 480) ? 0.67f : 0.8f;
    }

    /**
     * Lazily creates the single shared manager on first use. context is assigned first so that
     * initCAJManager and the later listeners see this activity.
     */
    private static CAJReaderManager getCAJManager(Activity cls) {
        context = cls;
        if (null == cajManager) {
            initCAJManager(context);
        }
        return cajManager;
    }

    public static void openFile(Activity activity, String type, String filePath) {
        // A null activity returns silently, and a null type or a missing file returns with a
        // failure toast. A null filePath makes new File throw NullPointerException before either
        // check.
        if (activity == null || type == null || !new File(filePath).exists()) {
            if (activity != null) ToastUtils.failure(activity, "文件无法打开");
            return;
        }
        // The journal ("期刊") and collection ("文集") types open through the device-bound path, and
        // the single-article ("文献") type opens as a plain file. Any other type string does
        // nothing: there is no toast and canShareFile stays as it was.
        switch (type) {
            case "期刊":
                canShareFile = false;
                openEncryptionFile(activity, filePath);
                StatService.onEvent(activity, "阅读整本期刊", "阅读整本期刊");
                break;
            case "文集":
                canShareFile = true;
                openEncryptionFile(activity, filePath);
                StatService.onEvent(activity, "阅读知网文集", "阅读知网文集");
                break;
            case "文献":
                canShareFile = true;
                openGeneraMotorFile(activity, filePath);
                StatService.onEvent(activity, "阅读单篇文献", "阅读单篇文献");
                break;
        }

    }


    private static void openGeneraMotorFile(Activity activity, String path) {
        // getCAJManager runs first and stores the activity in context before the open call.
        openGeneraMotorFile(getCAJManager(activity), path);
    }

    private static void openEncryptionFile(Activity activity, String path) {
        // Evaluating getCAJManager(activity) here sets context before the overload below reads it
        // for DeviceUtils.getDeviceId.
        openEncryptionFile(getCAJManager(activity), path);
    }

    /**
     * Passes a null type so the category comes from trueName through RegularUtil.getCategory.
     */
    static void createFileThumbnail(Activity activity, String trueName, String filePath) {
        createFileThumbnail(activity, trueName, filePath, null);
    }

    public static void createFileThumbnail(Activity activity, String trueName, String filePath, String type) {

        File dir = new File(ImageUtil.THUMBNAIL_DIR);
        // The thumbnail folder is created even when the later checks return early.
        if (!dir.exists()) dir.mkdirs();

        // An explicit type wins; otherwise it is derived from the name, and a name that yields no
        // category ends the call.
        if (type == null && trueName != null) type = RegularUtil.getCategory(trueName);
        if (activity == null || trueName == null || filePath == null || type == null) {
            return; //创建封面的必要参数不能为空
        }

        // The cover path is ImageUtil.THUMBNAIL_DIR joined with trueName and ".png", so trueName
        // "abc" gives THUMBNAIL_DIR + "abc.png". An existing cover is never redrawn.
        File cover = new File(ImageUtil.THUMBNAIL_DIR + trueName + ".png");
        if (cover.exists()) return; //封面已存在则不创建
        if (!new File(filePath).exists()) return; //文件不存在，不能创建封面

        switch (type) {
            case "期刊":
                createEncryptionFileThumbnail(activity, filePath, cover.getPath());
                break;
            case "文集":
                createEncryptionFileThumbnail(activity, filePath, cover.getPath());
                break;
            case "文献":
                createGeneraMotorFileThumbnail(activity, filePath, cover.getPath());
                break;
            // Unknown categories are drawn like a single article, by the plain path.
            default:
                createGeneraMotorFileThumbnail(activity, filePath, cover.getPath());
        }
    }

    /**
     * Opens with only a path and a listener. Success and failure are forwarded to the handler with
     * the handle as Message.obj; the download callbacks only log.
     */
    private static void openGeneraMotorFile(CAJReaderManager cajReaderManager, String path) {
        cajReaderManager.open(path, new OpenListener() {// 文件打开回调函数
            @Override
            public void onBeforeOpen(String path) {//打开之前返回文件名
                Logger.e("常规文件打开之前：" + path);
            }

            @Override
            public void onOpenFailed(CAJObject handle) {//打开失败
                Logger.e("常规文件打开失败：" + handle.getFileName() + " ErrorCode：" + handle.getErrorCode());
                handler.sendMessage(handler.obtainMessage(OPEN_FAILED, handle));
            }

            @Override
            public void onOpenSuccess(CAJObject handle) {//打开成功
                Logger.e("常规文件打开成功：" + handle.getFileName());
                handler.sendMessage(handler.obtainMessage(START_READER_ACTIVITY, handle));
            }

            @Override
            public void onDownloadComplete(CAJObject handle) {//下载完成
                Logger.e("常规文件下载完成：" + handle.getFileName());
            }

            @Override
            public void onDownload(CAJObject handle, int iFileSize, int iCurSize) {//正在下载
                Logger.e("常规文件正在下载：" + iCurSize + "/" + iFileSize + " " + handle.getFileName());
            }
        });
    }

    private static void openEncryptionFile(CAJReaderManager cajReaderManager, String path) {
        // Passes 3, 512 and the device ID of the stored context, the same three values that
        // createEncryptionFileThumbnail uses, so opening and thumbnailing use matching arguments.
        cajReaderManager.open(path,//待打开的文件路径
                3,
                512,
                DeviceUtils.getDeviceId(context),//设备ID
                new OpenListener() {// 文件打开回调函数
                    @Override
                    public void onBeforeOpen(String path) {//打开之前返回文件名
                        Logger.e("加密文件打开之前：" + path);
                    }

                    @Override
                    public void onOpenFailed(CAJObject handle) {//打开失败
                        Logger.e("加密文件打开失败：" + handle.getFileName() + " ErrorCode：" + handle.getErrorCode());
                        handler.sendMessage(handler.obtainMessage(OPEN_FAILED, handle));
                    }

                    @Override
                    public void onOpenSuccess(CAJObject handle) {//打开成功
                        Logger.e("加密文件打开成功：" + handle.getFileName());
                        handler.sendMessage(handler.obtainMessage(START_READER_ACTIVITY, handle));
                    }

                    @Override
                    public void onDownloadComplete(CAJObject handle) {//下载完成
                        Logger.e("加密文件下载完成：" + handle.getFileName());
                    }

                    @Override
                    public void onDownload(CAJObject handle, int iFileSize, int iCurSize) {//正在下载
                        Logger.e("加密文件正在下载：" + iCurSize + "/" + iFileSize + " " + handle.getFileName());
                    }
                });
    }

    private static boolean createEpubThumbnail(Activity activity, String resPath, String desPath) {
        // Called only to make sure the manager is initialised and context is set before the static
        // CreateEpubThumbnail runs; the returned manager is not used.
        getCAJManager(activity);
        return CAJReaderManager.CreateEpubThumbnail(resPath, 100, 50, desPath);
    }

    private static boolean createGeneraMotorFileThumbnail(Activity activity, String resPath, String desPath) {
        boolean result;
        // The match is case-sensitive on the suffix, so only "EPUB" or "epub" endings count; a
        // path ending in "Epub" takes the regular branch.
        if (resPath.endsWith("EPUB") || resPath.endsWith("epub")) {
            //EPUB文件
            result = createEpubThumbnail(activity, resPath, desPath);
            Logger.e("生成EPUB文件缩略图\n【文件路径】" + resPath + "\n【封面路径】" + desPath + "\n【生成结果】" + (result ? "成功" : "失败"));
        } else {
            //常规文件
            DisplayMetrics metric = new DisplayMetrics();
            // The display's densityDpi is passed along with 0.07f. The plain call passes zeros
            // where the device-bound call passes 3, 512 and the device ID.
            activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
            int mDensityDpi = metric.densityDpi;
            result = getCAJManager(activity).CreateFileThumbnail(resPath, 0, 0, "", 0.07f, mDensityDpi, desPath);
            Logger.e("生成常规文件缩略图\n【文件路径】" + resPath + "\n【封面路径】" + desPath + "\n【生成结果】" + (result ? "成功" : "失败"));
        }
        return result;
    }

    private static boolean createEncryptionFileThumbnail(Activity activity, String resPath, String desPath) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int mDensityDpi = metric.densityDpi;
        // Uses the same 3, 512 and device-ID values as openEncryptionFile, taking the ID from the
        // given activity rather than the stored context.
        boolean result = getCAJManager(activity).CreateFileThumbnail(resPath, 3, 512, DeviceUtils.getDeviceId(activity), 0.07f, mDensityDpi, desPath);
        Logger.e("生成加密文件缩略图\n【文件路径】" + resPath + "\n【封面路径】" + desPath + "\n【生成结果】" + (result ? "成功" : "失败"));
        return result;
    }

}
