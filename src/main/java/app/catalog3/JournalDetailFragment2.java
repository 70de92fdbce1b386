/*
 * Shows the details of one journal issue: the cover, title, period, price, badge row, PDF and EPUB
 * buy or download buttons, a recommendation grid and an optional ad card. Views are looked up in
 * initView, which runs before loadData. When the data is ready, onDataReady fills the views from
 * the inherited journalData, then builds the download dialogs and the recommendations. On failure,
 * onLoadFailed switches to an error page instead. Purchase results come in two ways, from the pay
 * dialog callbacks and from the activity-scoped StateViewModel, and both only set the issue's
 * right flag. Rows from the inherited download cursor drive the two progress buttons.
 */
package app.catalog3;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.palette.graphics.Palette;
import com.github.florent37.glidepalette.BitmapPalette;
import com.github.florent37.glidepalette.GlidePalette;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.journal.detail.DownloadCursorFragment;
import app.link.dialog.LinkHintDialog;
import listener.JournalDetailListener;
import imagecolor.ImageResult;
import app.magazine.adapter.SpacedGridAdapter;
import app.net.api.ApiUrls;
import app.params.VisualParamFactory;
import app.pay.PayDialogLauncher;
import app.pay.click.PressCheckClickListener;
import app.press.PressHelper;
import app.recommend.RecommendItems;
import com.drarorel.client.subs.route.UriRouter;
import app.search.SearchTermFactory;
import app.text4.TextFormatter;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.viewmodel.StateViewModel;

import com.bumptech.glide.RequestBuilder;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.ADP.ADP0101;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;

/**
 * Also serves as the click handler for its own views, as the refresh listener of the
 * recommendation adapter and as the app bar offset listener, forwarding some of these events to
 * the host activity.
 */
