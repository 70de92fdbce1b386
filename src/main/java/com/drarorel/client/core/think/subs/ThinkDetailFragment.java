/*
 * Shows the detail page for one book: it requests the book's info by id, fills the cover, title,
 * category links, description, catalog, author notes and publication facts, and then chains two
 * more requests that fill the similar and recommended grids. The ViewAnimator shows child 0 while
 * loading, 1 once binding finishes and 2 after any failure; the failure view's click returns to 0
 * and requests again. One download button, PDF or EPUB, is shown, and its click either goes
 * through a pay listener or shows a toast. Download progress read from the inherited cursor is
 * pushed into the buttons on resume and whenever the cursor changes. The host Context must
 * implement BookInfoListener, because onAttach casts it.
 */
package com.drarorel.client.core.think.subs;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.core.corpus.launch.MallLauncher;
import app.pay.click.ThinkerPayClickListener;
import com.drarorel.client.core.pay.model.ThinkerBaseBean;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.core.think.bean.TXQ0001;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.core.think.subs.adapter.ThinkHotRecommendAdapter;
import com.drarorel.client.core.think.subs.base.BaseThinkFragment;
import app.net.api.ApiUrls;
import app.download2.DownloadHelper;
import com.drarorel.client.subs.reader.CAJManager;
import app.account2.AccountPrefs;
import app.account2.TokenManager;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.orhanobut.logger.Logger;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.sam.lib.progresslayout.OnProgressClickAdapter;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.DateFormatUtils;
import com.lanvarix.utils.library.EmptyUtils;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.ReplaceUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Headers;

public class ThinkDetailFragment extends BaseThinkFragment {

    @BindView(R.id.think_detail_abstract)
    ExpandableTextView mAbstractView;
    @BindView(R.id.think_detail_price)
    TextView mPriceView;
    @BindView(R.id.fragment_think_cover)
    ImageView mCoverView;
    @BindView(R.id.think_detail_title)
    TextView mTitleView;
    @BindView(R.id.think_detail_author_name)
    TextView mAuthorNameView;
    @BindView(R.id.think_detail_author)
    TextView mAuthorView;
    @BindView(R.id.think_detail_detail)
    TextView mDetailView;
    @BindView(R.id.think_detail_point_icon)
    ImageView mPointIconView;
    @BindView(R.id.think_detail_category)
    TextView mCategoryView;
    @BindView(R.id.think_detail_publish_source)
    TextView mPublishSourceView;
    @BindView(R.id.think_detail_publish_time)
    TextView mPublishTimeView;
    @BindView(R.id.think_detail_book_number)
    TextView mBookNumberView;
    @BindView(R.id.think_detail_word_number)
    TextView mWordNumberView;
    @BindView(R.id.think_detail_author_abstract)
    ExpandableTextView mAuthorAbstractView;
    @BindView(R.id.think_detail_similar_content)
    MuxGridView mSimilarContentView;
    @BindView(R.id.think_detail_recommend_content)
    MuxGridView mRecommendContentView;
    @BindView(R.id.think_detail_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.think_detail_author_abstract_layout)
    LinearLayout mAuthorAbstractLayout;
    @BindView(R.id.think_detail_book_number_layout)
    LinearLayout mBookNumberLayout;
    @BindView(R.id.think_detail_recommend_layout)
    LinearLayout mRecommendLayout;
    @BindView(R.id.think_detail_similar_layout)
    LinearLayout mSimilarLayout;
    @BindView(R.id.think_detail_word_number_layout)
    LinearLayout mWordNumberLayout;
    @BindView(R.id.think_detail_publish_time_layout)
    LinearLayout mPublishTimeLayout;
    @BindView(R.id.think_detail_publish_source_layout)
    LinearLayout mPublishSourceLayout;
    @BindView(R.id.think_detail_detail_layout)
    LinearLayout mDetailLayout;
    @BindView(R.id.think_detail_catalog_layout)
    LinearLayout mCatalogLayout;
    @BindView(R.id.think_detail_info_layout)
    LinearLayout mInfoLayout;
    @BindView(R.id.think_detail_abstract_layout)
    LinearLayout mAbstractLayout;
    @BindView(R.id.think_detail_download_epub)
    DownloadProgressButton mDownloadEPub;
    @BindView(R.id.think_detail_download_pdf)
    DownloadProgressButton mDownloadPdf;
    @BindView(R.id.think_detail_catalog)
    ExpandableTextView mCatalogView;

