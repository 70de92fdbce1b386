/*
 * Shows the detail page for one item passed in as a SpecialHowNetBean and tracks its PDF and EPUB
 * downloads. After the view is created, init reads the argument bean, binds the views and posts a
 * request whose table name depends on the bean's type. A successful reply is parsed into a
 * HowNetBean, which showDetail renders and wires to download listeners. The inherited download
 * cursor is requeried on resume, on cursor changes and after each render, and
 * updateDownloadProgress maps each row's status onto the PDF or EPUB animator. Clicks on the
 * action rows open a finished file or reset a failed one, and link clicks on an organisation or
 * author open the matching screen.
 */
package app.brirotec;

import app.bookmark.BookOpenDialog;

import app.pay.click.DownloadClickListener;

import app.util.StringUtils;

import app.util.ColorHelper;

import app.util.ViewAnimatorUtils;

import app.reader.ReaderLauncher;

import app.search.keyword.KeywordTagHelper;

import app.collect.OrganizationClickListener;

import app.collect.convert.CollectionModelFactory;

import app.activity.ActivityNavigator;

import app.download5.DownloadCursorFragment;

import app.download2.DownloadHelper;

import app.account2.AccountPrefs;

import app.link.LinkTextBuilder;

import app.text4.TextFormatter;

import text.span.StyledTextBuilder;

import app.text2.TextStyle;

import app.net.api.ApiUrls;

import app.compare.SearchRequestBuilder;

import app.net2.HttpRequests;

import app.net.callback.ResponseCallback;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0200;
import com.drarorel.client.core.pay.model.PressBaseBean;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.OrganizationBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.reader.bean.Book;
import com.google.android.flexbox.FlexboxLayout;
import com.lanvarix.text.library.LinkTextView;

import okhttp3.Headers;

/**
 * Acts as the click listener for its own retry and action rows, and as the LinkTextView.a_2
 * callback for links built in showDetail; cursor, column indices, fileName and loadListener come
 * from DownloadCursorFragment.
 */
public class BriroTecFragment extends DownloadCursorFragment implements View.OnClickListener, LinkTextView.a_2 {

    /**
     * Argument bean: its type picks the request table in loadDetailByType, and its
     * isHadDownloadEpub flag picks which of the two template frames is shown.
     */
    private SpecialHowNetBean bean;

    /**
     * Page states: child 0 while loading, child 1 once showDetail has rendered, child 2 after any
     * failed or rejected request.
     */
    private ViewAnimator mainAnimator;
    private ViewAnimator pdfAnimator, epubAnimator;

    private TextView quoteView;
    private TextView titleView, organizationView, pdfButton;
    private TextView pdfProgressView, epubProgressView, downloadCountView;

    private WebView contentWebView;
    private LinearLayout keyWordLayout, organizationLayout;
    private FlexboxLayout keyWordContainer;
    private LinkTextView linkTextView;

    /**
     * After a successful load exactly one of these two frames is visible, chosen by
     * isHadDownloadEpub on the argument bean.
     */
    private FrameLayout downloadedFrame, pendingFrame;
    private LinearLayout pdfLayout, epubLayout, pdfActionLayout, epubActionLayout;

    private void loadArguments() {
        // Reads only the parcelable; the FileName string that newInstance also stores is not read
        // in this class.
        bean = getArguments().getParcelable("SpecialHowNetBean");
    }

    private void retryLoad() {
        // Switches back to the loading child before re-sending, so a second failure shows the
        // error child again.
        ViewAnimatorUtils.showChild(mainAnimator, 0);
        loadDetailByType();
    }

    private View findViewById(int id) {
        // Goes through getView, so it only works once onCreateView has returned a view, which is
        // why init runs from onViewCreated.
        return getView().findViewById(id);
    }

    private void init() {
        // Order matters: the bean must be loaded before loadDetailByType reads its type, and the
        // views bound before any response can reach showDetail.
        loadArguments();
        initView();
        loadDetailByType();
    }