public class JournalDetailFragment2 extends DownloadCursorFragment implements View.OnClickListener, SpacedGridAdapter.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Shared with the host activity's scope, so a purchase reported elsewhere in the same activity
     * reaches handlePaidState here.
     */
    private StateViewModel viewModel;

    /**
     * Set only when the host context implements JournalDetailListener, and cleared on detach;
     * every use is null-checked, so the host callbacks are simply skipped when it is null.
     */
    private JournalDetailListener listener3;

    private ViewAnimator viewAnimator;
    private AppBarLayout appBarLayout;
    private ImageView coverImage;
    private TextView mallLinkText;
    private TextView titleText;
    private TextView netFirstText;
    private TextView exclusiveText;
    private TextView cscoreText;
    private TextView awardsText;
    private TextView sciText;
    private TextView cssciText;
    private TextView cseiText;
    private TextView periodText;
    private TextView priceText;
    private TextView sponsorText;
    private DownloadProgressButton pdfButton;
    private DownloadProgressButton epubButton;
    private RelativeLayout epubContainer;
    private TextView statisticsText;
    private TextView shareText;
    private TextView rankText;
    private TextView impactText;
    private TextView evaluateText;
    private View catalogView;
    private MonitorView recommendRecycler;

    private ConstraintLayout adContainer;
    private AppCompatImageView adImage;
    private AppCompatTextView adTitle;
    private AppCompatImageView adButton;

    /**
     * Both link dialogs are created in initDownloadDialogs after data is ready, because they are
     * built from journalData; the button click handlers that use them are attached in the same
     * call.
     */
    private PressCheckClickListener pdfLinkDialog;
    private PressCheckClickListener epubLinkDialog;
    private SpacedGridAdapter recommendAdapter;

    /**
     * Puts the issue under the key JCU0100 in the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static JournalDetailFragment2 newInstance(JCU0100 jcu) {
        JournalDetailFragment2 fragment = new JournalDetailFragment2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("JCU0100", jcu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Views must be bound first, because the data callbacks that follow loadData write straight
     * into these fields.
     */
    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        viewAnimator = findViewById(R.id.view_animator);
        appBarLayout = findViewById(R.id.layout_appbar);
        // The retry button sits on the error page that onLoadFailed shows; its click handler shows
        // child 0 again and reloads.
        findViewById(R.id.btn_retry_open).setOnClickListener(this);

        coverImage = findViewById(R.id.iv_journal_cover);
        mallLinkText = findViewById(R.id.tv_mall_link);
        titleText = findViewById(R.id.tv_journal_desc);

        netFirstText = findViewById(R.id.tv_netfirst);
        exclusiveText = findViewById(R.id.tv_exclusive);
        cscoreText = findViewById(R.id.tv_cscore);
        awardsText = findViewById(R.id.tv_awards);
        sciText = findViewById(R.id.tv_sci);
        cssciText = findViewById(R.id.tv_cssci);
        cseiText = findViewById(R.id.tv_csei);

        periodText = findViewById(R.id.tv_journal_type);
        priceText = findViewById(R.id.tv_journal_price);
        sponsorText = findViewById(R.id.tv_journal_sponsor);

        pdfButton = findViewById(R.id.btn_journal_pdf);
        epubButton = findViewById(R.id.btn_journal_epub);
        epubContainer = findViewById(R.id.rlyou_journal_epub);
        statisticsText = findViewById(R.id.tv_journal_statistics);
        shareText = findViewById(R.id.tv_journal_share);
        rankText = findViewById(R.id.tv_journal_rank);
        impactText = findViewById(R.id.tv_journal_impact);
        evaluateText = findViewById(R.id.tv_journal_evaluate);
        catalogView = findViewById(R.id.tv_journal_to_catalog);
        recommendRecycler = findViewById(R.id.recycler_view);

        adContainer = findViewById(R.id.layout_adtip_bg);
        adImage = findViewById(R.id.iv_adtip_legend);
        adTitle = findViewById(R.id.tv_adtip_title);
        adButton = findViewById(R.id.btn_adtip_light);

        coverImage.setOnClickListener(this);
        mallLinkText.setOnClickListener(this);
        periodText.setOnClickListener(this);
        statisticsText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        rankText.setOnClickListener(this);
        impactText.setOnClickListener(this);
        evaluateText.setOnClickListener(this);
        catalogView.setOnClickListener(this);

        // Three-column grid; the spacing decoration is given the adapter itself along with the
        // context.
        recommendRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recommendAdapter = new SpacedGridAdapter();
        recommendAdapter.setListener(this);
        recommendRecycler.addItemDecoration(new SpacedGridAdapter.GridSpacingDecoration(getContext(), recommendAdapter));

        // Removed again in onDestroyView, so a recreated view does not leave the old app bar
        // holding this fragment.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    private void bindJournalInfo() {
        // Concatenates the issue's parts, for example name "A", year "B" and month "C" give
        // "AB年C期".
        titleText.setText(TextFormats.formatLocale("%s%s年%s期", journalData.getJournalBean().getName(), journalData.getYear(), journalData.getMonth()));

        periodText.setText(TextFormatter.buildJournalTitle(journalData.getYear(), journalData.getJournalBean()));
        // The text is always set, but the line is hidden when the journal has no period type.
        periodText.setVisibility(TextFormatter.isBlank(journalData.getJournalBean().getPeriodtype()) ? View.GONE : View.VISIBLE);

        // Free issues get a fixed label. Otherwise, the discount price is used when present and
        // the original price is the fallback, and an empty choice yields blank text. When the
        // price object is null, the text is left as it is.
        if (journalData.isFree()) {
            priceText.setText("免费");
        } else if (journalData.getJournalBean().getPrice() != null) {
            String discountPrice = null;
            if (journalData.getJournalBean().getPrice().getPressPeriodDiscountPrice() != null) {
                discountPrice = journalData.getJournalBean().getPrice().getPressPeriodDiscountPrice();
            } else {
                discountPrice = journalData.getJournalBean().getPrice().getPressPeriodOriginalPrice();
            }
            priceText.setText(StringUtils.isEmpty(discountPrice) ? "" : TextFormats.formatLocale("%s元", discountPrice));
        }

        // Overseas mode, or login account type 3, hides the price and both download controls.
        // Otherwise, only the EPUB container follows isShowEPub, and the PDF button's visibility
        // is not touched here.
        if (AppPrefs.isShowOverseaMode() || 3 == AccountPrefs.getLoginAccountType()) {
            priceText.setVisibility(View.GONE);
            pdfButton.setVisibility(View.GONE);
            epubContainer.setVisibility(View.GONE);
        } else epubContainer.setVisibility(journalData.isShowEPub() ? View.VISIBLE : View.GONE);

        // Runs in both branches, so the EPUB button's enabled state always tracks isShowEPub even
        // when its container is hidden.
        epubButton.setEnabled(journalData.isShowEPub());

        // The cover URL is derived from the journal code, year and month. Once the bitmap's
        // palette is computed, it is wrapped in an ImageResult and passed to the host, but only
        // while a listener is attached.
        String coverUrl = ApiUrls.cjfdBigPathUrl(journalData.getCode(), journalData.getYear(), journalData.getMonth());
        com.bumptech.glide.Glide.with(coverImage)
            .load(coverUrl)
            .apply(new RequestOptions().placeholder(R.mipmap.read_placeholder))
            .listener(GlidePalette.with(coverUrl).use(4).intoCallBack(new BitmapPalette.CallBack() {
                @Override
                public void onPaletteLoaded(Palette palette) {
                    if (listener3 != null) {
                        listener3.onColorReady(new ImageResult(palette));
                    }
                }
            }))
            .into(coverImage);

        boolean isExclusive = "1".equals(journalData.getJournalBean().getExclusive());
        boolean isCscore = "1".equals(journalData.getJournalBean().getCSCore());
        boolean isAward = "1".equals(journalData.getJournalBean().getAwards());
        // Priority counts only for issues that are not net-first. It has no badge view of its own
        // and only helps keep the badge row visible.
        boolean isPriority = !journalData.getJournalBean().isNetFirst() && "1".equals(journalData.getJournalBean().getPriority());
        boolean isSci = "1".equals(journalData.getJournalBean().getSCI());
        boolean isCssci = "1".equals(journalData.getJournalBean().getCSSCI());
        boolean isCsei = "1".equals(journalData.getJournalBean().getCSEI());
        boolean isNetFirst = journalData.getJournalBean().isNetFirst();

        exclusiveText.setVisibility(isExclusive ? View.VISIBLE : View.GONE);
        cscoreText.setVisibility(isCscore ? View.VISIBLE : View.GONE);
        awardsText.setVisibility(isAward ? View.VISIBLE : View.GONE);
        sciText.setVisibility(isSci ? View.VISIBLE : View.GONE);
        cssciText.setVisibility(isCssci ? View.VISIBLE : View.GONE);
        cseiText.setVisibility(isCsei ? View.VISIBLE : View.GONE);
        netFirstText.setVisibility(isNetFirst ? View.VISIBLE : View.GONE);

        // The row is null-checked. It is shown when at least one flag is set and hidden when every
        // flag is false.
        FlexboxLayout flextLayout = findViewById(R.id.layout_flex_balloon);
        if (flextLayout != null)
            flextLayout.setVisibility((isExclusive || isCscore || isAward || isPriority || isSci || isCssci || isCsei || isNetFirst) ? View.VISIBLE : View.GONE);

        // For an issue that is not online (getOnline() is 0) with no EPUB, no PDF and no
        // right, the buy and download controls give way to the sponsor line. The price text is
        // cleared for every such issue, overriding what was set above.
        if (journalData.getJournalBean() != null && journalData.getJournalBean().getOnline() == 0) {
            if (!hasEpub() && !hasPdf() && !journalData.isRight()) {
                mallLinkText.setVisibility(View.GONE);
                epubContainer.setVisibility(View.GONE);
                pdfButton.setVisibility(View.GONE);
                sponsorText.setVisibility(View.VISIBLE);
                sponsorText.setText(TextFormats.formatLocale("主办：%s", journalData.getJournalBean().getUnit()));
            }
            priceText.setText("");
        }

        // The ad card needs both a bean and an ad tip. bindAdCard hides the card itself if the tip
        // has no content.
        if (journalData.getJournalBean() != null && journalData.getJournalBean().getAdTip() != null) {
            bindAdCard(journalData.getJournalBean().getAdTip());
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Maps DownloadManager statuses to button states: SUCCESSFUL gives 2 and FAILED gives 0. Any
     * other status, such as pending, running or paused, gives 1 and also pushes the progress, so a
     * running download at 40 gives state 1 with progress 40.
     */
    private void updateDownloadState(@NonNull DownloadProgressButton btn, int status, int progress) {
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                btn.setState(2);
                break;

            case DownloadManager.STATUS_FAILED:
                btn.setState(0);
                break;

            default:
                btn.setState(1);
                btn.setProgress(progress);
                break;
        }
    }

    /**
     * Walks forward from the cursor's current position without requerying, checking hasCursor on
     * every step. Each row is routed by its format string to the matching button.
     */
    private void loadDownloadProgress() {
        while (hasCursor() && cursor.moveToNext()) {
            long fileTotalSize = cursor.getLong(totalSizeColumn);
            long downloadedSoFar = cursor.getLong(bytesSoFarColumn);
            updateDownloadProgress(cursor.getString(fileFormatColumn), cursor.getInt(statusColumn), progressPercent(fileTotalSize, downloadedSoFar));
        }
    }

    /**
     * Only the first content item is shown. A null tip, null content or empty content hides the
     * card, and so does any exception while the card is being set up.
     */
    private void bindAdCard(ADP0001 data) {
        if (data == null || data.getContent() == null || data.getContent().size() == 0) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        try {
            adContainer.setVisibility(View.VISIBLE);
            // The background skips both the memory and disk caches, so every bind fetches the
            // image again.
            RequestBuilder<Drawable> req = com.bumptech.glide.Glide.with(adContainer)
                .asDrawable()
                .load(data.getBg())
                .skipMemoryCache(true);
            req.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new CustomTarget<Drawable>() {
                    // The loaded drawable becomes the container's background rather than filling
                    // an ImageView.
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        adContainer.setBackground(resource);
                    }

                    // Left empty, so the background that was already set stays after the request
                    // is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

            ADP0101 item = data.getContent().get(0);
            adContainer.setOnClickListener(view -> onAdClick(item, view));
            adTitle.setText(item.getMsg());
            // The icon and the button image are each optional; an empty URL hides that view, and a
            // present one is loaded with caching turned off in the same way as the background.
            if (TextUtils.isEmpty(item.getImg())) {
                adImage.setVisibility(View.GONE);
            } else {
                adImage.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(adImage).load(item.getImg()).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(adImage);
            }
            if (TextUtils.isEmpty(item.getBtn())) {
                adButton.setVisibility(View.GONE);
            } else {
                adButton.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(adButton).load(item.getBtn()).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(adButton);
            }
        } catch (Exception e) {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 用ZT分类Code，排除编码以“000”结尾的，
     * 第一个符合要求的认为是分类识别码
     */
    private void openSubjectCategory() {
        // Needs both the code list and the name list; if either is blank, nothing happens.
        if (journalData == null || journalData.getJournalBean() == null) return;
        JournalBaseBean bean = journalData.getJournalBean();
        if (TextFormatter.isBlank(bean.getZt()) || TextFormatter.isBlank(bean.getZtmc())) return;

        // With several codes, the first one not ending in "000" is chosen, and the name at the
        // same index in the ";"-separated names is paired with it. For example, codes "A000,B12"
        // and names "N1;N2" give index 1, so "B12" and "N2".
        if (journalData.getJournalBean().getZt().contains(",")) {
            String[] codes = journalData.getJournalBean().getZt().split(",");
            int index = -1;
            for (int i = 0, len = codes.length; i < len; i++) {
                if (!codes[i].endsWith("000")) {
                    index = i;
                    break;
                }
            }
            String[] names = journalData.getJournalBean().getZtmc().split(";");
            // Falls back to a_2.e when every code ends in "000" or there are fewer names than the
            // chosen index needs.
            if (index > -1 && index < names.length) {
                ActivityNavigator.startLikeJournal(getContext(), codes[index], names[index]);
            } else com.lanvarix.utils.library.a_2.e(getContext(), "暂无分类信息");
        } else {
            // A single code is used whole with the whole name string unless it ends in "000".
            if (journalData.getJournalBean().getZt().endsWith("000")) {
                com.lanvarix.utils.library.a_2.e(getContext(), "暂无分类信息");
            } else
                ActivityNavigator.startLikeJournal(getContext(), bean.getZt(), bean.getZtmc());
        }
    }

    /**
     * A successful order only sets the right flag, so the next click on the PDF button goes
     * straight to the link dialog; the order result itself is not read.
     */
    private void onPdfPurchased(OrderResult result, boolean success) {
        if (success) journalData.setRight(success);
    }

    /**
     * The checks run in order: login first, then free or already bought opens the link dialog,
     * then a missing price falls back to a_2.h, and only then does the pay dialog open.
     */
    private void onPdfClick(View v) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(v.getContext());
        } else if (journalData.isFree() || journalData.isRight()) {
            pdfLinkDialog.onClick(v);
        } else if (journalData.getJournalBean().getPrice() == null) {
            com.lanvarix.utils.library.a_2.h(getContext(), "稍后支持购买");
        } else {
            PayDialogLauncher.showByType(getChildFragmentManager(), Params2.ofJournal(journalData.getJCU0100(), journalData.toJournal()), this::onPdfPurchased);
        }
    }

    private void onPdfShare(View v) {
        // The file key is the code, year and month joined with no separator, so "C", "Y" and "M"
        // give "CYM" with type pdf.
        PressHelper.openDownloadedFile(getActivity(), journalData.getCode() + journalData.getYear() + journalData.getMonth(), "pdf");
    }

    /**
     * Same as the PDF case: success only sets the shared right flag, which covers both formats.
     */
    private void onEpubPurchased(OrderResult result, boolean success) {
        if (success) journalData.setRight(success);
    }

    /**
     * Follows the same decision order as onPdfClick, ending at the EPUB link dialog or the pay
     * dialog.
     */
    private void onEpubClick(View v) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(v.getContext());
        } else if (journalData.isFree() || journalData.isRight()) {
            epubLinkDialog.onClick(v);
        } else if (journalData.getJournalBean().getPrice() == null) {
            com.lanvarix.utils.library.a_2.h(getContext(), "稍后支持购买");
        } else {
            PayDialogLauncher.showByType(getChildFragmentManager(), Params2.ofJournal(journalData.getJCU0100(), journalData.toJournal()), this::onEpubPurchased);
        }
    }

    private void onEpubShare(View v) {
        // Uses the same code, year and month key as onPdfShare, with the type epub.
        PressHelper.openDownloadedFile(getActivity(), journalData.getCode() + journalData.getYear() + journalData.getMonth(), "epub");
    }

    /**
     * Only events whose URI has this one scheme are handed to the router; any other event does
     * nothing.
     */
    private void onAdClick(ADP0101 item, View view) {
        Uri uri = Uri.parse(item.getEvent());
        if ("cnki".equals(uri.getScheme())) {
            UriRouter.open(getContext(), uri, UriRouterProxy.getInstance(), null);
        }
    }

    /**
     * A null or false value leaves the right flag alone, and so does a value that arrives before
     * journalData exists; only true is applied.
     */
    private void handlePaidState(Boolean flag) {
        if (null != flag && flag && journalData != null) {
            journalData.setRight(flag);
        }
    }

    private void initDownloadDialogs() {
        // Each dialog is built from the current journalData together with a format string, which
        // is the same string updateDownloadProgress uses to route cursor rows.
        pdfLinkDialog = new PressCheckClickListener(getContext(), PressHelper.buildPressBean(journalData, "获取下载链接", "pdf"), getChildFragmentManager());
        epubLinkDialog = new PressCheckClickListener(getContext(), PressHelper.buildPressBean(journalData, "获取下载链接", "epub"), getChildFragmentManager());

        // The first callback handles a normal click, the second slot is null, and the third opens
        // the downloaded file.
        pdfButton.setOnProgressClickListener(new com.sam.lib.progresslayout.OnProgressClickAdapter(this::onPdfClick, null, this::onPdfShare));
        epubButton.setOnProgressClickListener(new com.sam.lib.progresslayout.OnProgressClickAdapter(this::onEpubClick, null, this::onEpubShare));
    }

    private void initRecommend() {
        // The items are built from the loaded journal data, so this must follow onDataReady's
        // binding.
        recommendAdapter.setData(RecommendItems.build(journalData));
        recommendRecycler.setCompatAdapter(recommendAdapter);
    }

    /**
     * A refresh from the recommendation adapter is forwarded to the host as a catalog click.
     */
    @Override
    public void onRefresh() {
        if (listener3 != null) {
            listener3.onCatalogClick();
        }
    }

    /**
     * Only the formats pdf and epub update a button; any other value is ignored.
     */
    public void updateDownloadProgress(String format, int status, int progress) {
        switch (format) {
            case "pdf":  // PDF文件
                updateDownloadState(pdfButton, status, progress);
                break;

            case "epub":  // EPUB文件
                updateDownloadState(epubButton, status, progress);
                break;

            default:
                break;
        }
    }

    /**
     * Unlike loadDownloadProgress, this requeries first and then applies every row it walks.
     */
    @Override
    public void refreshDownloads() {
        if (hasCursor()) {
            cursor.requery();
            while (cursor.moveToNext()) {
                long fileTotalSize = cursor.getLong(totalSizeColumn);
                long downloadedSoFar = cursor.getLong(bytesSoFarColumn);
                updateDownloadProgress(cursor.getString(fileFormatColumn), cursor.getInt(statusColumn), progressPercent(fileTotalSize, downloadedSoFar));
            }
        }
    }

    @Override
    protected void onLoadFailed() {
        super.onLoadFailed();
        // Child 2 is the error page that holds the retry button.
        ViewAnimatorUtils.showChild(viewAnimator, 2);
    }

    /**
     * The order matters: the content page is shown and bound first, and the download dialogs and
     * recommendations, which read journalData, come after.
     */
    @Override
    protected void onDataReady() {
        super.onDataReady();
        ViewAnimatorUtils.showChild(viewAnimator, 1);
        bindJournalInfo();
        initDownloadDialogs();
        initRecommend();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof JournalDetailListener) {
            listener3 = (JournalDetailListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch except retry reads journalData, so these clicks rely on data having loaded.
        switch (v.getId()) {
            case R.id.tv_mall_link:
                LinkHintDialog.newInstance().setUrl("shop.example").show(getFragmentManager());
                break;

            case R.id.iv_journal_cover:
                ActivityNavigator.startJournalAbout(getContext(), journalData.getJCU0100());
                break;

            // Goes back to child 0 before reloading, so the old error page is not left showing
            // during the new request.
            case R.id.btn_retry_open:
                ViewAnimatorUtils.showChild(viewAnimator, 0);
                loadData();
                break;

            case R.id.tv_journal_type:
                openSubjectCategory();
                break;

            case R.id.tv_journal_statistics:
                ActivityNavigator.startJournalDetailHome(getContext(), journalData.getJCU0100());
                break;

            // Impact uses the author search fields, while the evaluate, rank and share cases use
            // the total-year fields.
            case R.id.tv_journal_impact: {
                ArrayList<String> fields = SearchTermFactory.getAuthorFields();
                VisualParam param = VisualParamFactory.createJournalParam(journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), fields);

                ActivityNavigator.startWordRelatedScholars(getContext(), param);
                break;
            }

            case R.id.tv_journal_evaluate: {
                ArrayList<String> fields = SearchTermFactory.getTotalYearFields();
                VisualParam param = VisualParamFactory.createJournalParam(journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), fields);
                // The evaluate chart also receives the journal's isCJFQ flag.
                ActivityNavigator.startVisualChartMainJournal(getContext(), param, journalData.getJournalBean().isCJFQ());
                break;
            }

            case R.id.tv_journal_to_catalog:
                ActivityNavigator.startJournalSearch(getContext(), journalData.getJournalBean().getName(), journalData.getJournalBean().getCode());
                break;

            case R.id.tv_journal_rank: {
                ArrayList<String> fields = SearchTermFactory.getTotalYearFields();
                VisualParam param = VisualParamFactory.createJournalParam(journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), fields);

                ActivityNavigator.startVisualChartCourse(getContext(), param);
                break;
            }

            case R.id.tv_journal_share: {
                ArrayList<String> fields = SearchTermFactory.getTotalYearFields();
                VisualParam param = VisualParamFactory.createJournalParam(journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), fields);
                ActivityNavigator.openVisualChartWord(getContext(), param);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel comes from the activity's store, so it outlives this fragment. Its flag is
        // reset to false before the observer is attached, and the observer is tied to the
        // fragment's lifecycle rather than its view's.
        viewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        viewModel.setFlag(false);
        viewModel.getData().observe(this, this::handlePaidState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_journal_detail_layout2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in initView, pairing the two around the view's lifetime.
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener3 = null;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        if (listener3 != null) {
            listener3.onOffsetChanged(layout, verticalOffset);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so the buttons pick up download progress made while the fragment
        // was not in front.
        loadDownloadProgress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, once the inflated layout exists for findViewById.
        init();
    }
}
