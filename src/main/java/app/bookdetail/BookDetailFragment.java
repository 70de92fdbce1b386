/*
 * Shows the detail page of one book, identified by the inherited sku, and lets the user buy,
 * download, open, share or shelve it. onViewCreated calls init, which prepares spacing, sets up
 * the three-column section list and asks VelvoDorRecommender for data. The book-info callback runs
 * bindBookInfo, which fills the header, price, buttons, description and ad banner, then appends
 * info rows to the shared items list. The recommendation callbacks append more rows to that same
 * list later. Download progress comes from the inherited cursor through onCursorChanged and
 * onResume, and a Handler refreshes the price countdown every minute until onDestroy.
 */
package app.bookdetail;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.SettingsListBinding;
import app.bookmark.BookOpenDialog;
import app.date.DateUtils2;
import app.download2.DownloadHelper;
import app.image.request.ImageRequestBuilder;
import app.model.BorderSpec;
import app.net.api.ApiUrls;
import app.pay.PayDialogLauncher;
import app.pay.click.ThinkerPayClickListener;
import app.reader.ReaderLauncher;
import app.storage.StoreDao;
import app.think.util.ThinkUtils;
import app.velvodor.VelvoDorRecommender;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.subs.route.UriRouter;

import collect2.ListBorders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.ADP.ADP0101;
import com.drarorel.client.bean.query.PDD0000;
import com.drarorel.client.bean.query.PDD0100;
import com.drarorel.client.bean.query.PDD0200;
import com.drarorel.client.bean.query.PDD0300;
import com.drarorel.client.bean.query.PDD0400;
import com.drarorel.client.bean.query.PDD0500;
import com.drarorel.client.bean.query.PDD0600;
import com.drarorel.client.bean.query.PDD0700;
import com.drarorel.client.bean.query.PDD0800;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.core.think.bean.ThinkCatalogBean;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.google.android.material.appbar.AppBarLayout;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.sam.lib.progresslayout.OnProgressClickAdapter;
import com.lanvarix.utils.library.ToastUtils;

import ui.bookadapter.GridSectionAdapter;

import share.ShareDialog;

