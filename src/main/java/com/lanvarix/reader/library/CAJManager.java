/*
 * Generates cover thumbnails for document files and opens them in a CAJ reader, with separate
 * paths for plain and password-protected files. The first call to getCAJManager sets the global
 * key and the page image cache, then creates one static CAJReaderManager, which later calls reuse.
 * Every public cover or open entry point replaces a static handler that holds the calling activity
 * weakly. The open listeners post success or failure messages to that handler. It then starts the
 * EPUB or the general reader activity, or closes the handle and shows a toast. The static fields
 * are shared by all callers.
 */
package com.lanvarix.reader.library;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.drarorel.android.cajreader.CAJObject;
import com.drarorel.android.cajreader.CAJReaderManager;
import com.drarorel.android.cajreader.OpenListener;
import com.lanvarix.reader.library.cover.EpubCover;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;

public class CAJManager {

    private static final String TAG = "CAJManager";

    /**
     * Assigned only when an open succeeds while the activity is still alive, just before a reader
     * activity is started.
     */
    static CAJObject curHandle; // 当前操作的文件句柄
    /**
     * Overwritten by every getCAJManager call with the latest calling activity.
     */
    private static Activity context = null;
    private static CAJReaderManager cajManager = null;
    /**
     * Replaced by each makeXxxCover and openXxxFile call. Listeners read this field when their
     * callback fires, so they post to the handler that was created most recently.
     */
    private static CAJWeakReferenceHandler handler;

    private static final int START_READER_ACTIVITY = 1;
    private static final int OPEN_FAILED = 2;

    /**
     * EPUB files are detected by suffix, and only all-uppercase or all-lowercase "epub" matches; a
     * file ending in ".Epub" takes the CAJ thumbnail path. The callback is not used here. The
     * non-EPUB path reads the current display's densityDpi and passes it along with zeros, an
     * empty password and the constant 0.07F.
     */
    private static void buildNormalCover(Activity context, IPassword callback, String fileUrl,
                                         String dirPath, String fileName) {
        if (fileUrl.endsWith("EPUB") || fileUrl.endsWith("epub")) {
            boolean result = createEpubThumbnail(context, fileUrl, dirPath, fileName);
            Log.e(TAG,
                    "生成EPUB文件缩略图\n" +
                            "【文件路径】" + fileUrl + "\n" +
                            "【封面路径】" + dirPath + fileName + "\n" +
                            "【生成结果】" + (result ? "成功" : "失败"));
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            boolean result = CAJReaderManager.CreateFileThumbnail(fileUrl, 0, 0, "", 0.07F,
                    displayMetrics.densityDpi, dirPath + fileName);
            Log.e(TAG,
                    "生成常规文件缩略图\n" + "【文件路径】" + fileUrl + "\n" + "【封面路径】"
                            + dirPath + fileName + "\n" + "【生成结果】" + (result ? "成功" : "失败"));

        }
    }

    /**
     * The EPUB path is the same as in buildNormalCover. Other files are rendered with 3, 512 and
     * the CAJ password from the callback, the same three values that openSecretFile passes to open
     * (0x03, 0x200).
     */
    private static void buildSecretCover(Activity context, IPassword callback, String fileUrl,
                                         String dirPath, String fileName) {
        if (fileUrl.endsWith("EPUB") || fileUrl.endsWith("epub")) {
            boolean result = createEpubThumbnail(context, fileUrl, dirPath, fileName);

            Log.e(TAG,

                    "生成EPUB文件缩略图\n" + "【文件路径】" + fileUrl + "\n" + "【封面路径】" + dirPath
                            + fileName + "\n" + "【生成结果】" + (result ? "成功" : "失败"));

        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            boolean result = CAJReaderManager.CreateFileThumbnail(fileUrl, 3, 512,
                    callback.initCajPassword(), 0.07F, displayMetrics.densityDpi, dirPath + fileName);

            Log.e(TAG,
                    "生成加密文件缩略图\n" + "【文件路径】" + fileUrl + "\n" + "【封面路径】" + dirPath
                            + fileName + "\n" + "【生成结果】" + (result ? "成功" : "失败"));

        }
    }

    /**
     * Success is judged only by whether EpubCover returns a non-empty path; an empty or null
     * result counts as failure.
     */
    private static boolean createEpubThumbnail(Activity context, String fileUrl, String dirPath, String fileName) {
        String cover = EpubCover.getCover(context, fileUrl, dirPath, fileName);
        return !TextUtils.isEmpty(cover);
    }

    public static void createFileThumbnail(Activity context, IPassword callback, String fileUrl, String dirPath,
                                           String fileName) {
        // A null status selects the unencrypted cover path.
        createFileThumbnail(context, callback, fileUrl, dirPath, fileName, null);
    }

