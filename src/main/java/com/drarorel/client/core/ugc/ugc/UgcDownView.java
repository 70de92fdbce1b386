/*
 * Shows a download card for one document item, with a ViewAnimator that switches between a
 * download button, a progress readout and an open button. bind supplies the item and adapter, sets
 * the button label, reads any existing download rows for the item and wires the click handlers. A
 * click starts a download, opens a payment dialog for unpaid content, or sends the user to login.
 * onFinishInflate registers a DownService listener, a local login receiver and a content observer
 * on the downloads URI, each of which refreshes status or opens a finished file; onDestroy
 * unregisters all three.
 */
package com.drarorel.client.core.ugc.ugc;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter6.TypedItemAdapter;
import app.download2.DownloadHelper;
import app.download3.Downloads;
import app.location.FileOpener;
import app.net.api.ApiUrls;
import app.pay.dialog2.PaymentDialog2;
import app.reader.ReaderLauncher;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA0702;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;
import com.drarorel.client.core.reader.service.DownService;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.ToastUtil;

import java.io.File;
import java.io.IOException;

public final class UgcDownView extends FrameLayout implements DefaultLifecycleObserver, DownService.DownloadListener {

    /**
     * Observed with descendants, so a change to any single download row under this URI triggers a
     * status re-query.
     */
    private final Uri downloadUri = Downloads.ALL_DOWNLOADS_URI;

    private FragmentActivity activity;

    private ViewAnimator animator;
    private AppCompatTextView downloadButton;
    private AppCompatTextView openButton;
    private AppCompatTextView progressText;

    private TypedItemAdapter adapter;
    private ADA0702 data;

    private DownloadObserver observer;

