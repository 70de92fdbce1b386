/*
 * Runs a popup that offers an article in up to three formats, pdf, caj and epub, and shows each
 * format's download state. bind stores the article info. The article's file type and source then
 * decide which format views are visible, and the download rows queried for the logged-in user set
 * each format's progress. A content observer on the downloads URI and a local login broadcast both
 * re-run that query. Tapping a format asks for login or opens the pay dialog, and tapping its open
 * view launches the downloaded file and stores a record of it. The constructor registers both
 * listeners, so unregister must be called when the popup is no longer used.
 */
package app.reader2;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.bookmark.BookOpenDialog;
import app.download2.DownloadHelper;
import app.download3.Downloads;
import app.pay.PayDialogLauncher;
import app.reader.ReaderLauncher;
import app.storage.StoreDao;
import app.util.ReceiverUtils;
import app.util.StringUtils;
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
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.R;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.bean.STO.STO0100;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.reader.bean.Book;
import com.lanvarix.utils.library.ToastHelper;

import java.io.File;

/**
 * @Describe 阅读页面格式下载菜单
 */
public class ReadMenuPopup {

    private Context context;
    /**
     * Must be set through setFragment before any format or non-epub open click, since those
     * handlers call it without a null check.
     */
    private FragmentActivity fragment;
    private final PopupWindow popupWindow;
    private final Uri downloadUri = Downloads.ALL_DOWNLOADS_URI;
    /**
     * Created in register and removed in unregister.
     */
    private DownloadObserver observer;

    /**
     * Null until bind is called. Every shouldShow check returns false and every query is skipped
     * while it is null.
     */
    private NDB0100 fileInfo;

    private LinearLayoutCompat epubButton;
    private LinearLayoutCompat cajButton;
    private LinearLayoutCompat pdfButton;

    private AppCompatTextView epubProgressText;
    private AppCompatTextView cajProgressText;
    private AppCompatTextView pdfProgressText;
    private AppCompatTextView cajOpenView;
    private AppCompatTextView pdfOpenView;
    private AppCompatTextView epubOpenView;
    private AppCompatImageView epubIcon;
    private View cajContainer;
    private View pdfContainer;
    private ViewAnimator cajAnimator;
    private ViewAnimator pdfAnimator;

    private ViewAnimator epubAnimator;

    private void updateCajVisibility() {
        if (cajAnimator != null)
            cajAnimator.setVisibility(shouldShowCaj() ? View.VISIBLE : View.GONE);
    }

    private void updateEpubVisibility() {
        if (epubAnimator != null) {
            epubAnimator.setVisibility(shouldShowEpub() ? View.VISIBLE : View.GONE);
            // Shows or hides the epub icon together with its animator.
            epubIcon.setVisibility(shouldShowEpub() ? View.VISIBLE : View.GONE);
        }
    }

    private void updatePdfVisibility() {
        if (pdfAnimator != null)
            pdfAnimator.setVisibility(shouldShowPdf() ? View.VISIBLE : View.GONE);
    }

    private void updateProgress(int state, String ext, long current, long total) {
        // Converts bytes to a whole percent in long arithmetic, so 512 of 2048 bytes gives 25. A
        // total of zero or less gives 0.
        updateFormatProgress(ext, state, total <= 0 ? 0 : ((int) (current * 100 / total)));
    }

    public ReadMenuPopup(Context context) {
        this.context = context;
        // Registered before the views exist. That is harmless, because a reload does nothing until
        // bind sets fileInfo.
        register();
        View view = View.inflate(context, R.layout.layout_reader_menu, null);
        pdfContainer = view.findViewById(R.id.layout_pdf);
        cajContainer = view.findViewById(R.id.layout_caj);
        epubAnimator = view.findViewById(R.id.epub_animator);
        pdfAnimator = view.findViewById(R.id.pdf_animator);
        cajAnimator = view.findViewById(R.id.caj_animator);
        epubButton = view.findViewById(R.id.epub_layout);
        pdfButton = view.findViewById(R.id.pdf_layout);
        cajButton = view.findViewById(R.id.caj_layout);
        epubProgressText = view.findViewById(R.id.epub_progress);
        pdfProgressText = view.findViewById(R.id.pdf_progress);
        cajProgressText = view.findViewById(R.id.caj_progress);
        cajOpenView = view.findViewById(R.id.caj_open);
        pdfOpenView = view.findViewById(R.id.pdf_open);
        epubOpenView = view.findViewById(R.id.epub_open);
        epubIcon = view.findViewById(R.id.epub_icon);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        // Outside-touchable together with focusable makes a tap outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Stays WRAP_CONTENT unless setPopupWidth is given a positive width.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showProgressState(ViewAnimator animator, AppCompatTextView textView, int state, int progress) {
        switch (state) {
            // Success, the status insertCompletedRecord requires before storing a record, shows
            // child 2. Failure shows child 0; any other status shows child 1 with the percent
            // text.
            case DownloadManager.STATUS_SUCCESSFUL:
                ViewAnimatorUtils.showChild(animator, 2);
                break;
            case DownloadManager.STATUS_FAILED:
                ViewAnimatorUtils.showChild(animator, 0);
                break;
            default:
                ViewAnimatorUtils.showChild(animator, 1);
                textView.setText(String.format(context.getString(R.string.read_menu_item_progress_format), progress, "%"));
        }
    }

