/*
 * Opens reader documents and builds their cover thumbnails through one CAJReaderManager that all
 * calls share and that is created on first use. openFile checks the file on a new worker thread,
 * then chooses a plain or a device-bound open from the type RegularUtil reports for the name. The
 * manager's OpenListener forwards each result to the static handler: on success it stores the
 * handle in curHandle and launches the reader with comment and share callbacks; on failure it
 * closes the handle and shows a toast. All calls share the static Activity, manager, canShareFile
 * flag and curHandle, and getCAJManager must run before any code that reads context.
 */
package com.drarorel.client.utils.caj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.drarorel.android.cajreader.CAJObject;
import com.drarorel.android.cajreader.CAJReaderManager;
import com.drarorel.android.cajreader.CommentListener;
import com.drarorel.android.cajreader.OpenListener;
import com.drarorel.android.cajreader.ShareListener;
import com.drarorel.client.activity.common.CommentActivity;
import com.drarorel.client.bean.CommentObject;
import com.drarorel.client.bean.ShareObject;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.share.ShareUtils;
import com.drarorel.client.utils.system.XSystem;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;

/**
 * CAJ文件 管理器
 * <p/>
 */
public class CAJManager {
    private static final String TAG = "CAJManager";
    private static CAJReaderManager cajManager;
    /**
     * Holds the Activity passed to the most recent getCAJManager call; the handler, the share
     * callbacks and the thumbnail code all use whichever Activity was recorded last.
     */
    private static Activity context;

    /**
     * 文件是否可分享，整刊为false，单篇为true
     */
    private static boolean canShareFile = true;


    private static final int START_READER_ACTIVITY = 1;
    private static final int OPEN_FAILED = 2;

