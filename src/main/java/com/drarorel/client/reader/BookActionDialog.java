/*
 * Shows an action dialog for the book open in the reader: an info header, bookmark and share icon
 * states, and taps that open detail screens, start one-key shares or call back to a listener.
 * Callers fill the book, data, bookmark and listener through showDialog or the chained setters
 * before showing it. onViewCreated reads those fields once, in a fixed order: wire the views, bind
 * the header, set the bookmark state, then fetch details if needed. When no Data was supplied,
 * loadDetail fetches it through BookShareLoader, stores it in the shared data field, reports it to
 * the listener and binds again. The sort codes ART, JOU, BOK and COR decide how covers, detail
 * screens and web links are built; binding reads the sort from data, while navigation and share
 * text read it from book.
 */
package com.drarorel.client.reader;

import com.drarorel.client.R;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.dialog9.DocumentCheckDialog;
import app.activity.ActivityNavigator;
import app.compare.ArticleFormatter;
import app.util.StringUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;
import com.lanvarix.cube.library.BaseDialog;

import java.util.Locale;

import org.geometerplus.fbreader.book.Bookmark;

/**
 * 书籍操作弹窗
 * 提供书籍信息查看、分享等功能
 */
public class BookActionDialog extends BaseDialog<BookActionDialog> implements View.OnClickListener {

    /**
     * The book the dialog acts on; its sort selects the navigation and share branches, and its
     * code string feeds every cover URL, detail screen and web link.
     */
    private Book book;
    /**
     * Detail record whose sort picks the header binding and whose source text picks the article
     * cover, detail screen and link; it may start null and be filled later by loadDetail.
     */
    private Data data;
    /**
     * Only its presence is read: null shows child 0 of both sort animators, and any bookmark shows
     * child 1.
     */
    private Bookmark bookmark;
    /**
     * Optional receiver for loaded data and for three tap actions; every call on it is behind a
     * null check, so leaving it unset only disables those callbacks.
     */
    private ActionListener listener;

    private ViewAnimator sortAnimatorTop, sortAnimatorBottom;
    private ConstraintLayout infoLayout;
    private View dividerView;
    private AppCompatImageView coverView;
    private AppCompatTextView titleView, authorView;

    @Override
    public int initContentView() {
        // Layout resource id that BaseDialog inflates as the content view.
        return 2131559076;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the views exist for initView, and the bind steps after it depend on
        // the fields initView assigns.
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindContent();
        updateBookmarkState();
        // Runs after binding: supplied data means nothing is fetched, and missing data is filled
        // in later and bound then.
        loadDetail();
    }

    // ==================== 初始化 ====================

    private void initView() {
        // Each action has a text and an icon view that share this listener; onClick matches either
        // id of a pair, so both halves act the same.
        findViewById(R.id.ly_rbd_info).setOnClickListener(this);
        findViewById(R.id.tv_rbd_details).setOnClickListener(this);
        findViewById(R.id.iv_rbd_details).setOnClickListener(this);
        findViewById(R.id.iv_rbd_favor4).setOnClickListener(this);
        findViewById(R.id.tv_rbd_share2doc).setOnClickListener(this);
        findViewById(R.id.iv_rbd_share2doc).setOnClickListener(this);
        findViewById(R.id.tv_rbd_weibo).setOnClickListener(this);
        findViewById(R.id.iv_rbd_weibo).setOnClickListener(this);
        findViewById(R.id.tv_rbd_wechat).setOnClickListener(this);
        findViewById(R.id.iv_rbd_wechat).setOnClickListener(this);
        findViewById(R.id.tv_rbd_favor).setOnClickListener(this);
        findViewById(R.id.iv_rbd_favor).setOnClickListener(this);
        findViewById(R.id.tv_rbd_wechaty).setOnClickListener(this);
        findViewById(R.id.iv_rbd_wechaty).setOnClickListener(this);
        findViewById(R.id.tv_rbd_qq).setOnClickListener(this);
        findViewById(R.id.iv_rbd_qq).setOnClickListener(this);
        findViewById(R.id.tv_rbd_sinai).setOnClickListener(this);
        findViewById(R.id.iv_rbd_sinai).setOnClickListener(this);
        findViewById(R.id.tv_rbd_more).setOnClickListener(this);

        infoLayout = findViewById(R.id.ly_rbd_info);
        dividerView = findViewById(R.id.divider);
        titleView = findViewById(R.id.tv_rbd_name);
        coverView = findViewById(R.id.iv_rbd_cover);
        authorView = findViewById(R.id.tv_rbd_date);
        sortAnimatorTop = findViewById(R.id.viewAnimator_cir);
        sortAnimatorBottom = findViewById(R.id.viewAnimator_cis);

        // A book with a non-empty cid switches the share animator to its second child; a null book
        // or empty cid keeps the first child.
        if (book != null && !TextUtils.isEmpty(book.getCid())) {
            ViewAnimator shareAnimator = findViewById(R.id.viewAnimator_cif);
            shareAnimator.setDisplayedChild(1);
        }
    }