    private void initView() {
        mainAnimator = (ViewAnimator) findViewById(R.id.how_net_detail_page);
        pdfAnimator = (ViewAnimator) findViewById(R.id.how_net_detail_pdf);
        epubAnimator = (ViewAnimator) findViewById(R.id.how_net_detail_epub);

        titleView = (TextView) findViewById(R.id.how_net_detail_title);
        linkTextView = (LinkTextView) findViewById(R.id.how_net_detail_link);
        keyWordLayout = (LinearLayout) findViewById(R.id.how_net_detail_key_box);
        keyWordContainer = (FlexboxLayout) findViewById(R.id.how_net_detail_key_words);
        contentWebView = (WebView) findViewById(R.id.how_net_detail_content);
        organizationLayout = (LinearLayout) findViewById(R.id.how_net_detail_organization);
        organizationView = (TextView) findViewById(R.id.how_net_detail_organization_name);
        quoteView = (TextView) findViewById(R.id.how_net_detail_quoted);
        downloadCountView = (TextView) findViewById(R.id.how_net_detail_download);
        pdfButton = (TextView) findViewById(R.id.how_net_detail_pdf_button);
        pdfProgressView = (TextView) findViewById(R.id.how_net_detail_pdf_progress);
        epubProgressView = (TextView) findViewById(R.id.how_net_detail_epub_progress);

        pdfLayout = (LinearLayout) findViewById(R.id.how_net_detail_download_pdf);
        epubLayout = (LinearLayout) findViewById(R.id.how_net_detail_download_epub);
        pdfActionLayout = (LinearLayout) findViewById(R.id.how_net_detail_pdf_action);
        epubActionLayout = (LinearLayout) findViewById(R.id.how_net_detail_epub_action);

        downloadedFrame = (FrameLayout) findViewById(R.id.how_net_detail_pdf_template);
        pendingFrame = (FrameLayout) findViewById(R.id.how_net_detail_epub_template);

        ((LinearLayout) findViewById(R.id.how_net_detail_retry)).setOnClickListener(this);
        pdfActionLayout.setOnClickListener(this);
        epubActionLayout.setOnClickListener(this);

        // Starts the PDF status at child 0 until a cursor row reports otherwise.
        pdfAnimator.setDisplayedChild(0);
    }

    // Animator children: 0 = not downloaded / failed, 1 = progress, 2 = downloaded.
    private void updateDownloadProgress() {
        // Walks rows from the cursor's current position; rows with formats other than pdf or epub
        // are skipped, and when several rows share a format the last one decides the animator
        // state.
        if (hasCursor()) {
            while (cursor.moveToNext()) {
                String format = cursor.getString(this.fileFormatColumn);
                switch (format) {
                    case "pdf":
                        if (pdfAnimator.getDisplayedChild() != 1) {
                            // Any row for this format first moves to the progress child; only a
                            // failed or successful status moves it on, so pending, running or
                            // paused rows stay on progress.
                            pdfAnimator.setDisplayedChild(1);
                        }
                        long pdfSize = cursor.getLong(totalSizeColumn);
                        long pdfSoFar = cursor.getLong(bytesSoFarColumn);
                        String pdfProgress = getString(R.string.download_percent);
                        pdfProgressView.setText(String.format(pdfProgress, percent(pdfSize, pdfSoFar), "%"));
                        int pdfStatus = cursor.getInt(this.statusColumn);
                        switch (pdfStatus) {
                            case DownloadManager.STATUS_FAILED:
                                pdfAnimator.setDisplayedChild(0);
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // The progress text was already set above, but a finished download
                                // replaces the progress child with the downloaded child.
                                pdfAnimator.setDisplayedChild(2);
                                break;
                        }
                        break;
                    case "epub":
                        if (epubAnimator.getDisplayedChild() != 1) {
                            epubAnimator.setDisplayedChild(1);
                        }
                        long epubSize = cursor.getLong(totalSizeColumn);
                        long epubSoFar = cursor.getLong(bytesSoFarColumn);
                        String epubProgress = getString(R.string.download_percent);
                        epubProgressView.setText(String.format(epubProgress, percent(epubSize, epubSoFar), "%"));
                        int epubStatus = cursor.getInt(this.statusColumn);
                        switch (epubStatus) {
                            case DownloadManager.STATUS_FAILED:
                                epubAnimator.setDisplayedChild(0);
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                epubAnimator.setDisplayedChild(2);
                                break;
                        }
                        break;
                }
            }
        }
    }

    private void showKeyWords(HowNetBean bean) {
        // An empty keyword hides the whole keyword box instead of leaving an empty tag container.
        if (StringUtils.isEmpty(bean.getKeyWord())) {
            keyWordLayout.setVisibility(View.GONE);
        } else {
            keyWordLayout.setVisibility(View.VISIBLE);
            KeywordTagHelper.addHowNetKeywords(keyWordContainer, getContext(), bean);
        }
    }