    public static void createFileThumbnail(Activity context, IPassword callback, String fileUrl, String dirPath,
                                           String fileName, String status) {
        // The directory is created first, even for calls that the checks below end early.
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (context == null) {
            return;
        }

        // Paths are joined without a separator, so dirPath must end with one. For example, dirPath
        // "/a/covers/" and fileName "b" check and write "/a/covers/b.png".
        if (fileName == null || fileUrl == null) {
            return;
        }

        // If the cover does not exist and the file exists
        if (!new File(dirPath + fileName + ".png").exists() && new File(fileUrl).exists()) {
            // Without a status the file is treated as unencrypted
            if (TextUtils.isEmpty(status)) {
                // ".png" is appended here so the builders write exactly the file that the check
                // above looks for. An existing cover is never regenerated, and a missing source
                // file produces nothing.
                makeNormalCover(context, callback, fileUrl, dirPath, fileName + ".png");
            }
            // Otherwise the file is treated as encrypted
            else {
                makeSecretCover(context, callback, fileUrl, dirPath, fileName + ".png");
            }
        }
    }

    /**
     * Records the activity on every call but initialises the manager only once. Later callers'
     * callbacks are not used for key setup, so the key from the first callback stays in effect.
     */
    private static CAJReaderManager getCAJManager(Activity context, IPassword callback) {
        CAJManager.context = context;
        if (cajManager == null) {
            initCAJManager(context, callback);
        }
        return cajManager;
    }

    /**
     * The global key and the page image cache are set before the manager is constructed. Exported
     * temporary files and main.log go under the "Reader" external files directory, or under the
     * internal files directory's "Reader" when external storage is unavailable.
     */
    private static void initCAJManager(Context context, IPassword callback) {
        // Default storage path of exported temporary files
        File temp = context.getExternalFilesDir("Reader");
        if (temp == null) {
            temp = new File(context.getFilesDir(), "Reader");
        }
        if (temp != null && !temp.exists()) {
            temp.mkdir();
        }

        File mainLog = new File(temp, "main.log");

        Log.e(TAG, "dir " + (temp == null ? "空" : temp.getAbsolutePath()));

        // Theme switching
        new ThemeProxy();
        // Setup the key
        CAJReaderManager.SetKey(callback.initEpbPassword());
        // Setup the cache of the rendered image
        CAJReaderManager.SetPageImageCache(0x0C800000L,
                0xC8L,
                context.getCacheDir().getAbsolutePath(), // Storage path
                0x1F400000L,
                0x3E8L);

        // Create the reader manager
        cajManager = new CAJReaderManager();

        // cajManager is assigned before init runs. If init throws, getCAJManager still sees a
        // non-null manager and will not retry initialisation.
        cajManager.init(context, temp.getAbsolutePath(), mainLog.getAbsolutePath(), 0x00000000, null);
    }

    /**
     * Make thumbnails of common files
     */
    public static void makeNormalCover(Activity context, IPassword callback, String fileUrl, String dirPath, String fileName) {
        // Replaces the shared handler, so an open that is already in progress reports to this
        // activity.
        handler = new CAJWeakReferenceHandler(context);
        // Make sure the reader manager is initialised
        getCAJManager(context, callback);
        // Build the cover
        buildNormalCover(context, callback, fileUrl, dirPath, fileName);
    }

    /**
     * Make thumbnails of encrypted files
     */
    public static void makeSecretCover(Activity context, IPassword callback, String fileUrl, String dirPath, String fileName) {
        handler = new CAJWeakReferenceHandler(context);
        // Make sure the reader manager is initialised
        getCAJManager(context, callback);
        // Build the cover
        buildSecretCover(context, callback, fileUrl, dirPath, fileName);
    }

    /**
     * Opens an unencrypted file and starts the reader on success
     */
    public static void openNormalFile(Activity context, IPassword callback, String fileUrl) {
        // A null context makes the call do nothing. The result arrives later, through the handler,
        // not as a return value.
        if (context != null) {
            handler = new CAJWeakReferenceHandler(context);
            openNormalFile(getCAJManager(context, callback), fileUrl);
        }
    }

    /**
     * Opens an encrypted file with the CAJ password and starts the reader on success
     */
    public static void openSecretFile(Activity context, IPassword callback, String fileUrl) {
        if (context != null) {
            handler = new CAJWeakReferenceHandler(context);
            openSecretFile(getCAJManager(context, callback), callback, fileUrl);
        }
    }

