/*
 * Keeps one download button per collection and format, PDF or EPUB, in step with the logged-in
 * user's download records. onFinishInflate binds both buttons and registers a content observer on
 * the downloads URI and a login-success receiver. Each event re-reads the records for the current
 * collectionId and maps each row's status and byte counts onto the button of its format.
 * setFragmentActivity and setViewModel must run before setData, because setData builds the click
 * listeners from their values at that moment.
 */
package com.drarorel.client.core.corpus.subs.view;

import app.bookmark.BookOpenDialog;

import app.pay.click.CorpusPayClickListener;

import app.download3.Downloads;

import app.util.ReceiverUtils;

import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;

import app.collect.convert.CollectionModelFactory;

import app.catalog2.CorpusCatalogDataEngine.MsgDataBean;

import app.download2.DownloadHelper;

import app.reader.ReaderLauncher;

import app.viewmodel.FlagViewModel;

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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.reader.bean.Book;
import com.sam.lib.progresslayout.DownloadProgressButton;

public class CorpusDownView extends FrameLayout implements DefaultLifecycleObserver {
    /**
     * Set by setData; loadCollectionInfo, initDownloadActions, refreshButtonVisibility and
     * verifyOrder all read it, so setData has to run before them.
     */
    private MsgDataBean downloadInfo;
    private String collectionId;
    private COR0001 corpus;
    private CorpusPayClickListener pdfFetchAction;
    private CorpusPayClickListener epubFetchAction;
    private CorpusPayClickListener pdfVerifyAction;
    private CorpusPayClickListener epubVerifyAction;
    private DownloadProgressButton pdfButton;
    private DownloadProgressButton epubButton;
    private FragmentActivity activity;
    private FlagViewModel viewModel;
    private FragmentManager fragmentManager;
    private DownloadObserver observer;

    private Uri dataUri = Downloads.ALL_DOWNLOADS_URI;

