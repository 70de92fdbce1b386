/*
 * Shows one article's detail page: a WebView with the article plus caj, pdf and epub download
 * controls whose state comes from the download cursor the base class manages. Once the view
 * exists, the fragment registers a receiver, reads its arguments and calls loadContent, which
 * picks a request URL from dbType and version. A successful reply may replace fileName,
 * subjectCode and subscribed before initView builds the page URL, so the page and later downloads
 * use the server's values. Button clicks either fetch a download link, start a download after a
 * login check, or open an already downloaded file; the receiver reloads everything after either
 * login broadcast.
 */
package app.report;

import app.bookmark.BookOpenDialog;

import app.reader.ReaderLauncher;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.reader.bean.Book;

import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;

import app.binding.ArticleDetailBinding2;

import app.dialog15.DownloadLinkDialog;
import app.dialog15.ExportDialog;

import app.download2.DownloadHelper;

import app.download5.DownloadCursorFragment;

import log.Logger;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import java.util.Arrays;

import okhttp3.Headers;


/*
 * 详情页面
 */
public final class DetailFragment extends DownloadCursorFragment implements View.OnClickListener {
    /**
     * Shared factory instance; fragments should be built through newInstance so that initData
     * finds every argument it requires.
     */
    public static final Factory Companion = new Factory();
    //标题行
    private String title;

    /**
     * Starts empty and is replaced by the "dbType" argument in initData; it selects the request
     * URL, the page URL, the sub-category of downloads and which views show.
     */
    private String dbType = "";
    private String picksId = "";
    private String subjectCode = "";