    /**
     * Open a common file
     */
    private static void openNormalFile(CAJReaderManager manager, String fileUrl) {
        // Only onOpenFailed and onOpenSuccess post messages; the other callbacks only log. A
        // callback with a null handle is ignored, so nothing reaches the handler.
        manager.open(fileUrl, new FileOpenListener() {
            @Override
            public void onBeforeOpen(String fileName) {
                Log.e(TAG, "常规文件打开之前：" + fileName);
            }

            @Override
            public void onDownload(CAJObject handle, int total, int progress) {
                if (handle != null) {
                    Log.e(TAG, "常规文件正在下载：" + progress + "/" + total + " " + handle.getFileName());
                }
            }

            @Override
            public void onDownloadComplete(CAJObject handle) {
                if (handle != null) {
                    Log.e(TAG, "常规文件下载完成：" + handle.getFileName());
                }
            }

            @Override
            public void onOpenFailed(CAJObject handle) {
                if (handle != null) {
                    Log.e(TAG,
                            "常规文件打开失败：" + handle.getFileName() + " ErrorCode："
                                    + handle.getErrorCode());
                    // The message carries the handle in obj, so handleMessage can close it or pass
                    // it to the reader.
                    Message msg = handler.obtainMessage();
                    msg.obj = handle;
                    msg.what = OPEN_FAILED;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onOpenSuccess(CAJObject handle) {
                if (handle != null) {
                    Log.e(TAG, "常规文件打开成功：" + handle.getFileName());
                    Message msg = handler.obtainMessage();
                    msg.obj = handle;
                    msg.what = START_READER_ACTIVITY;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Open an encrypted file
     */
    private static void openSecretFile(CAJReaderManager manager, IPassword callback, String fileUrl) {
        // Follows the same flow as openNormalFile, but opens with 0x03, 0x200 and the CAJ password
        // from the callback.
        manager.open(fileUrl, 0x03, 0x200, callback.initCajPassword(), new FileOpenListener() {
            @Override
            public void onBeforeOpen(String fileName) {
                Log.e(TAG, "加密文件打开之前：" + fileName);
            }

            @Override
            public void onDownload(CAJObject handle, int total, int progress) {
                if (handle != null) {
                    Log.e(TAG, "加密文件正在下载：" + progress + "/" + total + " " + handle.getFileName());
                }
            }

            @Override
            public void onDownloadComplete(CAJObject handle) {
                if (handle != null) {
                    Log.e(TAG, "加密文件下载完成：" + handle.getFileName());
                }
            }

            @Override
            public void onOpenFailed(CAJObject handle) {
                if (handle != null) {
                    Log.e(TAG,
                            "加密文件打开失败：" + handle.getFileName() + " ErrorCode："
                                    + handle.getErrorCode());
                    Message msg = handler.obtainMessage();
                    msg.what = OPEN_FAILED;
                    msg.obj = handle;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onOpenSuccess(CAJObject handle) {
                if (handle != null) {
                    Log.e(TAG, "加密文件打开成功：" + handle.getFileName());
                    Message msg = handler.obtainMessage();
                    msg.what = START_READER_ACTIVITY;
                    msg.obj = handle;
                    handler.sendMessage(msg);
                }
            }

        });
    }

    /**
     * Gives the anonymous listeners a single type that is both an OpenListener and Serializable.
     */
    private abstract static class FileOpenListener implements Serializable,
            OpenListener {
    }

    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity reachable.
     * The no-argument Handler constructor binds to the creating thread's Looper, so these calls
     * must come from a thread that has one.
     */
    private static class CAJWeakReferenceHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        CAJWeakReferenceHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_READER_ACTIVITY:
                    Activity activity = mActivity.get();
                    // If the activity has been collected, the opened handle is closed instead of
                    // being left open with no reader.
                    if (activity == null) {
                        cajManager.close((CAJObject) msg.obj);
                        break;
                    }
                    curHandle = (CAJObject) msg.obj;
                    // EPUB category
                    if (curHandle.isEpub()) {
                        // For a handle whose file name is "book", the EPUB reader gets
                        // "book.bookmark" and "book.status".
                        CAJReaderManager.Instance()
                                .startEpubReaderActivity2(activity, curHandle, "Title", "FileID",
                                        true, curHandle.getFileName() + ".bookmark",
                                        curHandle.getFileName() + ".status", new Object(), 0);
                        // CAJ and other formats
                    } else {
                        // The note file is derived from getFileName but the xml file from
                        // getPathName, for example "book.note" alongside "/dir/book.xml" if the
                        // path name is "/dir/book".
                        CAJReaderManager.Instance()
                                .startReaderActivity1(activity, curHandle, "Title", "FileID",
                                        true, curHandle.getFileName() + ".note",
                                        curHandle.getPathName() + ".xml", 0, 1, true, 1);
                    }
                    break;
                case OPEN_FAILED:
                    // The failed handle is always closed, even after the activity is gone; the
                    // toast appears only while the activity is alive.
                    CAJObject mCAJHandle = (CAJObject) msg.obj;
                    // Release the handle that failed to open
                    cajManager.close(mCAJHandle);
                    if (mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "文件打开失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