    // ==================== Setter ====================

    public BookActionDialog setBook(Book book) {
        // Returns this so the calls chain as in showDialog; the values are read only when the view
        // is created, so they must be set before show.
        this.book = book;
        return this;
    }

    public BookActionDialog setBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
        return this;
    }

    public BookActionDialog setData(Data data) {
        this.data = data;
        return this;
    }

    public BookActionDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    // ==================== 绑定 ====================

    private void bindContent() {
        // Null data leaves the header as laid out until loadDetail supplies some; a sort other
        // than the five listed is ignored the same way.
        if (data != null) {
            if ("ART".equals(data.getSort())) {
                bindArticle(data);
            } else if ("JOU".equals(data.getSort())) {
                bindJournal(data);
            } else if ("BOK".equals(data.getSort())) {
                bindBook(data);
            } else if ("COR".equals(data.getSort())) {
                bindCorpus(data);
            } else if ("UKN".equals(data.getSort())) {
                hideInfo(data);
            }
        }
    }

    private void bindArticle(Data data) {
        // The title comes from book and the author from data, so this branch needs both to be set.
        titleView.setText(book.getName());
        authorView.setText(data.getAuthor());
        infoLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);

        // The source text picks a placeholder cover by keyword, tested in the order newspaper,
        // periodical, conference; a source with several keywords takes the first match, and an
        // empty or unmatched source gets the generic drawable.
        if (this.data != null && !StringUtils.isEmpty(this.data.getSource())) {
            if (this.data.getSource().contains("报纸")) {
                Glide.with(coverView).load(2131233558).into(coverView);
            } else if (this.data.getSource().contains("期刊")) {
                Glide.with(coverView).load(2131233556).into(coverView);
            } else if (this.data.getSource().contains("会议")) {
                Glide.with(coverView).load(2131233552).into(coverView);
            } else {
                Glide.with(coverView).load(2131233715).into(coverView);
            }
        } else {
            Glide.with(coverView).load(2131233715).into(coverView);
        }
    }

    private void bindJournal(Data data) {
        titleView.setText(book.getName());
        authorView.setText(data.getAuthor());
        infoLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);

        // The journal code is split by position, so it must hold at least eight characters: for
        // example "ABCD202005" gives code ABCD, year 2020 and period 05.
        String code = book.getCode().substring(0, 4);
        String year = book.getCode().substring(4, 8);
        String period = book.getCode().substring(8);

        String coverUrl = ApiUrls.cjfdBigPathUrl(code, year, period);
        Glide.with(coverView).load(coverUrl).into(coverView);
    }

    private void bindBook(Data data) {
        titleView.setText(book.getName());
        authorView.setText(data.getAuthor());
        infoLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);

        // The cover URL comes from the book code alone, built by ApiUrls.
        String coverUrl = ApiUrls.bookCoverUrl(book.getCode());
        Glide.with(coverView).load(coverUrl).into(coverView);
    }

    private void bindCorpus(Data data) {
        titleView.setText(book.getName());
        authorView.setText(data.getAuthor());
        infoLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);

        String coverUrl = ApiUrls.corpusPicUrl(book.getCode());
        Glide.with(coverView).load(coverUrl).into(coverView);
    }

    private void hideInfo(Data data) {
        // Used for UKN so no empty title and author row shows above the actions.
        infoLayout.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    private void updateBookmarkState() {
        // Both animators flip together, so the two bookmark indicators always agree.
        sortAnimatorTop.setDisplayedChild(bookmark == null ? 0 : 1);
        sortAnimatorBottom.setDisplayedChild(bookmark == null ? 0 : 1);
    }

    // ==================== 数据加载 ====================

    private void loadDetail() {
        // Fetches only when no data was passed in; the start and failure hooks are empty, so a
        // failed load leaves the header unbound with no message.
        if (data == null) {
            BookShareLoader.loadShareInfo(book, new BookShareLoader.ShareCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFailure4() {
                }

                @Override
                public void onLoaded(Data loadedData) {
                    // The field is set before the listener call and bindContent, so both see the
                    // loaded record, and bindContent picks its branch from that record's sort.
                    BookActionDialog.this.data = loadedData;
                    if (listener != null) {
                        listener.onDataLoaded(data);
                    }
                    bindContent();
                }
            });
        }
    }


    // ==================== 事件处理 ====================

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ly_rbd_info) {
            // 打开详情页
            dismiss();
            // The dialog is dismissed before navigating; openDetail then chooses the screen from
            // book's own sort.
            openDetail();
        } else if (id == R.id.iv_rbd_favor4) {
            // 需要登录
            dismiss();
                // Logged-in users get the document check dialog keyed by the book cid; anyone else
                // is sent to the login screen instead.
                if (AccountPrefs.isLoggedIn()) {
                    DocumentCheckDialog.Companion.show(getParentFragmentManager(),book.getCid());
                } else {
                    ActivityNavigator.startLogin(requireContext());
                }
        } else if (id == R.id.tv_rbd_details || id == R.id.iv_rbd_details) {
            dismiss();
            // Hands over book and data together; data may still be null if the detail load has not
            // finished.
            ActivityNavigator.startBookPoster(view.getContext(), book, data);
        } else if (id == R.id.tv_rbd_share2doc || id == R.id.iv_rbd_share2doc) {
            // 微信好友
            dismiss();
            // The web link is built at tap time, so data loaded after the dialog opened changes
            // the link that is shared.
            shareToPlatform(Wechat.NAME, buildWebUrl());
        } else if (id == R.id.tv_rbd_weibo || id == R.id.iv_rbd_weibo) {
            // QQ
            dismiss();
            shareToPlatform(QQ.NAME, buildWebUrl());
        } else if (id == R.id.tv_rbd_wechat || id == R.id.iv_rbd_wechat) {
            // 微信收藏
            shareToPlatform(WechatFavorite.NAME, buildWebUrl());
        } else if (id == R.id.tv_rbd_favor || id == R.id.iv_rbd_favor) {
            // 微博
            dismiss();
            shareToPlatform(SinaWeibo.NAME, buildWebUrl());
        } else if (id == R.id.tv_rbd_wechaty || id == R.id.iv_rbd_wechaty) {
            dismiss();
            // The wechaty, qq and sinai pairs only delegate to the listener; with no listener set
            // they just close the dialog.
            if (listener != null) {
                listener.onShareWeibo();
            }
        } else if (id == R.id.tv_rbd_qq || id == R.id.iv_rbd_qq) {
            dismiss();
            if (listener != null) {
                listener.onShareFavorite();
            }
        } else if (id == R.id.tv_rbd_sinai || id == R.id.iv_rbd_sinai) {
            dismiss();
            if (listener != null) {
                listener.onFavorite();
            }
        } else if (id == R.id.tv_rbd_more) {
            // 关闭
            dismiss();
        }
    }

    // ==================== 跳转 ====================

    private void openDetail() {
        // A null book or empty code opens nothing.
        if (book == null || TextUtils.isEmpty(book.getCode())) {
            return;
        }
        String sort = book.getSort();
        if ("ART".equals(sort)) {
            openBySource();
        } else if ("JOU".equals(sort)) {
            // Same positional split as bindJournal: four characters of code, four of year, and the
            // rest as the issue index.
            String code = book.getCode().substring(0, 4);
            String year = book.getCode().substring(4, 8);
            String idx = book.getCode().substring(8);

            // The three parts become a JCU0100 that the journal detail screen receives.
            JCU0100 issue = new JCU0100(code, year, idx);
            ActivityNavigator.startJournalDetail(getContext(), issue);
        } else if ("BOK".equals(sort)) {
            ActivityNavigator.startPinDeDetail(getContext(), book.getCode());
        } else if ("COR".equals(sort)) {
            ActivityNavigator.startCorpusDetail(getContext(), book.getCode());
        }
    }

    private void openBySource() {
        // Keyword order matters: a source matching several keywords opens the first match, and the
        // two degree keywords open the same screen. No data, or a source with no listed keyword,
        // opens nothing.
        if (data != null) {
            if (data.getSource().contains("报纸")) {
                ActivityNavigator.startNewNode(getContext(), new NDI0100(book.getCode()));
            } else if (data.getSource().contains("期刊")) {
                ActivityNavigator.startJouNode(getContext(), new NDI0100(book.getCode()));
            } else if (data.getSource().contains("会议")) {
                ActivityNavigator.startConNode(getContext(), new NDI0100(book.getCode()));
            } else if (data.getSource().contains("硕士")) {
                ActivityNavigator.startAcaNode(getContext(), new NDI0100(book.getCode()));
            } else if (data.getSource().contains("博士")) {
                ActivityNavigator.startAcaNode(getContext(), new NDI0100(book.getCode()));
            }
        }
    }

    // ==================== 静态入口方法 ====================

    /**
     * 显示书籍操作弹窗
     */
    public static void showDialog(FragmentManager manager, Book book, Data data, Bookmark bookmark, ActionListener listener) {
        // Builds, configures and shows the dialog in one call, keeping the setters ahead of show
        // as onViewCreated needs.
        new BookActionDialog()
                .setCancelAble(true)
                .setListener(listener)
                .setBook(book)
                .setData(data)
                .setBookmark(bookmark)
                .show(manager);
    }


    /**
     * Returns "" for a null book, an unlisted sort, or an article without data or whose source matches none of the
     * keywords. The base URL is joined into the format string, so any '%' in it would be read as a
     * format specifier.
     */
    private String buildWebUrl() {
        // Example: sort JOU with code ABCD202005 gives the wap base URL followed by
        // touch/web/Journal/List/ABCD202005.html.
        if (book != null) {
            if ("ART".equals(book.getSort())) {
                if (data == null) {
                    return "";
                }
                // Keyword order matches openBySource, and both degree keywords map to the same
                // Dissertation path.
                if (data.getSource().contains("报纸")) {
                    return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/Newspaper/Article/%s.html", book.getCode());
                } else if (data.getSource().contains("期刊")) {
                    return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/Journal/Article/%s.html", book.getCode());
                } else if (data.getSource().contains("会议")) {
                    return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/Conference/Article/%s.html", book.getCode());
                } else if (data.getSource().contains("硕士")) {
                    return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/Dissertation/Article/%s.html", book.getCode());
                } else if (data.getSource().contains("博士")) {
                    return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/Dissertation/Article/%s.html", book.getCode());
                }
                return "";
            }
            if ("JOU".equals(book.getSort())) {
                return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/Journal/List/%s.html", book.getCode());
            }
            if ("BOK".equals(book.getSort())) {
                return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/XinKeBook/Article/%s.html", book.getCode());
            }
            if ("COR".equals(book.getSort())) {
                return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/CnkiBook/Article/%s.html", book.getCode());
            }
        }
        return "";
    }

    /**
     * Returns the share body. An article with a listed source keyword shares an abstract; other
     * known sorts share the bracketed title, the fixed site label and the link; a null book or an
     * unlisted sort gives an empty string.
     */
    private String buildShareText(String webUrl) {
        if (book != null) {
            if ("ART".equals(book.getSort())) {
                // The keyword set is the same as in buildWebUrl, so an article that gets a link
                // shares an abstract. An article without data, or with an unmatched source, gets
                // the bracketed title followed by an empty link.
                if (data != null && (data.getSource().contains("报纸") || data.getSource().contains("期刊") || data.getSource().contains("会议") || data.getSource().contains("硕士") || data.getSource().contains("博士"))) {
                    // ArticleFormatter chooses between the summary and the full text to produce
                    // the abstract.
                    return ArticleFormatter.firstNonEmptyAbstract(data.getSummary(), data.getFullText());
                } else {
                    String title = book.getName();
                    return String.format(Locale.getDefault(), "【%s】 掌上书苑 %s", title, webUrl);
                }
            }
            if ("JOU".equals(book.getSort())) {
                String title = book.getName();
                return String.format(Locale.getDefault(), "【%s】 掌上书苑 %s", title, webUrl);
            }
            if ("BOK".equals(book.getSort())) {
                String title = book.getName();
                return String.format(Locale.getDefault(), "【%s】 掌上书苑 %s", title, webUrl);
            }
            if ("COR".equals(book.getSort())) {
                String title = book.getName();
                return String.format(Locale.getDefault(), "【%s】 掌上书苑 %s", title, webUrl);
            }
        }
        return "";
    }

    /**
     * Does nothing without a context or a book. The same link serves as the title link and the
     * content link, and a null platform skips setPlatform so OnekeyShare chooses the target.
     */
    private void shareToPlatform(String platform, String webUrl) {
        if (getContext() != null && book != null) {
            OnekeyShare oks = new OnekeyShare();
            // With single sign-on turned off, authorization goes through the web flow instead of
            // an installed client app.
            oks.disableSSOWhenAuthorize();
            oks.setTitle(book.getName());
            oks.setTitleUrl(webUrl);
            // text是分享文本
            oks.setText(buildShareText(webUrl));
            oks.setImageUrl("http://xyz.share.example/subject/179.png");
            oks.setUrl(webUrl);
            oks.setSite("掌上书苑");
            oks.setSiteUrl("https://wap.share.example");
            if (platform != null) {
                oks.setPlatform(platform);
            }
            oks.show(getContext());
        }
    }

    // ==================== 回调接口 ====================

    /**
     * 操作回调
     */
    public interface ActionListener {
        /**
         * 详情数据加载完成
         */
        void onDataLoaded(Data data);

        /**
         * Fired by the wechaty tap pair after the dialog is dismissed.
         */
        void onShareWeibo();

        /**
         * Fired by the qq tap pair after the dialog is dismissed.
         */
        void onShareFavorite();

        /**
         * Fired by the sinai tap pair after the dialog is dismissed.
         */
        void onFavorite();
    }
}