    public UgcDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UgcDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_ugc_download, this, true);
    }

    /**
     * Static accessors give outside code that holds a view reference the activity and adapter set
     * by setFragmentActivity and bind.
     */
    public static FragmentActivity getFragmentActivity(UgcDownView view) {
        return view.activity;
    }

    public static TypedItemAdapter getAdapter(UgcDownView view) {
        return view.adapter;
    }

    /**
     * Must be called before a paid item's button is clicked, because the payment dialog is shown
     * on this activity's fragment manager.
     */
    public void setFragmentActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Precondition: data and adapter must be non-null, since updateButtonText dereferences both.
     * Calling bind again rebinds the card, and the click lambdas read this.data at click time, so
     * they always use the latest item.
     */
    public void bind(TypedItemAdapter adapter, ADA0702 data) {
        this.data = data;
        this.adapter = adapter;

        updateButtonText();

        queryDownloadStatus();
        bindClickListeners();
    }

    private void bindClickListeners() {
        if (downloadButton != null) {
            downloadButton.setOnClickListener(v -> {
                if (AccountPrefs.isLoggedIn()) {
                    // Paid content that is neither bought nor unlocked has to be paid for first
                    if (this.data.isFree() == 1 || this.data.getPrice() <= 0 || this.data.getPurchased() || adapter.isExpanded()) {
                        // PDFs go through DownloadHelper, which creates the rows that
                        // queryDownloadStatus and openLocalFile later read by the item id. Other
                        // files are written directly by DownService.
                        if (this.data.getFileName() != null && (this.data.getFileName().endsWith(".pdf") ||
                                this.data.getFileName().endsWith(".PDF"))) {
                            DownLoadBean downLoadBean = new DownLoadBean();
                            downLoadBean.setType("文库");
                            downLoadBean.setName(data.getTitle());
                            downLoadBean.setFileFormat("pdf");
                            downLoadBean.setCode(String.valueOf(data.getId()));
                            downLoadBean.setSubCategory(209);
                            // Content type 7 selects the thesis URL builder, and every other type
                            // uses the document URL.
                            downLoadBean.setDownLoadUrl(this.data.getContentType() == 7 ? ApiUrls.thesisDownloadUrl(this.data.getId()) : ApiUrls.documentDownloadUrl(this.data.getId()));
                            DownloadHelper.startDownload(v.getContext(), downLoadBean);
                        } else {
                            final String downloadUrl = this.data.getContentType() == 7 ? ApiUrls.thesisDownloadUrl(this.data.getId()) : ApiUrls.documentDownloadUrl(this.data.getId());
                            final File externalFilesDir = getContext().getExternalFilesDir("UGC");
                            // The target path is built exactly as in onFinished, so that method
                            // can recognise this card's file by comparing paths.
                            final String baseDir = String.valueOf(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
                            final String filePath = baseDir + "/" + data.getFileName();
                            // Rejects file names whose resolved path leaves the base directory.
                            // For example, a name such as "../x" resolves outside it, so no
                            // download starts.
                            if (!isInsideDirectory(baseDir, filePath)) {
                                return;
                            }
                            DownService.start(getContext(), downloadUrl, filePath);
                        }
                    } else {
                        // The payment dialog takes a ReadingProgress, so the item's price, id,
                        // title and content type are carried in its progress, currentIndex,
                        // statusText and totalCount fields.
                        ReadingProgress readingProgress = new ReadingProgress();
                        readingProgress.setProgress(data.getPrice());
                        readingProgress.setCurrentIndex(data.getId());
                        readingProgress.setStatusText(data.getTitle());
                        readingProgress.setTotalCount(data.getContentType());
                        BaseDialog dialog = PaymentDialog2.factory.create(readingProgress, new PaymentCallback(this)).setCancelAble(false);
                        dialog.show(activity.getSupportFragmentManager());
                    }
                } else {
                    ActivityNavigator.startLogin(v.getContext());
                }

            });
        }

        if (openButton != null) {
            openButton.setOnClickListener(v -> openLocalFile());
        }
    }

    private static boolean isInsideDirectory(String baseDir, String path) {
        try {
            final String base = new File(baseDir).getCanonicalPath();
            final String target = new File(path).getCanonicalPath();
            // Canonical paths resolve ".." and symlinks. The trailing separator stops a sibling
            // directory such as ".../UGC2" from passing as inside ".../UGC".
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // If the paths cannot be resolved, the result is false, so the caller gives up on the
            // download.
            return false;
        }
    }

    private void updateButtonText() {
        // The condition matches the click handler's test, so the button shows the plain label
        // exactly when a click would download, and the price-prefixed label when it would ask for
        // payment.
        if (this.data.getPurchased() || this.data.getPrice() <= 0 || this.data.isFree() == 1 || adapter.isExpanded()) {
            if (downloadButton != null) {
                downloadButton.setText("下载本文");
            }
        } else {
            if (downloadButton != null) {
                downloadButton.setText(TextFormats.formatLocale("￥%s | 下载本文", this.data.getPrice()));
            }
        }
    }

    private void queryDownloadStatus() {
        if (this.data != null && this.data.getId() > 0) {
            // Rows are looked up by the logged-in user name and the item id as title. Every row is
            // applied in turn, so the last row decides the visible state. Any exception is only
            // logged.
            try (final Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), String.valueOf(this.data.getId()))) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                        long totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        long currentBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        updateDownloadProgress(status, currentBytes, totalBytes);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openLocalFile() {
        if (activity != null && this.data != null) {
            // Only the first matching row is used. Its custom FilePath and Category columns choose
            // the reader, and if a column is missing, getColumnIndexOrThrow throws and the
            // exception is only logged.
            try (Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), String.valueOf(this.data.getId()));) {
                if (cursor != null && cursor.moveToFirst()) {
                    final String storePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                    final String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                    final File file = new File(storePath);
                    // A row whose file was deleted from disk shows a toast instead of launching
                    // the reader.
                    if (file.isFile() && file.exists()) {
                        ReaderLauncher.openByCategory(activity, category, storePath);
                        cursor.close();
                    } else {
                        ToastUtil.show(getContext(), "文件不存在");
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void updateDownloadProgress(int status, long current, long total) {
        // The multiplication is done in long before dividing, for example 512 of 2048 bytes gives
        // 25. A total of zero or less, as DownloadManager reports before the size is known, shows
        // 0 instead of dividing by zero.
        updateProgress(status, total <= 0 ? 0 : (int) (current * 100 / total));
    }

    // Child 0: download button, 1: progress, 2: open button
    private void updateProgress(int status, int value) {
        switch (status) {
            case STATUS_SUCCESS:
                ViewAnimatorUtils.showChild(animator, 2);
                break;
            case STATUS_FAILED:
                ViewAnimatorUtils.showChild(animator, 0);
                break;
            // Every status other than success or failure, such as pending, running or paused,
            // shows the progress child with the percentage and a literal "%".
            default:
                ViewAnimatorUtils.showChild(animator, 1);
                if (progressText != null) {
                    progressText.setText(String.format(getContext().getString(R.string.core_ugc_reading), value, "%"));
                }
                break;
        }
    }

    private void registerReceivers() {
        observer = new DownloadObserver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);

        // The content observer is created here, on the thread running onFinishInflate, so its
        // Handler delivers onChange on that thread's looper.
        getContext().getContentResolver().registerContentObserver(downloadUri, true, observer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before the listeners are registered, because a callback may touch
        // the animator or buttons.
        bindViews();
        registerDownloadListener();
        registerReceivers();
    }

    private void bindViews() {
        animator = findViewById(R.id.ugc_ada_animator1);
        downloadButton = findViewById(R.id.ugc_ada_download1);
        openButton = findViewById(R.id.ugc_ada_open1);
        progressText = findViewById(R.id.ugc_ada_reading1);
    }

    private void registerDownloadListener() {
        DownService.addListener(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removing itself from the lifecycle and dropping all three registrations keeps
        // DownService and the resolver from holding this view after its owner is destroyed.
        owner.getLifecycle().removeObserver(this);
        DownService.removeListener(this);
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);

        if (observer != null) {
            getContext().getContentResolver().unregisterContentObserver(observer);
        }
    }

    /**
     * This field initializer runs after super() and before the constructor body, so the receiver
     * exists by the time registerReceivers and onDestroy use it.
     */
    private final LoginReceiver loginReceiver = new LoginReceiver();

    @Override
    public void onStart2(DownService.DownloadTask entity) {

    }

    @Override
    public void onProgress(DownService.DownloadTask entity) {

    }

    @Override
    public void onFailed(DownService.DownloadTask entity) {

    }

    @Override
    public void onFinished(DownService.DownloadTask entity) {
        // Only the card whose item owns the finished file opens it.
        if (this.data == null || entity.getFile() == null) {
            return;
        }
        final File externalFilesDir = getContext().getExternalFilesDir("UGC");
        final String baseDir = String.valueOf(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
        // The expected path is rebuilt from the bound item in the same way as in the click
        // handler. The absolute paths must match exactly, so a card bound to another item ignores
        // the event.
        final String ownPath = new File(baseDir + "/" + this.data.getFileName()).getAbsolutePath();
        if (!ownPath.equals(entity.getFile().getAbsolutePath())) {
            return;
        }
        FileOpener.Companion.openFile(getContext(), entity.getFile().getPath());
    }

    /**
     * These values equal DownloadManager's failed and successful status constants, which the
     * cursor's COLUMN_STATUS returns.
     */
    private static final int STATUS_FAILED = 16;
    private static final int STATUS_SUCCESS = 8;


    /**
     * Any change under the downloads URI re-reads this item's rows, which drives the live progress
     * display.
     */
    public final class DownloadObserver extends ContentObserver {
        public DownloadObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            queryDownloadStatus();
        }
    }

    /**
     * The download lookup is keyed by the logged-in user name, so after a login broadcast the
     * status is re-queried for the new user.
     */
    public final class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            queryDownloadStatus();
        }
    }

}
