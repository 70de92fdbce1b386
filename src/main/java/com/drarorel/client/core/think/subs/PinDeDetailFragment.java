/*
 * Shows a book's detail page with cover, title, category, author, price, download buttons and a
 * three-column grid of content sections. onViewCreated calls init, which creates the section list,
 * the grid, its item decoration and the adapter, and then starts BookDetailLoader. onBookInfo
 * fills the header, price and download buttons and appends the first sections. Each selected-books
 * callback then appends recommendation, selection and publication sections to the same
 * contentItems list. Those appends add nothing until bookInfo is set, and recommended books appear
 * only if they were stored before a selected-books callback fires. While a free or sale window is
 * open, a Handler re-runs bindPrice every minute to update the countdown.
 */
package com.drarorel.client.core.think.subs;

import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.module.book.loader.BookDetailLoader;
import com.drarorel.client.module.book.text.MarkUtils;
import com.drarorel.client.module.download.handler.DownloadClickHandler;
import com.drarorel.client.bean.query.PDD0000;
import com.drarorel.client.bean.query.PDD0100;
import com.drarorel.client.bean.query.PDD0200;
import com.drarorel.client.bean.query.PDD0300;
import com.drarorel.client.bean.query.PDD0400;
import com.drarorel.client.bean.query.PDD0500;
import com.drarorel.client.bean.query.PDD0600;
import com.drarorel.client.bean.query.PDD0700;
import com.drarorel.client.bean.query.PDD0800;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.core.think.bean.ThinkCatalogBean;
import com.drarorel.client.core.think.subs.adapter.PinDeDetailAdapter;
import com.drarorel.client.data.download.DatabaseHelper;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.util.share.ShareHelper;
import com.drarorel.client.util.time.DateUtils;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.ReaderOpener;
import app.reader.ReaderLauncher;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.github.florent37.glidepalette.GlidePalette;
import com.google.android.material.appbar.AppBarLayout;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.sam.lib.progresslayout.OnProgressClickAdapter;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import app.model.BorderSpec;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DisplayUtils;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Download cursor fields, column indices, computeProgress, formatRemainingTime, isEmptyValue and
 * sku are not declared here, so they come from BookDownloadFragment. The class also receives
 * offset changes from its own app bar.
 */
