/*
 * Shows the result page of one AIGC check on a submitted paper and moves it through its stages.
 * loadData fetches the check result for docId, and handleDocStatus picks the panel for the
 * returned docStatus. A status of 4 first passes through fetchDocInfo, which merges the ratio,
 * expiry and size fields before the report view appears. After a payment the page polls
 * requestCheckDocResult every 2000 ms until the status reaches 4. Report PDFs are requested by
 * downloadAigcReport and queued through DownloadHelper; their progress returns through the
 * DownloadCursorManager cursor and onCursorChanged, which route each PDF row by SubCategory to the
 * full or brief progress views.
 */
package com.drarorel.client.core.check.main;

import app.bookmark.BookOpenDialog;

import app.agreement.ImageDialog;
import app.agreement.PaymentDialog;

import app.activity.ActivityNavigator;

import app.binding.ReaderPanelBinding;

import app.compare.AreaGate;

import app.dialog5.ConfirmDialog;

import app.download2.DownloadHelper;

import app.http2.AuthHttpClient;
import app.http2.DocFormatter;
import app.http2.DownloadCursorManager;

import log.Logger;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;

import notice.NotificationSettings;

import app.net.api.ApiUrls;

import androidx.core.app.NotificationManagerCompat;

import app.reader.ReaderLauncher;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.storage.StoreDao;

import app.span.HighlightUtil;
import app.span.SpanBuilder;

import app.util.ViewAnimatorUtils;

import app.wxpay.WxPayManager;

import app.net.callback.ActivityAwareCallback;

import service.CursorHost;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.CPR.CPR0200;
import com.drarorel.client.bean.STO.STO0100;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.reader.bean.Book;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import com.drarorel.client.core.base.main.BaseActivity;

public final class AigcCheckPaperResultActivity extends BaseActivity implements View.OnClickListener, CursorHost {

    public static final Companion companion = new Companion(null);
    /**
     * Data-binding root for activity_check_aigc_result, assigned in initContentView. Every view
     * method dereferences it without a null check, so nothing may touch the views before
     * initContentView has run.
     */
    private ReaderPanelBinding binding;

    /**
     * Document id from the ID extra, or empty when the extra is missing. It builds every request
     * URL and, with the _aigc suffix, the download cache key.
     */
    private String docId;
    /**
     * Latest paper record. It is seeded from the DATA extra and replaced by handleDocStatus after
     * each successful fetch, so payment and pay-method changes use the newest server values. It
     * can be null until the first response arrives.
     */
    private CPR0200 paperInfo;
    /**
     * When false, the action layouts in the checking and report panels are hidden. It becomes
     * false only when the DATA extra already arrived with docStatus 4.
     */
    private boolean showActions;
    /**
     * Boxed value from the BACK extra. It is null when the extra is absent, and only true changes
     * what onBackPressed does.
     */
    private Boolean backFlag;

    /**
     * Created on the first getDbHelper call. The cursor-reading and download code share it, and
     * onDestroy and onCursorChanged unregister its observers.
     */
    private final Lazy<DownloadCursorManager> dbHelper;

    /**
     * Starts with actions shown. The manager is built lazily, so nothing is created until a cursor
     * or download is first needed.
     */
    public AigcCheckPaperResultActivity() {
        this.showActions = true;
        this.dbHelper = LazyKt.lazy(() -> createDbHelper());
    }

    /**
     * Routes the current cursor row by its SubCategory column. A value of 206 goes to
     * showPaperProgress, 208 goes to showPaperProgressCompact, and any other value is ignored. The
     * cursor must already sit on a valid row, which processCursorRows ensures by calling this only
     * after moveToNext returns true.
     */
    private final void dispatchCursorState() {
        Cursor cursor = getDbHelper().getMDateCursor();
        Intrinsics.checkNotNull(cursor);
        int status = cursor.getInt(getDbHelper().getSubCategoryColumn());

        if (status != 206) {
            if (status == 208) {
                showPaperProgressCompact();
            }
            return;
        }

        showPaperProgress();
    }

    /**
     * Renders the brief report's download state from the current row. The animator first moves to
     * child 1 with a progress label. STATUS_SUCCESSFUL then moves it to child 2 and STATUS_FAILED
     * back to child 0, while any other status leaves it on child 1.
     */
    private final void showPaperProgress() {
        Cursor cursor = getDbHelper().getMDateCursor();
        Intrinsics.checkNotNull(cursor);
        long totalSize = cursor.getLong(getDbHelper().getTotalSizeColumn());

        Cursor cursor1 = getDbHelper().getMDateCursor();
        Intrinsics.checkNotNull(cursor1);
        long bytesSoFar = cursor1.getLong(getDbHelper().getBytesSoFarColumn());

        // The pattern takes two arguments: the value from computerCurProgress and a literal
        // percent sign. Passing the sign as an argument means the pattern itself needs no escaped
        // percent.
        String progressPattern = getString(R.string.app_reader_menu_task_sub_category_progress);
        Intrinsics.checkNotNullExpressionValue(progressPattern, "getString(...)");

        // Switches only when the animator is not already on child 1, avoiding a redundant switch
        // on every cursor update.
        if (binding.reportPanel.briefReportAnimator.getDisplayedChild() != 1) {
            binding.reportPanel.briefReportAnimator.setDisplayedChild(1);
        }

        TextView textView = binding.reportPanel.briefReportProgress;
        String progressText = String.format(progressPattern, Arrays.copyOf(new Object[]{getDbHelper().computerCurProgress(totalSize, bytesSoFar), "%"}, 2));
        Intrinsics.checkNotNullExpressionValue(progressText, "format(...)");
        textView.setText(progressText);

        Cursor cursor2 = getDbHelper().getMDateCursor();
        Intrinsics.checkNotNull(cursor2);
        int status = cursor2.getInt(getDbHelper().getStatusColumn());

        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            if (status == DownloadManager.STATUS_FAILED) {
                binding.reportPanel.briefReportAnimator.setDisplayedChild(0);
            }
            return;
        }