    private void updateVisibility() {
        // Sets the outer pdf and caj containers, while the update*Visibility methods set the
        // animators inside them, so both use the same shouldShow tests.
        pdfContainer.setVisibility(shouldShowPdf() ? View.VISIBLE : View.GONE);
        cajContainer.setVisibility(shouldShowCaj() ? View.VISIBLE : View.GONE);
    }

    private int sourceToType(String source) {
        // Any other source gives 0. A null source throws NullPointerException in the string
        // switch.
        int type = 0;
        switch (source) {
            case "本地":
                type = 2;
                break;
            case "网络":
                type = 1;
                break;
        }
        return type;
    }

    private void updateFormatProgress(String format, int state, int progress) {
        // Formats other than these three exact lowercase strings are ignored.
        switch (format) {
            case "pdf":
                showProgressState(pdfAnimator, pdfProgressText, state, progress);
                break;
            case "caj":
                showProgressState(cajAnimator, cajProgressText, state, progress);
                break;
            case "epub":
                showProgressState(epubAnimator, epubProgressText, state, progress);
                break;
        }
    }

    private boolean shouldShowCaj() {
        // Shows caj only when the source is "硕士" or "博士" and pdf and epub are not both shown. For
        // example, source "硕士" with file type "PDF" gives pdf on, epub off and caj on.
        return fileInfo != null && !TextUtils.isEmpty(fileInfo.getSource()) && (fileInfo.getSource().equals("硕士") || fileInfo.getSource().equals("博士")) && (!shouldShowPdf() || !shouldShowEpub());
    }

    private boolean shouldShowEpub() {
        return fileInfo != null && !StringUtils.isEmpty(fileInfo.getFileType()) && fileInfo.getFileType().toUpperCase().contains("EPUB");
    }

    private boolean shouldShowPdf() {
        // Pdf is shown when the file type contains PDF in any case, or when the source is
        // non-empty and is neither "硕士" nor "博士".
        return (fileInfo != null && !StringUtils.isEmpty(fileInfo.getFileType()) && fileInfo.getFileType().toUpperCase().contains("PDF")) || (fileInfo != null && !TextUtils.isEmpty(fileInfo.getSource()) && !fileInfo.getSource().equals("硕士") && !fileInfo.getSource().equals("博士"));
    }

    private void bindClickListeners() {
        // Called on every bind, and each call replaces the earlier listeners.
        cajButton.setOnClickListener(this::onCajClicked);
        pdfButton.setOnClickListener(this::onPdfClicked);
        epubButton.setOnClickListener(this::onEpubClicked);
        cajOpenView.setOnClickListener(this::onCajReadClicked);
        pdfOpenView.setOnClickListener(this::onPdfReadClicked);
        epubOpenView.setOnClickListener(this::onEpubReadClicked);
    }

