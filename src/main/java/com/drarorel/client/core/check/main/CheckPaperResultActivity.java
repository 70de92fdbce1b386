/*
 * Shows one paper-check report in one of four states (pending, awaiting payment, paid and
 * processing, finished) and drives the pay, download and open actions for it. init reads the
 * report from the intent and wires the refresh and scroll listeners. loadData then either fetches
 * the latest check from the list API or goes straight to fetchPayInfo, whose result reaches
 * showResultByStatus to pick the panel shown in switcher. After a payment the summary panel polls
 * the check list every two seconds while the same report has not reached status 4, then swaps to
 * the finished panel. The finished panel reads download rows through a lazily built
 * DownloadCursorManager, and onCursorChanged re-walks those rows so the three report progress rows
 * stay current.
 */
package com.drarorel.client.core.check.main;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.agreement.ImageDialog;
import app.agreement.PaymentDialog;
import app.binding.NavigatorBinding3;
import app.bookmark.BookOpenDialog;
import kotlin.jvm.internal.Intrinsics;
import app.compare.AreaGate;
import app.dialog5.ConfirmDialog;
import app.download2.DownloadHelper;
import app.http2.AuthHttpClient;
import app.http2.DocFormatter;
import app.http2.DownloadCursorManager;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.reader.ReaderLauncher;
import notice.NotificationSettings;
import app.storage.StoreDao;
import app.util.DensityUtils;
import app.util.ViewAnimatorUtils;
import app.wxpay.WxPayManager;

import kotlin.LazyKt;
import kotlin.Lazy;

import service.CursorHost;
import app.span.HighlightUtil;
import app.span.SpanBuilder;
import androidx.core.app.NotificationManagerCompat;
import log.Logger;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CPR.CPR0000;
import com.drarorel.client.bean.CPR.CPR0100;
import com.drarorel.client.bean.STO.STO0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.reader.bean.Book;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

/**
 * Implements CursorHost so the download helper, handed this activity through setDownload in
 * initContentView, can call onCursorChanged. The fields report, discountInfo and discountEnabled
 * are shared state that the render methods, click handlers and network callbacks all read or
 * replace.
 */
public final class CheckPaperResultActivity extends BaseActivity implements View.OnClickListener, CursorHost {

    /**
     * The nested Companion has no members and only a private constructor, so this field holds its
     * one instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Assigned in initContentView; the view methods below dereference it directly and assume the
     * content view is already set.
     */
    private NavigatorBinding3 binding;

    /**
     * Built on the first getDownloadHelper call through createDownloadHelper, then reused for the
     * life of the activity.
     */
    private final Lazy dbHelper = LazyKt.lazy(CheckPaperResultActivity::createDownloadHelper);

    /**
     * Maps a stored source label to the numeric source id saved with a record: "网络" gives 1, "本地"
     * gives 2, and any other text gives 0. saveCheckRecord checks the label for null before
     * calling this.
     */
    private int parseSourceType(String selected) {
        return Intrinsics.areEqual(selected, "网络")
                ? 1
                : Intrinsics.areEqual(selected, "本地") ? 2 : 0;
    }

    /**
     * Starts a PDF download of one report variant, calling dateCursor for this report id before
     * the download starts. For selected "2" the bean carries subcategory 206 and a name made of
     * the 查重全文报告_ prefix plus the title. That subcategory is what dispatchProgressUpdate later
     * uses to route the row to the upload panel.
     */
    private void downloadReport(String downloadUrl, String selected) {
        getDownloadHelper().dateCursor(this, getReportId());

        DownLoadBean request = new DownLoadBean();
        request.setCode(getReportId());
        request.setName(buildReportFileName(selected));
        request.setType("查重报告");
        request.setFileFormat("pdf");
        request.setDownLoadUrl(downloadUrl);
        request.setSubCategory(mapReportType(selected));

        DownloadHelper.startDownload(this, request);
    }

    /**
     * Renders the subcategory 207 row (report "3") from the helper cursor's current row. It first
     * switches to child 1 and shows a percentage from the total and loaded bytes. It then moves to
     * child 0 on failure or child 2 on success, and any other status stays on child 1. The cursor
     * must already sit on a row, as refreshProgressRows guarantees, and checkNotNull throws if the
     * helper has no cursor.
     */
    private void updateCheckingProgress() {
        Cursor progressCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(progressCursor);
        long totalBytes = progressCursor.getLong(getDownloadHelper().getTotalSizeColumn());
        progressCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(progressCursor);
        long loadedBytes = progressCursor.getLong(getDownloadHelper().getBytesSoFarColumn());
        String percentText = getString(2131886714);

        if (binding.sidePanel.searchSwitcher.getDisplayedChild() != 1) {
            binding.sidePanel.searchSwitcher.setDisplayedChild(1);
        }

        // computerCurProgress receives the total first and the loaded bytes second. Its result and
        // a literal "%" fill the string resource's two arguments in that order.
        binding.sidePanel.searchProgressText.setText(
                String.format(
                        percentText,
                        getDownloadHelper().computerCurProgress(totalBytes, loadedBytes),
                        "%"
                )
        );

        Cursor statusCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(statusCursor);
        int downloadStatus = statusCursor.getInt(getDownloadHelper().getStatusColumn());
        // The status check runs after the text update, so a finished or failed download briefly
        // gets its last percentage before the final child replaces it.
        switch (downloadStatus) {
            case DownloadManager.STATUS_FAILED:
                binding.sidePanel.searchSwitcher.setDisplayedChild(0);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                binding.sidePanel.searchSwitcher.setDisplayedChild(2);
                break;
            default:
                break;
        }
    }

    /**
     * Same rendering as updateCheckingProgress for subcategory 208, which mapReportType gives
     * every selection other than "2" and "3" (here report "16"). It uses the analysis switcher and
     * analysis text instead.
     */
    private void updateAnalysingProgress() {
        Cursor analysingCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(analysingCursor);
        long analyseTotalBytes = analysingCursor.getLong(getDownloadHelper().getTotalSizeColumn());
        analysingCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(analysingCursor);
        long analyseLoadedBytes = analysingCursor.getLong(getDownloadHelper().getBytesSoFarColumn());
        String analyseHint = getString(2131886714);

        if (binding.sidePanel.analysisSwitcher.getDisplayedChild() != 1) {
            binding.sidePanel.analysisSwitcher.setDisplayedChild(1);
        }

        binding.sidePanel.analysisProgressText.setText(
                String.format(
                        analyseHint,
                        getDownloadHelper().computerCurProgress(analyseTotalBytes, analyseLoadedBytes),
                        "%"
                )
        );

        analysingCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(analysingCursor);
        int analysingStatus = analysingCursor.getInt(getDownloadHelper().getStatusColumn());
        switch (analysingStatus) {
            case DownloadManager.STATUS_FAILED:
                binding.sidePanel.analysisSwitcher.setDisplayedChild(0);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                binding.sidePanel.analysisSwitcher.setDisplayedChild(2);
                break;
            default:
                break;
        }
    }