        binding.reportPanel.briefReportAnimator.setDisplayedChild(2);
    }

    /**
     * Code under which report downloads are stored and looked up; for docId 123 it is 123_aigc.
     * downloadReport writes it into the download record, and showCompletedResult and
     * openLocalReport query by it, so all three must go through this one method.
     */
    private final String getAigcCacheKey() {
        return docId + "_aigc";
    }

    /**
     * Type 1 gives the full-report name prefix, type 2 the brief one, and any other value falls
     * back to the full prefix. The title follows an underscore; with a null paperInfo, string
     * concatenation appends the text null.
     */
    private final String buildReportFileName(String type) {
        if (Intrinsics.areEqual(type, "1")) {
            return "AIGC检测全文报告_" + (paperInfo != null ? paperInfo.getTitle() : null);
        }
        if (Intrinsics.areEqual(type, "2")) {
            return "AIGC检测简洁报告_" + (paperInfo != null ? paperInfo.getTitle() : null);
        }
        return "AIGC检测全文报告_" + (paperInfo != null ? paperInfo.getTitle() : null);
    }

    /**
     * The first call creates the manager through the lazy holder, and later calls return that same
     * instance.
     */
    private final DownloadCursorManager getDbHelper() {
        return dbHelper.getValue();
    }

    // "1" (full report) maps to 208, anything else to 206 (brief report)
    private final int getReportSubCategory(String aigcReportType) {
        return Intrinsics.areEqual(aigcReportType, "1") ? 208 : 206;
    }

    /**
     * Returns the detail animator to child 0 and hides the detail layout. showLoadingState is its
     * inverse, and the schedule-pause click alternates between the two.
     */
    private final void hideLoadingState() {
        binding.payPanel.detailAnimator.setDisplayedChild(0);
        binding.payPanel.detailLayout.setVisibility(View.GONE);
    }

    /**
     * The refresh layouts of the parsing panel and the refresh panel both run reloadData on pull,
     * with load-more disabled and its callbacks empty. Each load callback stops both spinners,
     * whichever one was started.
     */
    private final void initRefreshLayouts() {
        binding.parsingPanel.refreshLayout.setLoadMoreEnabled(false);
        binding.parsingPanel.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData(AigcCheckPaperResultActivity.this);
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onCancel() {
            }
        });

        binding.refreshPanel.refreshLayout.setLoadMoreEnabled(false);
        binding.refreshPanel.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData(AigcCheckPaperResultActivity.this);
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Any exception from the compat query is logged and read as disabled. In that case
     * onNotificationSettingClick falls through to the system notification settings.
     */
    private final boolean isNotificationEnabled(Context context) {
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies a download row into the store table through StoreDao. Each column is found by name
     * with getColumnIndexOrThrow, so a missing column throws IllegalArgumentException.
     */
    private final void saveRecordFromCursor(Cursor cursor) {
        String parentCode = cursor.getString(cursor.getColumnIndexOrThrow("ParentCode"));
        String parentName = cursor.getString(cursor.getColumnIndexOrThrow("ParentName"));
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
        String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
        String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
        String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
        long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
        int media = cursor.getInt(cursor.getColumnIndexOrThrow("Media"));
        String source = cursor.getString(cursor.getColumnIndexOrThrow("Source"));
        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
        int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        int subCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));

        // Inserts only finished downloads, and only when no record with the same code and file
        // format exists, so opening one report twice adds a single record. A null Source column
        // throws in checkNotNull before the insert.
        if (DownloadManager.STATUS_SUCCESSFUL == status && !StoreDao.existsByCodeAndFormat(code, fileFormat)) {
            Intrinsics.checkNotNull(source);
            // The Source text goes through parseSourceType to 1, 2 or 0, and the Category text is
            // converted by HomeActivity.getTypeCode.
            StoreDao.insert(new STO0100(
                    parentCode,
                    parentName,
                    id,
                    code,
                    title,
                    filePath,
                    fileFormat,
                    author,
                    totalSize,
                    media,
                    parseSourceType(source),
                    1,
                    HomeActivity.getTypeCode(category),
                    subCategory
            ));
        }
    }

    /**
     * Polling step used after payment, calling the same result endpoint as loadData. On docStatus
     * 4 it hands the parsed record to fetchDocInfo; otherwise it schedules itself again 2000 ms
     * later through statusView. A network error or a non-200 code stops the polling and shows the
     * load-failure view.
     */
    private final void requestCheckDocResult() {
        AuthHttpClient client = AuthHttpClient.instance;
        String url = ApiUrls.getCheckDocResult(docId);
        Intrinsics.checkNotNullExpressionValue(url, "getCheckDocResult(...)");
        client.fetch(this, url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                onLoadError(AigcCheckPaperResultActivity.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String rawJson) {
                Logger.log(rawJson);
                JSONObject rootJson = JSON.parseObject(rawJson);

                // getIntValue yields 0 when code is absent, so a reply without a code is handled
                // like any other non-200 reply.
                if (rootJson.getIntValue("code") == 200) {
                    JSONObject dataJson = rootJson.getJSONObject("data");
                    CPR0200 bill = JSON.parseObject(dataJson.toJSONString(), CPR0200.class);
                    if (bill.getDocStatus() == 4) {
                        fetchDocInfoStatic(AigcCheckPaperResultActivity.this, bill);
                    } else {
                        binding.checkingPanel.statusView.postDelayed(() -> retryRequestCheckDoc(AigcCheckPaperResultActivity.this), 2000L);
                    }
                } else {
                    onLoadError(AigcCheckPaperResultActivity.this);
                }
            }
        });
    }

    /**
     * Second request for a finished check. The result call supplies the base record and this call
     * supplies the report numbers; the merged object then goes to handleDocStatus. Both refresh
     * spinners stop on every outcome.
     */
    private final void fetchDocInfo(CPR0200 basicInfo) {
        AuthHttpClient client = AuthHttpClient.instance;
        String url = ApiUrls.getCheckDocInfo(docId);
        Intrinsics.checkNotNullExpressionValue(url, "getCheckDocInfo(...)");
        client.fetch(this, url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                binding.parsingPanel.refreshLayout.setRefreshing(false);
                binding.refreshPanel.refreshLayout.setRefreshing(false);
                onLoadError(AigcCheckPaperResultActivity.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String rawJson) {
                binding.parsingPanel.refreshLayout.setRefreshing(false);
                binding.refreshPanel.refreshLayout.setRefreshing(false);

                Logger.log(rawJson);
                JSONObject rootJson = JSON.parseObject(rawJson);

                if (rootJson.getIntValue("code") == 200) {
                    JSONObject dataJson = rootJson.getJSONObject("data");
                    CPR0200 parsed = JSON.parseObject(dataJson.toJSONString(), CPR0200.class);
                    // Only these four fields come from the info response. Title, author, status
                    // and the rest keep the values from the result response.
                    basicInfo.setFullRatioResult(parsed.getFullRatioResult());
                    basicInfo.setExpiratieTime(parsed.getExpiratieTime());
                    basicInfo.setTotalSize(parsed.getTotalSize());
                    basicInfo.setFullRatioDescribe(parsed.getFullRatioDescribe());
                    refreshDocStatus(AigcCheckPaperResultActivity.this, basicInfo);
                } else {
                    onLoadError(AigcCheckPaperResultActivity.this);
                }
            }
        });
    }

    /**
     * Factory used by the lazy holder built in the constructor.
     */
    private static final DownloadCursorManager createDbHelper() {
        return new DownloadCursorManager();
    }

    /**
     * Asks the server for a download link for report type 1 (full) or 2 (brief) and passes it on
     * to downloadReport. Unlike the other requests it uses fetchUrl, and failures appear as toasts
     * instead of the load-failure view.
     */
    private final void downloadAigcReport(String aigcReportType) {
        AuthHttpClient client = AuthHttpClient.instance;
        String url = ApiUrls.getAigcDownloadReport(String.valueOf(docId), aigcReportType);
        Intrinsics.checkNotNullExpressionValue(url, "getAigcDownloadReport(...)");
        client.fetchUrl(this, url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    e.printStackTrace();
                }
                showErrorToast(AigcCheckPaperResultActivity.this, "网络错误!");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String rawJson) {
                Logger.log(rawJson);
                JSONObject rootJson = JSON.parseObject(rawJson);
                Integer resultCode = rootJson.getInteger("code");

                // getInteger returns null for a missing code, so the null test comes first and a
                // missing code counts as failure. The message field must then be present, or
                // checkNotNullExpressionValue throws.
                if (resultCode == null || resultCode != 200) {
                    String errorMessage = rootJson.getString("message");
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    showErrorToast(AigcCheckPaperResultActivity.this, errorMessage);
                    return;
                }

                // The type is passed through unchanged, so the file name and SubCategory of the
                // download match the button that was pressed.
                JSONObject dataJson = rootJson.getJSONObject("data");
                String downLink = dataJson.getString("downLink");
                startReportDownload(AigcCheckPaperResultActivity.this, downLink, aigcReportType);
            }
        });
    }

    /**
     * Opens an already downloaded report of the given type. It queries the logged-in user's rows
     * by cache key, pdf format and the type's SubCategory, and acts only on the first row. Every
     * path closes the cursor before returning.
     */
    private final void openLocalReport(String aigcReportType) {
        String loginUserName = AccountPrefs.getLoginUserName();
        String cacheKey = getAigcCacheKey();
        Cursor cursor = DownloadHelper.queryByFormat(loginUserName, cacheKey, "pdf", getReportSubCategory(aigcReportType));

        if (cursor.moveToFirst()) {
            long id = cursor.getInt(getDbHelper().getRowIDColumn());
            int status = cursor.getInt(getDbHelper().getStatusColumn());

            // A failed row is handed to DownloadHelper.updateRecords. Any other unfinished status
            // just returns, so a tap does nothing until the download completes.
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                if (status == DownloadManager.STATUS_FAILED) {
                    DownloadHelper.updateRecords(id);
                }
                cursor.close();
                return;
            }

            String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
            String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
            String filePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
            String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
            String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
            String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
            int subCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));

            // The file must still exist on disk. If the row's file is gone, a toast appears
            // instead of a reader.
            File file = new File(filePath);
            if (file.isFile() && file.exists()) {
                // An epub row opens through BookOpenDialog with a Book built from the row's
                // fields. Every other format goes to ReaderLauncher by its category.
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
                // The store record is saved only after a reader has been started, and only for a
                // file that was found.
                Intrinsics.checkNotNull(cursor);
                saveRecordFromCursor(cursor);
                cursor.close();
            } else {
                com.lanvarix.utils.library.a_2.l(this, "文件不存在");
                cursor.close();
            }
        } else {
            cursor.close();
        }
    }

    /**
     * Reads the three pay checkboxes and refuses WeChat when the WeChat availability check fails.
     * It then opens PaymentDialog for the current paper, passing docId and the fixed value 2.
     */
    private final void startPayment() {
        boolean wechatSelected = binding.payPanel.wechatCheck.isChecked();
        boolean alipaySelected = binding.payPanel.alipayCheck.isChecked();
        boolean paypalSelected = binding.payPanel.paypalCheck.isChecked();

        if (wechatSelected && !WxPayManager.Companion.getInstance().isWeChatPayAvailable(this, "YOUR_WECHAT_APP_ID")) {
            com.lanvarix.utils.library.a_2.h(this, "您当前设备上未安装微信客户端，无法使用微信充值");
            return;
        }

        // Priority is WeChat, then Alipay, then PayPal, falling back to Alipay when none is
        // checked. For example, Alipay and PayPal both checked gives ALI_PAY.
        PaymentDialog.PayMethod payMethod = wechatSelected ? PaymentDialog.PayMethod.WECHAT_PAY :
                (alipaySelected ? PaymentDialog.PayMethod.ALI_PAY :
                        (paypalSelected ? PaymentDialog.PayMethod.PAYPAL_PAY : PaymentDialog.PayMethod.ALI_PAY));

        PaymentDialog.Launcher launcher = PaymentDialog.launcher;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        CPR0200 currentPaper = paperInfo;
        launcher.show(
                fragmentManager,
                payMethod,
                currentPaper != null ? currentPaper.getTitle() : null,
                String.valueOf(docId),
                2,
                new PaymentDialog.PaymentListener() {
                    // paperInfo is read when the payment succeeds, not when the dialog opens, so
                    // the polling view gets whatever record is current at that moment.
                    @Override
                    public void onPaySuccess() {
                        onPaymentSuccess(AigcCheckPaperResultActivity.this, paperInfo);
                    }
                }
        );
    }

    /**
     * Called from onClick for the schedule-loading view; it sets only the refresh panel's spinner
     * state.
     */
    private final void showLoadingRefresh() {
        binding.refreshPanel.refreshLayout.setRefreshing(true);
    }

    /**
     * Called from onClick for the failure-reload view; it sets only the parsing panel's spinner
     * state.
     */
    private final void showLoadingRefreshTop() {
        binding.parsingPanel.refreshLayout.setRefreshing(true);
    }

    /**
     * Makes Alipay the only checked method, then redraws the payment panel because
     * showParsingResult formats amounts from the PayPal checkbox. paperInfo must be non-null when
     * this runs.
     */
    private final void selectAliPay() {
        if (!binding.payPanel.alipayCheck.isChecked()) {
            binding.payPanel.alipayCheck.setChecked(true);
        }

        binding.payPanel.wechatCheck.setChecked(false);
        binding.payPanel.paypalCheck.setChecked(false);
        showParsingResult(paperInfo);
    }

    /**
     * Makes PayPal the only checked method and redraws the panel, so amounts switch to the PayPal
     * currency symbol.
     */
    private final void selectPaypal() {
        if (!binding.payPanel.paypalCheck.isChecked()) {
            binding.payPanel.paypalCheck.setChecked(true);
        }

        binding.payPanel.alipayCheck.setChecked(false);
        binding.payPanel.wechatCheck.setChecked(false);
        showParsingResult(paperInfo);
    }

    /**
     * Makes WeChat the only checked method and redraws the panel with the non-PayPal amount
     * format.
     */
    private final void selectWechatPay() {
        if (!binding.payPanel.wechatCheck.isChecked()) {
            binding.payPanel.wechatCheck.setChecked(true);
        }

        binding.payPanel.alipayCheck.setChecked(false);
        binding.payPanel.paypalCheck.setChecked(false);
        showParsingResult(paperInfo);
    }

    /**
     * Three cases. If notifications are allowed and the preference is on, a confirm dialog turns
     * the preference off. If notifications are allowed and the preference is off, the notice
     * settings open. Otherwise the system notification settings open.
     */
    private final void onNotificationSettingClick() {
        if (isNotificationEnabled(this) && AppPrefs.isPushCheckMsg()) {
            ConfirmDialog.ConfirmDialogLauncher launcher = ConfirmDialog.launcher;
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

            launcher.showFull(
                    fragmentManager,
                    "关闭消息通知",
                    "不再接收内容更新提醒以及活动资讯",
                    "取消",
                    "确认关闭",
                    false,
                    null,
                    new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The switch label changes together with the preference, matching the
                            // label onResume would show.
                            binding.parsingPanel.notifySwitch.setText("开启");
                            AppPrefs.setPushCheckMsg(false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
            return;
        }

        if (isNotificationEnabled(this) && !AppPrefs.isPushCheckMsg()) {
            ActivityNavigator.AccountNavigator.startNoticeSetting(this);
        } else {
            NotificationSettings.INSTANCE.open(this);
        }
    }

    /**
     * Must run first in init, because docId builds every request URL and showActions affects the
     * first views shown.
     */
    private final void readIntentExtras() {
        String docExtra = getIntent().getStringExtra("ID");
        docId = docExtra != null ? docExtra : "";
        // An absent DATA extra leaves paperInfo null until the first response fills it.
        paperInfo = (CPR0200) getIntent().getSerializableExtra("DATA");
        if (paperInfo != null && paperInfo.getDocStatus() == 4) {
            showActions = false;
        }
        // Cast from getSerializableExtra; it stays null when the extra is missing.
        backFlag = (Boolean) getIntent().getSerializableExtra("BACK");
    }

    /**
     * Shows the detail layout with the detail animator on child 1. It is paired with
     * hideLoadingState.
     */
    private final void showLoadingState() {
        binding.payPanel.detailAnimator.setDisplayedChild(1);
        binding.payPanel.detailLayout.setVisibility(View.VISIBLE);
    }

    private final void showToast(String message) {
        com.lanvarix.utils.library.a_2.h(this, message);
    }

    /**
     * The static forwarders from here on give the anonymous callbacks and lambdas a single entry
     * point into the activity's private methods and fields. This one moves the page into the
     * polling view after a payment.
     */
    public static final void onPaymentSuccess(AigcCheckPaperResultActivity activity, CPR0200 paperInfo) {
        activity.showPendingView(paperInfo);
    }

    /**
     * Entry point for fetched records coming from loadData and fetchDocInfo.
     */
    public static final void refreshDocStatus(AigcCheckPaperResultActivity activity, CPR0200 data) {
        activity.handleDocStatus(data);
    }

    public static final void startReportDownload(AigcCheckPaperResultActivity activity, String downloadUrl, String reportType) {
        activity.downloadReport(downloadUrl, reportType);
    }

    public static final CPR0200 getPaperInfo(AigcCheckPaperResultActivity activity) {
        return activity.paperInfo;
    }

    public static final ReaderPanelBinding getBinding(AigcCheckPaperResultActivity activity) {
        return activity.binding;
    }

    /**
     * Used by requestCheckDocResult's own delayed retry. retryRequestCheckDocDelayed does the same
     * job for the first poll after payment.
     */
    public static final void retryRequestCheckDoc(AigcCheckPaperResultActivity activity) {
        activity.requestCheckDocResult();
    }

    /**
     * Target of both pull-to-refresh listeners.
     */
    public static final void reloadData(AigcCheckPaperResultActivity activity) {
        activity.loadData();
    }

    public static final void fetchDocInfoStatic(AigcCheckPaperResultActivity activity, CPR0200 basicInfo) {
        activity.fetchDocInfo(basicInfo);
    }

    /**
     * Shared failure path for network errors and non-200 codes from the load, info and poll
     * requests.
     */
    public static final void onLoadError(AigcCheckPaperResultActivity activity) {
        activity.loadFailure();
    }

    public static final void showErrorToast(AigcCheckPaperResultActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * Walks the manager's cursor forward from its current position and passes each pdf row to
     * dispatchCursorState, skipping rows of other formats. Without a cursor nothing happens. The
     * loop ends at the first false moveToNext, which leaves the cursor past its last row.
     */
    private final void processCursorRows() {
        if (getDbHelper().hasMDateCursor()) {
            while (true) {
                Cursor cursor = getDbHelper().getMDateCursor();
                Intrinsics.checkNotNull(cursor);
                if (!cursor.moveToNext()) {
                    return;
                }
                Cursor cursor2 = getDbHelper().getMDateCursor();
                Intrinsics.checkNotNull(cursor2);
                if (Intrinsics.areEqual(cursor2.getString(getDbHelper().getFileFormatColumn()), "pdf")) {
                    dispatchCursorState();
                }
            }
        }
    }

    /**
     * Report view for docStatus 4. It fills the report panel and colours the ratio with
     * DocFormatter.getScoreColor. It then reopens the download cursor for this document's cache
     * key and replays its pdf rows, so earlier downloads show their progress or finished state.
     * Finally it shows state child 3.
     */
    private final void showCompletedResult(CPR0200 data) {
        binding.contentAnimator.setDisplayedChild(0);
        // The bottom bar uses child 2 in oversea mode and child 1 otherwise. The service layout
        // further down follows the same flag.
        binding.bottomAnimator.setDisplayedChild(AppPrefs.isShowOverseaMode() ? 2 : 1);

        if (!showActions) {
            binding.reportPanel.actionLayout.setVisibility(View.GONE);
        }

        binding.reportPanel.retentionText.setText("系统将为您保留AIGC检测报告30天(不含支付当天)，\n请及时下载。");
        binding.reportPanel.titleText.setText(data.getTitle());
        binding.reportPanel.authorText.setText("作者：" + data.getAuthor());

        if (TextUtils.isEmpty(data.getUnitInfo())) {
            binding.reportPanel.unitText.setVisibility(View.GONE);
        }

        binding.reportPanel.unitText.setText("单位：" + data.getUnitInfo());
        binding.reportPanel.submitTimeText.setText("提交时间：" + data.getCreateDate());
        binding.reportPanel.chargeText.setText("计费字符：" + data.getTotalSize());
        // Uses the server's ratio description with a colon appended, or the default label when the
        // description is empty. The value gets a percent sign, so 35 becomes 35%.
        binding.reportPanel.ratioLabel.setText(TextUtils.isEmpty(data.getFullRatioDescribe()) ? "疑似 AIGC 全文占比：" : data.getFullRatioDescribe() + "：");
        binding.reportPanel.ratioText.setText(data.getFullRatioResult() + "%");

        int scoreColor = DocFormatter.INSTANCE.getScoreColor(data.getFullRatioResult());
        binding.reportPanel.ratioText.setTextColor(scoreColor);
        binding.reportPanel.expiryText.setText("报告单下载有效期至" + data.getExpiratieTime());

        getDbHelper().dateCursor(this, getAigcCacheKey());
        processCursorRows();

        binding.reportPanel.serviceLayout.setVisibility(AppPrefs.isShowOverseaMode() ? View.GONE : View.VISIBLE);
        ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
    }

    /**
     * Initial and refresh load, calling the same endpoint as the polling request. A status other
     * than 4 goes straight to handleDocStatus instead of retrying. Both spinners stop on every
     * branch except status 4, where fetchDocInfo stops them.
     */
    private final void loadData() {
        AuthHttpClient client = AuthHttpClient.instance;
        String url = ApiUrls.getCheckDocResult(docId);
        Intrinsics.checkNotNullExpressionValue(url, "getCheckDocResult(...)");
        client.fetch(this, url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                binding.parsingPanel.refreshLayout.setRefreshing(false);
                binding.refreshPanel.refreshLayout.setRefreshing(false);
                onLoadError(AigcCheckPaperResultActivity.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String rawJson) {
                Logger.log(rawJson);
                JSONObject rootJson = JSON.parseObject(rawJson);

                if (rootJson.getIntValue("code") == 200) {
                    JSONObject dataJson = rootJson.getJSONObject("data");
                    CPR0200 bill = JSON.parseObject(dataJson.toJSONString(), CPR0200.class);
                    if (bill.getDocStatus() == 4) {
                        fetchDocInfoStatic(AigcCheckPaperResultActivity.this, bill);
                    } else {
                        refreshDocStatus(AigcCheckPaperResultActivity.this, bill);
                        binding.parsingPanel.refreshLayout.setRefreshing(false);
                        binding.refreshPanel.refreshLayout.setRefreshing(false);
                    }
                } else {
                    onLoadError(AigcCheckPaperResultActivity.this);
                    binding.parsingPanel.refreshLayout.setRefreshing(false);
                    binding.refreshPanel.refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Child 2 of loadAnimator is the failure view. The try-again button sets child 0 before
     * reloading, and handleDocStatus sets child 1 on success.
     */
    private final void loadFailure() {
        ViewAnimatorUtils.showChild(binding.loadAnimator, 2);
    }

    /**
     * View for docStatus -200 and 0: the parsing panel with its status text, shown as state child
     * 0. The notification prompt is hidden only when system notifications are allowed and the
     * preference is on.
     */
    private final void showPendingPayment(CPR0200 data) {
        binding.contentAnimator.setDisplayedChild(0);
        binding.bottomAnimator.setDisplayedChild(0);
        binding.parsingPanel.notifyLayout.setVisibility(isNotificationEnabled(this) && AppPrefs.isPushCheckMsg(this) ? View.GONE : View.VISIBLE);
        binding.parsingPanel.titleText.setText(data.getTitle());
        binding.parsingPanel.authorText.setText(data.getAuthor());
        binding.parsingPanel.unitText.setText(data.getUnitInfo());
        binding.parsingPanel.submitTimeText.setText(data.getCreateDate());
        binding.parsingPanel.statusText.setText("解析中");
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
    }

    /**
     * View for docStatus 3: the payment panel with price, deadline and pay methods, shown as state
     * child 1. Each pay-method selection reruns it, because the amounts and the currency symbol
     * depend on whether PayPal is checked.
     */
    private final void showParsingResult(CPR0200 data) {
        boolean paypalSelected = binding.payPanel.paypalCheck.isChecked();

        binding.contentAnimator.setDisplayedChild(1);
        binding.bottomAnimator.setDisplayedChild(0);
        binding.payPanel.titleText.setText(data.getTitle());
        binding.payPanel.authorText.setText(data.getAuthor());

        if (TextUtils.isEmpty(data.getUnitInfo())) {
            binding.payPanel.unitText.setVisibility(View.GONE);
        }

        binding.payPanel.unitText.setText("单位：" + data.getUnitInfo());
        binding.payPanel.submitTimeText.setText("提交时间：" + data.getCreateDate());
        binding.payPanel.chargeText.setText("计费字符：" + data.getTotalSize());
        // When the actual and original amounts match, the label reads 待支付 and no original-price
        // line is shown. Otherwise the label is blank, the price gets the 限时优惠价 prefix, and the
        // struck-through original-price line appears.
        binding.payPanel.priceLabel.setText(data.getActAmount() == data.getOrigAmount() ? "待支付：" : "");
        binding.payPanel.priceText.setText(data.getActAmount() == data.getOrigAmount() ? DocFormatter.INSTANCE.formatAmount(data, paypalSelected) : "限时优惠价：" + DocFormatter.INSTANCE.formatAmount(data, paypalSelected));
        binding.payPanel.originalPriceText.setVisibility(data.getActAmount() == data.getOrigAmount() ? View.GONE : View.VISIBLE);
        binding.payPanel.originalPriceText.setText("原价：" + DocFormatter.INSTANCE.getCurrencySymbol(paypalSelected) + data.getActAmount());
        // The flag is OR-ed in so the existing paint flags are kept.
        binding.payPanel.originalPriceText.setPaintFlags(binding.payPanel.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.payPanel.deadlineText.setText("请您在" + data.getExpiratieTime() + "前支付");

        // The span starts at index 3 because the text begins with the three characters 请您在. For a
        // 16-character expiry time it covers indexes 3 to 19, colouring just the time.
        HighlightUtil.apply(binding.payPanel.deadlineText, new SpanBuilder.Builder()
                .range(3, data.getExpiratieTime().length() + 3)
                .foregroundColor(Color.parseColor("#FA5151"))
                .build());

        // The PayPal row appears only when AreaGate reports access level 2.
        binding.payPanel.paypalLayout.setVisibility(AreaGate.helper.getAccessLevel() == 2 ? View.VISIBLE : View.GONE);

        // Both the row layout and the checkbox of each method select that method. The listeners
        // are set again on every call, replacing the earlier ones.
        binding.payPanel.wechatLayout.setOnClickListener(view1 -> onWechatSwitchClick(this, view1));
        binding.payPanel.wechatCheck.setOnClickListener(view1 -> onWechatRowClick(this, view1));
        binding.payPanel.alipayLayout.setOnClickListener(view1 -> onAliSwitchClick(this, view1));
        binding.payPanel.alipayCheck.setOnClickListener(view1 -> onAliRowClick(this, view1));
        binding.payPanel.paypalLayout.setOnClickListener(view1 -> onPaypalSwitchClick(this, view1));
        binding.payPanel.paypalCheck.setOnClickListener(view1 -> onPaypalRowClick(this, view1));

        ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
    }

    /**
     * Each of the six row and checkbox handlers ignores its view and forwards to the matching
     * select method.
     */
    private static final void onWechatSwitchClick(AigcCheckPaperResultActivity activity, View view) {
        activity.selectWechatPay();
    }

    private static final void onWechatRowClick(AigcCheckPaperResultActivity activity, View view) {
        activity.selectWechatPay();
    }

    private static final void onAliSwitchClick(AigcCheckPaperResultActivity activity, View view) {
        activity.selectAliPay();
    }

    private static final void onAliRowClick(AigcCheckPaperResultActivity activity, View view) {
        activity.selectAliPay();
    }

    private static final void onPaypalSwitchClick(AigcCheckPaperResultActivity activity, View view) {
        activity.selectPaypal();
    }

    private static final void onPaypalRowClick(AigcCheckPaperResultActivity activity, View view) {
        activity.selectPaypal();
    }

    /**
     * Shown after a successful payment. The checking panel appears as state child 2 with its
     * result, download, expiry and ratio rows hidden, and the first requestCheckDocResult poll is
     * scheduled 2000 ms later.
     */
    private final void showPendingView(CPR0200 data) {
        binding.contentAnimator.setDisplayedChild(0);
        binding.bottomAnimator.setDisplayedChild(1);
        binding.checkingPanel.typeText.setText("AIGC检测");

        if (!showActions) {
            binding.checkingPanel.actionLayout.setVisibility(View.GONE);
        }

        binding.checkingPanel.titleText.setText(data.getTitle());
        binding.checkingPanel.authorText.setText("作者：" + data.getAuthor());

        if (TextUtils.isEmpty(data.getUnitInfo())) {
            binding.checkingPanel.unitText.setVisibility(View.GONE);
        }

        binding.checkingPanel.unitText.setText("单位：" + data.getUnitInfo());
        binding.checkingPanel.submitTimeText.setText("提交时间：" + data.getCreateDate());
        binding.checkingPanel.chargeText.setText("计费字符：" + data.getTotalSize());
        binding.checkingPanel.resultLayout.setVisibility(View.GONE);
        binding.checkingPanel.downloadLayout.setVisibility(View.GONE);
        binding.checkingPanel.expiryLayout.setVisibility(View.GONE);
        binding.checkingPanel.ratioLayout.setVisibility(View.GONE);

        binding.checkingPanel.statusView.postDelayed(() -> retryRequestCheckDocDelayed(AigcCheckPaperResultActivity.this), 2000L);
        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
    }

    private static final void retryRequestCheckDocDelayed(AigcCheckPaperResultActivity activity) {
        activity.requestCheckDocResult();
    }

    /**
     * Stores the record first, so later pay-method changes and payments use it, then picks the
     * view by docStatus. Values -200 and 0 show the parsing panel, 3 the payment panel, 4 the
     * report panel, and any other value the failure view.
     */
    private final void handleDocStatus(CPR0200 data) {
        paperInfo = data;
        switch (data.getDocStatus()) {
            case -200:
            case 0:
                showPendingPayment(data);
                break;
            case 3:
                showParsingResult(data);
                break;
            case 4:
                showCompletedResult(data);
                break;
            default:
                loadFailure();
                return;
        }

        // Runs after every branch except the loadFailure default.
        ViewAnimatorUtils.showChild(binding.loadAnimator, 1);
    }

    /**
     * Maps the Source text 网络 to 1, 本地 to 2 and anything else to 0.
     */
    private final int parseSourceType(String source) {
        if (Intrinsics.areEqual(source, "网络")) {
            return 1;
        }
        return Intrinsics.areEqual(source, "本地") ? 2 : 0;
    }

    /**
     * Queues a report download under this document's cache key, named by buildReportFileName and
     * tagged with the report type's SubCategory. Later cursor rows then reach the right progress
     * view, and openLocalReport can find the file.
     */
    private final void downloadReport(String downloadUrl, String reportType) {
        // Opens the cursor before the download starts so the new row's progress reaches
        // processCursorRows through onCursorChanged.
        getDbHelper().dateCursor(this, getAigcCacheKey());

        DownLoadBean bean = new DownLoadBean();
        bean.setCode(getAigcCacheKey());
        bean.setName(buildReportFileName(reportType));
        bean.setType("AIGC检测报告");
        bean.setFileFormat("pdf");
        bean.setDownLoadUrl(downloadUrl);
        bean.setSubCategory(getReportSubCategory(reportType));

        DownloadHelper.startDownload(this, bean);
    }

    /**
     * Same steps as showPaperProgress, applied to the full report's animator and progress text.
     * dispatchCursorState calls it for SubCategory 208.
     */
    private final void showPaperProgressCompact() {
        Cursor cursor = getDbHelper().getMDateCursor();
        Intrinsics.checkNotNull(cursor);
        long totalSize = cursor.getLong(getDbHelper().getTotalSizeColumn());

        Cursor cursor1 = getDbHelper().getMDateCursor();
        Intrinsics.checkNotNull(cursor1);
        long bytesSoFar = cursor1.getLong(getDbHelper().getBytesSoFarColumn());

        String progressPattern = getString(R.string.app_reader_menu_task_sub_category_progress);
        Intrinsics.checkNotNullExpressionValue(progressPattern, "getString(...)");

        if (binding.reportPanel.fullReportAnimator.getDisplayedChild() != 1) {
            binding.reportPanel.fullReportAnimator.setDisplayedChild(1);
        }

        TextView textView = binding.reportPanel.fullReportProgress;
        String progressText = String.format(progressPattern, Arrays.copyOf(new Object[]{getDbHelper().computerCurProgress(totalSize, bytesSoFar), "%"}, 2));
        Intrinsics.checkNotNullExpressionValue(progressText, "format(...)");
        textView.setText(progressText);

        Cursor cursor2 = getDbHelper().getMDateCursor();
        Intrinsics.checkNotNull(cursor2);
        int status = cursor2.getInt(getDbHelper().getStatusColumn());

        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            if (status == DownloadManager.STATUS_FAILED) {
                binding.reportPanel.fullReportAnimator.setDisplayedChild(0);
            }
            return;
        }

        binding.reportPanel.fullReportAnimator.setDisplayedChild(2);
    }

    /**
     * Called by the manager when download data changes. Observers are unregistered before the rows
     * are processed, and processCursorRows continues from the cursor's current position.
     */
    @Override
    public void onCursorChanged() {
        getDbHelper().unregisterObservers();
        processCursorRows();
    }

    /**
     * Order matters here: the extras supply docId and showActions before the refresh listeners and
     * the first load use them.
     */
    @Override
    public void init() {
        readIntentExtras();
        initRefreshLayouts();
        loadData();
    }

    /**
     * Inflates the layout with data binding and routes every bound click to onClick. It also
     * passes this activity, as a CursorHost, to the manager's setDownload.
     */
    @Override
    public void initContentView() {
        ReaderPanelBinding panelBinding = (ReaderPanelBinding) DataBindingUtil.setContentView(this, R.layout.activity_check_aigc_result);
        Intrinsics.checkNotNullExpressionValue(panelBinding, "setContentView(...)");
        binding = panelBinding;
        binding.setClickListener(this);
        getDbHelper().setDownload(this);
    }

    /**
     * When BACK was true, the check home screen is started with 1 before the normal back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        if (Intrinsics.areEqual(backFlag, true)) {
            ActivityNavigator.startCheckHome(this, 1);
        }
        super.onBackPressed();
    }

    /**
     * Dispatches every click routed here by the binding's click listener. checkNotNullParameter
     * throws for a null view.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");

        // Read before the switch and used only by the schedule-pause case to toggle the detail
        // view.
        boolean loadingVisible = binding.payPanel.detailAnimator.getDisplayedChild() == 0;

        switch (view.getId()) {
            case R.id.txt_aigc_report_try_again:
                ViewAnimatorUtils.showChild(binding.loadAnimator, 0);
                loadData();
                break;
            // Type 1 is the full report and type 2 the brief one for the download and open
            // buttons. The toolbar switcher opens the brief report.
            case R.id.txt_full_report_download:
                downloadAigcReport("1");
                break;
            case R.id.txt_full_report_open:
                openLocalReport("1");
                break;
            case R.id.txt_brief_report_download:
                downloadAigcReport("2");
                break;
            case R.id.toolbar_right_switcher:
                openLocalReport("2");
                break;
            // The PayPal and WeChat views open ImageDialog with 5 and 4 respectively.
            case R.id.view_report_pay_pal: {
                ImageDialog.Launcher launcher1 = ImageDialog.launcher;
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager1, "getSupportFragmentManager(...)");
                launcher1.show(fragmentManager1, 5);
                break;
            }
            case R.id.view_report_wechat_pay: {
                ImageDialog.Launcher launcher2 = ImageDialog.launcher;
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                launcher2.show(fragmentManager2, 4);
                break;
            }
            case R.id.txt_aigc_report_back:
                onBackPressed();
                break;
            case R.id.txt_report_go_back:
                onBackPressed();
                break;
            // Several ids share a destination. Both customer-service ids here open the untitled
            // web view, while the consult, free-check and accessible-at-any-time ids all open
            // customer service.
            case R.id.txt_report_update_customer_service:
            case R.id.txt_aigc_report_customer_service:
                ActivityNavigator.startCommonWebViewNoTitle(this);
                break;
            case R.id.txt_report_consult_customer_service:
                ActivityNavigator.startCustomerService(this);
                break;
            case R.id.txt_aigc_report_opening_service:
                ActivityNavigator.startCheckHome(this, 1, 1);
                break;
            case R.id.view_report_schedule_pause:
                if (loadingVisible) {
                    showLoadingState();
                } else {
                    hideLoadingState();
                }
                break;
            case R.id.txt_report_free_check:
                ActivityNavigator.startCustomerService(this);
                break;
            case R.id.txt_report_open_notification:
                onNotificationSettingClick();
                break;
            case R.id.txt_report_accessible_at_any_time:
                ActivityNavigator.startCustomerService(this);
                break;
            case R.id.txt_report_open_the_invoice:
                ActivityNavigator.startGetInvoice(this, getSupportFragmentManager());
                break;
            case R.id.txt_report_single_document:
                ActivityNavigator.startInspectionRecords(this);
                break;
            case R.id.txt_report_payment_online:
                startPayment();
                break;
            case R.id.view_report_schedule_loading:
                showLoadingRefresh();
                break;
            case R.id.activity_failure_reload:
                showLoadingRefreshTop();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters the manager's observers when the screen is destroyed, as onCursorChanged also
     * does before each pass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDbHelper().unregisterObservers();
    }

    /**
     * Refreshes the switch label on every return to the screen, since notification permission can
     * change outside it. The label reads 已开启 only when the system allows notifications and the
     * preference is on.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isNotificationEnabled(this) && AppPrefs.isPushCheckMsg(this)) {
            binding.parsingPanel.notifySwitch.setText("已开启");
        } else {
            binding.parsingPanel.notifySwitch.setText("开启");
        }
    }

    /**
     * Empty holder. Its public constructor, which takes a DefaultConstructorMarker, only delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