    private void insertCompletedRecord(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the download row lacks any of
        // these columns. The callers catch it and print it.
        String parentCode = cursor.getString(cursor.getColumnIndexOrThrow("ParentCode"));
        String parentName = cursor.getString(cursor.getColumnIndexOrThrow("ParentName"));
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
        String cid = cursor.getString(cursor.getColumnIndexOrThrow("Cid"));
        String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
        String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
        String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
        String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
        long total = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
        int media = cursor.getInt(cursor.getColumnIndexOrThrow("Media"));
        String source = cursor.getString(cursor.getColumnIndexOrThrow("Source"));
        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
        int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        int subCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));

        // Stored at most once per code and format, and only for a successful download.
        if (DownloadManager.STATUS_SUCCESSFUL == status && !StoreDao.existsByCodeAndFormat(code, fileFormat)) {
            // The record gets the mapped source type, a fixed 1 and the type code derived from the
            // category.
            STO0100 item = new STO0100(parentCode, parentName, id, code, title, filePath, fileFormat, author, total, media, sourceToType(source), 1, HomeActivity.getTypeCode(category), subCategory);
            StoreDao.insertWithFolder(item, cid);
        }
    }

    private void onCajClicked(View view) {
        // Logged-out users go to login, and logged-in users get the pay dialog for this article
        // and format. The three click handlers differ only in the format string they pass.
        if (AccountPrefs.isLoggedIn()) {
            PayDialogLauncher.show10(fragment.getSupportFragmentManager(), Params2.ofNdb(fileInfo, "caj"));
        } else {
            ActivityNavigator.startLogin(view.getContext());
        }
    }

    private void onPdfClicked(View view) {
        if (AccountPrefs.isLoggedIn()) {
            PayDialogLauncher.show10(fragment.getSupportFragmentManager(), Params2.ofNdb(fileInfo, "pdf"));
        } else {
            ActivityNavigator.startLogin(view.getContext());
        }
    }

    private void onEpubClicked(View view) {
        if (AccountPrefs.isLoggedIn()) {
            PayDialogLauncher.show10(fragment.getSupportFragmentManager(), Params2.ofNdb(fileInfo, "epub"));
        } else {
            ActivityNavigator.startLogin(view.getContext());
        }
    }

    private void onCajReadClicked(View view) {
        openLocalFile("caj");
    }

    private void onPdfReadClicked(View view) {
        openLocalFile("pdf");
    }

    private void onEpubReadClicked(View view) {
        openLocalFile("epub");
    }

    private void openLocalFile(String format) {
        if (fileInfo != null) {
            // Looks up this user's download of the article file in the given format. Any
            // exception, including a missing column, is printed and swallowed.
            try (Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), fileInfo.getFileName(), format)) {
                if (cursor != null) {
                    // moveToFirst together with the break below reads only the first row, once.
                    while (cursor.moveToFirst()) {
                        String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                        String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
                        String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
                        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                        String file_type = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                        int subCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));
                        File file = new File(filePath);
                        // The record is stored only after a regular file is found at the path.
                        // Otherwise the toast "文件不存在" is shown and nothing is stored.
                        if (file.isFile() && file.exists()) {
                            // Epub opens in the book reader with a Book built from the row. Other
                            // formats go to ReaderLauncher with the row's category and path.
                            if ("epub".equals(format)) {
                                Book book = new Book();
                                book.setName(title);
                                book.setCode(code);
                                book.setPath(filePath);
                                book.setAuthor(author);
                                book.setCid(fileInfo.getCid());
                                book.setSort("ART");
                                book.setCate(String.valueOf(subCategory));
                                BookOpenDialog.startReader(context, book);
                            } else {
                                ReaderLauncher.openByCategory(fragment, file_type, filePath);
                            }
                            insertCompletedRecord(cursor);
                            cursor.close();
                        } else {
                            ToastHelper.show(context, "文件不存在");
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadDownloadProgress() {
        if (fileInfo != null) {
            try (Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), fileInfo.getFileName())) {
                if (cursor != null) {
                    // Each row updates the view for its own format. If several rows share a
                    // format, the last one read wins.
                    while (cursor.moveToNext()) {
                        int state = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                        long total = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
                        long current = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far"));
                        String format = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
                        updateProgress(state, format, current, total);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared entry point for the observer and the login receiver.
     */
    static void reloadDownloads(ReadMenuPopup readMenuPopup) {
        readMenuPopup.loadDownloadProgress();
    }

    class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            // The Handler binds to the constructing thread's Looper, so the popup has to be built
            // on a thread that has one, such as the main thread.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            // Any change under the downloads URI, its descendants included, re-reads every
            // format's progress.
            reloadDownloads(ReadMenuPopup.this);
        }

    }

    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The download query is keyed by the logged-in user name, so a successful login
            // re-reads progress for the new user.
            reloadDownloads(ReadMenuPopup.this);
        }
    };

    public void setFragment(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    public void setPopupWidth(int width) {
        // Widths of zero or less are ignored.
        if (popupWindow != null && width > 0) {
            popupWindow.setWidth(width);
        }
    }

    public void showAt(View view, int x, int y) {
        if (popupWindow != null) {
            // Anchors the popup below view, offset by x and y pixels.
            popupWindow.showAsDropDown(view, x, y);
        }
    }

    public void unregister() {
        ReceiverUtils.unregisterLocalReceiver(context, loginReceiver);
        context.getContentResolver().unregisterContentObserver(observer);
    }

    public void register() {
        // Each call makes a new observer. Only the latest one is kept for unregister to remove.
        observer = new DownloadObserver();
        context.getContentResolver().registerContentObserver(downloadUri, true, observer);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(context, loginReceiver, intentFilter);
    }

    public void bind(NDB0100 info) {
        // fileInfo has to be set first, because every step below reads it.
        this.fileInfo = info;
        bindClickListeners();
        loadDownloadProgress();
        updateEpubVisibility();
        updateCajVisibility();
        updatePdfVisibility();
        updateVisibility();
    }

}