    public CorpusDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CorpusDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.corpus_down_view, this, true);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, here the one
     * running onFinishInflate, so button updates from onChange run on that thread.
     */
    class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            refreshDownloadStatus();
        }
    }

    /**
     * Builds four listeners, one fetch and one order check per format, each carrying the corpus
     * and an isRead flag that is true only when the bean's media list is non-empty. A start click
     * sends a logged-out user to login; otherwise corpus.isCanDownload chooses fetch over order
     * check. Pause clicks do nothing, and a finish click opens the stored file of that button's
     * format.
     */
    private void initDownloadActions() {
        boolean isRead = downloadInfo.getMedia() != null && downloadInfo.getMedia().size() > 0;
        pdfFetchAction = new CorpusPayClickListener(getContext(),
                CollectionModelFactory.buildCorpusBean(corpus, "获取下载链接", "文集", "pdf", isRead),
                viewModel, fragmentManager);
        pdfVerifyAction = new CorpusPayClickListener(getContext(),
                CollectionModelFactory.buildCorpusBean(corpus, "校验文集订单", "文集", "pdf", isRead),
                viewModel, fragmentManager);
        pdfButton.setOnProgressClickListener(new DownloadProgressButton.OnProgressClickListener() {
            @Override
            public void onPauseClick(View view) {
            }

            @Override
            public void onStartClick(View view) {
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(pdfButton.getContext());
                    return;
                }
                // Read at click time rather than at setData, so the current value of the corpus
                // flag decides which listener runs.
                if (corpus.isCanDownload())
                    pdfFetchAction.onClick(pdfButton);
                else
                    pdfVerifyAction.onClick(pdfButton);
            }

            @Override
            public void onFinishClick(View view) {
                openDownloaded(activity, collectionId, "pdf");
            }
        });
        epubFetchAction = new CorpusPayClickListener(getContext(),
                CollectionModelFactory.buildCorpusBean(corpus, "获取下载链接", "文集", "epub", isRead),
                viewModel, fragmentManager);
        epubVerifyAction = new CorpusPayClickListener(getContext(),
                CollectionModelFactory.buildCorpusBean(corpus, "校验文集订单", "文集", "epub", isRead),
                viewModel, fragmentManager);
        epubButton.setOnProgressClickListener(new DownloadProgressButton.OnProgressClickListener() {
            @Override
            public void onPauseClick(View view) {
            }

            @Override
            public void onStartClick(View view) {
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(epubButton.getContext());
                    return;
                }
                if (corpus.isCanDownload())
                    epubFetchAction.onClick(epubButton);
                else
                    epubVerifyAction.onClick(epubButton);
            }

            @Override
            public void onFinishClick(View view) {
                openDownloaded(activity, collectionId, "epub");
            }
        });
    }

    /**
     * Maps a DownloadManager status to a button state: successful gives 2 and failed gives 0. Any
     * other status, such as pending, running or paused, gives 1 and also passes on the current
     * percentage.
     */
    private void updateButtonState(DownloadProgressButton aBtn, int aState, int aProgress) {
        if (aState == DownloadManager.STATUS_SUCCESSFUL)
            aBtn.setState(2);
        else if (aState == DownloadManager.STATUS_FAILED)
            aBtn.setState(0);
        else {
            aBtn.setState(1);
            aBtn.setProgress(aProgress);
        }
    }

    /**
     * Rows whose format is neither "pdf" nor "epub" match no case and change nothing.
     */
    private void updateFormatProgress(String aFormat, int aStatus, int aPct) {
        switch (aFormat)
        {
            case "pdf":
                updateButtonState(pdfButton, aStatus, aPct);
                break;
            case "epub":
                updateButtonState(epubButton, aStatus, aPct);
                break;
        }
    }

    /**
     * collectionId keys every later query, and while it is still null refreshDownloadStatus does
     * nothing.
     */
    private void loadCollectionInfo() {
        this.corpus = downloadInfo.getBean();
        this.collectionId = corpus.getCollectionid();
    }

    private void bindButtons() {
        pdfButton = findViewById(R.id.download_pdf_button);
        epubButton = findViewById(R.id.download_epub_button);
    }

    /**
     * Each record row for this user and collection updates the button of its own format, so when
     * two rows share a format the later row wins. A failing query or a missing column is printed
     * and dropped, so it does not escape into the observer or receiver callback. The inner finally
     * closes the cursor even when a row fails.
     */
    private void refreshDownloadStatus() {
        if (collectionId == null) return;
        try {
            Cursor aCursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), collectionId);
            if (aCursor == null) return;
            try {
                while (aCursor.moveToNext()) {
                    int aStatus = aCursor.getInt(aCursor.getColumnIndexOrThrow("status"));
                    long aTotal = aCursor.getLong(aCursor.getColumnIndexOrThrow("total_size"));
                    long aDone = aCursor.getLong(aCursor.getColumnIndexOrThrow("bytes_so_far"));
                    String aFormat = aCursor.getString(aCursor.getColumnIndexOrThrow("FileFormat"));
                    updateProgress(aStatus, aFormat, aDone, aTotal);
                }
            } finally {
                aCursor.close();
            }
        } catch (Exception aE) {
            aE.printStackTrace();
        }

    }

    private void registerObservers() {
        observer = new DownloadObserver();
        // Watches descendants too, so a change to any single download row under dataUri triggers a
        // refresh.
        getContext().getContentResolver().registerContentObserver(dataUri, true, observer);
        IntentFilter aFilter = new IntentFilter();
        aFilter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, aFilter);
    }

    /**
     * Shows and enables exactly one button: when isHaveEpub is true the EPUB button shows and the
     * PDF one is hidden and disabled, and otherwise the reverse.
     */
    private void refreshButtonVisibility() {
        boolean isPdf = downloadInfo.isHaveEpub();
        epubButton.setEnabled(isPdf);
        pdfButton.setEnabled(!isPdf);
        pdfButton.setVisibility(isPdf ? GONE : VISIBLE);
        epubButton.setVisibility(isPdf ? VISIBLE : GONE);
    }

    private void updateProgress(int aStatus, String aFormat, long aDone, long aTotal) {
        // Computes the percentage in long arithmetic before narrowing. For example, 512 of 2048
        // bytes gives 51200 / 2048 = 25, and a zero or negative total gives 0 rather than dividing
        // by zero.
        int aPct = aTotal <= 0 ? 0 : (int) (aDone * 100 / aTotal);
        updateFormatProgress(aFormat, aStatus, aPct);
    }

    /**
     * Records are queried by login user name, so a successful login re-reads them for the new
     * user.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshDownloadStatus();
        }
    };

    /**
     * On the owner's destroy event, this detaches from the owner's lifecycle and unregisters the
     * observer and receiver added in registerObservers.
     */
    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        getContext().getContentResolver().unregisterContentObserver(observer);
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindButtons();
        registerObservers();
    }

    /**
     * The order matters: corpus and collectionId must exist before the listeners are built from
     * them. Visibility is settled before the first status refresh fills in state and progress.
     */
    public void setData(MsgDataBean aData) {
        this.downloadInfo = aData;
        loadCollectionInfo();
        initDownloadActions();
        refreshButtonVisibility();
        refreshDownloadStatus();
    }

    public void setFragmentActivity(FragmentActivity aActivity) {
        this.activity = aActivity;
        this.fragmentManager = aActivity.getSupportFragmentManager();
    }

    public void setViewModel(FlagViewModel aViewModel) {
        this.viewModel = aViewModel;
    }

    /**
     * Runs the order check for the format whose button refreshButtonVisibility shows; the verify
     * listeners only exist after setData.
     */
    public void verifyOrder() {
        if (downloadInfo.isHaveEpub())
            epubVerifyAction.onClick(epubButton);
        else
            pdfVerifyAction.onClick(pdfButton);
    }

    /**
     * Shown when a media entry is opened without permission: like the download button, a
     * logged-out user is sent to login, others get the order check of the shown format.
     */
    public void showNoPermission() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(getContext());
            return;
        }
        verifyOrder();
    }

    /**
     * Acts only on the first record for this user, tag and format. On success, "epub" opens a
     * dialog with a Book built from the row, with "COR" as sort and the SubCategory number as
     * category text; any other format goes to ReaderLauncher with the Category string and file
     * path. A failed record is updated by its id, and any other status does nothing.
     */
    public void openDownloaded(FragmentActivity aActivity, String aTag, String aFormat) {
        Cursor aCursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), aTag, aFormat);
        try {
        if (aCursor.moveToFirst()) {
            long aId = aCursor.getInt(aCursor.getColumnIndexOrThrow("_id"));
            int aStatus = aCursor.getInt(aCursor.getColumnIndexOrThrow("status"));
            if (aStatus == DownloadManager.STATUS_SUCCESSFUL) {
                String aTitle = aCursor.getString(
                        aCursor.getColumnIndexOrThrow("Title"));
                String aAuthor = aCursor.getString(
                        aCursor.getColumnIndexOrThrow("Author"));
                String aPath = aCursor.getString(
                        aCursor.getColumnIndexOrThrow("FilePath"));
                String aDb = aCursor.getString(
                        aCursor.getColumnIndexOrThrow("Category"));
                int aCatalog = aCursor.getInt(
                        aCursor.getColumnIndexOrThrow("SubCategory"));

                if ("epub".equals(aFormat)) {
                    Book aBook = new Book();
                    aBook.setName(aTitle);
                    aBook.setCode(aTag);
                    aBook.setPath(aPath);
                    aBook.setAuthor(aAuthor);
                    aBook.setSort("COR");
                    aBook.setCate(String.valueOf(aCatalog));

                    BookOpenDialog.show2(aActivity.getSupportFragmentManager(), aBook);
                } else {
                    ReaderLauncher.openByCategory(aActivity, aDb, aPath);
                }
            } else if (aStatus == DownloadManager.STATUS_FAILED)
                DownloadHelper.updateRecords(aId);
        }
        } finally {
            aCursor.close();
        }
    }
}