    /**
     * The host Context cast in onAttach; it receives each parsed bean before any view is filled.
     */
    private BookInfoListener listener;

    /**
     * Last parsed bean, null until the first request succeeds; the recommend-more click passes it
     * on as it stands.
     */
    private VelvoDorInfoBean bookInfo;

    /**
     * The lists backing the two grids; OnItemClick indexes them by position, so each must be the
     * same list its adapter was given, which holds because both are set in one step.
     */
    private List<TXQ0001> similarBooks;
    private List<TXQ0001> recommendBooks;

    /**
     * A new adapter is built for each response rather than being reused.
     */
    private ThinkHotRecommendAdapter similarAdapter;
    private ThinkHotRecommendAdapter recommendAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume lets the buttons catch up with downloads that progressed while the
        // page was hidden.
        refreshDownloadState();
    }

    //初始化下载状态
    private void refreshDownloadState() {
        // Only the first row is read; with no cursor or an empty one, the buttons keep their
        // current state.
        if (hasCursor() && cursor.moveToFirst()) {
            long downloadId = cursor.getLong(idIndex);
            long fileSize = cursor.getLong(timeIndex);
            String model = cursor.getString(skuIndex);
            int downloadState = cursor.getInt(stateIndex);
            // Progress comes from computeProgress, fed with the row's id and the long read at
            // timeIndex.
            int progress = computeProgress(downloadId, fileSize);
            updateDownloadState(model, downloadState, progress);
        }
    }

    /**
     * Implemented by the hosting Context; called once for each successful parse of the book info.
     */
    public interface BookInfoListener {
        void onBookInfoLoaded(VelvoDorInfoBean mBookInfo);
    }

    /**
     * The id goes into the arguments Bundle so that it survives the fragment being recreated by
     * the system.
     */
    public static ThinkDetailFragment newInstance(String bookId) {
        ThinkDetailFragment Fragment = new ThinkDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("", bookId);
        Fragment.setArguments(arguments);
        return Fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement BookInfoListener makes this cast throw ClassCastException
        // at attach time.
        listener = (BookInfoListener) context;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_think_detail;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Loading starts only once the view exists, because the callbacks write straight into the
        // bound views.
        loadContent();
    }

    /**
     * 初始化请求书籍详情
     */
    private void loadContent() {
        requestBookInfo();
    }

    //请求书籍内容
    private void requestBookInfo() {
        // The token is read on every call, so a retry from the failure view uses the current
        // token.
        String token = TokenManager.getAccessToken();
        String url = ApiUrls.velvoDorInfoUrl(bookId, token);
        ApiClient.request("", url, new HttpCallback() {

            @Override
            public void onSuccess(int code, Headers headers, Object result) {
                // The result is treated as the raw JSON text of the response.
                handleResponse(code, headers, (String) result);
            }

            public void handleResponse(int code, Headers headers, String result) {
                try {
                    Logger.d(result);
                    // Any parse or binding exception lands in the catch below, which shows failure
                    // child 2.
                    bookInfo = JSON.parseObject(result, VelvoDorInfoBean.class);
                    // The response can arrive after the fragment has been detached, and binding
                    // needs both getContext and the views.
                    if (isAdded()) {
                        bindBookInfo(bookInfo);
                        // The similar request starts only after binding has succeeded, and the
                        // recommended request waits in turn on the similar one.
                        loadSimilarBooks(bookInfo);
                    }
                } catch (Exception e) {
                    Logger.d(e.toString());
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A network failure shows the same failure child as a parse error, so the retry
                // path is the same for both.
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }
        });
    }

    private void bindBookInfo(final VelvoDorInfoBean bookInfo) {
        // The listener hears about the bean before the views are filled, so it sees the data even
        // if binding later throws.
        if (listener != null) {
            listener.onBookInfoLoaded(bookInfo);
        }

        // requireNonNull throws when the fragment is detached; the caller has already checked
        // isAdded. The placeholder shows until the cover loads.
        Glide.with(Objects.requireNonNull(getContext())).load(ApiUrls.thinkCoverUrl(bookInfo.getSku()))
                .apply(new RequestOptions().placeholder(R.mipmap.default_cover))
                .into(mCoverView);

        mTitleView.setText(bookInfo.getTitle());
        mAuthorView.setText(bookInfo.getAuthor());
        mAuthorView.setVisibility(EmptyUtils.isEmpty(bookInfo.getAuthor()) ? View.GONE : View.VISIBLE);

        // A missing first level hides the whole category row; a missing second level hides only
        // its label and the separator icon.
        final VelvoDorInfoBean.clsMap clsMap = bookInfo.getClsMap();
        if (clsMap.getLevel1Cls() == null) {
            mDetailLayout.setVisibility(View.GONE);
        } else {
            mDetailView.setText(clsMap.getLevel1Cls().getNAME());
            // The similar-more button reuses this listener through callOnClick.
            mDetailView.setOnClickListener(v -> openLevel1Category(clsMap, v));
            if (clsMap.getLevel2Cls() == null) {
                mCategoryView.setVisibility(View.GONE);
                mPointIconView.setVisibility(View.GONE);
            } else {
                mCategoryView.setText(clsMap.getLevel2Cls().getNAME());
                mCategoryView.setOnClickListener(v -> openLevel2Category(clsMap, v));
            }
        }


        // Any sourceType other than 0 makes the resource a charged one, which changes how the
        // download buttons react.
        boolean isChargeRes = bookInfo.getSourceType() != 0;

        // A non-empty epub code shows only the EPUB button, otherwise only the PDF button, so
        // exactly one of the two is visible.
        boolean isCaj = !EmptyUtils.isEmpty(bookInfo.getEpubCode());
        mDownloadPdf.setVisibility(isCaj ? View.GONE : View.VISIBLE);
        mDownloadEPub.setVisibility(isCaj ? View.VISIBLE : View.GONE);

        mPriceView.setText(FormatUtils.format("", bookInfo.getRealPrice()));

        // For charged resources each button gets an adapter that combines a pay listener built
        // from buildPayBean with a callback into handleDownloadAction for its format.
        if (isChargeRes) {

            // The value chosen by isRight becomes the pay bean's action through buildPayBean's
            // third parameter.
            String message = bookInfo.isRight() ? "" : "";

            ThinkerPayClickListener PdfPayDialog = new ThinkerPayClickListener(getContext(),
                    buildPayBean(bookInfo, "PDF", message), getFragmentManager());

            mDownloadPdf.setOnProgressClickListener(new OnProgressClickAdapter(PdfPayDialog, null, v -> {
                onPdfClick(v);
            }));

            ThinkerPayClickListener EPubPayDialog = new ThinkerPayClickListener(getContext(),
                    buildPayBean(bookInfo, "EPUB", message), getFragmentManager());

            mDownloadEPub.setOnProgressClickListener(new OnProgressClickAdapter(EPubPayDialog, null, v -> onEpubClick(v)));

        } else {

            // For free resources the clicks only show a toast saying that ordering is not offered
            // yet; nothing is downloaded.
            mDownloadPdf.setOnClickListener(v -> onPdfPurchaseClick(v));
            mDownloadEPub.setOnClickListener(v -> onEpubPurchaseClick(v));
        }

        // The text is set even when the section ends up hidden; the visibility depends only on the
        // raw description.
        mAbstractView.setText(toPlainText(bookInfo.getBookDes()));
        mAbstractLayout.setVisibility(isBlankOrNull(bookInfo.getBookDes()) ? View.GONE : View.VISIBLE);

        if (isBlankOrNull(bookInfo.getCatalog())) {
            mCatalogLayout.setVisibility(View.GONE);
        } else {
            String Catalog = bookInfo.getCatalog().replaceAll("", "");
            mCatalogView.setText(toPlainText(Catalog));
        }

        if (isBlankOrNull(bookInfo.getAuthorDes())) {
            mAuthorAbstractLayout.setVisibility(View.GONE);
        } else {
            mAuthorNameView.setText(bookInfo.getAuthor());
            mAuthorAbstractView.setText(toPlainText(bookInfo.getAuthorDes()));
        }

        // The info block is hidden only when all four fields are blank; otherwise each row is
        // shown or hidden on its own.
        if (isBlankOrNull(bookInfo.getPublisher()) &&
                isBlankOrNull(bookInfo.getPubtime()) &&
                isBlankOrNull(bookInfo.getWordCount()) &&
                isBlankOrNull(bookInfo.getIsbn())) {
            mInfoLayout.setVisibility(View.GONE);
        } else {
            mPublishSourceLayout.setVisibility(isBlankOrNull(bookInfo.getPublisher()) ? View.GONE : View.VISIBLE);
            mPublishTimeLayout.setVisibility(isBlankOrNull(bookInfo.getPubtime()) ? View.GONE : View.VISIBLE);
            mWordNumberLayout.setVisibility(isBlankOrNull(bookInfo.getWordCount()) ? View.GONE : View.VISIBLE);
            mBookNumberLayout.setVisibility(isBlankOrNull(bookInfo.getIsbn()) ? View.GONE : View.VISIBLE);

            mPublishSourceView.setText(isBlankOrNull(bookInfo.getPublisher()) ? "" : bookInfo.getPublisher());
            // formatDate turns the server's date-time pattern into a date-only one and falls back
            // to the raw text when parsing fails.
            mPublishTimeView.setText(String.format(Locale.getDefault(), "", formatDate(isBlankOrNull(bookInfo.getPubtime()) ? "" : bookInfo.getPubtime())));
            mWordNumberView.setText(isBlankOrNull(bookInfo.getWordCount()) ? "" : bookInfo.getWordCount());
            mBookNumberView.setText(isBlankOrNull(bookInfo.getIsbn()) ? "" : bookInfo.getIsbn());
        }

        // Child 1 is shown only at the end, so an exception partway through leaves the caller's
        // catch to show child 2 instead.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    private void openLevel1Category(VelvoDorInfoBean.clsMap clsMap, View v) {
        // Opens the catalog screen with the first level's code and name; the second-level variant
        // below does the same with its own pair.
        ActivityNavigator.startThinkCatalog(getContext(), new TST0001(clsMap.getLevel1Cls().getCODE(), clsMap.getLevel1Cls().getNAME()));
    }

    private void openLevel2Category(VelvoDorInfoBean.clsMap clsMap, View v) {
        ActivityNavigator.startThinkCatalog(getContext(), new TST0001(clsMap.getLevel2Cls().getCODE(), clsMap.getLevel2Cls().getNAME()));
    }

    /**
     * Both format handlers only pass their format to handleDownloadAction, which decides from the
     * stored download record what to do.
     */
    private void onPdfClick(View v) {
        handleDownloadAction("PDF");
    }

    private void onEpubClick(View v) {
        handleDownloadAction("EPUB");
    }

    private void onPdfPurchaseClick(View v) {
        // Throws if the fragment is detached when the click arrives.
        ToastUtils.show(Objects.requireNonNull(getContext()), "暂不提供订购服务");
    }

    private void onEpubPurchaseClick(View v) {
        ToastUtils.show(Objects.requireNonNull(getContext()), "暂不提供订购服务");
    }

    //加载相似书籍
    private void loadSimilarBooks(final VelvoDorInfoBean mBookInfo) {
        // The request is built from the book's sku, class code and tiCai value through the
        // related-books URL builder.
        String model = mBookInfo.getSku();
        String classCode = mBookInfo.getClassCode();
        String tiCai = "";
        String s = mBookInfo.getTiCai();
        String loadRecommendBooks = ApiUrls.thinkRelatedUrl(model, classCode, tiCai, s);
        ApiClient.request("", loadRecommendBooks, new HttpCallback() {
            @Override
            public void onSuccess(int responseCode, Headers headers, Object response) {
                handleResponse(responseCode, headers, (String) response);
            }

            public void handleResponse(int
                                               responseCode, Headers headers, String responseString) {
                try {
                    Logger.d("" + responseString);
                    // Parsing happens only while attached, so a late response neither builds an
                    // adapter nor starts the recommended request.
                    if (isAdded()) {
                        similarBooks = JSON.parseArray(responseString, TXQ0001.class);
                        similarAdapter = new ThinkHotRecommendAdapter(getContext(), 3, false);
                        similarAdapter.setBooks(similarBooks);
                        mSimilarContentView.setAdapter(similarAdapter);
                        // An empty result hides the section instead of showing an empty grid.
                        mSimilarLayout.setVisibility(similarBooks.size() > 0 ? View.VISIBLE : View.GONE);
                        // The recommended request starts only after the similar one succeeds; on
                        // any failure above it is never sent, and its section keeps the visibility
                        // it had.
                        loadRecommendBooks(mBookInfo);
                    }
                } catch (Exception e) {
                    hideView(mSimilarLayout);
                    Logger.d("" + e.toString());
                }
            }

            @Override
            public void onFailure(Exception error) {
                // hideView guards against the fragment having been detached before this callback
                // runs.
                hideView(mSimilarLayout);
                Logger.d("" + error.toString());
            }
        });
    }

    //加载推荐书籍
    private void loadRecommendBooks(final VelvoDorInfoBean mBookInfo) {
        String loadRecommendBooks = ApiUrls.thinkRelatedUrl(mBookInfo.getSku(), mBookInfo.getClassCode(), "", mBookInfo.getTiCai());
        ApiClient.request("", loadRecommendBooks, new HttpCallback() {
            @Override
            public void onSuccess(int responseCode, Headers headers, Object response) {
                handleResponse(responseCode, headers, (String) response);
            }

            public void handleResponse(int responseCode, Headers headers, String responseString) {
                try {
                    Logger.d("" + responseString);
                    if (isAdded()) {
                        recommendBooks = JSON.parseArray(responseString, TXQ0001.class);
                        recommendAdapter = new ThinkHotRecommendAdapter(getContext(), 3, false);
                        recommendAdapter.setBooks(recommendBooks);
                        mRecommendContentView.setAdapter(recommendAdapter);
                        mRecommendLayout.setVisibility(recommendBooks.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    hideView(mRecommendLayout);
                    Logger.d("" + e.toString());
                }
            }

            @Override
            public void onFailure(Exception error) {
                hideView(mRecommendLayout);
                Logger.d("" + error.toString());
            }
        });
    }

    //隐藏
    private void hideView(View view) {
        // Callbacks can run after detach or before binding, so both cases must leave the view
        // untouched.
        if (isAdded() && view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void OnCLick(View view) {
        switch (view.getId()) {
            case R.id.fragment_think_cover:
                // The full-size cover URL is built from the fragment's bookId.
                String img = ApiUrls.thinkCoverUrl(bookId);
                ActivityNavigator.startThinkDetailPhoto(getContext(), img);
                break;
            case R.id.think_detail_similar_more:
                // This reuses the level-one category click; when there is no level-one category,
                // no listener was set and callOnClick does nothing.
                mDetailView.callOnClick();
                break;
            case R.id.think_detail_recommend_more:
                // Passes bookInfo as it stands, which is null before the first load succeeds.
                ActivityNavigator.startThinkSimilarBook(getContext(), bookInfo);
                break;
            case R.id.think_detail_failure:
                // Goes back to the loading child before asking again, so the spinner shows while
                // the retry is in flight.
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
                requestBookInfo();
                break;
            case R.id.support_device_view:
                MallLauncher.newInstance().setHost("store.example").show(getFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * The positions index the lists set together with each adapter, so a tap always maps to the
     * book shown in that cell.
     */
    @OnItemClick
    public void OnItemClick(AdapterView<?> parent, int position) {
        switch (parent.getId()) {
            case R.id.think_detail_similar_content:
                TXQ0001 similarBook = similarBooks.get(position);
                ActivityNavigator.startThinkDetail(getContext(), similarBook.getSku());
                break;
            case R.id.think_detail_recommend_content:
                TXQ0001 recommendBook = recommendBooks.get(position);
                ActivityNavigator.startThinkDetail(getContext(), recommendBook.getSku());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the pay request from the book's sku, source and title plus the chosen file format;
     * the third argument is stored as the bean's action.
     */
    private ThinkerBaseBean buildPayBean(VelvoDorInfoBean info, String fileType, String token) {
        ThinkerBaseBean payBean = new ThinkerBaseBean();
        payBean.setCode(info.getSku());
        payBean.setSource(info.getSku_source());
        payBean.setTitle(info.getTitle());
        payBean.setFileFormat(fileType);
        payBean.setAction(token);
        payBean.setCategory("");
        return payBean;
    }

    /**
     * Strips whitespace, line breaks and div tags, then lets Html.fromHtml drop the remaining
     * markup, and trims the result; any exception returns the input unchanged.
     */
    private String toPlainText(String htmlStr) {
        try {
            String text = ReplaceUtils.replaceEach(htmlStr, new String[]{" ", "", "\t", ""}, "");
            text = ReplaceUtils.replaceEach(text, new String[]{"\r\n", "\n", "\r", "", "", "<div>", "</div>"}, "");
            text = text.replaceAll("", "$1");
            return Html.fromHtml(text).toString().trim();
        } catch (Exception e) {
            return htmlStr;
        }
    }

    private boolean isBlankOrNull(String value) {
        // The literal word null in any letter case counts as blank, as does whatever EmptyUtils
        // treats as empty; for example "NULL" returns true.
        return EmptyUtils.isEmpty(value) || value.equalsIgnoreCase("null");
    }

    /**
     * Parses with the date-time pattern and outputs only the date part; on any exception the input
     * is returned as it was.
     */
    private String formatDate(String mDate) {
        try {
            String format = "yyyy-MM-dd";
            String source = "yyyy-MM-dd'T'HH:mm:ss";
            return DateFormatUtils.convert(mDate, source, format);
        } catch (Exception e) {
            return mDate;
        }
    }

    @Override
    public void onCursorChanged() {
        // The cursor is requeried before reading its first row, so the buttons show the latest
        // stored state rather than a stale snapshot.
        if (hasCursor()) {
            cursor.requery();
            if (cursor.moveToFirst()) {
                long downloadId = cursor.getLong(idIndex);
                long fileSize = cursor.getLong(timeIndex);
                String model = cursor.getString(skuIndex);
                int state = cursor.getInt(stateIndex);
                int progress = computeProgress(downloadId, fileSize);
                updateDownloadState(model, state, progress);
            }
        }
    }

    //更新下载状态
    public void updateDownloadState(String resourceType, int state, int progress) {
        // Values other than PDF and EPUB are ignored, leaving both buttons unchanged.
        switch (resourceType) {
            case "PDF":
                setButtonState(mDownloadPdf, state, progress);
                break;
            case "EPUB":
                setButtonState(mDownloadEPub, state, progress);
                break;
            default:
                break;
        }
    }

    //设置按钮状态
    private void setButtonState(DownloadProgressButton button, int state, int progress) {
        // The button states map as follows: a successful download shows state 2, a failed one
        // state 0, and every other status (pending, running, paused) shows state 1 with its
        // progress.
        switch (state) {
            case DownloadManager.STATUS_SUCCESSFUL:
                button.setState(2);
                break;
            case DownloadManager.STATUS_FAILED:
                button.setState(0);
                break;
            default:
                button.setState(1);
                button.setProgress(progress);
                break;
        }
    }

    //处理下载的动作
    private void handleDownloadAction(String resourceType) {
        // Looks up this user's record for the book and format, reading it with the inherited
        // column indexes, so both cursors must share one column layout. A failed record is passed
        // to updateRecords, a successful one opens the stored path, and any other state does
        // nothing.
        String userName = AccountPrefs.getLoginUserName();
        Cursor cursor = DownloadHelper.queryByCategory(userName, bookId, resourceType);
        if (cursor.moveToFirst()) {
            long downloadId = cursor.getInt(taskIdIndex);
            int downloadState = cursor.getInt(stateIndex);
            switch (downloadState) {
                case DownloadManager.STATUS_FAILED:
                    DownloadHelper.updateRecords(downloadId);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    String path = cursor.getString(pathIndex);
                    CAJManager.openFile(getActivity(), "", path);
                    break;
                default:
                    break;
            }
        }
    }
}