    private int version;
    /**
     * Defaults to true, so isDownloadable stays false until a server reply reports an unsubscribed
     * article.
     */
    private boolean subscribed = true;
    /**
     * Compared with 1 in isDownloadable and passed into the version 2 URLs.
     */
    private int column;
    private ArticleDetailBinding2 binding;
    private LoginSuccessReceiver loginReceiver2;
    /**
     * Page URL chosen by initView; also handed to the load listener by showDefaultState and
     * showExtInfo.
     */
    private String url = "";
    /**
     * Set once the WebView first reports 100 progress; after that the progress bar is no longer
     * updated for later loads.
     */
    private boolean pageLoaded;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores each value under the key initData reads, plus the file name under "FileName",
         * which this class never reads directly.
         */
        public final DetailFragment newInstance(String fileName, String title, String dbType, String picksId, int version, int column) {
            DetailFragment fragment = new DetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("FileName", fileName);
            bundle.putString("title", title);
            bundle.putString("dbType", dbType);
            bundle.putString("picksId", picksId);
            bundle.putInt("version", version);
            bundle.putInt("column", column);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Runs on every resume so progress shown for downloads that moved on while the fragment was
     * paused is refreshed.
     */
    private final void reloadData() {
        this.cursor.requery();
        updateProgressViews();
    }

    /**
     * Without a login the download request is dropped and only the login screen opens; the user
     * has to choose the format again afterwards.
     */
    private final void startDownload(String url, String fileFormat) {
        if (AccountPrefs.isLoggedIn()) {
            downloadFile(url, fileFormat);
        } else {
            ActivityNavigator.startLogin(getContext());
        }
    }

    /**
     * Shows contentAnimator child 0, the state used while a request runs, then sends the request
     * again.
     */
    private static final void onRetryClick(DetailFragment fragment, View view) {
        ViewAnimatorUtils.showChild(fragment.binding.contentAnimator, 0);
        fragment.loadContent();
    }

    /**
     * Returning true consumes the long press, so the WebView's own long-press handling never runs.
     */
    private static final boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * When true, every download button opens the export dialog for subjectCode instead of the link
     * dialog. Example: column 1, subscribed false and subjectCode "X" give true; column 2 gives
     * false whatever the rest.
     */
    private final boolean isDownloadable() {
        return this.column == 1 && !this.subscribed && !TextUtils.isEmpty(this.subjectCode);
    }

    private final void loadContent() {
        String requestUrl;
        // CCND and CJFD use the knode endpoints, version 2 selecting the variant that also sends
        // picksId, title and column.
        if (TextUtils.equals("CCND", this.dbType) || TextUtils.equals("CJFD", this.dbType)) {
            if (this.version == 2) {
                requestUrl = ApiUrls.knodeV2ArticleUrl(this.fileName, this.picksId, this.title, this.column);
            } else {
                requestUrl = ApiUrls.knodeArticleUrl(this.fileName);
            }
        } else {
            if (TextUtils.equals("XZYW", this.dbType)) {
                //作者文章
                requestUrl = ApiUrls.authorArticleUrl(this.fileName, this.picksId);
            } else {
                // Any other dbType sends no request: the page is built from the arguments alone
                // and the default state is shown.
                initView();
                showDefaultState();
                return;
            }
        }
        HttpRequests.getFromUrl("V5", requestUrl, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // Child 2 of contentAnimator is the failure state, from which the reload button or
                // divider can retry.
                ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
            }

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                Logger.debug(body);
                JSONObject object = com.alibaba.fastjson2.JSON.parseObject(body);
                Integer integer = object.getInteger("code");
                String message = object.getString("message");

                // A missing code is treated like any nonzero code other than 401 and lands in the
                // last branch.
                if (integer != null && integer.intValue() == 0) {
                    // The ext fileName replaces the inherited fileName before initCursor and
                    // initView, so the cursor and page URL both use the server's code.
                    if (object.containsKey("ext") && object.getJSONObject("ext").containsKey("fileName")) {
                        JSONObject jsonObject = object.getJSONObject("ext");
                        fileName = jsonObject.getString("fileName");
                        // subjectCode and subscribed change only when both keys are present, so a
                        // reply with just one leaves both at their previous values.
                        if (jsonObject.containsKey("isSubscribed") && jsonObject.containsKey("subjectCode")) {
                            subjectCode = jsonObject.getString("subjectCode");
                            subscribed = jsonObject.getBooleanValue("isSubscribed");
                        }
                        initCursor();//初始化下载记录游标
                        updateProgressViews();
                    }

                    // Reached for every code 0 reply, with or without ext fileName.
                    initView();
                    showExtInfo(object);
                } else if (integer != null && integer.intValue() == 401) {
                    // On 401 the failure state is shown and login opens; after login the receiver
                    // calls loadContent again.
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                    //跳转用户登入页面
                    ActivityNavigator.startLogin(getContext());
                    com.lanvarix.utils.library.a_2.e(getContext(), message);//显示Toast弹窗
                } else {
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                    com.lanvarix.utils.library.a_2.e(getContext(), message);//显示Toast弹窗
                }
            }
        });
    }

    private final void downloadFile(String url, String fileFormat) {
        //设置下载对象
        DownLoadBean item = new DownLoadBean();
        // The record is keyed by the same fileName that openLocalFile and the cursor later query.
        item.setCode(this.fileName);
        //标题名
        item.setName(this.title);
        //设置文献类型
        item.setType("文献");
        kotlin.text.StringsKt.contains(this.dbType, "CJFD", false);
        // Sub-category is 202 when dbType contains "CCND" and 201 otherwise; for example "CJFD"
        // gives 201. openLocalFile passes this value to Book.setCate for epub files.
        item.setSubCategory(kotlin.text.StringsKt.contains(this.dbType, "CCND", false) ? 202 : 201);
        //设置文件格式：caj、pdf、epub
        item.setFileFormat(fileFormat);
        item.setDownLoadUrl(url);
        DownloadHelper.startDownload(getContext(), item);  //开启下载
    }

    /**
     * Callback for the pdf link dialog; the chosen URL still goes through the login check in
     * startDownload.
     */
    private static final void onPdfSelected(DetailFragment fragment, String it) {
        fragment.startDownload(it, "pdf");
    }

    private static final void onEpubSelected(DetailFragment fragment, String it) {
        fragment.startDownload(it, "epub");
    }

    private static final void onCajSelected(DetailFragment fragment, String it) {
        fragment.startDownload(it, "caj");
    }

    private final void openLocalFile(String str) {
        // Looks up the current user's record for this fileName and format; an empty result reaches
        // the close at the end and does nothing.
        Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), this.fileName, str);
        if (cursor.moveToFirst()) {
            // The id and status column indexes come from the fragment's own cursor and are used on
            // this cursor, so both cursors need the same column layout.
            long id = cursor.getInt(this.idColumn);
            int status = cursor.getInt(this.statusColumn);
            // A successful download opens the file, a failed one only calls updateRecords, and any
            // other status does nothing.
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                cursor.close();
                if (status != DownloadManager.STATUS_FAILED) {
                    return;
                }
                DownloadHelper.updateRecords(id);
                return;
            }
            // Only a successful row gets here; its stored fields describe the file to open.
            String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
            String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
            String filePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
            String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
            String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
            String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
            int subCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));

            // Epub files open through the bookmark dialog as a Book with sort "ART"; other formats
            // go to the reader chosen by the stored category.
            if ("epub".equals(fileFormat)) {
                Book book = new Book();
                book.setName(title);
                book.setCode(code);
                book.setPath(filePath);
                book.setAuthor(author);
                book.setSort("ART");
                book.setCate(String.valueOf(subCategory));
                BookOpenDialog.show2(getActivity() != null ? getActivity().getSupportFragmentManager() : null, book);
            } else {
                ReaderLauncher.openByCategory(getActivity(), category, filePath);
            }
        }
        // Closes the cursor on the success path and when no row is found; the non-success paths
        // close it above.
        cursor.close();
    }

    private final void showDefaultState() {
        // The web area and toolbar stay visible only for
        // GNZL.
        binding.footerAnimator.setVisibility(View.GONE);
        binding.commentAnimator.setVisibility(View.GONE);
        // GNZL and HWZL share a URL builder in initView, but only GNZL keeps the caj area and
        // toolbar here.
        binding.webAnimator.setVisibility(TextUtils.equals(this.dbType, "GNZL") ? View.VISIBLE : View.GONE);
        binding.toolbar.setVisibility(TextUtils.equals(this.dbType, "GNZL") ? View.VISIBLE : View.GONE);
        // Child 1 is the loaded state; the listener gets the no-fulltext text instead of server
        // text.
        ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
        DownloadCursorFragment.OnLoadListener onLoadListener = this.loadListener;
        if (onLoadListener != null) {
            onLoadListener.onResultLoaded(new HowNetBean(getString(R.string.no_fulltext), this.url));
        }
    }

    private final void showSubscribeDialog() {
        ExportDialog.showExport(getParentFragmentManager(), this.subjectCode);
    }

    /**
     * Called only for code 0 replies; fileType decides whether the epub area shows, while the pdf
     * area and toolbar always show.
     */
    private final void showExtInfo(JSONObject detail) {
        JSONObject extObject = detail.getJSONObject("ext");
        String string = extObject.getString("fileType");
        String text = extObject.getString("fullText");
        // The match is case-sensitive, so a fileType of "epub" in lower case hides the epub area.
        binding.commentAnimator.setVisibility(kotlin.text.StringsKt.contains(string, "EPUB", false) ? View.VISIBLE : View.GONE);
        binding.footerAnimator.setVisibility(View.VISIBLE);
        binding.toolbar.setVisibility(View.VISIBLE);
        ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
        DownloadCursorFragment.OnLoadListener onLoadListener = this.loadListener;
        if (onLoadListener != null) {
            // The listener gets the server's fullText together with the page URL set by the
            // preceding initView.
            onLoadListener.onResultLoaded(new HowNetBean(text, this.url));
        }
    }

    private final void init() {
        // Order matters: the receiver exists before any request, and initData must fill dbType,
        // version and column before loadContent reads them.
        registerReceiver();
        initData();
        loadContent();
    }

    private final void initData() {
        // requireArguments throws IllegalStateException when the fragment was made without
        // arguments.
        String string = requireArguments().getString("title");
        this.title = string;
        this.dbType = requireArguments().getString("dbType");
        this.picksId = requireArguments().getString("picksId");
        this.version = requireArguments().getInt("version");
        this.column = requireArguments().getInt("column");
    }

    private final void initView() {
        String articleUrl;
        // The page URL follows dbType: XZYW gets the author page, GNZL and HWZL the special page,
        // every other type the standard article page, each with a version 2 variant except XZYW.
        switch (this.dbType) {
            case "XZYW":
                articleUrl = ApiUrls.authorArticleWapUrl(this.fileName, this.picksId);
                break;
            case "GNZL":
            case "HWZL":
                if (version == 2) {
                    articleUrl = ApiUrls.specialArticleV2WapUrl(this.fileName, this.picksId);
                } else {
                    articleUrl = ApiUrls.specialArticleWapUrl(this.fileName, this.picksId);
                }
                break;
            default:
                if (version == 2) {
                    articleUrl = ApiUrls.articleV2WapUrl(this.fileName, this.picksId, this.column);
                } else {
                    articleUrl = ApiUrls.articleWapUrl(this.fileName);
                }
                break;
        }
        url = articleUrl;

        // Lets the divider act as a retry control that reloads the content.
        binding.divider.setOnClickListener(view -> onRetryClick(this, view));
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            private static final void hideProgressBar(DetailFragment fragment) {
                fragment.binding.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (!pageLoaded) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                    // Reaching 100 ends progress tracking for this fragment, as pageLoaded is
                    // never reset.
                    if (newProgress == 100) {
                        DetailFragment.this.pageLoaded = true;
                        View view = binding.progressBar;
                        // Captured for the delayed hide, which runs on the view's message queue.
                        final DetailFragment detailFragment = DetailFragment.this;
                        // After 100 ms the bar is hidden as INVISIBLE, so its layout space
                        // stays.
                        view.postDelayed(() -> hideProgressBar(detailFragment), 100L);
                    }
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request != null) {
                    String uri = request.getUrl().toString();
                    // A font request matching this path is answered from the bundled raw font; if
                    // opening it throws, the request falls through to the default handling.
                    if (kotlin.text.StringsKt.contains(uri, "/cnkivip/font/", false)) {
                        try {
                            return new WebResourceResponse("application/octet-stream", "UTF8", DetailFragment.this.getResources().openRawResource(R.raw.local_font));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        // Checked once when the page is built, so a later change in subscription does not add or
        // remove the long-click handler.
        if (isDownloadable()) {
            binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    return DetailFragment.consumeLongClick(view);
                }
            });
        }
        // Loads the URL just chosen by the switch above.
        binding.webView.loadUrl(url);
    }

    private final void updateProgressViews() {
        // Walks rows with moveToNext from wherever the cursor stands; each caller shown requeries
        // or initialises the cursor first.
        if (hasCursor()) {
            while (this.cursor.moveToNext()) {
                String fileFormat = this.cursor.getString(this.fileFormatColumn);
                if (fileFormat != null) {
                    switch (fileFormat.hashCode()) {
                        // Each case checks the exact format with equals, so only caj, pdf and epub
                        // rows change a view and any other format is skipped.
                        case 98252:
                            if (fileFormat.equals("caj")) {
                                // Caj progress uses webAnimator and titleText: child 1 while
                                // running, 2 once successful, 0 after failure; other statuses stay
                                // on 1. If several caj rows exist, the last one read decides.
                                if (binding.webAnimator.getDisplayedChild() != 1) {
                                    binding.webAnimator.setDisplayedChild(1);
                                }
                                long totalSize = this.cursor.getLong(this.totalSizeColumn);
                                long downloadedBytes = this.cursor.getLong(this.bytesSoFarColumn);
                                String string = getString(R.string.download_progress);
                                TextView textView = binding.titleText;
                                // The progress template is filled with the percentage and a
                                // literal percent sign as its two arguments.
                                String progressText = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(percent(totalSize, downloadedBytes)), "%"}, 2));
                                textView.setText(progressText);

                                int status = this.cursor.getInt(this.statusColumn);
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    binding.webAnimator.setDisplayedChild(2);
                                } else if (status == DownloadManager.STATUS_FAILED) {
                                    binding.webAnimator.setDisplayedChild(0);
                                }
                            }
                            break;
                        case 110834:
                            if (fileFormat.equals("pdf")) {
                                // Pdf rows drive footerAnimator and pdfText by the same child
                                // rules as caj.
                                if (binding.footerAnimator.getDisplayedChild() != 1) {
                                    binding.footerAnimator.setDisplayedChild(1);
                                }
                                long totalSize2 = this.cursor.getLong(this.totalSizeColumn);
                                long downloadedBytes2 = this.cursor.getLong(this.bytesSoFarColumn);
                                String template = getString(R.string.download_progress);
                                TextView pdfText = binding.pdfText;
                                String progressText = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(percent(totalSize2, downloadedBytes2)), "%"}, 2));
                                pdfText.setText(progressText);

                                int status = this.cursor.getInt(this.statusColumn);
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    binding.footerAnimator.setDisplayedChild(2);
                                } else if (status == DownloadManager.STATUS_FAILED) {
                                    binding.footerAnimator.setDisplayedChild(0);
                                }
                            }
                            break;
                        case 3120248:
                            if (fileFormat.equals("epub")) {
                                // Epub rows drive commentAnimator and subtitleText by the same
                                // child rules as caj.
                                if (binding.commentAnimator.getDisplayedChild() != 1) {
                                    binding.commentAnimator.setDisplayedChild(1);
                                }
                                long totalSize3 = this.cursor.getLong(this.totalSizeColumn);
                                long downloadedBytes3 = this.cursor.getLong(this.bytesSoFarColumn);
                                String template = getString(R.string.download_progress);
                                TextView subtitleText = binding.subtitleText;
                                String progressText = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(percent(totalSize3, downloadedBytes3)), "%"}, 2));
                                subtitleText.setText(progressText);

                                int status = this.cursor.getInt(this.statusColumn);
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    binding.commentAnimator.setDisplayedChild(2);
                                } else if (status == DownloadManager.STATUS_FAILED) {
                                    binding.commentAnimator.setDisplayedChild(0);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Both actions are registered on the local broadcast path, and onDestroy unregisters the same
     * receiver instance.
     */
    public final void registerReceiver() {
        this.loginReceiver2 = new LoginSuccessReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.open.sis.success");
        intentFilter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), this.loginReceiver2, intentFilter);
    }

    /**
     * Only acts once a cursor exists, since loadContent creates it after a successful reply.
     */
    @Override
    public void onCursorChanged() {
        if (hasCursor()) {
            cursor.requery();
            updateProgressViews();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Same retry as the divider: show the loading child, then request again.
            case R.id.reload /* 2131363480 */:
                ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
                loadContent();
                break;
            case R.id.down_caj /* 2131366469 */:
                // For download buttons, isDownloadable chooses the export dialog; otherwise the
                // link dialog fetches a URL for the format and passes it to the matching callback.
                if (isDownloadable()) {
                    showSubscribeDialog();
                } else {
                    // Caj uses the link dialog without dbType, while epub and pdf pass dbType as
                    // the source.
                    DownloadLinkDialog.create(this.fileName, "caj", picksId, version,
                            it -> onCajSelected(this, it)).show(getChildFragmentManager());
                }
                break;
            case R.id.down_epub /* 2131366480 */:
                if (isDownloadable()) {
                    showSubscribeDialog();
                } else {
                    DownloadLinkDialog.createWithSource(this.fileName, "epub", dbType, picksId, version,
                            it -> onEpubSelected(this, it)).show(getChildFragmentManager());
                }
                break;
            case R.id.down_pdf /* 2131366487 */:
                if (isDownloadable()) {
                    showSubscribeDialog();
                } else {
                    DownloadLinkDialog.createWithSource(this.fileName, "pdf", dbType, picksId, version,
                            it -> onPdfSelected(this, it)).show(getChildFragmentManager());
                }
                break;
            case R.id.open_caj /* 2131370758 */:
                // The open buttons only act on a finished download; see openLocalFile.
                openLocalFile("caj");
                break;
            case R.id.open_epub /* 2131370762 */:
                openLocalFile("epub");
                break;
            case R.id.open_pdf /* 2131370788 */:
                openLocalFile("pdf");
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ArticleDetailBinding2.inflate(inflater, container, false);
        // Routes the layout's click bindings to onClick.
        this.binding.setClickListener(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView and drops the receiver at fragment destruction, matching the
        // registration made in init.
        this.binding.webView.destroy();
        ReceiverUtils.unregisterLocalReceiver(getContext(), this.loginReceiver2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes download progress each time the fragment returns to the foreground.
        reloadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, not in onCreateView, so the binding exists before any view is touched.
        init();
    }

    public final class LoginSuccessReceiver extends BroadcastReceiver {
        public LoginSuccessReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions reset contentAnimator to its loading child and repeat loadContent, so a
            // reply that was refused with 401 is fetched again after login.
            if (intent.getAction() != null && ("com.drarorel.client.user.login.success".equals(intent.getAction())
                    || "com.drarorel.client.open.sis.success".equals(intent.getAction()))) {
                ViewAnimatorUtils.showChild(DetailFragment.this.binding.contentAnimator, 0);
                DetailFragment.this.loadContent();
            }
        }
    }
}