    /**
     * Routes the cursor's current row to one panel by its SubCategory column: 206 goes to upload,
     * 207 to checking and 208 to analysing. Any other value leaves all three rows unchanged. For
     * example, a download started by requestDownloadLink("3") was stored as 207 and lands in
     * updateCheckingProgress.
     */
    private void dispatchProgressUpdate() {
        Cursor progressCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(progressCursor);
        int resultStatus = progressCursor.getInt(getDownloadHelper().getSubCategoryColumn());
        switch (resultStatus) {
            case 206:
                updateUploadingProgress();
                break;
            case 207:
                updateCheckingProgress();
                break;
            case 208:
                updateAnalysingProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Same rendering as the other two progress methods, for subcategory 206 (report "2"), using
     * the upload switcher and upload text.
     */
    private void updateUploadingProgress() {
        Cursor uploadCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(uploadCursor);
        long uploadTotalBytes = uploadCursor.getLong(getDownloadHelper().getTotalSizeColumn());
        uploadCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(uploadCursor);
        long uploadLoadedBytes = uploadCursor.getLong(getDownloadHelper().getBytesSoFarColumn());
        String uploadHint = getString(2131886714);

        if (binding.sidePanel.uploadSwitcher.getDisplayedChild() != 1) {
            binding.sidePanel.uploadSwitcher.setDisplayedChild(1);
        }

        binding.sidePanel.uploadProgressText.setText(
                String.format(
                        uploadHint,
                        getDownloadHelper().computerCurProgress(uploadTotalBytes, uploadLoadedBytes),
                        "%"
                )
        );

        uploadCursor = getDownloadHelper().getMDateCursor();
        Intrinsics.checkNotNull(uploadCursor);
        int uploadStatus = uploadCursor.getInt(getDownloadHelper().getStatusColumn());
        switch (uploadStatus) {
            case DownloadManager.STATUS_FAILED:
                binding.sidePanel.uploadSwitcher.setDisplayedChild(0);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                binding.sidePanel.uploadSwitcher.setDisplayedChild(2);
                break;
            default:
                break;
        }
    }

    /**
     * Current report. It is null until read from the intent or fetched, and it is replaced on each
     * showResultByStatus. Id and name builders below turn a null report into the text "null"
     * rather than failing.
     */
    private CPR0000 report;
    /**
     * Pay info filled only by fetchPayInfo's request; while it is null, updateDiscountView returns
     * before installing its price handlers.
     */
    private CPR0100 discountInfo;
    /**
     * Whether the compose-AIGC discount applies. It is kept so the payment choice handlers can
     * re-render the unpaid view with the same flag.
     */
    private boolean discountEnabled;
    /**
     * Set to false when the intent's report is already at status 4. The back buttons on the
     * summary and finished panels are then hidden.
     */
    private boolean allowReturn = true;
    /**
     * Boxed flag from the BACK extra. It is null when the extra is absent, which onBackPressed
     * treats the same as false.
     */
    private Boolean backEnabled;

    /**
     * With no report, String.valueOf receives null and returns "null", so queries and downloads
     * then use that text as the id.
     */
    private String getReportId() {
        return String.valueOf(report != null ? report.getId() : null);
    }

    /**
     * The prefix depends on the selection: "2" and "3" each have their own prefix, and everything
     * else, including "16", falls to the third. A null report appends "null" after the prefix.
     */
    private String buildReportFileName(String selected) {
        String fileName = "";
        if (Intrinsics.areEqual(selected, "2")) {
            fileName = "查重全文报告_" + (report != null ? report.getTitle() : null);
        } else if (Intrinsics.areEqual(selected, "3")) {
            fileName = "查重对照报告_" + (report != null ? report.getTitle() : null);
        } else {
            fileName = "查重简洁报告_" + (report != null ? report.getTitle() : null);
        }
        return fileName;
    }

    /**
     * Casts the lazily built value; the first call constructs the helper.
     */
    private DownloadCursorManager getDownloadHelper() {
        return (DownloadCursorManager) dbHelper.getValue();
    }

    /**
     * Subcategory codes that tie a download to a report variant: "2" gives 206, "3" gives 207, and
     * anything else gives 208. The same codes drive the query in openDownloadedFile and the
     * routing in dispatchProgressUpdate, so all three must stay consistent when a mapping changes.
     */
    private int mapReportType(String selected) {
        return Intrinsics.areEqual(selected, "2")
                ? 206
                : Intrinsics.areEqual(selected, "3") ? 207 : 208;
    }

    /**
     * payBarSwitcher child 0 marks the bar as hidden. onClick reads that child index to choose
     * between this method and showPayBar, so both must set the switcher and the bar visibility
     * together.
     */
    private void hidePayBar() {
        binding.headerPanel.payBarSwitcher.setDisplayedChild(0);
        binding.headerPanel.payBar.setVisibility(View.GONE);
    }

    private void showPayBar() {
        binding.headerPanel.payBarSwitcher.setDisplayedChild(1);
        binding.headerPanel.payBar.setVisibility(View.VISIBLE);
    }

    /**
     * Both refresh layouts allow pull-to-refresh only, with load-more disabled. The menu panel,
     * which the pending view fills, re-runs the status lookup. The footer panel runs one list
     * check with showFailure false, so it never reschedules itself. Horizontal scrolling in the
     * header updates the page indicators.
     */
    private void initListeners() {
        binding.menuPanel.refreshLayout.setLoadMoreEnabled(false);
        binding.menuPanel.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onRefresh() {
                reloadCheckDocs(CheckPaperResultActivity.this);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRelease() {
            }
        });

        binding.headerPanel.scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateScrollIndicator(scrollX));

        binding.footerPanel.refreshLayout.setLoadMoreEnabled(false);
        binding.footerPanel.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onRefresh() {
                refreshCheckList(false);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRelease() {
            }
        });
    }

    /**
     * Returns whether notifications are enabled for this app in the system settings. Any exception
     * from the lookup is printed and counts as disabled.
     */
    private boolean isNetworkAvailable(Context context) {
        boolean isEnabled;
        try {
            isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            isEnabled = false;
        }
        return isEnabled;
    }

    /**
     * Copies a download row into the local store. Only rows with a successful status are saved,
     * and a row whose code and format are already stored is skipped, so opening the same file
     * repeatedly adds at most one record. The cursor must sit on a row that has every named
     * column, since getColumnIndexOrThrow throws otherwise. The Source value must not be null.
     */
    private void saveCheckRecord(Cursor resultCursor) {
        String parentCode = resultCursor.getString(resultCursor.getColumnIndexOrThrow("ParentCode"));
        String parentName = resultCursor.getString(resultCursor.getColumnIndexOrThrow("ParentName"));
        long parentDbId = resultCursor.getLong(resultCursor.getColumnIndexOrThrow("_id"));
        String code = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Code"));
        String title = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Title"));
        String author = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Author"));
        String filePath = resultCursor.getString(resultCursor.getColumnIndexOrThrow("FilePath"));
        String fileFormat = resultCursor.getString(resultCursor.getColumnIndexOrThrow("FileFormat"));
        long totalSize = resultCursor.getLong(resultCursor.getColumnIndexOrThrow("total_size"));
        int media = resultCursor.getInt(resultCursor.getColumnIndexOrThrow("Media"));
        String source = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Source"));
        String category = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Category"));
        int status = resultCursor.getInt(resultCursor.getColumnIndexOrThrow("status"));
        int subCategory = resultCursor.getInt(resultCursor.getColumnIndexOrThrow("SubCategory"));
        boolean downloaded = DownloadManager.STATUS_SUCCESSFUL == status;
        if (downloaded && !StoreDao.existsByCodeAndFormat(code, fileFormat)) {
            Intrinsics.checkNotNull(source);
            int source_id = parseSourceType(source);
            // The category text is turned into a numeric type through HomeActivity.getTypeCode
            // before insertion, alongside the fixed value 1 passed next to the source id.
            int type = HomeActivity.getTypeCode(category);
            StoreDao.insert(new STO0100(parentCode, parentName, parentDbId, code, title, filePath, fileFormat, author,
                totalSize, media, source_id, 1, type, subCategory));
        }
    }

    /**
     * Must run before loadData, which fetches the latest check itself when no DATA extra was
     * passed. A report that is already finished when passed in disables the back buttons.
     */
    private void readIntentExtras() {
        report = (CPR0000) getIntent().getSerializableExtra("DATA");
        if (report != null && report.getResultStatus() == 4) {
            allowReturn = false;
        }
        backEnabled = (Boolean) getIntent().getSerializableExtra("BACK");
    }

    /**
     * Makes the ali option the only checked one. At access level 2 the unpaid view is rendered
     * again, because its prices and currency symbol depend on whether the PayPal option is
     * checked. By then report must be set, or checkNotNull throws.
     */
    private void selectAliPay() {
        if (!binding.headerPanel.aliPayCheck.isChecked()) {
            binding.headerPanel.aliPayCheck.setChecked(true);
        }
        binding.headerPanel.wechatCheck.setChecked(false);
        binding.headerPanel.payPalCheck.setChecked(false);

        if (AreaGate.helper.getAccessLevel() == 2) {
            Intrinsics.checkNotNull(report);
            showUnpaidResult(report, discountEnabled);
        }
    }

    /**
     * Status mapping: 3 is unpaid, 4 is finished, and 0, 1, 5 and 6 are pending. Any other status
     * shows the failure child of loadSwitcher and returns early, so content child 1 is revealed
     * only for a known status. For example, status 2 ends in loadFailure, while status 6 shows the
     * pending panel.
     */
    private void showResultByStatus(CPR0000 report, boolean discountEnabled) {
        this.report = report;
        this.discountEnabled = discountEnabled;

        int resultStatus = report.getResultStatus();
        if (resultStatus == 3) {
            showUnpaidResult(this.report, this.discountEnabled);
        } else if (resultStatus != 0 && resultStatus != 1) {
            if (resultStatus == 4) {
                showFinishedResult(this.report);
            } else if (resultStatus == 5 || resultStatus == 6) {
                showPendingResult(this.report);
            } else {
                loadFailure();
                return;
            }
        } else showPendingResult(this.report);
        ViewAnimatorUtils.showChild(binding.loadSwitcher, 1);
    }

    /**
     * Summary panel (switcher child 2), shown after a successful payment. It repeats the header
     * texts on toolsPanel and, two seconds later, starts the polling in refreshCheckList.
     */
    private void bindSummary(CPR0000 report) {
        binding.stateSwitcher.setDisplayedChild(0);
        binding.bottomSwitcher.setDisplayedChild(1);

        if (!allowReturn) binding.toolsPanel.backButton.setVisibility(View.GONE);

        binding.toolsPanel.titleText.setText(report.getTitle());
        // Author, submit time, billed size and check type are prefixed with fixed labels. The
        // publish label depends on the check type: type 1 shows the publish date, any other type
        // shows the comparison cutoff date.
        binding.toolsPanel.authorText.setText("作者：" + report.getAuthor());
        if (TextUtils.isEmpty(report.getUnitInfo()))
            binding.toolsPanel.unitText.setVisibility(View.GONE);
        binding.toolsPanel.unitText.setText("单位：" + report.getUnitInfo());
        binding.toolsPanel.createTimeText.setText("提交时间：" + report.getCreateTime());
        binding.toolsPanel.sizeText.setText("计费字符：" + report.getTotalSize());
        binding.toolsPanel.checkTypeText.setText("检测类型：" + DocFormatter.INSTANCE.getDocTypeName(report.getCheckType()));

        binding.toolsPanel.publishTimeText.setText((report.getCheckType() == 1) ?
            "发表日期：" + report.getPublishTime() : "比对截止日期：" + report.getPublishTime());

        // The first poll passes true, so each miss schedules the next poll. Polling continues
        // every two seconds until the report reaches status 4, or until a request fails or returns
        // a non-200 code.
        binding.toolsPanel.contentView.postDelayed(() -> refreshListDelayed(CheckPaperResultActivity.this), 2000);

        ViewAnimatorUtils.showChild(binding.switcher, 2);
    }

    private static void refreshListDelayed(CheckPaperResultActivity context) {
        context.refreshCheckList(true);
    }

    /**
     * Shows the loading child first. The success and error callbacks reached from here end in
     * showResultByStatus or loadFailure, which replace it.
     */
    private void loadData() {
        ViewAnimatorUtils.showChild(binding.loadSwitcher, 0);

        if (report == null) fetchLatestCheck();
        else fetchPayInfo(report);
    }

    /**
     * Looks up the current user's download of one report variant by id, format "pdf" and
     * subcategory, and acts on the first row only. A failed row is passed to updateRecords by its
     * id. A successful row opens the file if it is still on disk and records it in the store. Row
     * id and status column positions come from the helper, so the queried cursor must share the
     * helper cursor's column layout.
     */
    private void openDownloadedFile(String selected) {
        Cursor resultCursor = DownloadHelper.queryByFormat(AccountPrefs.getLoginUserName(), getReportId(), "pdf", mapReportType(selected));
        if (resultCursor.moveToFirst()) {
            long downloadId = resultCursor.getInt(getDownloadHelper().getRowIDColumn());
            int downloadStatus = resultCursor.getInt(getDownloadHelper().getStatusColumn());
            switch (downloadStatus) {
                case DownloadManager.STATUS_FAILED:
                    DownloadHelper.updateRecords(downloadId);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    String code = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Code"));
                    String title = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Title"));
                    String filePath = resultCursor.getString(resultCursor.getColumnIndexOrThrow("FilePath"));
                    String author = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Author"));
                    String fileFormat = resultCursor.getString(resultCursor.getColumnIndexOrThrow("FileFormat"));
                    String category = resultCursor.getString(resultCursor.getColumnIndexOrThrow("Category"));
                    int subCategory = resultCursor.getInt(resultCursor.getColumnIndexOrThrow("SubCategory"));

                    File targetFile = new File(filePath);
                    boolean fileExists = targetFile.isFile() && targetFile.exists();
                    if (fileExists) {
                        // An epub file opens through the book dialog with a Book built from the
                        // row. Every other format goes to ReaderLauncher, chosen by the row's
                        // category.
                        if (Intrinsics.areEqual("epub", fileFormat)) {
                            Book book = new Book();
                            book.setName(title);
                            book.setCode(code);
                            book.setPath(filePath);
                            book.setAuthor(author);
                            book.setSort("ART");
                            book.setCate(String.valueOf(subCategory));
                            BookOpenDialog.show2(getSupportFragmentManager(), book);
                        } else {
                            ReaderLauncher.openByCategory(this, category, filePath);
                        }

                        // saveCheckRecord reads the same row, so it must run before the cursor is
                        // closed here.
                        Intrinsics.checkNotNull(resultCursor);
                        saveCheckRecord(resultCursor);
                        resultCursor.close();
                    } else {
                        com.lanvarix.utils.library.a_2.l(this, "文件不存在");
                    }
                    break;
                default:
                    break;
            }
        }
        // Closes the cursor on the remaining paths: no row, a failed row, a missing file or
        // another status. The success branch has already closed it.
        if (!resultCursor.isClosed()) resultCursor.close();
    }

    /**
     * Used when no report came in the intent. It requests the first page of ten checks with an
     * empty status filter and continues with the list's first entry, which is taken as the latest
     * check. A non-200 code or a network error shows the failure child.
     */
    private void fetchLatestCheck() {
        HashMap params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("status", "");

        AuthHttpClient.instance.fetchWithMap(this, ApiUrls.getCheckDocList(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int i, Headers headers, String s) {
                Logger.info(s);

                JSONObject result = JSON.parseObject(s);
                int code = result.getIntValue("code");

                if (code == 200) {
                    JSONArray resultArray = result.getJSONObject("data").getJSONArray("list");
                    CPR0000 report = JSON.parseObject(resultArray.getJSONObject(0).toJSONString(), CPR0000.class);
                    Intrinsics.checkNotNull(report);
                    CheckPaperResultActivity.loadPayStatus(CheckPaperResultActivity.this, report);
                } else {
                    onLoadFailed(CheckPaperResultActivity.this);
                }
            }

            @Override
            public void onError(Exception e) {
                onLoadFailed(CheckPaperResultActivity.this);
            }
        });
    }

    /**
     * Finished panel (switcher child 3). Oversea mode picks bottom child 2 and hides the oversea
     * hint; otherwise bottom child 1 is shown with the hint. After the texts are filled, the
     * helper cursor is opened for this report and walked once, so earlier downloads of the three
     * variants show their progress or final state.
     */
    private void showFinishedResult(CPR0000 report) {
        binding.stateSwitcher.setDisplayedChild(0);
        binding.bottomSwitcher.setDisplayedChild(AppPrefs.isShowOverseaMode() ? 2 : 1);

        if (!allowReturn) binding.sidePanel.backButton.setVisibility(View.GONE);

        binding.sidePanel.titleText.setText(report.getTitle());
        binding.sidePanel.authorText.setText("作者：" + report.getAuthor());
        if (TextUtils.isEmpty(report.getUnitInfo()))
            binding.sidePanel.unitText.setVisibility(View.GONE);
        binding.sidePanel.unitText.setText("单位：" + report.getUnitInfo());
        binding.sidePanel.createTimeText.setText("提交时间：" + report.getCreateTime());
        binding.sidePanel.sizeText.setText("计费字符：" + report.getTotalSize());
        binding.sidePanel.checkTypeText.setText("检测类型：" + DocFormatter.INSTANCE.getDocTypeName(report.getCheckType()));

        binding.sidePanel.publishTimeText.setText((report.getCheckType() == 1) ?
            "发表日期：" + report.getPublishTime() : "比对截止日期：" + report.getPublishTime());

        // The self-check result is shown as a percentage and colored by DocFormatter.getScoreColor
        // for the same value.
        binding.sidePanel.selfResultText.setText(report.getSelfResult() + "%");
        int scoreColor = DocFormatter.INSTANCE.getScoreColor(report.getSelfResult());
        binding.sidePanel.selfResultText.setTextColor(scoreColor);
        binding.sidePanel.effectiveDateText.setText("报告单下载有效期至" + report.getEffectiveDate());

        getDownloadHelper().dateCursor(this, getReportId());
        refreshProgressRows();
        binding.sidePanel.overseaHint.setVisibility(AppPrefs.isShowOverseaMode() ? View.GONE : View.VISIBLE);

        ViewAnimatorUtils.showChild(binding.switcher, 3);
    }

    /**
     * Looks for the current report in the first twenty checks, comparing ids as text. Only an
     * entry with the same id and status 4 counts as a match; it replaces the summary with the
     * finished panel and stops. With showFailure true and no match, the same call is scheduled two
     * seconds later. With false, as from pull-to-refresh, it runs once.
     */
    private void refreshCheckList(boolean showFailure) {
        HashMap params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        params.put("status", "");


        AuthHttpClient.instance.fetchWithMap(this, ApiUrls.getCheckDocList(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int i, Headers headers, String s) {
                Logger.info(s);

                // Cleared on every parsed response, whatever its code, and again in onError, so
                // the spinner stops on all outcomes.
                binding.footerPanel.refreshLayout.setRefreshing(false);

                JSONObject result = JSON.parseObject(s);
                int code = result.getIntValue("code");

                if (code == 200) {
                    JSONArray resultArray = result.getJSONObject("data").getJSONArray("list");
                    List<CPR0000> resultList = JSON.parseArray(resultArray.toJSONString(), CPR0000.class);

                    Intrinsics.checkNotNull(resultList);
                    Iterator<CPR0000> resultIterator = resultList.iterator();
                    while (resultIterator.hasNext()) {
                        CPR0000 report = resultIterator.next();
                        String reportId = String.valueOf(CheckPaperResultActivity.this.report != null ? CheckPaperResultActivity.this.report.getId() : null);
                        if (!(TextUtils.equals(reportId, String.valueOf(report.getId()))
                                && report.getResultStatus() == 4)) {
                            continue;
                        }
                        CheckPaperResultActivity.showResultFor(CheckPaperResultActivity.this, report, false);
                        binding.footerPanel.refreshLayout.setRefreshing(false);
                        return;
                    }

                    if (showFailure) {
                        binding.toolsPanel.contentView.postDelayed(() -> refreshListDelayedFrom(CheckPaperResultActivity.this), 2000);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                binding.footerPanel.refreshLayout.setRefreshing(false);
            }

            // Restarts the poll with showFailure true, so a report that is still missing keeps the
            // loop going.
            private static void refreshListDelayedFrom(CheckPaperResultActivity context) {
                context.refreshCheckList(true);
            }
        });
    }

    /**
     * Asks the server for a download link to one variant of the current report. The selection
     * ("2", "3" or "16" from onClick) goes into the URL and is passed on to downloadReport, so the
     * file name and subcategory match the requested variant. A missing or non-200 code shows the
     * server's message, and a request error shows a fixed network message.
     */
    private void requestDownloadLink(String selected) {
        AuthHttpClient.instance.fetchUrl(this, ApiUrls.getCheckDownloadReport(String.valueOf(report != null ? report.getId() : null), selected), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int i, Headers headers, String s) {
                Logger.info(s);

                JSONObject result = JSON.parseObject(s);

                Integer code = result.getInteger("code");
                // getInteger returns a boxed value, so the null check comes first and avoids
                // unboxing a missing code.
                if (code == null || code != 200) {
                    String message = result.getString("message");
                    showToast(message);

                } else {
                    JSONObject data = result.getJSONObject("data");
                    String url = data.getString("downLink");
                    // A successful reply must carry downLink; checkNotNull throws before a
                    // download starts without one.
                    Intrinsics.checkNotNull(url);
                    downloadReport(url, selected);
                }

            }

            @Override
            public void onError(Exception e) {
                if (e != null) e.printStackTrace();
                showToast("网络错误!");
            }
        });
    }

    /**
     * Pull-to-refresh for the pending panel. It finds the current report by id in the first twenty
     * checks. If the report's status is one this screen renders, the whole load path re-runs from
     * fetchPayInfo. An id that is not in the list changes nothing besides stopping the spinner.
     */
    private void refreshCheckStatus() {
        HashMap params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        params.put("status", "");

        AuthHttpClient.instance.fetchWithMap(this, ApiUrls.getCheckDocList(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int i, Headers headers, String s) {
                Logger.info(s);

                binding.menuPanel.refreshLayout.setRefreshing(false);

                JSONObject result = JSON.parseObject(s);
                int code = result.getIntValue("code");

                if (code == 200) {
                    JSONArray resultArray = result.getJSONObject("data").getJSONArray("list");
                    List<CPR0000> resultList = JSON.parseArray(resultArray.toJSONString(), CPR0000.class);

                    Intrinsics.checkNotNull(resultList);
                    Iterator<CPR0000> resultIterator = resultList.iterator();
                    while (resultIterator.hasNext()) {
                        CPR0000 report = resultIterator.next();
                        String reportId = String.valueOf(CheckPaperResultActivity.this.report != null ? CheckPaperResultActivity.this.report.getId() : null);
                        if (!TextUtils.equals(reportId, String.valueOf(report.getId()))) {
                            continue;
                        }
                        // Statuses 0, 1, 3, 4, 5 and 6 are exactly the ones showResultByStatus
                        // handles without calling loadFailure.
                        if (report.getResultStatus() == 0
                                || report.getResultStatus() == 1
                                || report.getResultStatus() == 5
                                || report.getResultStatus() == 6
                                || report.getResultStatus() == 3
                                || report.getResultStatus() == 4) {
                            CheckPaperResultActivity.loadPayStatus(CheckPaperResultActivity.this, report);
                            binding.menuPanel.refreshLayout.setRefreshing(false);
                            return;
                        }
                        // The report is known but in no displayable state: go to the records list
                        ActivityNavigator.startInspectionRecords(CheckPaperResultActivity.this);
                        binding.menuPanel.refreshLayout.setRefreshing(false);
                        return;
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                binding.menuPanel.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Moves the helper cursor forward from its current position to the end and sends each PDF row
     * to dispatchProgressUpdate. Because it only moves forward, rows already passed are not
     * visited again until the cursor is reopened or re-queried. With no cursor it does nothing.
     */
    private void refreshProgressRows() {
        if (getDownloadHelper().hasMDateCursor()) {
            while (getDownloadHelper().getMDateCursor().moveToNext()) {
                String fileFormat = getDownloadHelper().getMDateCursor().getString(getDownloadHelper().getFileFormatColumn());
                if (Intrinsics.areEqual(fileFormat, "pdf")) dispatchProgressUpdate();
            }
        }
    }

    /**
     * Same as selectAliPay, with the wechat option as the one checked.
     */
    private void selectWechat() {
        if (!binding.headerPanel.wechatCheck.isChecked()) {
            binding.headerPanel.wechatCheck.setChecked(true);
        }
        binding.headerPanel.aliPayCheck.setChecked(false);
        binding.headerPanel.payPalCheck.setChecked(false);

        if (AreaGate.helper.getAccessLevel() == 2) {
            Intrinsics.checkNotNull(report);
            showUnpaidResult(report, discountEnabled);
        }
    }

    private void showListRefreshing() {
        binding.menuPanel.refreshLayout.setRefreshing(true);
    }

    private void showCardRefreshing() {
        binding.footerPanel.refreshLayout.setRefreshing(true);
    }

    /**
     * Flipping the box fires the checked-change listener installed by updateDiscountView, which
     * recalculates the price texts. Both AIGC price labels use this method as their click handler.
     */
    private void toggleAgreement() {
        boolean checked = binding.headerPanel.agreementCheck.isChecked();
        binding.headerPanel.agreementCheck.setChecked(!checked);
    }

    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.loadSwitcher, 2);
    }

    private void showToast(String message) {
        com.lanvarix.utils.library.a_2.h(this, message);
    }

    /**
     * The method is chosen in priority order wechat, ali, PayPal, and falls back to ali when
     * nothing is checked. Wechat is refused up front if the wechat client is not available. A
     * checked agreement box passes 3 instead of 1 to the dialog. A successful payment switches to
     * the summary panel, which starts polling for the finished report.
     */
    private void submitPayment() {
        boolean checked = binding.headerPanel.wechatCheck.isChecked();
        boolean checked2 = binding.headerPanel.aliPayCheck.isChecked();
        boolean checked3 = binding.headerPanel.payPalCheck.isChecked();

        if (checked && !WxPayManager.Companion.getInstance().isWeChatPayAvailable(this, "WECHAT_APP_ID")) {
            com.lanvarix.utils.library.a_2.h(this, "您当前设备上未安装微信客户端，无法使用微信充值");
            return;
        }

        PaymentDialog.PayMethod paymentType = checked
            ? PaymentDialog.PayMethod.WECHAT_PAY
            : ((checked2)
            ? PaymentDialog.PayMethod.ALI_PAY : ((checked3)
            ? PaymentDialog.PayMethod.PAYPAL_PAY : PaymentDialog.PayMethod.ALI_PAY));

        boolean rechargePage = binding.headerPanel.agreementCheck.isChecked();
        PaymentDialog.launcher.show(getSupportFragmentManager(), paymentType, report != null ? report.getTitle() : null, String.valueOf(report != null ? report.getId() : null),
            rechargePage ? 3 : 1, new PaymentDialog.PaymentListener() {
                @Override
                public void onPaySuccess() {
                    CPR0000 reportData = report;
                    Intrinsics.checkNotNull(reportData);
                    bindSummaryFor(CheckPaperResultActivity.this, reportData);
                }
            });
    }

    /**
     * Same as selectAliPay, with the PayPal option as the one checked.
     */
    private void selectPayPal() {
        if (!binding.headerPanel.payPalCheck.isChecked())
            binding.headerPanel.payPalCheck.setChecked(true);
        binding.headerPanel.aliPayCheck.setChecked(false);
        binding.headerPanel.wechatCheck.setChecked(false);

        if (AreaGate.helper.getAccessLevel() == 2) {
            Intrinsics.checkNotNull(report);
            showUnpaidResult(report, discountEnabled);
        }
    }

    /**
     * Fills the unpaid panel (switcher child 1) and installs the three pairs of payment click
     * handlers on every run, replacing the previous ones. When the actual and original amounts are
     * equal, the price difference row and the struck original price are hidden and the final price
     * has no promo prefix; otherwise both are shown. Amounts and currency are formatted by whether
     * the PayPal option is checked.
     */
    private void showUnpaidResult(CPR0000 report, boolean discountEnabled) {
        boolean payPalSelected = binding.headerPanel.payPalCheck.isChecked();
        updateDiscountView(discountEnabled, payPalSelected);
        binding.stateSwitcher.setDisplayedChild(1);
        binding.bottomSwitcher.setDisplayedChild(0);

        binding.headerPanel.titleText.setText(report.getTitle());
        binding.headerPanel.authorText.setText(report.getAuthor());
        if (TextUtils.isEmpty(report.getUnitInfo()))
            binding.headerPanel.unitText.setVisibility(View.GONE);
        binding.headerPanel.unitText.setText("单位：" + report.getUnitInfo());
        binding.headerPanel.createTimeText.setText("提交时间：" + report.getCreateTime());
        binding.headerPanel.sizeText.setText("计费字符：" + report.getPayDocSize());
        binding.headerPanel.checkTypeText.setText("检测类型：" + DocFormatter.INSTANCE.getDocTypeName(report.getCheckType()));
        binding.headerPanel.publishTimeText.setText((report.getCheckType() == 1) ?
            "发表日期：" + report.getPublishTime() : "比对截止日期：" + report.getPublishTime());
        binding.headerPanel.pendingLabel.setText((report.getActualAmount() == report.getOriginalAmount()) ? "待支付：" : "");
        binding.headerPanel.aigcRow.setVisibility(discountEnabled ? View.VISIBLE : View.GONE);
        binding.headerPanel.priceDiffRow.setVisibility(report.getActualAmount() == report.getOriginalAmount() ? View.GONE : View.VISIBLE);
        binding.headerPanel.totalPriceText.setText(DocFormatter.INSTANCE.formatResultAmount(report, payPalSelected));

        binding.headerPanel.finalPriceText.setText((report.getActualAmount() == report.getOriginalAmount()) ?
            DocFormatter.INSTANCE.formatResultAmount(report, payPalSelected) : "限时优惠价：" + DocFormatter.INSTANCE.formatResultAmount(report, payPalSelected));
        binding.headerPanel.originalPriceText.setVisibility((report.getActualAmount() == report.getOriginalAmount()) ? View.GONE : View.VISIBLE);
        binding.headerPanel.originalPriceText.setText("原价：" + DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + report.getActualAmount());
        // The flag is OR-ed in so the flags already on the view are kept.
        binding.headerPanel.originalPriceText.setPaintFlags(binding.headerPanel.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.headerPanel.expireText.setText("请您在" + report.getUnpaidExpireTime() + "前支付");
        // The highlight starts at offset 3, the length of the three-character prefix 请您在, and
        // spans exactly the expire time. A 16-character time gives the range 3 to 19. The expire
        // time must not be null, since its length is taken.
        HighlightUtil.apply(binding.headerPanel.expireText, new SpanBuilder.Builder().range(3, 3 + report.getUnpaidExpireTime().length()).color(Color.parseColor("#FA5151")).build());
        // The PayPal row is shown only at access level 2, which is also the level at which
        // switching payment methods re-renders this view.
        binding.headerPanel.payPalRow.setVisibility(AreaGate.helper.getAccessLevel() == 2 ? View.VISIBLE : View.GONE);

        binding.headerPanel.wechatRow.setOnClickListener(v -> CheckPaperResultActivity.this.selectWechat());
        binding.headerPanel.wechatCheck.setOnClickListener(v -> CheckPaperResultActivity.this.selectWechat());
        binding.headerPanel.aliPayRow.setOnClickListener(v -> CheckPaperResultActivity.this.selectAliPay());
        binding.headerPanel.aliPayCheck.setOnClickListener(v -> CheckPaperResultActivity.this.selectAliPay());
        binding.headerPanel.payPalRow.setOnClickListener(v -> CheckPaperResultActivity.this.selectPayPal());
        binding.headerPanel.payPalCheck.setOnClickListener(v -> CheckPaperResultActivity.this.selectPayPal());

        ViewAnimatorUtils.showChild(binding.switcher, 1);
    }

    /**
     * Only an unpaid report (status 3) in domestic mode needs the pay-info request; its data
     * becomes discountInfo, and isComposeAigc decides whether the discount shows. Every other
     * report goes straight to rendering with no discount and leaves discountInfo as it was.
     */
    private void fetchPayInfo(CPR0000 report) {
        if (report.getResultStatus() == 3 && DocFormatter.INSTANCE.isDomestic()) {
            AuthHttpClient.instance.fetch(this, ApiUrls.getCheckPayInfo(report.getId()), new ActivityAwareCallback(this) {
                @Override
                public void parseResponse(int code, Headers headers, String body) {
                    Logger.info(body);

                    JSONObject json = JSON.parseObject(body);
                    int result = json.getIntValue("code");

                    if (result == 200) {
                        JSONObject data = json.getJSONObject("data");

                        discountInfo = JSON.parseObject(data.toJSONString(), CPR0100.class);

                        showResultFor(CheckPaperResultActivity.this, report, ((discountInfo != null && discountInfo.isComposeAigc())));
                    } else {
                        onLoadFailed(CheckPaperResultActivity.this);
                    }
                }

                @Override
                public void onError(Exception e) {
                    onLoadFailed(CheckPaperResultActivity.this);
                }
            });
        } else {
            showResultFor(this, report, false);
        }
    }

    private static DownloadCursorManager createDownloadHelper() {
        return new DownloadCursorManager();
    }

    /**
     * Pending panel (switcher child 0), used for statuses 0, 1, 5 and 6. The status hint is hidden
     * only when system notifications are on and the push preference is set, so it shows while
     * either is off.
     */
    private void showPendingResult(CPR0000 report) {
        binding.stateSwitcher.setDisplayedChild(0);
        binding.bottomSwitcher.setDisplayedChild(0);

        binding.menuPanel.statusHint.setVisibility(isNetworkAvailable(this) && AppPrefs.isPushCheckMsg(this) ? View.GONE : View.VISIBLE);
        binding.menuPanel.titleText.setText(report.getTitle());
        binding.menuPanel.authorText.setText(report.getAuthor());
        binding.menuPanel.unitText.setText(report.getUnitInfo());
        binding.menuPanel.createTimeText.setText(report.getCreateTime());
        binding.menuPanel.checkTypeText.setText(DocFormatter.INSTANCE.getDocTypeName(report.getCheckType()));
        binding.menuPanel.statusText.setText("解析中");
        binding.menuPanel.publishLabel.setText(report.getCheckType() == 1 ? "发表日期" : "比对截止日期");
        binding.menuPanel.publishTimeText.setText(report.getPublishTime());

        ViewAnimatorUtils.showChild(binding.switcher, 0);
    }

    /**
     * The discount block follows the flag, and the agreement row follows the box's current state.
     * Both are set before the early return, so they update even without pay info. The AIGC price
     * labels and the checked-change listener are installed only when the discount applies and
     * discountInfo is present.
     */
    private void updateDiscountView(boolean discountEnabled, boolean payPalSelected) {
        binding.headerPanel.discountView.setVisibility(discountEnabled ? View.VISIBLE : View.GONE);
        boolean checked = binding.headerPanel.agreementCheck.isChecked();
        binding.headerPanel.agreementRow.setVisibility(checked ? View.VISIBLE : View.GONE);

        if (!discountEnabled || discountInfo == null) {
            return;
        }

        binding.headerPanel.discountMsg.setText((discountInfo != null) ? discountInfo.getDiscountMsg() : null);
        binding.headerPanel.discountMsg.setVisibility(!TextUtils.isEmpty(discountInfo != null ? discountInfo.getDiscountMsg() : null) ? View.VISIBLE : View.GONE);
        binding.headerPanel.aigcOriginalPrice.setText(DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + discountInfo.getAigcOriginalAmount());
        binding.headerPanel.aigcActualPrice.setText("原价：" + DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + discountInfo.getAigcActualAmount());
        binding.headerPanel.aigcActualPrice.setPaintFlags(binding.headerPanel.aigcActualPrice.getPaintFlags() | 16);

        binding.headerPanel.aigcOriginalPrice.setOnClickListener(v -> CheckPaperResultActivity.this.toggleAgreement());
        binding.headerPanel.aigcActualPrice.setOnClickListener(v -> CheckPaperResultActivity.this.toggleAgreement());

        // Recomputes the struck price and the final price whenever the box changes, reading report
        // from the field at that moment. Example: actual 30 and AIGC actual 10 give a struck price
        // of 40 while checked and 30 once unchecked. While checked, the final price is the pay
        // info's original amount. Unchecked, it falls back to the report's amounts, with the promo
        // prefix when actual and original differ.
        binding.headerPanel.agreementCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            double s;
            binding.headerPanel.agreementRow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.headerPanel.originalPriceText.setVisibility((!isChecked && report.getActualAmount() == report.getOriginalAmount()) ? View.GONE : View.VISIBLE);

            if (isChecked) {
                s = report.getActualAmount() + discountInfo.getAigcActualAmount();
            } else {
                s = report.getActualAmount();
            }
            binding.headerPanel.originalPriceText.setText("原价：" + DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + s);
            binding.headerPanel.originalPriceText.setPaintFlags(binding.headerPanel.originalPriceText.getPaintFlags() | 16);

            binding.headerPanel.finalPriceText.setText((isChecked) ?
                ((report.getActualAmount() == report.getOriginalAmount())
                    ? DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + discountInfo.getOriginalAmount()
                    : "限时优惠价：" + DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + discountInfo.getOriginalAmount())
                : ((report.getActualAmount() == report.getOriginalAmount())
                    ? DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + report.getActualAmount()
                    : "限时优惠价：" + DocFormatter.INSTANCE.getCurrencySymbol(payPalSelected) + report.getOriginalAmount())
            );
        });
    }

    // Highlights one of the three page indicators according to the horizontal scroll offset
    private void updateScrollIndicator(int scrollX) {
        // The scrollable range is split into three bands by integer division. Example: content
        // 1200 px wide in a 400 px view gives a range of 800 and a band of 266. scrollX 300 then
        // selects index 1, and the end at 800 gives 3, which falls into the default case and
        // lights the third dot. A range under three pixels gives a band of 0, and the early return
        // avoids dividing by zero.
        int scaleIndex;
        int scroll = binding.headerPanel.scrollView.getChildAt(0).getWidth() - binding.headerPanel.scrollView.getWidth();
        int ratio = scroll / 3;
        if (ratio == 0) return;

        scaleIndex = scrollX / ratio;

        // All three dots are reset to faded and 6 dp first, so only the selected one ends at full
        // alpha and 28 dp.
        binding.headerPanel.indicatorFirst.setAlpha(0.3f);
        ViewGroup.LayoutParams params1 = binding.headerPanel.indicatorFirst.getLayoutParams();
        params1.width = DensityUtils.dpToPx(this, 6);
        binding.headerPanel.indicatorFirst.setLayoutParams(params1);

        binding.headerPanel.indicatorSecond.setAlpha(0.3f);
        ViewGroup.LayoutParams params2 = binding.headerPanel.indicatorSecond.getLayoutParams();
        params2.width = DensityUtils.dpToPx(this, 6);
        binding.headerPanel.indicatorSecond.setLayoutParams(params2);

        binding.headerPanel.indicatorThird.setAlpha(0.3f);
        ViewGroup.LayoutParams params3 = binding.headerPanel.indicatorThird.getLayoutParams();
        params3.width = DensityUtils.dpToPx(this, 6);
        binding.headerPanel.indicatorThird.setLayoutParams(params3);

        switch (scaleIndex) {
            case 0:
                binding.headerPanel.indicatorFirst.setAlpha(1.0f);
                params1.width = DensityUtils.dpToPx(this, 28);
                binding.headerPanel.indicatorFirst.setLayoutParams(params1);
                break;
            case 1:
                binding.headerPanel.indicatorSecond.setAlpha(1.0f);
                params2.width = DensityUtils.dpToPx(this, 28);
                binding.headerPanel.indicatorSecond.setLayoutParams(params2);
                break;
            default:
                binding.headerPanel.indicatorThird.setAlpha(1.0f);
                params3.width = DensityUtils.dpToPx(this, 28);
                binding.headerPanel.indicatorThird.setLayoutParams(params3);
                break;
        }
    }

    /**
     * This static helper and the four after it only forward to the instance method on the given
     * activity. The anonymous callbacks and posted runnables call them with
     * CheckPaperResultActivity.this.
     */
    private static void reloadCheckDocs(CheckPaperResultActivity owner) {
        owner.refreshCheckStatus();
    }

    private static void onLoadFailed(CheckPaperResultActivity owner) {
        owner.loadFailure();
    }

    private static void showResultFor(CheckPaperResultActivity context, CPR0000 report,
                                      boolean discountEnabled) {
        context.showResultByStatus(report, discountEnabled);
    }

    private static void bindSummaryFor(CheckPaperResultActivity context, CPR0000 report) {
        context.bindSummary(report);
    }

    private static void loadPayStatus(CheckPaperResultActivity context, CPR0000 report) {
        context.fetchPayInfo(report);
    }

    /**
     * Order matters here: the report must be read from the intent before loadData decides whether
     * to fetch the latest check.
     */
    @Override
    public void init() {
        readIntentExtras();
        initListeners();
        loadData();
    }

    /**
     * Binds the layout and routes the clicks it declares to onClick. It then hands the activity to
     * the download helper, which creates the helper on first use.
     */
    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558538);
        binding.setClickListener(this);
        getDownloadHelper().setDownload(this);
    }

    /**
     * When the BACK extra was true, the check home is opened before the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (Intrinsics.areEqual(backEnabled, Boolean.TRUE))
            ActivityNavigator.startCheckHome(this, 1);
        super.onBackPressed();
    }

    /**
     * pageSwitch is read before the switch, so the toggle case acts on the bar's state at click
     * time: child 0 means hidden, so it shows the bar, and otherwise it hides the bar.
     */
    @Override
    public void onClick(View view) {
        boolean pageSwitch = binding.headerPanel.payBarSwitcher.getDisplayedChild() == 0;
        switch (view.getId()) {
            case 2131362224:
                loadData();
                break;

            case 2131363012:
                ImageDialog.launcher.show(getSupportFragmentManager(), 5);
                break;

            case 2131363013:
                ImageDialog.launcher.show(getSupportFragmentManager(), 4);
                break;

            case 2131363844:
                onBackPressed();
                break;

            case 2131364969:
                onBackPressed();
                break;

            case 2131365118:
            case 2131371252:
                ActivityNavigator.startCommonWebViewNoTitle(this);
                break;

            case 2131365978:
                ActivityNavigator.startCustomerService(this);
                break;

            case 2131367806:
                ActivityNavigator.startCheckHome(this, 1, 0);
                break;

            case 2131371221:
                if (pageSwitch) showPayBar();
                else hidePayBar();
                break;

            case 2131371225:
                ActivityNavigator.startCustomerService(this);
                break;

            case 2131371247:
                showNotificationDialog();
                break;

            case 2131371253:
                ActivityNavigator.startCustomerService(this);
                break;

            case 2131371254:
                ActivityNavigator.startGetInvoice(this, getSupportFragmentManager());
                break;

            case 2131371255:
                ActivityNavigator.startInspectionRecords(this);
                break;

            // Each report variant has a pair of handlers: one requests a fresh link and downloads,
            // the other opens the file already downloaded. Through mapReportType, "3" maps to 207,
            // "16" to 208 and "2" to 206, which also decides which progress row the download
            // updates.
            case 2131371259:
                requestDownloadLink("3");
                break;

            case 2131371261:
                openDownloadedFile("3");
                break;

            case 2131371263:
                requestDownloadLink("16");
                break;

            case 2131371265:
                openDownloadedFile("16");
                break;

            case 2131371268:
                requestDownloadLink("2");
                break;

            case 2131371270:
                openDownloadedFile("2");
                break;

            case 2131371272:
                submitPayment();
                break;

            case 2131371280:
                showCardRefreshing();
                break;

            case 2131371281:
                showListRefreshing();
                break;

            case 2131371291:
                ImageDialog.launcher.show(getSupportFragmentManager(), 2);
                break;

            case 2131371292:
                ImageDialog.launcher.show(getSupportFragmentManager(), 3);
                break;

            case 2131371293:
                ImageDialog.launcher.show(getSupportFragmentManager(), 1);
                break;

            default:
                break;
        }
    }

    /**
     * Three cases by state. With notifications on and the push preference on, a confirmation turns
     * the preference off and relabels the button. With notifications on and the preference off,
     * the in-app notice settings open. With notifications off, the system notification settings
     * open through NotificationSettings.
     */
    private void showNotificationDialog() {
        if (isNetworkAvailable(this) && AppPrefs.isPushCheckMsg()) {
            ConfirmDialog.launcher.showFull(getSupportFragmentManager(), "关闭消息通知",
                    "不再接收内容更新提醒以及活动资讯",
                    "取消", "确认关闭", false, null,
                    new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            binding.menuPanel.openButton.setText("开启");
                            AppPrefs.setPushCheckMsg(false);
                        }
                    });

        } else if (isNetworkAvailable(this) && !AppPrefs.isPushCheckMsg()) {
            ActivityNavigator.AccountNavigator.startNoticeSetting(this);
        } else {
            NotificationSettings.INSTANCE.open(this);
        }
    }

    /**
     * Unregisters the helper's observers when the activity is destroyed, so cursor callbacks stop
     * reaching it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDownloadHelper().unregisterObservers();
    }

    /**
     * Re-reads both conditions each time the screen returns, so the button label reflects changes
     * made in the settings screens that showNotificationDialog opens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        boolean isPush = isNetworkAvailable(this) && AppPrefs.isPushCheckMsg(this);
        if (isPush) binding.menuPanel.openButton.setText("已开启");
        else binding.menuPanel.openButton.setText("开启");
    }

    /**
     * Called through CursorHost. The helper starts its query again and the rows are walked, so
     * each PDF row of this report updates its panel.
     */
    @Override
    public void onCursorChanged() {
        getDownloadHelper().startQuery();
        refreshProgressRows();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
