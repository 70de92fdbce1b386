/*
 * Shows the download and read controls for one NDB0100 item, in one lane for caj/pdf and one for
 * epub. The constructor inflates the layout. onFinishInflate looks up the views and starts
 * listening to both the downloads content URI and the login-success broadcast. setFragmentActivity
 * must come before setData, because bindClicks and the pay and reader calls use that activity.
 * setData and every change notification call updateProgress, which reads the user's download rows
 * and moves each lane's ViewAnimator to child 0 on failure, 1 with a percentage while in progress,
 * and 2 on success. When the activity's lifecycle reaches onDestroy, both listeners are removed.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.drarorel.client.R;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.app.dialog.pay.PayDialogHelper;
import com.drarorel.client.core.pay.trunk.bean.PayOrderFactory;
import com.drarorel.client.listener.SeeBookClickListener;
import com.drarorel.client.data.dao.DatabaseHelper;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.ReaderOpener;
import com.drarorel.client.subs.down.engine.DownloadContract;
import app.reader.ReaderLauncher;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;

/**
 * 在线节点，下载文件视图
 */

public class NodeDownView extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * The observer is registered with notifyForDescendants set to true, so changes on child URIs
     * of this one also trigger a refresh.
     */
    private final Uri downloadUri = DownloadContract.CONTENT_URI;

    /**
     * Created in registerObservers and unregistered in onDestroy; both calls must use this same
     * instance.
     */
    private DownloadObserver observer;

    /**
     * Set by setFragmentActivity; bindClicks, the pay dialogs and ReaderLauncher all dereference
     * it.
     */
    private FragmentActivity fragmentActivity;

    /**
     * Stays null until setData runs; updateProgress, isEpub and openDownloadedFile check for null,
     * but the label and click code expect it to be set.
     */
    private NDB0100 item;

    private ViewAnimator outAnimator;

    private LinearLayoutCompat seeBookLayout;

    private ViewAnimator cajAnimator;

    private LinearLayoutCompat cajExecLayout;

    private AppCompatTextView cajSizeText;

    private AppCompatTextView cajRateText;

    private LinearLayoutCompat cajOpenLayout;

    private AppCompatTextView readText;

    private RelativeLayout epubRoot;

    private ViewAnimator epbAnimator;

    private LinearLayoutCompat epbExecLayout;

    private AppCompatTextView epbRateText;

    private LinearLayoutCompat epbOpenLayout;

    /**
     * 注册登录状态变化广播，登录，成功，更新 UI
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Download rows are looked up by the logged-in user name, so the query is run again
            // once a login succeeds.
            updateProgress();
        }
    };

    public NodeDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NodeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this FrameLayout,
        // where findViews later looks for them.
        LayoutInflater.from(context).inflate(R.layout.view_node_down, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        // The listeners start at inflation, before any item or activity is set; updateProgress
        // does nothing until item exists.
        registerObservers();
    }

    public void setFragmentActivity(FragmentActivity activity) {
        this.fragmentActivity = activity;
        // Adding this view as a lifecycle observer is what lets onDestroy release the content
        // observer and the receiver.
        activity.getLifecycle().addObserver(this);
    }

    public void setData(NDB0100 item) {
        this.item = item;

        updateDownloadEnabled();
        updateDownloadLabel();
        // Needs fragmentActivity to be set already, because the see-book listener is built with
        // its fragment manager.
        bindClicks();
        updateProgress();
        updateEpubRootVisibility();
    }

    /**
     * 注册下载进度内容变化监听
     */
    private void registerObservers() {
        observer = new DownloadObserver();
        getContext().getContentResolver().registerContentObserver(downloadUri, true, observer);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        BroadcastHelper.register(getContext(), loginReceiver, filter);
    }

    private void updateDownloadEnabled() {
        // Shows child 0 only when prohibitDownload is exactly "FALSE"; "false", null or any other
        // value shows child 1.
        ViewAnimatorUtils.setDisplayedChild(outAnimator, "FALSE".equals(item.getProhibitDownload()) ? 0 : 1);
    }

    private void updateEpubRootVisibility() {
        if (epubRoot != null) {
            epubRoot.setVisibility(isEpub() ? View.VISIBLE : View.GONE);
        }
    }

    private void updateDownloadLabel() {
        // A source of "硕士" or "博士" gives the CAJ label and any other non-empty source gives the
        // PDF label. For example, "博士" with file size "2.1MB" gives "下载CAJ版(2.1MB)". An empty or
        // null source leaves the text as it was.
        if (cajSizeText != null && !TextUtils.isEmpty(item.getSource())) {
            cn.iwgang.simplifyspan.SimplifySpanBuild builder = new cn.iwgang.simplifyspan.SimplifySpanBuild();
            switch (item.getSource()) {
                case "硕士":
                case "博士":
                    builder.append("下载CAJ版").append(buildSizeSpan());
                    break;
                default:
                    builder.append("下载PDF版").append(buildSizeSpan());
                    break;
            }
            cajSizeText.setText(builder.build());
        }
    }

    private void updateReadLabel() {
        // Uses the same source mapping as updateDownloadLabel; it is reached only from showStatus
        // when a download has succeeded.
        if (readText != null && !TextUtils.isEmpty(item.getSource())) {
            cn.iwgang.simplifyspan.SimplifySpanBuild builder = new cn.iwgang.simplifyspan.SimplifySpanBuild();
            switch (item.getSource()) {
                case "硕士":
                case "博士":
                    builder.append("阅读CAJ版");
                    break;
                default:
                    builder.append("阅读PDF版");
                    break;
            }
            readText.setText(builder.build());
        }
    }

    private String resolveFormat() {
        String src = item.getSource();
        // A null source is mapped to "" so the switch can run, and it falls through to "pdf". The
        // labels instead skip an empty source.
        switch (src == null ? "" : src) {
            case "硕士":
            case "博士":
                return "caj";
            default:
                return "pdf";
        }
    }

    private boolean isEpub() {
        // The match ignores case and looks for a substring, so "epub" and "PDF,EPUB" both count as
        // epub.
        return item != null &&
                !StringUtils.isEmpty(item.getFileType())
                && item.getFileType().toUpperCase().contains("EPUB");
    }

    private cn.iwgang.simplifyspan.unit.SpecialTextUnit buildSizeSpan() {
        int color = 0xFF3262DE;
        // With no file size, an empty unit is returned, so the label shows only the action text.
        if (item != null && !TextUtils.isEmpty(item.getFileSize())) {
            return new cn.iwgang.simplifyspan.unit.SpecialTextUnit("(" + item.getFileSize() + ")")
                    .setTextSize(13).setTextColor(color);
        } else {
            return new cn.iwgang.simplifyspan.unit.SpecialTextUnit("");
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        // The listener captures the current item, so each call to setData replaces every click
        // listener with one built for the new item.
        seeBookLayout.setOnClickListener(new SeeBookClickListener
                (getContext(), fragmentActivity.getSupportFragmentManager(), item));
        cajExecLayout.setOnClickListener(this::onCajExecClick);
        epbExecLayout.setOnClickListener(this::onEpbExecClick);
        cajOpenLayout.setOnClickListener(this::onCajOpenClick);
        epbOpenLayout.setOnClickListener(this::onEpbOpenClick);
    }

    /**
     * 查询下载数据库，取得下载状态和进度等
     */
    private void updateProgress() {

        if (item != null) {
            // The cursor is closed by try-with-resources. Any exception, including a missing
            // column from getColumnIndexOrThrow, is printed and the UI keeps its last state.
            try (Cursor cursor = DatabaseHelper.queryDownloads(AccountPrefs.getLoginUserName(), item.getFileName())) {
                if (cursor != null) {
                    // Every row is applied, so an epub row and a pdf/caj row each update their own
                    // lane. If two rows share a lane, the last row read wins.
                    while (cursor.moveToNext()) {
                        int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                        long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
                        long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far"));
                        String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
                        onProgress(status, fileFormat, fileSize, totalSize);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载进度内容监听
     */
    class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            // The Handler is tied to the looper of the thread that builds this observer
            // (onFinishInflate), so onChange runs there and can update views.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {

            updateProgress();

        }
    }

    /**
     * 进度变化回调
     *
     * @param status    下载状态
     * @param fileSize  已下载文件大小
     * @param totalSize 文件总大小
     */
    private void onProgress(int status, String fileFormat, long fileSize, long totalSize) {
        // A total of zero or less gives 0, which avoids dividing by zero. Multiplying before
        // dividing keeps whole percents: 512 of 2048 bytes gives 51200 / 2048 = 25.
        int progress = totalSize <= 0 ? 0 : (int) (fileSize * 100 / totalSize);
        dispatchProgress(fileFormat, status, progress);
    }

    private void dispatchProgress(String fileFormat, int status, int progress) {
        // Only "epub", "pdf" and "caj" are handled; rows with any other format change nothing.
        switch (fileFormat) {
            case "epub":
                showStatus(epbAnimator, epbRateText, status, progress);
                break;
            case "pdf":
            case "caj":
                showStatus(cajAnimator, cajRateText, status, progress);
                break;
        }
    }

    /**
     * 显示状态
     *
     * @param anim    状态切换类
     * @param text    进度文字
     * @param status  下载中，等待，结束
     * @param percent 完成百分比
     */
    private void showStatus(ViewAnimator anim, AppCompatTextView text, int status, int percent) {
        // Statuses are DownloadManager constants. Pending, running, paused and any other value
        // fall to the default branch and show progress.
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                ViewAnimatorUtils.setDisplayedChild(anim, 2);
                updateReadLabel();
                break;
            case DownloadManager.STATUS_FAILED:
                ViewAnimatorUtils.setDisplayedChild(anim, 0);
                break;
            default:
                ViewAnimatorUtils.setDisplayedChild(anim, 1);
                // current_progress receives the percent and a literal "%" as its two format
                // arguments; for example, 25 and "%".
                text.setText(String.format(getContext()
                        .getString(R.string.current_progress), percent, "%"));
                break;
        }
    }

    /**
     * 点击caj exec
     */
    private void onCajExecClick(View v) {

        // A user who is not logged in is sent to login instead. The login broadcast then makes
        // loginReceiver refresh the progress.
        if (AccountPrefs.isLoggedIn()) {
            PayDialogHelper.show(fragmentActivity.getSupportFragmentManager(),
                    PayOrderFactory.create(item, resolveFormat()));
        } else {
            ActivityNavigator.startLogin(v.getContext());
        }
    }

    /**
     * 点击caj open
     */
    private void onCajOpenClick(View v) {
        // The caj lane serves both caj and pdf, so the stored format is chosen from the source
        // with the same mapping as the labels.
        openDownloadedFile(resolveFormat());
    }

    /**
     * 点击epb exec
     */
    private void onEpbExecClick(View v) {

        if (AccountPrefs.isLoggedIn()) {
            PayDialogHelper.show(fragmentActivity.getSupportFragmentManager(),
                    PayOrderFactory.create(item, "epub"));
        } else {
            ActivityNavigator.startLogin(v.getContext());
        }
    }

    /**
     * 点击epb open
     */
    private void onEpbOpenClick(View v) {
        openDownloadedFile("epub");
    }

    /**
     * 打开下载完成的文件
     */
    private void openDownloadedFile(String fileFormat) {

        if (item != null) {

            try (Cursor cursor = DatabaseHelper.queryDownload(AccountPrefs.getLoginUserName(),
                    item.getFileName(), fileFormat)) {
                // Only the first matching row is used; if no row matches, the click does nothing.
                if (cursor != null && cursor.moveToFirst()) {
                    String code = cursor.getString(cursor
                            .getColumnIndexOrThrow("Code"));
                    String title = cursor.getString(cursor
                            .getColumnIndexOrThrow("Title"));
                    String author = cursor.getString(cursor
                            .getColumnIndexOrThrow("Author"));
                    String filePath = cursor.getString(cursor
                            .getColumnIndexOrThrow("FilePath"));
                    String category = cursor.getString(cursor
                            .getColumnIndexOrThrow("Category"));
                    int subCategory = cursor.getInt(cursor
                            .getColumnIndexOrThrow("SubCategory"));

                    File file = new File(filePath);
                    // The path must point to an existing regular file; if not, a toast is shown
                    // and no reader is opened.
                    if (file.isFile() && file.exists()) {
                        if ("epub".equals(fileFormat)) {

                            Book book = new Book();
                            book.setName(title);
                            book.setCode(code);
                            book.setPath(filePath);
                            book.setAuthor(author);
                            book.setSort("ART");
                            // The Book takes the row's SubCategory as its category string, while
                            // the non-epub path uses the Category column instead.
                            book.setCate(String.valueOf(subCategory));

                            ReaderOpener.openBook(getContext(), book);

                        } else {
                            ReaderLauncher.openByCategory(fragmentActivity, category, filePath);
                        }
                    } else {
                        ToastUtils.show(getContext(), "文件不存在");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The view removes itself from the lifecycle first, then stops listening for download
        // changes and login broadcasts; after this it no longer refreshes on its own.
        owner.getLifecycle().removeObserver(this);
        getContext().getContentResolver().unregisterContentObserver(observer);
        BroadcastHelper.unregister(getContext(), loginReceiver);
    }

    private void findViews() {
        outAnimator = findViewById(R.id.node_down_out_anim);
        seeBookLayout = findViewById(R.id.node_down_see_book);
        cajAnimator = findViewById(R.id.node_down_caj_anim);
        cajExecLayout = findViewById(R.id.node_down_caj_exec);
        cajSizeText = findViewById(R.id.node_down_caj_size);
        cajRateText = findViewById(R.id.node_down_caj_rate);
        cajOpenLayout = findViewById(R.id.node_down_caj_open);
        readText = findViewById(R.id.node_down_txt_file);
        epubRoot = findViewById(R.id.node_down_epb_root);
        epbAnimator = findViewById(R.id.node_down_epb_anim);
        epbExecLayout = findViewById(R.id.node_down_epb_exec);
        epbRateText = findViewById(R.id.node_down_epb_rate);
        epbOpenLayout = findViewById(R.id.node_down_epb_open);
    }

    /**
     * Only onDestroy does its own work; this and the other lifecycle callbacks just pass through
     * to the interface defaults.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
