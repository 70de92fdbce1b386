/*
 * Offers an app update. It fetches version info, checks whether a previously downloaded package
 * matches the expected hash, and then either installs it or downloads a new copy through
 * DownService. onViewCreated registers the dialog as a DownService listener, wires the progress
 * button and close icon, and requests version info, whose response sets remoteHash and downloadUrl
 * and calls checkLocalApk. The flags checked, fileValid, downloading, verifying and pendingInstall
 * are shared by the button handler, the local check and the download callbacks to decide whether a
 * tap installs, downloads or waits. MD5 hashing runs on a shared background thread, and results
 * are posted back to the button's thread.
 */
package app.dialog5;

import com.drarorel.client.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.core.reader.service.DownService;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.cube.library.b_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.account2.AppPrefs;
import app.copy.ToastUtils;
import device.DeviceIdProvider;
import app.helper.AppHelper;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.prompt.AiHelper;
import app.util.StringUtils;
import app.update.DownloadDirUtils;

import okhttp3.Headers;

public final class UpdateDialog extends b_2<UpdateDialog> implements DownService.DownloadListener {


    /**
     * Static, so hashing jobs from every instance of this dialog run one at a time in submission
     * order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String remoteHash;
    private String downloadUrl;

    private DownloadProgressButton button;

    private boolean checked;
    private boolean fileValid;
    private boolean downloading;
    private boolean verifying;
    private boolean pendingInstall;

    public static final UpdateDialogLauncher launcher = new UpdateDialogLauncher();

    /**
     * One fixed path in the download directory is used for the download, the hash checks, the
     * install and the task matching in handleDownloadState.
     */
    private File getApkFile() {
        return new File(DownloadDirUtils.getDownloadDir(getContext()), "ZfMobile.apk");
    }

    /**
     * Resolves the local file state in four cases. With no expected hash or no file, the file is
     * invalid. A cached verified hash equal to the expected one means the file is valid. A
     * different cached hash means the file is invalid without being read. No cached hash means the
     * file is hashed in the background. For example, a hash cached for an older release against a
     * new remoteHash takes the third branch. A download starts only when autoInstall or
     * pendingInstall is set.
     */
    private void checkLocalApk(boolean autoInstall) {
        String expectedHash = remoteHash;
        File apkFile = getApkFile();
        String cachedHash = AppPrefs.getVerifiedPotApkMd5();

        if (TextUtils.isEmpty(expectedHash) || !apkFile.exists()) {
            checked = true;
            fileValid = false;
            if (autoInstall || pendingInstall) {
                pendingInstall = false;
                startDownload();
            }
            return;
        }

        if (!TextUtils.isEmpty(cachedHash)
                && StringUtils.equals(cachedHash, expectedHash, true)) {
            checked = true;
            fileValid = true;
            handleLocalState(true, autoInstall);
            return;
        }

        if (!TextUtils.isEmpty(cachedHash)) {
            checked = true;
            fileValid = false;
            if (autoInstall || pendingInstall) {
                pendingInstall = false;
                startDownload();
            }
            return;
        }

        // 没有缓存的校验值，后台异步校验文件
        verifying = true;
        UpdateDialog self = this;
        executor.execute(() -> {
            String actualHash = AiHelper.helper.getFileMd5(apkFile.getAbsolutePath());
            boolean match = StringUtils.equals(expectedHash, actualHash, true);
            // Only a match is cached. A mismatch leaves the cache empty, so the next check hashes
            // the file again.
            if (match) {
                AppPrefs.setVerifiedPotApkMd5(expectedHash);
            }
            // The flags are updated on the button's thread through post. Without a button, the
            // result reaches only the preference.
            if (self.button != null) {
                self.button.post(() -> {
                    self.verifying = false;
                    self.checked = true;
                    self.fileValid = match;
                    self.handleLocalState(match, autoInstall);
                });
            }
        });
    }