import android.app.DownloadManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookDetailFragment extends ThinkBaseCursorFragment implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    /**
     * Created lazily in getHandler together with handler, and always runs refreshPrice; it is
     * posted with a 60 second delay while a free or sale window is still open.
     */
    private Runnable countdownTask;
    /**
     * Set to true by updatePriceDisplay while the free-download window is open, and back to false
     * when its countdown reports the end; bindBookInfo reads it right after updatePriceDisplay to
     * choose between the purchase and download flows.
     */
    private boolean free;

    private SettingsListBinding binding;
    private GridSectionAdapter adapter;
    private VelvoDorInfoBean bookInfo;
    /**
     * Single row list shared with the adapter. addInfoSections fills it first and hands it to the
     * adapter; addRecommendSections appends to the same instance and only calls
     * notifyDataSetChanged.
     */
    private ArrayList items;
    /**
     * Kept from onSimilarLoaded without redrawing; its rows appear at the next
     * addRecommendSections call.
     */
    private List relatedList;
    private List recommendList;

    /**
     * Pixel values of 6dp and 10dp set in initData; they stay 0 if the fragment had no context at
     * that moment, which removes the grid spacing.
     */
    private int verticalGap;
    private int horizontalGap;

    private Handler handler;

    /**
     * Loads the catalog only while attached, then creates a local book record only when none
     * exists for this sku, so repeated taps do not add duplicates.
     */
    private void addToShelf(View view) {
        if (isAdded()) {
            ThinkUtils.loadCatalog(requireActivity(), bookInfo.getTitle(), sku);
        }
        if (!StoreDao.existsByCode(bookInfo.sku)) {
            DownloadHelper.addBookRecord(bookInfo);
        }
    }

    /**
     * Used only for books with source type 0, where every action button shows this fixed notice
     * instead of buying.
     */
    private void onBuyClick(View view) {
        ToastUtils.show(requireContext(), "暂不提供订购服务");
    }

    private void onEpubDownloadClick(View view) {
        openLocalBook("epub");
    }

    private void openCategory(VelvoDorInfoBean.clsMap entity, View view) {
        ActivityNavigator.startThinkCatalog(getContext(), new TST0001(entity.getLevel2Cls().getCODE(), entity.getLevel2Cls().getNAME()));
    }

    private void onEpubProgressClick(View view) {
        ToastUtils.show(requireContext(), "暂不提供订购服务");
    }

    /**
     * Payment callback from buyBook; it ignores result and success and runs the same shelving
     * steps as addToShelf.
     */
    private void onOrderResult(OrderResult result, boolean success) {
        if (isAdded()) {
            ThinkUtils.loadCatalog(requireActivity(), bookInfo.getTitle(), sku);
        }
        if (!StoreDao.existsByCode(bookInfo.sku)) {
            DownloadHelper.addBookRecord(bookInfo);
        }
    }

    private void onPdfDownloadClick(View view) {
        openLocalBook("pdf");
    }

    /**
     * A logged-in user gets the pay dialog for this book with an empty format, and its outcome
     * goes to onOrderResult; anyone else is sent to the login screen first.
     */
    private void buyBook(VelvoDorInfoBean bookInfo, View v) {
        if (AccountPrefs.isLoggedIn()) {
            PayDialogLauncher.showByType(getChildFragmentManager(), Params2.ofThinker(toThinkerBean(bookInfo, "", "校验图书订单")), this::onOrderResult);
        } else {
            ActivityNavigator.startLogin(getActivity());
        }
    }

    private void onPdfProgressClick(View view) {
        ToastUtils.show(requireContext(), "暂不提供订购服务");
    }

    /**
     * Only URIs with the one scheme checked here are routed inside the app; any other event string
     * is silently ignored.
     */
    private void openAdLink(ADP0101 item, View v) {
        Uri data = Uri.parse(item.getEvent());
        if ("cnki".equals(data.getScheme())) {
            UriRouter.navigate(getContext(), data, UriRouterProxy.getInstance(), null);
        }
    }

    /**
     * Every callback except the failure one checks isAdded, because answers can arrive after the
     * fragment is detached. Book info and recommendations arrive separately, and
     * addRecommendSections returns early until bindBookInfo has stored bookInfo.
     */
    private void loadBookInfo() {
        new VelvoDorRecommender(sku, new VelvoDorRecommender.VelvoDorCallback() {

            @Override
            public void onBookInfoFailed() {
                // Child 2 of the state animator is shown on failure, child 0 while retrying in
                // onClick, and child 1 once addInfoSections has content.
                ViewAnimatorUtils.showChild(binding.includedBlock.stateAnimator, 2);
            }

            @Override
            public void onSimilarLoaded(List list) {
                if (isAdded()) {
                    relatedList = list;
                }
            }

            @Override
            public void onRecommendLoaded(List list) {
                if (isAdded()) {
                    recommendList = list;
                    addRecommendSections();
                }
            }

            @Override
            public void onSimilarFailed() {
            }

            public void onRecommendBooksEmpty() {
                if (isAdded()) {
                    addRecommendSections();
                }
            }

            @Override
            public void onRecommendFailed() {
                if (isAdded()) {
                    addRecommendSections();
                }
            }

            @Override
            public void onBookInfoLoaded(VelvoDorInfoBean velvoDorInfoBean) {
                if (isAdded()) {
                    bindBookInfo(velvoDorInfoBean);
                }
            }

        }).fetchBookInfo();
    }

    /**
     * Stores the sku under the key "SKU" in the arguments, so it survives the fragment being
     * recreated.
     */
    public static BookDetailFragment newInstance(String sku) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SKU", sku);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looks up the download record for the logged-in user, this sku and the given format, and only
     * inspects the first row. A finished epub opens through BookOpenDialog with a Book built from
     * the stored columns; other finished formats go to ReaderLauncher with the stored category and
     * file path. A failed download only updates its record, and pending, running or paused rows do
     * nothing.
     */
    private void openLocalBook(String category) {
        Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), sku, category);
        if (cursor.moveToFirst()) {
            long id = cursor.getInt(idColumn);
            int status = cursor.getInt(statusColumn);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    String itemCode = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                    String itemName = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
                    String itemAuthor = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
                    String itemUrl = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                    String formatType = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                    int classCode = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));
                    if ("epub".equals(category)) {
                        Book book = new Book();
                        book.setName(itemName);
                        book.setCode(itemCode);
                        book.setPath(itemUrl);
                        book.setAuthor(itemAuthor);
                        // SubCategory is stored as an int; the Book takes it as text, so 12
                        // becomes "12".
                        book.setCate(String.valueOf(classCode));
                        book.setSort("BOK");
                        BookOpenDialog.show2(getActivity().getSupportFragmentManager(), book);
                    } else {
                        ReaderLauncher.openByCategory(getActivity(), formatType, itemUrl);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    DownloadHelper.updateRecords(id);
                    break;
            }
        }
        // The cursor is closed on every path, including when it has no rows.
        cursor.close();
    }

    private void scheduleCountdown() {
        // Posts once; refreshPrice calls updatePriceDisplay, which posts again while the window is
        // open, so the countdown ticks every 60 seconds until the event ends or onDestroy removes
        // it.
        getHandler().postDelayed(countdownTask, 60000L);
    }

    private void init() {
        initData();
        initView();
        loadBookInfo();
    }

    /**
     * Receives the absolute app-bar offset; an offset of -6 gives 6, which shows the toolbar
     * title, while 0 to 5 hides it but keeps its space.
     */
    private void toggleTitleVisibility(int p1) {
        if (p1 > 5) {
            binding.labelView.setVisibility(View.VISIBLE);
        } else {
            binding.labelView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must run before initView, since the item decoration reads both gaps on every layout pass.
     */
    private void initData() {
        items = new ArrayList();
        if (getContext() != null) {
            verticalGap = DensityUtils.dp2px(getContext(), 6f);
            horizontalGap = DensityUtils.dp2px(getContext(), 10f);
        }
    }

    private void initView() {
        binding.includedBlock.sectionList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The decoration reads the adapter field only at layout time, so assigning the adapter
        // after adding the decoration works; the list receives the adapter only in
        // addInfoSections.
        binding.includedBlock.sectionList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only items of this one view type that fall inside their border get spacing;
                // items of that type outside it keep the zero offsets from super, and every other
                // type is forced to zero.
                if (adapter.getItemViewType(position) == 2131560347) {
                    PDD0000 entity = (PDD0000) adapter.getItem(position);
                    BorderSpec border = entity.getBorder();
                    if (border.contains(position)) {
                        // The column is counted from the border's start position, not the adapter
                        // position, so a block starting at position 5 puts position 7 in column 2.
                        int columnIndex = (position - border.getStart()) % 3;
                        // 三列平分水平间距
                        outRect.left = horizontalGap - columnIndex * horizontalGap / 3;
                        outRect.right = (columnIndex + 1) * horizontalGap / 3;
                        // 下面的间距等于上面的间距
                        outRect.top = verticalGap;
                        outRect.bottom = verticalGap;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }

        });
        adapter = new GridSectionAdapter();
    }

    /**
     * Catalog entries are parsed from a JSON array and their titles are joined with newlines, so
     * titles A, B and C become "A\nB\nC"; the last flag is true only when there are more than five
     * entries. The author row is flagged when its description is longer than 125 characters. The
     * organisation row also needs isAppShow to equal "1".
     */
    private void addInfoSections(VelvoDorInfoBean bookInfo) {
        if (!StringUtils.isEmpty(bookInfo.getWonderfulbook())) {
            List<ThinkCatalogBean> catalogItems = com.alibaba.fastjson2.JSON.parseArray(bookInfo.getWonderfulbook(), ThinkCatalogBean.class);
            if (catalogItems != null && catalogItems.size() > 0) {
                StringBuilder catalogBuilder = new StringBuilder();
                for (int i = 0; i < catalogItems.size(); i++) {
                    ThinkCatalogBean catalog = catalogItems.get(i);
                    if (i == 0) {
                        catalogBuilder.append(catalog.getTitle());
                    } else {
                        catalogBuilder.append(TextFormats.formatLocale("\n%s", catalog.getTitle()));
                    }
                }
                items.add(new PDD0100(false, ThinkUtils.stripHtmlDiv(catalogBuilder.toString()), catalogItems.size() > 5));
            }
        }
        if (!StringUtils.isEmpty(bookInfo.getAuthorDes())) {
            items.add(new PDD0200(false, bookInfo.getAuthorDes().length() > 125, bookInfo.getAuthor(), ThinkUtils.stripHtmlDiv(bookInfo.getAuthorDes())));
        }
        if (!isEmptyValue(bookInfo.getPublishingName())) {
            items.add(new PDD0700(bookInfo.getMemo(), bookInfo.getPublishingId(), bookInfo.getPublishingName()));
        }
        if (!isEmptyValue(bookInfo.getOrgName()) && "1".equals(bookInfo.getIsAppShow())) {
            items.add(new PDD0800(bookInfo.getOrgId(), bookInfo.getOrgNick(), bookInfo.getOrgName(), bookInfo.getOrgMemo()));
        }
        adapter.setData(items);
        // The adapter is attached only here, after the first rows exist, and then the state
        // animator switches to the content child.
        binding.includedBlock.sectionList.setCompatAdapter(adapter);
        binding.includedBlock.sectionList.S();
        ViewAnimatorUtils.showChild(binding.includedBlock.stateAnimator, 1);
    }

    /**
     * Returns without change until bindBookInfo has stored bookInfo; otherwise it appends a
     * related block, a recommended block and a publication row to the existing items.
     */
    private void addRecommendSections() {
        if (bookInfo == null) {
            return;
        }
        if (relatedList != null && relatedList.size() > 0) {
            VelvoDorInfoBean.clsMap classMap = bookInfo.getClsMap();
            // Carries the level-1 class code and name when the book has a class map, and nulls
            // otherwise.
            PDD0300 relatedHeader = new PDD0300("同类作品推荐",
                    classMap != null ? classMap.getLevel1Cls().getCODE() : null,
                    classMap != null ? classMap.getLevel1Cls().getNAME() : null,
                    bookInfo);
            items.add(relatedHeader);
            List<PDD0400> relatedItems = new ArrayList<>();
            // The limit is 3 when the list has fewer than six entries and 6 otherwise, together
            // with the list size. Sizes 2, 4, 5 and 8 therefore give 2, 3, 3 and 6 items, so a
            // block is one or two rows of the three-column grid.
            for (int i = 0; i < relatedList.size() && i != (relatedList.size() < 6 ? 3 : 6); i++) {
                relatedItems.add((PDD0400) relatedList.get(i));
            }
            // Added through ListBorders.addAllWithBorder instead of addAll; the spacing in
            // initView depends on each grid item's getBorder().
            ListBorders.addAllWithBorder(items, relatedItems);
            items.add(new PDD0600());
        }
        if (recommendList != null && !recommendList.isEmpty()) {
            items.add(new PDD0300("为您精心挑选", null, null, bookInfo));
            List<PDD0400> recommendItems = new ArrayList<>();
            for (int i = 0; i < recommendList.size() && i != (recommendList.size() < 6 ? 3 : 6); i++) {
                recommendItems.add((PDD0400) recommendList.get(i));
            }
            ListBorders.addAllWithBorder(items, recommendItems);
            items.add(new PDD0600());
        }
        // The publication row is added when at least one of publisher, publish time, word count or
        // ISBN has a value.
        if (!isEmptyValue(bookInfo.getPublisher()) || !isEmptyValue(bookInfo.getPubtime()) || !isEmptyValue(bookInfo.getWordCount()) || !isEmptyValue(bookInfo.getIsbn())) {
            items.add(new PDD0500(bookInfo.getPublisher(), bookInfo.getPubtime(), bookInfo.getWordCount(), bookInfo.getIsbn()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores bookInfo first, because addRecommendSections, refreshPrice and onClick all depend on
     * it. The app-bar listener is registered only now, so the title toggle starts once there is a
     * title to show.
     */
    private void bindBookInfo(VelvoDorInfoBean bookInfo) {
        if (getContext() == null) {
            return;
        }
        this.bookInfo = bookInfo;
        binding.includedBlock.appBar.addOnOffsetChangedListener(this);
        binding.includedBlock.voiceBookView.setVisibility(bookInfo.getVoiceBook() != null ? View.VISIBLE : View.GONE);
        // The cover URL is built from the sku; the request listener built by ImageRequestBuilder
        // loads the same URL into imageTwo while the main request fills coverImage.
        Glide.with(this)
                .load(ApiUrls.bookCoverUrl(bookInfo.getSku()))
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(2131232017))
                .listener(ImageRequestBuilder.forUrl(ApiUrls.bookCoverUrl(bookInfo.getSku()))
                        .withPlaceholder(4)
                        .into(binding.imageTwo))
                .into(binding.includedBlock.coverImage);
        binding.labelView.setText(bookInfo.getTitle());
        binding.includedBlock.titleText.setText(bookInfo.getTitle());
        binding.imageThree.setImageResource(2131230839);
        binding.imageOne.setImageResource(2131230843);
        binding.imageThree.setVisibility(bookInfo.getSourceType() != 3 ? View.VISIBLE : View.GONE);
        VelvoDorInfoBean.clsMap clsMap = bookInfo.getClsMap();
        // The category row and its divider are shown only when a level-2 class exists; tapping it
        // opens that class's catalog.
        if (clsMap != null) {
            if (clsMap.getLevel2Cls() == null) {
                binding.includedBlock.categoryText.setVisibility(View.GONE);
                binding.includedBlock.categoryDivider.setVisibility(View.GONE);
            } else {
                binding.includedBlock.categoryText.setVisibility(View.VISIBLE);
                binding.includedBlock.categoryDivider.setVisibility(View.VISIBLE);
                binding.includedBlock.categoryText.setText(clsMap.getLevel2Cls().getNAME());
                binding.includedBlock.categoryText.setOnClickListener(v -> openCategory(clsMap, v));
            }
        } else {
            binding.includedBlock.categoryText.setVisibility(View.GONE);
            binding.includedBlock.categoryDivider.setVisibility(View.GONE);
        }
        binding.includedBlock.authorText.setText(ThinkUtils.removeHash(bookInfo.getAuthor()));
        // INVISIBLE rather than GONE, so an empty author keeps its line in the header layout.
        binding.includedBlock.authorText.setVisibility(StringUtils.isEmpty(bookInfo.getAuthor()) ? View.INVISIBLE : View.VISIBLE);
        // Source type 0 means every action only shows a notice, 3 uses the single action button,
        // and any other value uses the pdf/epub progress buttons.
        boolean hasEntity = bookInfo.getSourceType() != 0;
        boolean hasEpubVersion = !StringUtils.isEmpty(bookInfo.getEpubCode());
        // Only one of the two format buttons is visible: epub when an epub code exists, pdf
        // otherwise; source type 3 then hides both.
        binding.includedBlock.pdfButton.setVisibility(hasEpubVersion ? View.GONE : View.VISIBLE);
        binding.includedBlock.epubButton.setVisibility(hasEpubVersion ? View.VISIBLE : View.GONE);
        if (bookInfo.getSourceType() == 3) {
            binding.includedBlock.pdfButton.setVisibility(View.GONE);
            binding.includedBlock.epubButton.setVisibility(View.GONE);
            binding.includedBlock.actionButton.setVisibility(View.VISIBLE);
        }
        // Must run before the branch below, because it sets free, which decides the purchase label
        // and the action-button handler.
        updatePriceDisplay(bookInfo);
        if (hasEntity && bookInfo.getSourceType() != 3) {
            // With a value of true, a tap goes through the order check; with false, because the
            // user holds rights or the book is free now, it fetches the download link. Each
            // OnProgressClickAdapter also receives the matching open-local-book callback.
            boolean directPurchase = !bookInfo.isRight() && !free;
            String purchaseLabel = directPurchase ? "校验图书订单" : "获取下载链接";
            ThinkerPayClickListener listener = new ThinkerPayClickListener(getContext(), toThinkerBean(bookInfo, "pdf", purchaseLabel), getFragmentManager());
            binding.includedBlock.pdfButton.setOnProgressClickListener(new OnProgressClickAdapter(listener, null, this::onPdfDownloadClick));
            listener = new ThinkerPayClickListener(getContext(), toThinkerBean(bookInfo, "epub", purchaseLabel), getFragmentManager());
            binding.includedBlock.epubButton.setOnProgressClickListener(new OnProgressClickAdapter(listener, null, this::onEpubDownloadClick));
        } else if (hasEntity) {
            if (bookInfo.isRight() || free) {
                binding.includedBlock.actionButton.setOnClickListener(this::addToShelf);
            } else {
                binding.includedBlock.actionButton.setOnClickListener(v -> buyBook(bookInfo, v));
            }
        } else {
            binding.includedBlock.pdfButton.setOnClickListener(this::onPdfProgressClick);
            binding.includedBlock.epubButton.setOnClickListener(this::onEpubProgressClick);
            binding.includedBlock.actionButton.setOnClickListener(this::onBuyClick);
        }
        // The literal text "null", in any case, is treated like a missing description; both views
        // become INVISIBLE so the layout keeps its height.
        if (StringUtils.isNull(bookInfo.getBookDes()) || "null".equalsIgnoreCase(bookInfo.getBookDes())) {
            binding.includedBlock.descriptionTitle.setVisibility(View.INVISIBLE);
            binding.includedBlock.descriptionPanel.setVisibility(View.INVISIBLE);
        } else {
            binding.includedBlock.descriptionText.setText(ThinkUtils.stripHtmlDiv(bookInfo.getBookDes()));
        }
        addInfoSections(bookInfo);
        // Source type 3 never shows the ad banner; other types show it only when the ad tip has
        // content.
        if (bookInfo.getSourceType() == 3) {
            bindAdBanner(null, false);
        } else {
            bindAdBanner(bookInfo.getAdTip(), true);
        }
    }

    /**
     * Three cases are tried in order: an open free-download window, an open sale window, or the
     * regular price. Each timed case also treats the countdown text "活动结束" (event ended) as
     * expiry, falls back to the real price and stops the countdown. The strike-through flag is
     * OR'ed in, so calling this every minute leaves it unchanged.
     */
    private void updatePriceDisplay(VelvoDorInfoBean bookInfo) {
        // 是否处于限时免费开放状态
        if (DateUtils2.isOpenNow(bookInfo.getIsFreeDownload(), bookInfo.getFreeDownloadStartTime(), bookInfo.getFreeDownloadEndTime())) {
            free = true;
            binding.includedBlock.priceText.setText("免费");
            binding.includedBlock.saleTag.setVisibility(View.GONE);
            binding.includedBlock.originalPriceText.setText(TextFormats.formatLocale("%s元", bookInfo.getOrigPrice()));
            binding.includedBlock.originalPriceText.getPaint().setFlags(binding.includedBlock.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            long endTimestamp = DateUtils2.parseDateTime(bookInfo.getFreeDownloadEndTime());
            // 判断是否到期
            if ("活动结束".equals(formatCountdown(System.currentTimeMillis(), endTimestamp))) {
                free = false;
                getHandler().removeCallbacks(countdownTask);
                binding.includedBlock.countdownText.setVisibility(View.GONE);
                binding.includedBlock.priceText.setText(TextFormats.formatLocale("%s元", bookInfo.getRealPrice()));
                // The struck original price is hidden when the real price is empty or equal to it;
                // with real "15" and original "20", "20元" stays visible and struck through.
                binding.includedBlock.originalPriceText.setVisibility(TextUtils.isEmpty(bookInfo.getRealPrice()) || bookInfo.getRealPrice().equals(bookInfo.getOrigPrice()) ? View.INVISIBLE : View.VISIBLE);
            } else {
                binding.includedBlock.countdownText.setText(TextFormats.formatLocale("限时免费：剩余%s", formatCountdown(System.currentTimeMillis(), endTimestamp)));
                scheduleCountdown();
            }
        } else if (DateUtils2.isOpenNow(bookInfo.getIsAPPSale(), bookInfo.getAPPSaleStartTime(), bookInfo.getAPPSaleEndTime())) {
            binding.includedBlock.saleTag.setVisibility(View.VISIBLE);
            binding.includedBlock.priceText.setText(TextFormats.formatLocale("%s元", bookInfo.getAPPSalePrice()));
            binding.includedBlock.originalPriceText.setText(TextFormats.formatLocale("%s元", bookInfo.getOrigPrice()));
            binding.includedBlock.originalPriceText.getPaint().setFlags(binding.includedBlock.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            long endTimestamp = DateUtils2.parseDateTime(bookInfo.getAPPSaleEndTime());
            if ("活动结束".equals(formatCountdown(System.currentTimeMillis(), endTimestamp))) {
                getHandler().removeCallbacks(countdownTask);
                binding.includedBlock.countdownText.setVisibility(View.GONE);
                binding.includedBlock.saleTag.setVisibility(View.GONE);
                binding.includedBlock.priceText.setText(TextFormats.formatLocale("%s元", bookInfo.getRealPrice()));
                binding.includedBlock.originalPriceText.setVisibility(TextUtils.isEmpty(bookInfo.getRealPrice()) || bookInfo.getRealPrice().equals(bookInfo.getOrigPrice()) ? View.INVISIBLE : View.VISIBLE);
            } else {
                binding.includedBlock.countdownText.setText(TextFormats.formatLocale("剩余：%s", formatCountdown(System.currentTimeMillis(), endTimestamp)));
                scheduleCountdown();
            }
        } else {
            binding.includedBlock.countdownText.setVisibility(View.GONE);
            binding.includedBlock.saleTag.setVisibility(View.GONE);
            binding.includedBlock.priceText.setText(TextFormats.formatLocale("%s元", bookInfo.getRealPrice()));
            binding.includedBlock.originalPriceText.setText(TextFormats.formatLocale("%s元", bookInfo.getOrigPrice()));
            binding.includedBlock.originalPriceText.getPaint().setFlags(binding.includedBlock.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.includedBlock.originalPriceText.setVisibility(TextUtils.isEmpty(bookInfo.getRealPrice()) || bookInfo.getRealPrice().equals(bookInfo.getOrigPrice()) ? View.INVISIBLE : View.VISIBLE);
        }
        // Source type 3 always hides the original price, whichever case ran above.
        if (bookInfo.getSourceType() == 3) {
            binding.includedBlock.originalPriceText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds both the handler and the task whenever either is missing, for example after
     * onDestroy cleared the handler. The no-argument Handler binds to the calling thread's Looper.
     */
    private Handler getHandler() {
        if (handler == null || countdownTask == null) {
            handler = new Handler();
            countdownTask = this::refreshPrice;
        }
        return handler;
    }

    /**
     * Only the first content item is used. The background, icon and button images skip both memory
     * and disk caches, so each bind fetches them again. Any exception while building the banner
     * hides it completely.
     */
    private void bindAdBanner(ADP0001 promo, boolean show) {
        if (!show) {
            binding.includedBlock.adBanner.setVisibility(View.GONE);
        } else {
            if (promo == null || promo.getContent() == null || promo.getContent().size() == 0) {
                binding.includedBlock.adBanner.setVisibility(View.GONE);
            } else {
                try {
                    binding.includedBlock.adBanner.setVisibility(View.VISIBLE);
                    ((RequestBuilder) Glide.with(binding.includedBlock.adBanner).asDrawable().load(promo.getBg()).skipMemoryCache(true)).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(new com.bumptech.glide.request.target.CustomTarget() {
                        // The image is applied as the banner's background rather than as content;
                        // onLoadCleared leaves the last background in place.
                        public void onDrawableReady(Drawable resource, com.bumptech.glide.request.transition.Transition transition) {
                            binding.includedBlock.adBanner.setBackground(resource);
                        }

                        @Override
                        public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                            onDrawableReady((Drawable) resource, transition);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
                    ADP0101 item = promo.getContent().get(0);
                    binding.includedBlock.adBanner.setOnClickListener(v -> openAdLink(item, v));
                    binding.includedBlock.adMessage.setText(item.getMsg());
                    // Icon and button views are hidden when their URLs are empty, so the banner
                    // can show the message alone.
                    if (TextUtils.isEmpty(item.getImg())) {
                        binding.includedBlock.adImage.setVisibility(View.GONE);
                    } else {
                        binding.includedBlock.adImage.setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(binding.includedBlock.adImage).load(item.getImg()).skipMemoryCache(true)).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(binding.includedBlock.adImage);
                    }
                    if (TextUtils.isEmpty(item.getBtn())) {
                        binding.includedBlock.adButton.setVisibility(View.GONE);
                    } else {
                        binding.includedBlock.adButton.setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(binding.includedBlock.adButton).load(item.getBtn()).skipMemoryCache(true)).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(binding.includedBlock.adButton);
                    }
                } catch (Exception e) {
                    binding.includedBlock.adBanner.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Formats other than "pdf" and "epub" are ignored.
     */
    public void updateDownloadState(final String format, int status, int percentage) {
        switch (format) {
            case "pdf":
                updateDownloadProgress(binding.includedBlock.pdfButton, status, percentage);
                break;

            case "epub":
                updateDownloadProgress(binding.includedBlock.epubButton, status, percentage);
                break;
        }
    }

    /**
     * A successful download maps to state 2 and a failed one to state 0; every other status maps
     * to state 1 with the given percentage.
     */
    private void updateDownloadProgress(DownloadProgressButton button, int status, int percentage) {
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                button.setState(2);
                break;

            case DownloadManager.STATUS_FAILED:
                button.setState(0);
                break;

            default:
                button.setState(1);
                button.setProgress(percentage);
                break;
        }
    }

    private void refreshDownloadProgress() {
        // Reads the cursor as it is, without requery. onCursorChanged requeries first.
        if (hasCursor() && cursor.moveToFirst()) {
            final long size = cursor.getLong(totalSizeColumn);
            final long bytes = cursor.getLong(bytesSoFarColumn);
            updateDownloadState(cursor.getString(fileFormatColumn), cursor.getInt(statusColumn), calcProgress(size, bytes));
        }
    }

    private void refreshPrice() {
        updatePriceDisplay(bookInfo);
    }

    @Override
    public void onCursorChanged() {
        if (hasCursor()) {
            // Requeries first so the first row reflects the latest download status before the
            // buttons update.
            cursor.requery();
            if (cursor.moveToFirst()) {
                final long size = cursor.getLong(totalSizeColumn);
                final long bytes = cursor.getLong(bytesSoFarColumn);
                updateDownloadState(cursor.getString(fileFormatColumn), cursor.getInt(statusColumn), calcProgress(size, bytes));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding routes its clicks to onClick through setClickListener(this).
        binding = SettingsListBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown and drops the handler, so no refreshPrice runs after the
        // fragment is gone.
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler = null;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout p1, int p2) {
        // Offsets are zero or negative as the bar collapses; the null check covers calls arriving
        // before onCreateView.
        if (binding != null) {
            toggleTitleVisibility(Math.abs(p2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the buttons from the current cursor state when returning to the screen, for
        // example after a download progressed in the background.
        refreshDownloadProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView, so initView and loadBookInfo always find the binding.
        init();
    }

    @Override
    public void onClick(View view) {
        // Each view id is handled on its own; ids not listed here do nothing.
        switch (view.getId()) {
            case 2131371658:
                ActivityNavigator.startThinkDetailPhoto(getContext(), ApiUrls.bookCoverUrl(sku));
                break;

            case 2131371660:
                // Retry: shows child 0 of the state animator again and repeats the whole book-info
                // request.
                ViewAnimatorUtils.showChild(binding.includedBlock.stateAnimator, 0);
                loadBookInfo();
                break;

            case 2131371667:
                if (bookInfo != null && bookInfo.getVoiceBook() != null) {
                    ActivityNavigator.startAudioBookDetail(getContext(), bookInfo.getVoiceBook().getBookCode());
                }
                break;

            case 2131371666:
                if (getActivity() != null) {
                    ActivityNavigator.finish(getActivity());
                }
                break;

            case 2131371678:
                if (bookInfo != null) {
                    String shareUrl = String.format(Locale.getDefault(), "https://wap.bookstore.example/touch/web/XinKeBook/Article/%s.html", bookInfo.getSku());
                    // Uses the stripped book description when it exists; otherwise it composes a
                    // short text from the title and the share URL.
                    String shareDes = StringUtils.isEmpty(bookInfo.getBookDes()) ? String.format(Locale.getDefault(), "【%s】 掌上书苑 %s", bookInfo.getTitle(), shareUrl) : ThinkUtils.stripHtmlDiv(bookInfo.getBookDes());
                    ShareDialog.show(getParentFragmentManager(), bookInfo.getTitle(), shareDes, shareUrl);
                }
                break;

            case 2131371653:
                if (bookInfo != null) {
                    // Does nothing until book info has loaded, because the download needs
                    // bookInfo.
                    startDownload(binding.imageOne, bookInfo);
                }
                break;

            default:
                break;
        }
    }

}