public class PinDeDetailFragment extends BookDownloadFragment implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.pin_de_cover)
    ImageView mCoverView;

    /**
     * Children of the switcher are used by index: 0 is shown while a reload runs, 1 once content
     * sections are bound, and 2 when loading fails.
     */
    @BindView(R.id.pin_de_detail_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.pin_de_real_price)
    TextView mRealPriceView;

    @BindView(R.id.pin_de_sale_label)
    TextView mSaleLabelView;

    @BindView(R.id.pin_de_original_price)
    TextView mOriginalPriceView;

    @BindView(R.id.pin_de_notice)
    TextView mNoticeView;

    @BindView(R.id.pin_de_title)
    TextView mTitleView;

    @BindView(R.id.pin_de_top_title)
    TextView mTopTitleView;

    @BindView(R.id.pin_de_author)
    TextView mAuthorView;

    @BindView(R.id.pin_de_classic)
    TextView mClassicView;

    @BindView(R.id.pin_de_classic_divide)
    TextView mClassicDividerView;

    @BindView(R.id.pin_de_share_icon)
    ImageView mShareIconView;

    @BindView(R.id.pin_de_collect_icon)
    ImageView mCollectIconView;

    @BindView(R.id.pin_de_have_audio)
    ImageView mHaveAudioSign;

    /**
     * Only one of the PDF and EPUB buttons is ever visible; bindBookInfo chooses by whether the
     * book has an EPUB code.
     */
    @BindView(R.id.pin_de_download_pdf)
    DownloadProgressButton mDownloadPdf;

    @BindView(R.id.pin_de_download_epub)
    DownloadProgressButton mDownloadEPub;

    @BindView(R.id.pin_de_abstract_content)
    ExpandableTextView mAbstractView;

    @BindView(R.id.pin_de_content)
    TangramView mContent;

    @BindView(R.id.pin_de_appBar)
    AppBarLayout mBarLayout;

    @BindView(R.id.pin_de_detail_bg)
    ImageView mBgView;

    @BindView(R.id.pin_de_info_icon)
    ImageView mAbstractTopIcon;

    @BindView(R.id.pin_de_info)
    TextView mAbstractTopTitle;

    /**
     * Created together and lazily by getHandler, and cleared in onDestroy; priceRefresher re-runs
     * bindPrice for the countdown.
     */
    private Handler handler;
    private Runnable priceRefresher;

    private PinDeDetailAdapter contentAdapter;
    /**
     * The one list behind the grid. Sections appear in the order bindContentSections and
     * bindRecommendSections append them.
     */
    private ArrayList<PDD0000> contentItems;
    /**
     * Set by the loader's selected-books callback just before bindRecommendSections reads it.
     */
    private List<PDD0400> selectedBooks;
    /**
     * Only stored by onRecommendBooks; it is read later, when a selected-books callback triggers
     * bindRecommendSections.
     */
    private List<PDD0400> recommendBooks;

    /**
     * Null until the loader delivers info; click handlers and bindRecommendSections check it
     * before use.
     */
    private VelvoDorInfoBean bookInfo;
    /**
     * Set by bindPrice while a free-download window is open; bindBookInfo reads it to choose the
     * download task label.
     */
    private boolean isFreeDownloading;

    /**
     * Pixel values of 6dp and 10dp set in initData; they stay 0 if no context is attached then.
     */
    private int spacingSmall;
    private int spacingLarge;


   /* ==========================================================================================
     *
     * Bind
     *
     * ========================================================================================== */

    private void bindBookInfo(VelvoDorInfoBean bookInfo) {
        // Returning before the assignment leaves bookInfo null, so recommendation binding and
        // clicks that need it stay inactive.
        if (getContext() == null) { return; }
        this.bookInfo = bookInfo;

        mBarLayout.addOnOffsetChangedListener(this);
        mHaveAudioSign.setVisibility(bookInfo.getVoiceBook() != null ? View.VISIBLE : View.GONE);
        // The same sku-based cover URL is loaded into mCoverView with a placeholder and passed to
        // GlidePalette, which colours mBgView from the loaded image.
        Glide.with(this).load(CoverUrlBuilder.INSTANCE.build(bookInfo.getSku())).apply(new RequestOptions().placeholder(R.mipmap.default_cover)).listener(GlidePalette.with(CoverUrlBuilder.INSTANCE.build(bookInfo.getSku())).use(4).intoBackground(mBgView)).into(mCoverView);

        mTopTitleView.setText(bookInfo.getTitle());
        mTitleView.setText(bookInfo.getTitle());
        mShareIconView.setImageResource(R.drawable.action_bar_icon_share);
        mCollectIconView.setImageResource(R.drawable.action_bar_icon_star_c);

        // getClsMap() must be non-null here because it is dereferenced without a check.
        final VelvoDorInfoBean.clsMap clsMap = bookInfo.getClsMap();
        // With no level-2 class, both the label and its divider are hidden; otherwise a click on
        // the label opens that class's catalog.
        if (clsMap.getLevel2Cls() == null) {
            mClassicView.setVisibility(View.GONE);
            mClassicDividerView.setVisibility(View.GONE);
        } else {
            mClassicView.setVisibility(View.VISIBLE);
            mClassicDividerView.setVisibility(View.VISIBLE);
            mClassicView.setText(clsMap.getLevel2Cls().getNAME());
            mClassicView.setOnClickListener(view -> openClassCatalog(clsMap, view));
        }

        mAuthorView.setText(bookInfo.getAuthor());
        // INVISIBLE rather than GONE keeps the author line's space in the layout.
        mAuthorView.setVisibility(StringUtils.isEmpty(bookInfo.getAuthor()) ? View.INVISIBLE : View.VISIBLE);

        // A nonzero sourceType wires real download handlers; zero wires the order handlers, which
        // only show a toast.
        boolean hasSource = (bookInfo.getSourceType() != 0);
        boolean hasEpub = !StringUtils.isEmpty(bookInfo.getEpubCode());
        mDownloadPdf.setVisibility(hasEpub ? View.GONE : View.VISIBLE);
        mDownloadEPub.setVisibility(hasEpub ? View.VISIBLE : View.GONE);

        // Must run before the label choice below, because bindPrice sets isFreeDownloading.
        bindPrice(bookInfo);

        if (hasSource) {
            // Without rights and outside a free window, the task carries the order-check label;
            // otherwise it carries the download-link label. Example: isRight false with a free
            // window open gives the download-link label.
            String extra = !bookInfo.isRight() && !isFreeDownloading ? "校验图书订单" : "获取下载链接";
            // PDF 下载
            DownloadClickHandler pdf = new DownloadClickHandler(getContext(), createDownloadTask(bookInfo, "pdf", extra), getFragmentManager());
            // The adapter gets the download handler and onPdfDownloadClick; onPdfDownloadClick
            // opens the stored file when its row has status 8, or retries it when the status is
            // 16.
            mDownloadPdf.setOnProgressClickListener(new OnProgressClickAdapter(pdf, null, view -> onPdfDownloadClick(view)));
            // EPUB 下载
            DownloadClickHandler epub = new DownloadClickHandler(getContext(), createDownloadTask(bookInfo, "epub", extra), getFragmentManager());
            mDownloadEPub.setOnProgressClickListener(new OnProgressClickAdapter(epub, null, view -> onEpubDownloadClick(view)));
        } else {
            // PDF 购买
            mDownloadPdf.setOnClickListener(view -> onPdfOrderClick(view));
            // EPUB 购买
            mDownloadEPub.setOnClickListener(view -> onEpubOrderClick(view));
        }

        // A blank description, or the literal text null in any case, counts as missing. The
        // abstract header icon and title are then hidden and the abstract view keeps whatever text
        // it had.
        if (StringUtils.isBlank(bookInfo.getBookDes()) || "null".equalsIgnoreCase(bookInfo.getBookDes())) {
            mAbstractTopIcon.setVisibility(View.INVISIBLE);
            mAbstractTopTitle.setVisibility(View.INVISIBLE);
        } else {
            mAbstractView.setText(MarkUtils.parse(bookInfo.getBookDes()));
        }

        bindContentSections(bookInfo);
    }

    private void bindContentSections(VelvoDorInfoBean bookInfo) {
        // wonderfulbook holds a JSON array of ThinkCatalogBean. Titles are joined with newlines,
        // and only the first has no leading newline. Example: titles A, B and C give "A\nB\nC".
        if (!StringUtils.isEmpty(bookInfo.getWonderfulbook())) {
            List<ThinkCatalogBean> catalogs = JSON.parseArray(bookInfo.getWonderfulbook(), ThinkCatalogBean.class);
            if (catalogs != null && catalogs.size() > 0) {
                StringBuilder content = new StringBuilder();
                for (int index = 0; index < catalogs.size(); index++) {
                    ThinkCatalogBean catalog = catalogs.get(index);
                    if (index == 0) {
                        content.append(catalog.getTitle());
                    } else {
                        content.append(FormatUtils.format("\n%s", catalog.getTitle()));
                    }
                }
                // The third argument is true only when there are more than 5 catalogs. Example: 6
                // gives true and 5 gives false.
                final PDD0100 pdd0100 = new PDD0100(false, MarkUtils.parse(content.toString()), catalogs.size() > 5);
                contentItems.add(pdd0100);
            }
        }

        if (!StringUtils.isEmpty(bookInfo.getAuthorDes())) {
            // The second argument is true when the author description is longer than 125
            // characters.
            final PDD0200 pdd0200 = new PDD0200(false, bookInfo.getAuthorDes().length() > 125, bookInfo.getAuthor(), MarkUtils.parse(bookInfo.getAuthorDes()));
            contentItems.add(pdd0200);
        }

        if (!isEmptyValue(bookInfo.getPublishingName())) {
            final PDD0700 pdd0700 = new PDD0700(bookInfo.getMemo(), bookInfo.getPublishingId(), bookInfo.getPublishingName());
            contentItems.add(pdd0700);
        }

        if (!isEmptyValue(bookInfo.getOrgName())) {
            // The org section needs both a non-empty org name and isAppShow exactly equal to "1".
            if ("1".equals(bookInfo.getIsAppShow())) {
                final PDD0800 pdd0800 = new PDD0800(bookInfo.getOrgId(), bookInfo.getOrgNick(), bookInfo.getOrgName(), bookInfo.getOrgMemo());
                contentItems.add(pdd0800);
            }
        }

        // The adapter is attached only after the first sections exist. Showing child 1 then
        // replaces the switcher's other views with the content.
        contentAdapter.setData(contentItems);
        mContent.setCompatAdapter(contentAdapter);
        ViewAnimatorUtils.display(mSwitcherView, 1);
    }

    private void bindRecommendSections() {
        // If a selected-books callback fires before onBookInfo has bound data, nothing is appended
        // for it.
        if (bookInfo == null) { return; }

        // The section header needs a level-1 class, but the books and the trailing PDD0600 are
        // appended even without one.
        if (recommendBooks != null && recommendBooks.size() > 0) {
            final VelvoDorInfoBean.clsMap clsMap = bookInfo.getClsMap();
            if (clsMap != null && clsMap.getLevel1Cls() != null) {
                final PDD0300 pdd0300 = new PDD0300("同类作品推荐", clsMap.getLevel1Cls().getCODE(), clsMap.getLevel1Cls().getNAME(), bookInfo);
                contentItems.add(pdd0300);
            }
            List<PDD0400> data = new ArrayList<>();
            for (int index = 0; index < recommendBooks.size(); index++) {
                // Caps the slice at 3 books when the list has fewer than 6, otherwise at 6.
                // Examples: 5 books give 3, 2 books give 2 because the loop ends before index 3,
                // and 9 books give 6. With 3 columns, a capped slice fills whole rows.
                if (index == (recommendBooks.size() < 6 ? 3 : 6)) { break; }
                data.add(recommendBooks.get(index));
            }
            // ListBorders.addAllWithBorder adds the slice to contentItems; the item decoration later reads
            // each book item's Border.
            ListBorders.addAllWithBorder(contentItems, data);
            // A PDD0600 item closes each book block.
            contentItems.add(new PDD0600());

        }

        if (selectedBooks != null && selectedBooks.size() > 0) {
            // Unlike the recommended block, this header is added for any non-empty selection.
            final PDD0300 pdd0300 = new PDD0300("为您精心挑选", null, null, bookInfo);
            contentItems.add(pdd0300);
            List<PDD0400> data = new ArrayList<>();
            for (int index = 0; index < selectedBooks.size(); index++) {
                if (index == (selectedBooks.size() < 6 ? 3 : 6)) { break; }
                data.add(selectedBooks.get(index));
            }
            ListBorders.addAllWithBorder(contentItems, data);
            contentItems.add(new PDD0600());
        }

        // The publication section is added when at least one of publisher, publish time, word
        // count or ISBN is non-empty.
        if (!isEmptyValue(bookInfo.getPublisher()) || !isEmptyValue(bookInfo.getPubtime()) || !isEmptyValue(bookInfo.getWordCount()) || !isEmptyValue(bookInfo.getIsbn())) {
            final PDD0500 pdd0500 = new PDD0500(bookInfo.getPublisher(), bookInfo.getPubtime(), bookInfo.getWordCount(), bookInfo.getIsbn());
            contentItems.add(pdd0500);
        }

        // A full refresh, since the positions of the newly appended items are not tracked.
        contentAdapter.notifyDataSetChanged();
    }

    private void bindPrice(VelvoDorInfoBean bookInfo) {
        // Three price modes are checked in order: an open free-download window, then an open
        // in-app sale window, then the regular price.
        if (DateUtils.isActive(bookInfo.getIsFreeDownload(), bookInfo.getFreeDownloadStartTime(), bookInfo.getFreeDownloadEndTime())) {
            isFreeDownloading = true;
            mRealPriceView.setText("免费");
            mSaleLabelView.setVisibility(View.GONE);
            mOriginalPriceView.setText(FormatUtils.format("%s元", bookInfo.getOrigPrice()));
            // The strike-through flag is OR'd into the existing flags, so repeated refreshes leave
            // it set without changing other flags.
            mOriginalPriceView.getPaint().setFlags(mOriginalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            long endTime = DateUtils.parseTime(bookInfo.getFreeDownloadEndTime());
            // When formatRemainingTime returns the activity-ended text, the window is over. The
            // free state is then cleared, the pending refresh is cancelled and the real price is
            // shown.
            if ("活动结束".equals(formatRemainingTime(System.currentTimeMillis(), endTime))) {
                isFreeDownloading = false;
                // Going through getHandler ensures handler and priceRefresher exist before
                // removeCallbacks uses them.
                getHandler().removeCallbacks(priceRefresher);
                mNoticeView.setVisibility(View.GONE);
                mRealPriceView.setText(FormatUtils.format("%s元", bookInfo.getRealPrice()));
                // The original price is hidden when the real price is empty or equals it. Example:
                // real 20 and original 20 hides it; real 15 and original 20 shows it struck
                // through.
                mOriginalPriceView.setVisibility(TextUtils.isEmpty(bookInfo.getRealPrice()) || bookInfo.getRealPrice().equals(bookInfo.getOrigPrice()) ? View.INVISIBLE : View.VISIBLE);
            } else {
                mNoticeView.setText(FormatUtils.format("限时免费：剩余%s", formatRemainingTime(System.currentTimeMillis(), endTime)));
                // Schedules the next run of bindPrice. Each run while the window stays open
                // schedules another, so the countdown updates once a minute.
                scheduleRefreshPrice();
            }
        } else {
            // The sale branch shows the sale price and label and never changes isFreeDownloading.
            if (DateUtils.isActive(bookInfo.getIsAPPSale(), bookInfo.getAPPSaleStartTime(), bookInfo.getAPPSaleEndTime())) {
                mSaleLabelView.setVisibility(View.VISIBLE);
                mRealPriceView.setText(FormatUtils.format("%s元", bookInfo.getAPPSalePrice()));
                mOriginalPriceView.setText(FormatUtils.format("%s元", bookInfo.getOrigPrice()));
                mOriginalPriceView.getPaint().setFlags(mOriginalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                long endTime = DateUtils.parseTime(bookInfo.getAPPSaleEndTime());
                if ("活动结束".equals(formatRemainingTime(System.currentTimeMillis(), endTime))) {
                    getHandler().removeCallbacks(priceRefresher);
                    mNoticeView.setVisibility(View.GONE);
                    mSaleLabelView.setVisibility(View.GONE);
                    mRealPriceView.setText(FormatUtils.format("%s元", bookInfo.getRealPrice()));
                    mOriginalPriceView.setVisibility(TextUtils.isEmpty(bookInfo.getRealPrice()) || bookInfo.getRealPrice().equals(bookInfo.getOrigPrice()) ? View.INVISIBLE : View.VISIBLE);
                } else {
                    mNoticeView.setText(FormatUtils.format("剩余：%s", formatRemainingTime(System.currentTimeMillis(), endTime)));
                    scheduleRefreshPrice();
                }
            } else {
                // No window is open, so the notice and sale label are hidden and the real price is
                // shown.
                mNoticeView.setVisibility(View.GONE);
                mSaleLabelView.setVisibility(View.GONE);
                mRealPriceView.setText(FormatUtils.format("%s元", bookInfo.getRealPrice()));
                mOriginalPriceView.setText(FormatUtils.format("%s元", bookInfo.getOrigPrice()));
                mOriginalPriceView.getPaint().setFlags(mOriginalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mOriginalPriceView.setVisibility(TextUtils.isEmpty(bookInfo.getRealPrice()) || bookInfo.getRealPrice().equals(bookInfo.getOrigPrice()) ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Maps a download status to a button state: 8 gives state 2, 16 gives state 0, and any other
     * status gives state 1 with pg as its progress.
     */
    private void updateDownloadButton(DownloadProgressButton button, int status, int pg) {
        switch (status) {
            // 已下载
            case 8:
                button.setState(2);
                break;
            // 下载失败
            case 16:
                button.setState(0);
                break;
            default:
                button.setState(1);
                button.setProgress(pg);
                break;
        }
    }

    /* ==========================================================================================
     *
     * Logical
     *
     * ========================================================================================== */

    private void restoreDownloadState() {
        // Only the first row of the download cursor is read, so one call updates at most one
        // button.
        if (hasDownloadCursor()) {
            if (downloadCursor.moveToFirst()) {
                long so = downloadCursor.getLong(currentBytesIndex);
                long to = downloadCursor.getLong(totalBytesIndex);
                // computeProgress turns current and total bytes into the int progress passed on to
                // the button.
                updateDownloadState(downloadCursor.getString(categoryIndex), downloadCursor.getInt(statusIndex), computeProgress(so, to));
            }
        }
    }

    private Handler getHandler() {
        // Both are rebuilt if either is missing, for example after onDestroy cleared handler. new
        // Handler() binds to the calling thread's Looper, so this must be called on the main
        // thread.
        if (handler == null || priceRefresher == null) {
            handler = new Handler();
            priceRefresher = () -> refreshPrice();
        }
        return handler;
    }

    /* ==========================================================================================
     *
     * Listener
     *
     * ========================================================================================== */

    private void openClassCatalog(VelvoDorInfoBean.clsMap clsMap, View view) {
        // Opens the catalog for the same level-2 class code and name shown in mClassicView.
        ActivityNavigator.startThinkCatalog(getContext(), new TST0001(clsMap.getLevel2Cls().getCODE(), clsMap.getLevel2Cls().getNAME()));
    }

    private void onPdfDownloadClick(View view) {
        openLocalBook("pdf");
    }

    private void onEpubDownloadClick(View view) {
        openLocalBook("epub");
    }

    private void onPdfOrderClick(View view) {
        // Ordering only shows a toast. requireNonNull throws if the fragment is detached when the
        // click arrives.
        ToastUtils.show(Objects.requireNonNull(getContext()), "暂不提供订购服务");
    }

    private void onEpubOrderClick(View view) {
        ToastUtils.show(Objects.requireNonNull(getContext()), "暂不提供订购服务");
    }

    private void loadData() {
        // Every callback except onFailure checks isAdded first. onRecommendBooks only stores its
        // list; the selected success, failure and empty callbacks all bind the recommendation
        // sections.
        new BookDetailLoader(sku, new BookDetailLoader.Callback() {
            @Override
            public void onFailure() {
                // Shows switcher child 2, which holds the failure view whose click starts a
                // reload.
                ViewAnimatorUtils.display(mSwitcherView, 2);
            }

            @Override
            public void onRecommendBooks(List<PDD0400> recommends) {
                if (isAdded()) {
                    PinDeDetailFragment.this.recommendBooks = recommends;
                }
            }

            @Override
            public void onSelectedBooks(List<PDD0400> selects) {
                if (isAdded()) {
                    PinDeDetailFragment.this.selectedBooks = selects;
                    bindRecommendSections();
                }
            }

            @Override
            public void onSelectedFailure() {
                if (isAdded()) {
                    bindRecommendSections();
                }
            }

            @Override
            public void onSelectedEmpty() {
                if (isAdded()) {
                    bindRecommendSections();
                }
            }

            @Override
            public void onBookInfo(VelvoDorInfoBean bookInfo) {
                if (isAdded()) {
                    bindBookInfo(bookInfo);
                }
            }
        }).load();
    }

    /* ==========================================================================================
     *
     * Life
     *
     * ========================================================================================== */

    public static PinDeDetailFragment newInstance(String code) {
        PinDeDetailFragment fragment = new PinDeDetailFragment();
        Bundle args = new Bundle();
        // The code is stored in the arguments under the key SKU.
        args.putString("SKU", code);
        fragment.setArguments(args);
        return fragment;
    }

    private void openLocalBook(String category) {
        // Queries download rows for the logged-in user, this sku and the given category, and looks
        // only at the first row.
        final Cursor cursor = DatabaseHelper.queryDownload(AccountPrefs.getLoginUid(), sku, category);
        if (cursor.moveToFirst()) {
            final long identity = cursor.getInt(idIndex);
            final int status = cursor.getInt(statusIndex);
            // Status 8 opens the file and status 16 restarts the download by its row id; any other
            // status does nothing.
            switch (status) {
                case 8:
                    String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
                    String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                    String fileType = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                    int cate = (cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory")));
                    // An EPUB is wrapped in a Book and opened through ReaderOpener; any other
                    // category is opened by its stored file type and path. getActivity() must be
                    // non-null here.
                    if ("epub".equals(category)) {
                        Book book = new Book();
                        book.setName(title);
                        book.setCode(code);
                        book.setPath(path);
                        book.setAuthor(author);
                        book.setCate(String.valueOf(cate));
                        book.setSort("BOK");
                        ReaderOpener.open(getActivity().getSupportFragmentManager(), book);
                    } else {
                        ReaderLauncher.openByCategory(getActivity(), fileType, path);
                    }
                    break;
                case 16:
                    DatabaseHelper.retryDownload(identity);
                    break;
            }
        }
        // Reached whether or not a row was found, so the cursor is closed after a normal return.
        cursor.close();
    }

    private void scheduleRefreshPrice() {
        // 1000 * 60 ms is one minute.
        getHandler().postDelayed(priceRefresher, 1000 * 60);
    }

    private void refreshPrice() {
        // Uses the bookInfo last stored by bindBookInfo.
        bindPrice(bookInfo);
    }

    private void init() {
        // initData must run first, since contentItems must exist before loader callbacks append to
        // it. initView must follow, because the adapter must exist before bindContentSections uses
        // it.
        initData();
        initView();
        loadData();
    }

    private void initData() {
        contentItems = new ArrayList<>();

        if (getContext() != null) {
            // Converts 6dp and 10dp to pixels for the book grid gaps.
            spacingSmall = DisplayUtils.dp2px(getContext(), 6.0F);
            spacingLarge = DisplayUtils.dp2px(getContext(), 10.0F);
        }
    }

    private void initView() {
        // 内容
        mContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Despite its name, column holds the adapter position of the view.
                int column = parent.getChildAdapterPosition(view);

                // Every view type other than a book item gets zero offsets.
                if (contentAdapter.getItemViewType(column) != R.layout.item_pdd_0400) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                } else {
                    // Reads the Border that ListBorders attached to the book item at this
                    // position.
                    BorderSpec border = ((PDD0000) contentAdapter.getItem(column)).getBorder();

                    if (border.contains(column)) {
                        int syncSpacingBig = spacingLarge;
                        int syncSpacingSmall = spacingSmall;
                        // spot is the item's column within its block, counted from the border
                        // start. With spacingLarge at 30 px: spot 0 gets left 30 and right 10,
                        // spot 1 gets 20 and 20, and spot 2 gets 10 and 30. Each gap between
                        // neighbours is then 30 px, the same as each outer edge.
                        int spot = (column - border.getStart()) % 3;
                        outRect.left  = syncSpacingBig - spot * syncSpacingBig / 3;
                        outRect.right = (spot + 1) * syncSpacingBig / 3;
                        outRect.top = syncSpacingSmall;
                        outRect.bottom = syncSpacingSmall;
                    }
                }
            }
        });
        // Created after the decoration, which reads contentAdapter only at layout time, once it is
        // set.
        contentAdapter = new PinDeDetailAdapter();
    }

    private void updateTopTitleVisibility(int offset) {
        // The top title shows once the app bar has scrolled more than 5 px.
        if (offset > 5) {
            mTopTitleView.setVisibility(View.VISIBLE);
        } else {
            mTopTitleView.setVisibility(View.INVISIBLE);
        }
    }

    /* ==========================================================================================
     *
     * Override
     *
     * ========================================================================================== */

    @Override
    public int getRootViewID() {
        return R.layout.fragment_pinde_detail;
    }

    /* ==========================================================================================
     *
     * Click
     *
     * ========================================================================================== */

    @OnClick
    public void OnCLick(View view) {
        // One handler serves the back, retry, cover, share, collect and audio views, told apart by
        // view id.
        switch (view.getId()) {
            case R.id.pin_de_finish:
                if (getActivity() != null) {
                    ActivityNavigator.finish(getActivity());
                }
                break;
            case R.id.pin_de_detail_failure:
                // Switches back to child 0 and starts a new load.
                ViewAnimatorUtils.display(mSwitcherView, 0);
                loadData();
                break;
            case R.id.pin_de_cover:
                // Opens the photo view with the same sku-based cover URL used for mCoverView.
                ActivityNavigator.startThinkDetailPhoto(getContext(), CoverUrlBuilder.INSTANCE.build(sku));
                break;
            case R.id.pin_de_share:
                if (bookInfo != null) {
                    String url = String.format(Locale.getDefault(), "https://wap.bookstore.example/touch/web/XinKeBook/Article/%s.html", bookInfo.getSku());
                    // With an empty description, the shared text falls back to the title and the
                    // page URL.
                    String abs = StringUtils.isEmpty(bookInfo.getBookDes()) ? String.format(Locale.getDefault(), "【%s】 书香阅读 %s", bookInfo.getTitle(), url) : MarkUtils.parse(bookInfo.getBookDes());
                    ShareHelper.share(getContext(), bookInfo.getTitle(), abs, url);
                }
                break;
            case R.id.pin_de_collect:
                // toggleCollect updates the collect icon for this book.
                if (bookInfo != null) { toggleCollect(mCollectIconView, bookInfo); }
                break;
            case R.id.pin_de_have_audio:
                // Opens the audiobook detail only when the book has a voice-book entry.
                if (bookInfo != null && bookInfo.getVoiceBook() != null) { ActivityNavigator.startAudioBookDetail(getContext(), bookInfo.getVoiceBook().getBookCode());}
                break;
        }
    }

    @Override
    public void onDownloadStateChanged() {
        if (hasDownloadCursor()) {
            // The cursor is requeried before reading, so the first row reflects the latest
            // download status.
            downloadCursor.requery();
            if (downloadCursor.moveToFirst()) {
                long so = downloadCursor.getLong(currentBytesIndex);
                long to = downloadCursor.getLong(totalBytesIndex);
                updateDownloadState(downloadCursor.getString(categoryIndex), downloadCursor.getInt(statusIndex), computeProgress(so, to));
            }
        }
    }

    public void updateDownloadState(String category, int status, int progress) {
        // category must be non-null, because a switch on a null String throws
        // NullPointerException. Categories other than pdf and epub are ignored.
        switch (category) {
            case "pdf":
                updateDownloadButton(mDownloadPdf, status, progress);
                break;
            case "epub":
                updateDownloadButton(mDownloadEPub, status, progress);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any pending refresh so refreshPrice cannot run after destruction. Nulling
            // handler makes getHandler build a new pair if called later.
            handler.removeCallbacks(priceRefresher);
            handler = null;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // The offset is zero or negative as the bar collapses, so abs gives the distance scrolled.
        // The null check skips calls that arrive while the views are unbound.
        if (mTopTitleView != null) { updateTopTitleVisibility(Math.abs(offset)); }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs the download buttons with the stored progress each time the fragment returns to
        // the foreground.
        restoreDownloadState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the created view, because initView configures mContent.
        init();
    }
}