    @SuppressLint("HandlerLeak")
    static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_READER_ACTIVITY:
                    // The handle is kept in a static field so that shareFile, which runs later
                    // from the reader, can still reach its file name.
                    curHandle = (CAJObject) msg.obj;
                    CommentObject commentObject = new CommentObject();
                    ShareObject shareObject = new ShareObject();
                    // The note file name is the handle's file name with ".note" appended, so each
                    // opened document gets its own note file beside that name.
                    cajManager.startReaderActivity(context, curHandle, "file title", true,
                            curHandle.getFileName() + ".note", 0, 1, true, new CommentListener() { // 是否允许评论，在这里可以将评论功能屏蔽掉
                                @Override
                                public boolean canComment(Serializable s) {
                                    return true;
                                }

                                @Override
                                public void showComment(Activity activity, Serializable s) {
                                    Intent intent = new Intent(activity, CommentActivity.class);
                                    intent.putExtra("CommentObject", s);
                                    activity.startActivityForResult(intent, 0);
                                }
                            }, commentObject, new ShareListener() {
                                @Override
                                public boolean canShare(Serializable s) {
                                    return true;
                                }

                                /**
                                 * 是否可分享文件，不可分享时提示整刊不支持分享
                                 */
                                @Override
                                public boolean canShareFile(Serializable s) {
                                    // This reads the static flag as set by the most recent
                                    // openFile call: false after a 整刊 open and true after a 单篇
                                    // open.
                                    if (!canShareFile) {
                                        Toast.makeText(context, "整刊不支持分享", Toast.LENGTH_SHORT).show();
                                    }
                                    return canShareFile;
                                }

                                @Override
                                public void share(Activity activity, String middlePath, String smallImg, Serializable obj) {
                                    Toast.makeText(context, "分享", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void shareFile(Activity activity, Serializable serializable) {
                                    // This shares the file named by curHandle, not the
                                    // Serializable argument, so it follows the last document
                                    // opened successfully.
                                    if (activity != null && curHandle.getFileName() != null) {
                                        ShareUtils.ShareFile(activity, curHandle.getFileName());
                                    }
                                }
                            }, shareObject);
                    break;
                case OPEN_FAILED:
                    // The failed handle is closed before the toast; the toast is shown only if an
                    // Activity has been recorded.
                    cajManager.close((CAJObject) msg.obj);
                    if (context != null)
                        Toast.makeText(context, "文件打开失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    private static void initCAJManager(Context context) {
        // The working folder is "CAJReader" under the external storage root, with "main.log"
        // inside it. Both are passed to init as absolute paths.
        File sdroot = Environment.getExternalStorageDirectory();
        File file = new File(sdroot, "CAJReader");
        if (!file.exists())
            file.mkdir();
        File logfile = new File(file, "main.log");
        DebugLog.e(TAG, "dir " + file.getAbsolutePath());
        cajManager = new CAJReaderManager();
        // The maximum scale is set on the new manager before init is called.
        cajManager.SetMaxScale(getMaxScale(context)); // 最大缩放比例
        cajManager.init(context, file.getAbsolutePath(), logfile.getAbsolutePath(), 0, null);
    }

    /**
     * The default is 0.8, lowered to 0.67 only when width, height and density all meet the
     * thresholds. For example, 1080, 1920 and 480 give 0.67, while 720, 1280 and 320 keep 0.8. The
     * context is cast to Activity, so callers must pass one.
     */
    private static float getMaxScale(Context context) {
        float maxScale = 0.8f;
        int[] screenKeyValue = XSystem.getScreenInfo((Activity) context);
        Logger.e("screenInfo[0] = " + screenKeyValue[0]);
        Logger.e("screenInfo[1] = " + screenKeyValue[1]);
        Logger.e("screenInfo[2] = " + screenKeyValue[2]);
        // 屏幕宽高分辨率大于或等于1080*1920且密度大于或等于480
        if ((screenKeyValue[0] >= 1080) && (screenKeyValue[1] >= 1920) && (screenKeyValue[2] >= 480)) {
            maxScale = 0.67f;
        }
        return maxScale;
    }

    /**
     * 记录当前Activity，首次调用时初始化CAJReaderManager
     */
    private static CAJReaderManager getCAJManager(Activity mContext) {
        // The Activity is replaced on every call, but the manager is built only once, on the first
        // call.
        context = mContext;
        if (cajManager == null) {
            initCAJManager(context);
        }
        return cajManager;
    }

    /**
     * Description: 打开文件
     *
     * @param name     文件名(扩展名小写)，用于获取文件类型
     * @param filePath 文件路径
     */
    public static void openFile(final Activity context, final String name, final String filePath) {
        // The existence check and the open run on a new thread. Looper.prepare gives that thread a
        // message queue, so the toast can be shown from it. Looper.loop then keeps the thread
        // running to process that queue.
        new Thread() {
            public void run() {
                Looper.prepare();
                if (context != null && name != null && new File(filePath).exists()) {
                    // Only the 单篇 and 整刊 types lead to an open; a name of any other type does
                    // nothing, and no toast is shown.
                    switch (RegularUtil.getType(name)) {
                        case 单篇:
                            canShareFile = true; // 单篇就可以分享
                            openGeneraMotorFile(context, filePath);
                            break;
                        case 整刊:
                            // The flag is set before the open starts, so the share callbacks of
                            // the reader launched afterwards see the value for this type.
                            canShareFile = false; // 整刊不能分享
                            openEncryptionsFile(context, filePath);
                            break;
                    }
                } else {
                    Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
                }
                Looper.loop();
            }
        }.start();
    }

    private static void openGeneraMotorFile(Activity context, String filePath) {
        openGeneraMotorFile(getCAJManager(context), filePath);
    }

    private static void openEncryptionsFile(Activity context, String filePath) {
        openEncryptionsFile(getCAJManager(context), filePath);
    }

    /**
     * Description: 自动创建封面
     *
     * @param name    文件名(扩展名小写)，用于获取文件类型
     * @param path    //文件路径
     */
    public static void createFileThumbnail(Activity context, String name, String path, String coverpath) {
        // Returns without work if any argument other than name is null or the cover already
        // exists, so an existing cover is never regenerated. This runs on the caller's thread, not
        // on a new thread.
        if (context == null || path == null || coverpath == null||new File(coverpath).exists()) {
            return;
        }
        if (!new File(path).exists()) {
            return;
        }
        switch (RegularUtil.getType(name)) {
            case 单篇:
                createGeneraMotorFileThumbnail(getCAJManager(context), path, coverpath);
                break;
            case 整刊:
                createEncryptionsFileThumbnail(getCAJManager(context), path, coverpath);
                break;
        }
    }

    /*
     * 打开常规文件
     */
    private static void openGeneraMotorFile(CAJReaderManager manager, String filePath) {
        // The manager reports back through this listener. Success and failure are both posted to
        // the handler rather than handled here, so the reader launch and the close both run on the
        // handler's thread.
        manager.open(filePath, new OpenListener() {
            @Override
            public void onOpenSuccess(CAJObject handle) {
                Logger.e("常规文件打开成功：" + handle.getFileName());
                handler.sendMessage(handler.obtainMessage(START_READER_ACTIVITY, handle));
            }

            @Override
            public void onOpenFailed(CAJObject handle) {
                Logger.e("常规文件打开失败：" + handle.getFileName() + " ErrorCode：" + handle.getErrorCode());
                handler.sendMessage(handler.obtainMessage(OPEN_FAILED, handle));
            }

            @Override
            public void onDownload(CAJObject handle, int all, int now) {
                Logger.e("常规文件正在下载：" + now + "/" + all + " " + handle.getFileName());
            }

            @Override
            public void onDownloadComplete(CAJObject handle) {
                Logger.e("常规文件下载完成：" + handle.getFileName());
            }

            @Override
            public void onBeforeOpen(String url) {
                Logger.e("常规文件打开之前：" + url);
            }
        });
    }

    /**
     * Written only by the handler on a successful open and read by shareFile; it stays null until
     * the first success.
     */
    static CAJObject curHandle = null;

    /*
     * 打开加密文件
     */
    private static void openEncryptionsFile(CAJReaderManager manager, String filePath) {
        // XSystem.getDeviceId reads the static context, which getCAJManager has just set. This
        // open passes the same 3, 512 and device id as createEncryptionsFileThumbnail, so an open
        // and a thumbnail for the same file use matching arguments.
        manager.open(filePath, 3, 512, XSystem.getDeviceId(context), new OpenListener() {
            @Override
            public void onOpenSuccess(CAJObject handle) {
                Logger.e("加密文件打开成功：" + handle.getFileName());
                handler.sendMessage(handler.obtainMessage(START_READER_ACTIVITY, handle));
            }

            @Override
            public void onOpenFailed(CAJObject handle) {
                Logger.e("加密文件打开失败：" + handle.getFileName() + " ErrorCode：" + handle.getErrorCode());
                handler.sendMessage(handler.obtainMessage(OPEN_FAILED, handle));
            }

            @Override
            public void onDownload(CAJObject handle, int all, int now) {
                Logger.e("加密文件正在下载：" + now + "/" + all + " " + handle.getFileName());
            }

            @Override
            public void onDownloadComplete(CAJObject handle) {
                Logger.e("加密文件下载完成：" + handle.getFileName());
            }

            @Override
            public void onBeforeOpen(String url) {
                Logger.e("加密文件打开之前：" + url);
            }
        });
    }

    /*
     * 生成常规文件缩略图
     */
    private static void createGeneraMotorFileThumbnail(CAJReaderManager manager, String filePath, String coverPath) {
        Logger.e("生成常规文件缩略图\n【文件路径】" + filePath + "\n【封面路径】" + coverPath);
        DisplayMetrics metric = new DisplayMetrics();
        // The density comes from the display of the last recorded Activity, so the thumbnail
        // matches that screen's dpi.
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int mDensityDpi = metric.densityDpi;
        // This passes the same 0.07f and density as the encrypted variant; only the second through
        // fourth arguments differ.
        manager.CreateFileThumbnail(filePath, 0, 0, "", 0.07f, mDensityDpi, coverPath);
    }

    /*
     * 生成加密文件缩略图
     */
    private static void createEncryptionsFileThumbnail(CAJReaderManager manager, String filePath, String coverPath) {
        Logger.e("生成加密文件缩略图\n【文件路径】" + filePath + "\n【封面路径】" + coverPath);
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int mDensityDpi = metric.densityDpi;
        // This repeats the 3, 512 and device-id arguments of openEncryptionsFile, so a file that
        // opens with them gets a cover built with the same values.
        manager.CreateFileThumbnail(filePath, 3, 512, XSystem.getDeviceId(context), 0.07f, mDensityDpi, coverPath);
    }
}
