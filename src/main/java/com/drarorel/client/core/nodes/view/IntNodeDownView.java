/*
 * Shows download state for one document and lets the user start the download or open the finished
 * file. After inflation it registers a content observer on the downloads URI and a local login
 * receiver. Both of these, like setData, rerun queryProgress, which reads this user's rows for the
 * document's file name and switches the animator between its download, progress and open children.
 * setFragmentActivity must be called before any click, since starting and opening both use that
 * activity; it also attaches the view to the activity lifecycle so that onDestroy can undo the
 * registrations.
 */
package com.drarorel.client.core.nodes.view;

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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.download2.DownloadHelper;
import app.download3.Downloads;
import app.reader.ReaderLauncher;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDB.NDB0200;
import com.drarorel.client.core.pay.model.DownLoadBean;

import java.io.File;

public class IntNodeDownView extends FrameLayout implements DefaultLifecycleObserver {

    private final Uri downloadUri = Downloads.MY_DOWNLOADS_URI;

    private ViewAnimator animator;
    private AppCompatTextView statusText;

    private FragmentActivity fragmentActivity;

    private NDB0200 nodeData;

    private LinearLayoutCompat downloadButton, openButton;

    private DownloadObserver dataObserver;

    /**
     * A successful login changes which user's download rows apply, so the state is queried again.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            queryProgress();
        }
    };

    public IntNodeDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs nodeData and fragmentActivity to be set. The request is fixed to a pdf file with
     * subcategory 201, keyed by the document's file name and labelled with its title.
     */
    private void startDownload() {
        String downLink = nodeData.getDownLink();
        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.setCode(nodeData.getFileName());
        downLoadBean.setName(nodeData.getTitle());
        downLoadBean.setType("文献");
        downLoadBean.setSubCategory(201);
        downLoadBean.setFileFormat("pdf");
        downLoadBean.setDownLoadUrl(downLink);
        DownloadHelper.startDownload(fragmentActivity, downLoadBean);
    }

    /**
     * Rebound on each setData call; the lambdas read the current nodeData field at click time.
     */
    private void bindClicks() {
        downloadButton.setOnClickListener(view -> onDownloadClick(view));
        openButton.setOnClickListener(view -> onOpenClick(view));
    }

    private void showProgress(ViewAnimator animator, AppCompatTextView statusText, int status, int progress) {
        // Child 2 opens the finished file, child 0 offers the download, child 1 shows progress
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL: {
                ViewAnimatorUtils.showChild(animator, 2);
                break;
            }

            case DownloadManager.STATUS_FAILED: {
                ViewAnimatorUtils.showChild(animator, 0);
                break;
            }

            default: {
                ViewAnimatorUtils.showChild(animator, 1);
                // The format receives the whole percent and a literal "%" as separate arguments,
                // for example 25 and "%".
                String format = getContext().getString(R.string.i_d_t_d);
                statusText.setText(String.format(format, progress, "%"));
                break;
            }
        }
    }

    /**
     * Reverses registerObservers as well as the lifecycle registration made in
     * setFragmentActivity.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        getContext().getContentResolver().unregisterContentObserver(dataObserver);
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    private void findViews() {
        animator = findViewById(R.id.NIDV_Animator);
        downloadButton = findViewById(R.id.NIDV_Download);
        statusText = findViewById(R.id.NIDV_Status);
        openButton = findViewById(R.id.NIDV_Open);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        // Registration happens once per inflated view, after the children inflated by the
        // constructor exist.
        registerObservers();
    }

    /**
     * Logged-out users are sent to login instead; after login succeeds, the login receiver
     * refreshes the shown state.
     */
    private void onDownloadClick(View view) {
        if (AccountPrefs.isLoggedIn()) {
            startDownload();
        } else {
            ActivityNavigator.startLogin(view.getContext());
        }
    }

    private void onOpenClick(View view) {
        openDownloadedFile("pdf");
    }

    /**
     * Looks up the local record by user, file name and type, and uses only the first row, whose
     * category selects the reader. If the stored path is not an existing file, a message is shown
     * instead. Any exception, including a missing column, is printed and swallowed.
     */
    private void openDownloadedFile(String type) {
        if (nodeData == null) {
            return;
        }

        try (Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(),
                nodeData.getFileName(), type)) {

            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                File file = new File(path);
                if (file.isFile() && file.exists()) {
                    ReaderLauncher.openByCategory(fragmentActivity, category, path);
                } else {
                    com.lanvarix.utils.library.a_2.l(getContext(), "文件不存在");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each row found calls updateProgress, so with several rows the last one decides what is
     * shown. Does nothing before setData.
     */
    private void queryProgress() {
        if (nodeData == null) {
            return;
        }

        try (Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), nodeData.getFileName())) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    long total = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
                    long progress = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far"));
                    cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
                    updateProgress(status, progress, total);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerObservers() {
        dataObserver = new DownloadObserver();
        getContext().getContentResolver().registerContentObserver(downloadUri, true, dataObserver);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);
    }

    public void setData(NDB0200 data) {
        this.nodeData = data;
        bindClicks();
        queryProgress();
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
        fragmentActivity.getLifecycle().addObserver(this);
    }

    public IntNodeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_intent_node_down, this, true);
    }

    /**
     * Integer percent, 0 when the total is unknown or zero; for example, 512 of 2048 bytes gives
     * 51200 / 2048 = 25. The multiplication stays in long, so large byte counts do not overflow
     * int before the division.
     */
    private void updateProgress(int status, long progress, long total) {
        int percent = 0;
        if (total > 0) {
            percent = (int) ((progress * 100) / total);
        }

        showProgress(animator, statusText, status, percent);
    }

    /**
     * The Handler is created on the thread that builds the observer, which is the inflating
     * thread, so onChange runs there and may update views.
     */
    class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            queryProgress();
        }
    }
}