    private void refreshData() {
        // Assumes the cursor already exists; onCursorChanged is the variant that checks hasCursor
        // first.
        cursor.requery();
        updateDownloadProgress();
    }

    private void showDetail(HowNetBean detail) {
        // The organisation bean built from code and name serves both the link colour choice and
        // the click listener below.
        String code = detail.getOrganizationCode();
        String name = detail.getOrganizationName();
        OrganizationBean organization = new OrganizationBean(code, name);
        titleView.setText(detail.getTitle());

        // Passes this fragment as the link callback, so link clicks come back through i and
        // handleNdi.
        LinkTextBuilder.bindHowNetLinks(linkTextView, detail, getContext(), this);

        showKeyWords(detail);

        contentWebView.setFocusable(false);
        String html = TextFormatter.buildHowNetHtml(detail);
        // Loads the generated HTML with empty base and history URLs, so the content has no base
        // for relative links.
        contentWebView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");

        organizationView.setText(detail.getOrganizationName());
        organizationView.setTextColor(ColorHelper.parseColor(StringUtils.isEmpty(organization.getCode())
                ? "#999999" : "#3262de"));
        organizationView.setOnClickListener(new OrganizationClickListener(getContext(), organization));
        organizationLayout.setVisibility(TextFormatter.isBlank(detail.getOrganizationName()) ? View.GONE : View.VISIBLE);

        // Blank quote and download counts both fall back to "0".
        quoteView.setText(TextFormatter.isBlank(detail.getQuote()) ? "0" : detail.getQuote());
        downloadCountView.setText(!TextFormatter.isBlank(detail.getDownLoadCount()) ? detail.getDownLoadCount() : "0");
        setPdfButtonText(pdfButton, detail);

        // Each format gets its own PressBaseBean, so the PDF and EPUB rows start separate
        // downloads.
        PressBaseBean pdf = CollectionModelFactory.howNetToPressBean(detail, "pdf");
        PressBaseBean epub = CollectionModelFactory.howNetToPressBean(detail, "epub");
        pdfLayout.setOnClickListener(new DownloadClickListener(getContext(), pdf, getFragmentManager()));
        epubLayout.setOnClickListener(new DownloadClickListener(getContext(), epub, getFragmentManager()));

        if (loadListener != null) {
            loadListener.onResultLoaded(detail);
        }

        // The content child is shown only after all views are filled, and refreshData then syncs
        // the download animators with the cursor.
        ViewAnimatorUtils.showChild(mainAnimator, 1);

        refreshData();
    }

    private void loadDetailByType() {
        // Only types "p", "j" and "c" send a request; any other type sends none and leaves the
        // page on its current child.
        switch (bean.getType()) {
            case "p":
                requestCount(SearchRequestBuilder.buildFileRequest("cpfdtotal", fileName));
                break;
            case "j":
                requestCount(SearchRequestBuilder.buildFileRequest("cjfdtotal", fileName));
                break;
            case "c":
                requestCount(SearchRequestBuilder.buildFileRequest("ccndtotal", fileName));
                break;
        }
    }