    private void startDownload() {
        // Two guards prevent a second start: this dialog's own flag and DownService's record for
        // the same path, which covers a download begun by an earlier dialog.
        if (downloading || DownService.isDownloading(getApkFile().getAbsolutePath())) {
            return;
        }
        downloading = true;
        if (button != null) {
            // Uses the same button state that handleDownloadState sets while downloading is true.
            button.setState(1);
        }
        DownService.start(getContext(), downloadUrl, getApkFile().getAbsolutePath());
    }

    private void init() {
        initView();
        requestVersion();
    }

    private void initView() {
        // Registered before the version request, so callbacks for a download already running reach
        // this dialog; onDestroy removes the registration.
        DownService.addListener(this);

        button = findViewById(R.id.btn1);

        if (button != null) {
            button.setOnProgressClickListener(new DownloadProgressButton.OnProgressClickListener() {
                @Override
                public void onPauseClick(View view) {

                }

                @Override
                public void onStartClick(View view) {
                    // The checks run in priority order. A verified file installs, and a running
                    // download only resyncs the button. A verification in progress sets
                    // pendingInstall so that its result installs or downloads. A known URL
                    // downloads. Otherwise version info is fetched again with autoInstall set, so
                    // its response leads on to an install or a download.
                    if (checked && fileValid) {
                        installApk();
                    } else if (DownService.isDownloading(getApkFile().getAbsolutePath())) {
                        downloading = true;
                        if (button != null) {
                            button.setState(1);
                        }
                    } else if (verifying) {
                        pendingInstall = true;
                    } else if (!TextUtils.isEmpty(downloadUrl)) {
                        startDownload();
                    } else {
                        pendingInstall = true;
                        fetchVersionInfo(true);
                    }
                }

                @Override
                public void onFinishClick(View view) {
                    // installApk handles a missing file itself by clearing the state and
                    // downloading again.
                    installApk();
                }
            });
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());

        AppCompatImageView ivAdv = findViewById(R.id.iv_adv);
        // A failed config lookup or a missing image URL is ignored, and the image view stays
        // empty.
        try {
            JSONObject advInfo = AppHelper.getConfig("");
            String imgUrl = advInfo != null ? advInfo.getString("bimg") : null;

            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(ivAdv).load(imgUrl).into(ivAdv);
            }
        } catch (Exception ignored) {
        }
    }

    private void requestVersion() {
        // The check made on open passes false, so it only updates the state and never starts a
        // download by itself.
        fetchVersionInfo(false);
    }

    private void fetchVersionInfo(boolean autoInstallAfterDownload) {
        JSONObject params = new JSONObject();
        params.put("appKey", "");
        params.put("currentVersionCode", 0);
        params.put("channelCode", "official");

        HttpRequests.postJsonWithPayload(
                "https://update.example/app/api/version/check",
                params.toJSONString(),
                new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int statusCode, Headers headers, String body) {
                        JSONObject data = JSON.parseObject(body).getJSONObject("data");
                        remoteHash = data.getString("");
                        downloadUrl = data.getString("downloadUrl");
                        checkLocalApk(autoInstallAfterDownload);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Only a fetch started by a button tap shows a toast; a failure of the
                        // check made on open is silent.
                        if (autoInstallAfterDownload) {
                            ToastUtils.showShort(UpdateDialog.this.getContext(), "下载链接获取失败");
                        }
                    }
                }
        );
    }

    /**
     * A matching file installs and any other file downloads, but only when a tap is pending or
     * autoInstall is set; pendingInstall is cleared in both cases.
     */
    private void handleLocalState(boolean matched, boolean autoInstall) {
        if (matched) {
            if (pendingInstall || autoInstall) {
                pendingInstall = false;
                installApk();
            }
        } else {
            if (autoInstall || pendingInstall) {
                pendingInstall = false;
                startDownload();
            }
        }
    }

    private void handleDownloadState(DownService.DownloadTask task) {
        // Events for other files are ignored, and so are events that arrive before a button
        // exists.
        if (task == null || !Objects.equals(task.getFile().getAbsolutePath(), getApkFile().getAbsolutePath())) {
            return;
        }
        if (button == null) {
            return;
        }
        // Statuses 0 and 1 mark the download as running, and 1 also updates the progress. Status 2
        // marks it finished and starts verification, and status 3 resets the button; any other
        // value changes nothing. The cast truncates the progress, so 0.425 becomes 42.
        int status = task.getStatus();
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3) {
                        downloading = false;
                        button.setState(0);
                    }
                } else {
                    downloading = false;
                    button.setState(2);
                    verifyDownloadedFile();
                }
            } else {
                downloading = true;
                button.setState(1);
                button.setProgress((int) (task.getProgress() * 100));
            }
        } else {
            downloading = true;
            button.setState(1);
        }
    }

    /**
     * After a download finishes, the file is hashed. A match caches the hash and installs the
     * file. A mismatch deletes the file and clears the cache, so the next check downloads it
     * again.
     */
    private void verifyDownloadedFile() {
        String userPutMd5 = remoteHash;
        File apkFile = getApkFile();
        // Without an expected hash or a file on disk, the button is reset and nothing is
        // installed.
        if (TextUtils.isEmpty(userPutMd5) || !apkFile.exists()) {
            ToastUtils.showShort(getContext(), "");
            if (button != null) {
                button.setState(0);
            }
            return;
        }
        verifying = true;
        UpdateDialog self = this;
        executor.execute(() -> {
            String hashOfFile = AiHelper.helper.getFileMd5(apkFile.getAbsolutePath());
            boolean matched = StringUtils.equals(userPutMd5, hashOfFile, true);
            if (matched) {
                AppPrefs.setVerifiedPotApkMd5(userPutMd5);
            } else {
                apkFile.delete();
                AppPrefs.setVerifiedPotApkMd5("");
            }
            if (self.button != null) {
                self.button.post(() -> {
                    self.verifying = false;
                    self.checked = true;
                    self.fileValid = matched;
                    if (matched) {
                        installApk();
                    } else {
                        ToastUtils.showShort(getContext(), "");
                        if (button != null) {
                            button.setState(0);
                        }
                    }
                });
            }
        });
    }

    private void installApk() {
        // When DeviceIdProvider.isInstalled reports true, the dialog launches through AppHelper
        // and closes instead of installing.
        if (DeviceIdProvider.isInstalled("")) {
            AppHelper.launch(requireActivity(), null, "", null);
            dismissAllowingStateLoss();
            return;
        }

        File zfFile = getApkFile();
        // A missing file clears every state flag and the cached hash so the next tap re-evaluates
        // from scratch, then a download starts.
        if (!zfFile.exists()) {
            checked = false;
            fileValid = false;
            verifying = false;
            AppPrefs.setVerifiedPotApkMd5("");
            if (button != null) {
                button.setState(0);
            }
            startDownload();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(requireActivity(), "com.drarorel.file.provider", zfFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            zfFile.setReadable(true, false);
            intent.setDataAndType(Uri.fromFile(zfFile), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no activity can handle the intent, a toast is shown; the dialog is dismissed in
            // either case.
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort(getContext(), "");
        }
        dismissAllowingStateLoss();
    }

    @Override
    public int initContentView() {
        return R.layout.dialogview_app_update;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Each of the four callbacks routes to handleDownloadState, which acts on the task status
     * rather than on which callback fired.
     */
    @Override
    public void onStart2(DownService.DownloadTask task) {
        handleDownloadState(task);
    }

    @Override
    public void onProgress(DownService.DownloadTask task) {
        handleDownloadState(task);
    }

    @Override
    public void onFinished(DownService.DownloadTask task) {
        handleDownloadState(task);
    }

    @Override
    public void onFailed(DownService.DownloadTask task) {
        handleDownloadState(task);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownService.removeListener(this);
    }

    public static final class UpdateDialogLauncher {
        private UpdateDialogLauncher() {}

        public final void show26(FragmentManager fragmentManager) {
            // Shows the dialog with the base's default gravity and animation; the version check
            // starts when the view is created.
            new UpdateDialog().show(fragmentManager);
        }
    }
}