    private void requestCount(String params) {
        String url = ApiUrls.articleGetUrl();
        // Both callbacks touch views; a network failure shows the error child.
        HttpRequests.postJsonWithPayloadAndUid("V5", url, params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mainAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    JSONObject resultBean = JSON.parseObject(result);
                    // getInteger returns an Integer, so a missing errorcode throws on unboxing and
                    // lands in the catch below, which also shows the error child.
                    int errorCode = resultBean.getInteger("errorcode");
                    JSONObject rowsBean = resultBean.getJSONObject("rows");
                    // Only errorcode 1 with a rows object counts as success; any other reply shows
                    // the error child.
                    if (1 == errorCode && rowsBean != null) {
                        HowNetBean bean = JSON.parseObject(rowsBean.toString(), HowNetBean.class);
                        // Stops without touching views if the fragment is no longer attached or
                        // rows parsed to null.
                        if (!isAdded() || bean == null) return;
                        // The local parameter named bean shadows the field, so the argument bean
                        // is reached through BriroTecFragment.this.
                        downloadedFrame.setVisibility(BriroTecFragment.this.bean.isHadDownloadEpub() ? View.GONE : View.VISIBLE);
                        pendingFrame.setVisibility(!BriroTecFragment.this.bean.isHadDownloadEpub() ? View.GONE : View.VISIBLE);
                        showDetail(bean);
                    } else {
                        ViewAnimatorUtils.showChild(mainAnimator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mainAnimator, 2);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the fragment with its arguments bundle; loadArguments later reads the parcelable back
     * under the same key.
     */
    public static Fragment newInstance(SpecialHowNetBean bean) {
        Fragment fragment = new BriroTecFragment();
        Bundle arguments = new Bundle();
        arguments.putString("FileName", bean.getFileName());
        arguments.putParcelable("SpecialHowNetBean", bean);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void openDownload(String format) {
        // Queries a separate cursor for the logged-in user, this fileName and one format, yet
        // reads id and status with the inherited column indices, so the two cursors must share
        // that column layout.
        Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), fileName, format);
        // Only the first matching row is used; an empty result does nothing except close the
        // cursor.
        if (cursor.moveToFirst()) {
            long identify = cursor.getInt(this.idColumn);
            int downloadStatus = cursor.getInt(this.statusColumn);
            switch (downloadStatus) {
                case DownloadManager.STATUS_FAILED:
                    // A failed download is handed to DownloadHelper.updateRecords by its id;
                    // pending or running statuses fall through and do nothing.
                    DownloadHelper.updateRecords(identify);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
                    String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                    String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
                    String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                    int subCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));

                    // EPUB files open through BookOpenDialog with a Book built from the row (sort
                    // "ART", cate the sub-category as text); every other format goes to
                    // ReaderLauncher by category and path.
                    if ("epub".equals(fileFormat)) {
                        Book book = new Book();
                        book.setName(title);
                        book.setCode(code);
                        book.setPath(filePath);
                        book.setAuthor(author);
                        book.setSort("ART");
                        book.setCate(String.valueOf(subCategory));
                        BookOpenDialog.show2(getActivity().getSupportFragmentManager(), book);
                    } else {
                        ReaderLauncher.openByCategory(getActivity(), category, filePath);
                    }
                    break;
            }
        }
        // Closed on every path, including an empty result, since the cursor is local to this call.
        cursor.close();
    }

    private void setPdfButtonText(TextView textView, HowNetBean bean) {
        // Does nothing if the view or bean is null; otherwise the fixed label is followed by the
        // file size in parentheses, for example a size of "2.3M" adds the styled span "(2.3M)".
        if (null != textView && null != bean) {
            StyledTextBuilder builder = new StyledTextBuilder();
            builder.appendText("下载PDF版")
                    .appendSpan(new TextStyle("(" + bean.getFileSize() + ")")
                            .setLetterSpacing(13F)
                            .setGravity(-16008545));
            textView.setText(builder.build());
        }
    }

    @Override
    public void onCursorChanged() {
        // Unlike refreshData, this checks hasCursor first, so a change notification with no cursor
        // is ignored.
        if (hasCursor()) {
            cursor.requery();
            updateDownloadProgress();
        }
    }

    @Override
    public void i(Object data) {
        handleNdi((NDI0200) data);
    }

    @Override
    public void onClick(View v) {
        // Retry reloads the page; each action row opens or resets the local download of its own
        // format.
        switch (v.getId()) {
            case R.id.how_net_detail_retry:
                retryLoad();
                break;
            case R.id.how_net_detail_pdf_action:
                openDownload("pdf");
                break;
            case R.id.how_net_detail_epub_action:
                openDownload("epub");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_how_net_detail, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads download state each time the fragment comes back to the foreground, so progress
        // made while it was paused shows up.
        refreshData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void handleNdi(NDI0200 ndi) {
        // Only the sorts "Organ" and "Author" are handled, and each needs both code and name to be
        // non-empty; otherwise a fixed message is passed to a_2.h, and any other sort is ignored.
        switch (ndi.getSort()) {
            case "Organ": {
                if (!StringUtils.anyEmpty(ndi.getCode(), ndi.getName())) {
                    ActivityNavigator.startOrgSubjects(getContext(), ndi.toOrganizationBean());
                } else {
                    com.lanvarix.utils.library.a_2.h(getContext(), "无相关数据");
                }
                break;
            }
            case "Author": {
                if (!StringUtils.anyEmpty(ndi.getCode(), ndi.getName())) {
                    ActivityNavigator.startAuthorDetail(getContext(), ndi.getCode(), ndi.getName());
                } else {
                    com.lanvarix.utils.library.a_2.h(getContext(), "无相关数据");
                }
                break;
            }
        }
    }
}
