/*
 * Shows the detail screen for one reference book: what it is, its price, its category path, and
 * tabs for its entries and auxiliary texts. init registers a local broadcast receiver, reads the
 * book id, wires the listeners, sets the shelf button from the local download database, and then
 * asks the base class to fetch the book info. onBookInfoLoaded stores the bean in detailInfo and
 * binds the header. It then either shows the entry tabs at once or runs the base class permission
 * check, which calls showEntryTabs on success. detailInfo stays null until that load finishes, so
 * most click handlers check for null before using it.
 */
package com.drarorel.client.core.dictionary.turn.detail.main;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.bumptech.glide.request.RequestOptions;

import app.util.StringUtils;
import app.util.ViewUtils2;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ReceiverUtils;

import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.download2.DownloadHelper;
import app.image.request.ImageRequestBuilder;
import app.link.dialog.LinkHintDialog;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.pay.PayDialogLauncher;
import share.ShareDialogBuilder;
import app.text3.TextJoiner;
import androidx.core.content.ContextCompat;
import app.ui.book.AuxiliaryListFragment;
import app.ui.book.BookDetailFragment;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.model.DictionaryDetailInfoBean;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Listens to app bar offsets so the compact title label appears only once the header starts
 * collapsing.
 */
public class DictionaryDetailActivity extends DictionaryDetailBaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * bookId comes from the "ID" extra and keys every shelf lookup; coverUrl is only set once the
     * book info arrives, so it is null before then.
     */
    private String bookId, coverUrl;
    /**
     * These are set only by bindClassPath when the path has at least two levels; the class_path
     * click needs all three of classCode, parentClassName and parentClassCode to be non-empty.
     */
    private String parentClassCode, parentClassName;
    private String classCode, className;
    private DictionaryDetailInfoBean detailInfo;
    /**
     * Built in showEntryTabs; DetailPagerAdapter reads pages from here by position, so its order
     * must match the tab titles (entries, then auxiliary texts).
     */
    private ArrayList fragments;
    private ActionReceiver actionReceiver;

    /**
     * CLSCODE and CLSNAME hold parallel ';'-separated paths from root to leaf; the last element
     * becomes the current class and the one before it the parent.
     */
    private void bindClassPath(@NonNull DictionaryDetailInfoBean detailInfo) {
        if (!StringUtils.anyEmpty(detailInfo.getCLSCODE(), detailInfo.getCLSNAME())) {
            String fullClassCode = detailInfo.getCLSCODE();
            String fullClassName = detailInfo.getCLSNAME();
            // Both strings must contain '|' before it is cut, so the codes and names stay aligned.
            // For example "A;A1|B;B1" keeps "A;A1", giving parent A and class A1.
            if (fullClassCode.contains("|") && fullClassName.contains("|")) {
                fullClassCode = fullClassCode.split("\\|")[0];
                fullClassName = fullClassName.split("\\|")[0];
            }
            String[] codes = fullClassCode.split(";");
            String[] names = fullClassName.split(";");
            // A path with a single level has no parent, so the category row and its companion text
            // are hidden.
            if (codes.length > 1 && names.length > 1) {
                classCode = codes[codes.length - 1];
                className = names[names.length - 1];
                parentClassCode = codes[codes.length - 2];
                parentClassName = names[names.length - 2];

                binding.nestedBinding.bodyText.setText(className);
                binding.nestedBinding.bodyText.setVisibility(VISIBLE);
                binding.nestedBinding.timeText.setVisibility(VISIBLE);
            } else {
                binding.nestedBinding.bodyText.setVisibility(GONE);
                binding.nestedBinding.timeText.setVisibility(GONE);
            }
        } else {
            binding.nestedBinding.bodyText.setVisibility(GONE);
            binding.nestedBinding.timeText.setVisibility(GONE);
        }
    }

    /**
     * Chooses one of three price displays. Activity type "2", or an original price of exactly
     * "0.00", shows the free label and flips to child 1. Activity type "1" with a discount price
     * other than "-1" shows the discount price next to the struck-through original. Any other case
     * shows the original price alone.
     */
    private void bindPrice(@NonNull DictionaryDetailInfoBean detailInfoBean) {
        //价格等于0则是免费,其余的显示原价
        if ("2".equals(detailInfoBean.getActivityType())
                || "0.00".equals(detailInfoBean.getONPRICE())) {
            //免费
            binding.nestedBinding.tagSix.setText("免费");
            binding.nestedBinding.tagThree.setVisibility(GONE);
            ViewAnimatorUtils.showChild(binding.nestedBinding.flipAnimator, 1);
        } else if ("1".equals(detailInfoBean.getActivityType())
                && !"-1".equals(detailInfoBean.getDISPRICE())) {
            // 折扣活动
            binding.nestedBinding.tagThree.setVisibility(VISIBLE);
            // Reads detailInfo rather than the parameter; onBookInfoLoaded assigns the same bean
            // to detailInfo before calling this, so both refer to one object.
            binding.nestedBinding.tagSix.setText(TextFormats.formatLocale("%s元",
                    detailInfo.getDISPRICE()));
            //中划线
            binding.nestedBinding.tagThree.setText(TextFormats.formatLocale("%s元",
                    detailInfo.getONPRICE()));
            // The strike-through flag is ORed in, so the paint keeps whatever flags it already
            // had.
            binding.nestedBinding.tagThree.getPaint().setFlags(binding.nestedBinding.tagThree.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.nestedBinding.tagThree.setVisibility(GONE);
            binding.nestedBinding.tagSix.setText(TextFormats.formatLocale("%s元",
                    detailInfo.getONPRICE()));
            binding.nestedBinding.tagSix.setVisibility(TextUtils.isEmpty(detailInfo.getONPRICE()) ? GONE : VISIBLE);
        }
    }

    /**
     * Logged-out users are sent to login instead. Otherwise the payment dialog gets the book
     * converted by toDDB0002, and onPayResult is its completion callback.
     */
    private void payForBook() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            return;
        }
        PayDialogLauncher.showByType(getSupportFragmentManager(),
                Params2.ofDdb(detailInfo.toDDB0002()), this::onPayResult);
    }

    private void styleTabDividers() {
        // Assumes the TabLayout's first child is the LinearLayout that holds the tab views;
        // setting dividers on it draws a vertical divider between the two tabs.
        final LinearLayout tabsHolder = (LinearLayout) binding.nestedBinding.tabLayout.getChildAt(0);
        tabsHolder.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabsHolder.setDividerPadding(40);
        tabsHolder.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical_20));
    }

    /**
     * After payment, the same flip child as the free state (1) is shown, and the book is put on
     * the shelf through the usual login and duplicate checks.
     */
    private void onPayResult(OrderResult result, boolean showReader) {
        ViewAnimatorUtils.showChild(binding.nestedBinding.flipAnimator, 1);
        addToBookshelf(detailInfo);
    }

    /**
     * Page count follows titles, not fragments: it is 0 until setTitles runs, so showEntryTabs
     * must set the titles before calling setAdapter.
     */
    class DetailPagerAdapter extends FragmentPagerAdapter {

        private String[] titles;

        void setTitles(String[] titles) {
            this.titles = titles;
        }

        private DetailPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The shelf button can be tapped before the book info loads; addToBookshelf does nothing when
     * it receives a null bean.
     */
    private void initView() {
        binding.nestedBinding.appBar.addOnOffsetChangedListener(this);
        binding.nestedBinding.titleText.setOnClickListener(v -> addToBookshelf(detailInfo));
    }

    private void loadData() {
        loadBookInfo(bookId);
    }

    private void prepData() {
        // With no "ID" extra, bookId is null and is still passed to the info request and to the
        // shelf queries.
        bookId = getIntent().getStringExtra("ID");
    }

    /**
     * Runs from the network callback, so it can arrive after the screen starts finishing; the
     * guard stops it from touching views then.
     */
    @Override
    public void onBookInfoLoaded(@NonNull DictionaryDetailInfoBean detailInfoBean) {
        if (isFinishing()) return;

        detailInfo = detailInfoBean;

        binding.fifthImage.setImageResource(R.mipmap.ic_dictionary_title);
        binding.secondImage.setImageResource(R.mipmap.ic_download_white);

        // 分类标签
        bindClassPath(detailInfoBean);

        // 封面
        coverUrl = ApiUrls.crfdMidImageUrl(detailInfoBean.getBOOK_ID());
        // Glide loads the cover into coverImage with a loading placeholder; the listener passed in
        // is the object that ImageRequestBuilder builds for the same URL and binding.imageView.
        Glide.with(DictionaryDetailActivity.this).load(coverUrl).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).listener(ImageRequestBuilder
                .forUrl(coverUrl).placeholder(4).into(binding.imageView)).into(binding.nestedBinding.coverImage);

        //书名卷次
        binding.nestedBinding.tagTwo.setText(TextJoiner.joinWithBullet(detailInfo.getTITLE_PROPER(), detailInfo.getTITLE_VOL()));
        // The same "title • volume" text feeds the collapsed-toolbar label that onOffsetChanged
        // shows and hides.
        binding.label.setText(TextJoiner.joinWithBullet(detailInfo.getTITLE_PROPER(), detailInfo.getTITLE_VOL()));

        binding.nestedBinding.subtitleText.setText(detailInfo.getAUTHOR());
        binding.nestedBinding.tagFour.setText(detailInfoBean.getPUBLISHER());

        bindPrice(detailInfoBean);
        binding.nestedBinding.footerText.setText(TextFormats.formatLocale("本册工具书共收录%s条词条", detailInfoBean.getNUM_ENTRY()));

        // The permission request is skipped when no user name is stored or the book is free; then
        // the content child (1) and the tabs are shown directly. Otherwise checkPermission decides
        // which views to show.
        if (StringUtils.isEmpty(AccountPrefs.getLoginUserName())
                || "2".equals(detailInfoBean.getActivityType())
                || "0.00".equals(detailInfoBean.getONPRICE())) {
            ViewAnimatorUtils.showChild(binding.switcher, 1);
            showEntryTabs(detailInfoBean);
        } else {
            checkPermission(detailInfoBean);
        }
    }

    /**
     * Reached either directly from onBookInfoLoaded or from the permission check callback. The
     * fragment list is rebuilt on every call, so a retry replaces the old pages.
     */
    @Override
    public void showEntryTabs(@NonNull DictionaryDetailInfoBean detailInfoBean) {
        if (isFinishing()) return;

        styleTabDividers();

        fragments = new ArrayList<>();
        fragments.add(BookDetailFragment.newInstance(detailInfoBean.getBOOK_ID(), detailInfoBean.getTITLE_PROPER()));
        fragments.add(AuxiliaryListFragment.newInstance(detailInfoBean.getBOOK_ID(),
                TextJoiner.joinWithBullet(detailInfoBean.getTITLE_PROPER(), detailInfoBean.getTITLE_VOL())));

        DetailPagerAdapter adapter = new DetailPagerAdapter(getSupportFragmentManager());
        // 词条
        String entryText = TextUtils.isEmpty(detailInfoBean.getNUM_ENTRY()) ? "词条" :
                TextFormats.formatLocale("词条(%s)", detailInfoBean.getNUM_ENTRY());
        // 辅文
        String auxiText = !"0".equals(detailInfoBean.getNUM_ENTRY_S())
                && !StringUtils.isEmpty(detailInfoBean.getNUM_ENTRY_S()) ?
                TextFormats.formatLocale("辅文(%s)",
                        detailInfoBean.getNUM_ENTRY_S()) : "辅文";
        adapter.setTitles(new String[]{entryText, auxiText});
        binding.nestedBinding.pager.setAdapter(adapter);
        binding.nestedBinding.tabLayout.setupWithViewPager(binding.nestedBinding.pager);
    }

    @Override
    public void refreshShelfState() {
        // Called when the buy broadcast arrives. It only ever switches the button to the on-shelf
        // state and flips to child 1; it never switches back if the record is absent.
        final Cursor shelfCursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), bookId);
        // moveToFirst reports whether the query returned at least one row; the cursor is closed
        // before any view work, so it is not held open.
        final boolean found = shelfCursor.moveToFirst();
        shelfCursor.close();
        if (found) {
            binding.nestedBinding.titleText.setText("已加入书架");
            ViewUtils2.setCompoundDrawable(binding.nestedBinding.titleText, getDrawable(R.mipmap.shelf_add));
            ViewAnimatorUtils.showChild(binding.nestedBinding.flipAnimator, 1);
        }
    }

    @Override
    public void bindView() {
        // Sets both possible states of the shelf button. It runs at init and again after a login
        // broadcast, because the shelf query depends on the logged-in user name.
        final Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), bookId);
        final boolean onShelf = cursor.moveToFirst();
        cursor.close();
        ViewUtils2.setCompoundDrawable(binding.nestedBinding.titleText, getDrawable(onShelf ? R.mipmap.shelf_add
                : R.mipmap.shelf_plus));
        binding.nestedBinding.titleText.setText(onShelf ? "已加入书架" : "加入书架");
    }

    /**
     * Does nothing when the bean is null, and sends a logged-out user to login. An existing record
     * for this user and bookId stops a second insert.
     */
    private void addToBookshelf(DictionaryDetailInfoBean detailInfoBean) {
        if (AccountPrefs.isLoggedIn()) {
            if (detailInfoBean != null) {
                final Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), bookId);
                final boolean exists = cursor.moveToFirst();
                cursor.close();
                if (!exists) {
                    DownloadHelper.addDictionaryRecord(detailInfoBean);
                    binding.nestedBinding.titleText.setText("已加入书架");
                    ViewUtils2.setCompoundDrawable(binding.nestedBinding.titleText, getDrawable(R.mipmap.shelf_add));
                    // Tells other screens that the download or shelf data changed after the new
                    // record is written.
                    AppBroadcasts.notifyFileQueuesChanged();
                }
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Listens for the buy and login-success actions that ActionReceiver dispatches; the receiver
     * is unregistered in onDestroy.
     */
    public void registerActionReceiver() {
        final IntentFilter filter = new IntentFilter();
        actionReceiver = new ActionReceiver();
        filter.addAction("com.drarorel.client.dictionary.buy");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, actionReceiver, filter);
    }

    @Override
    public void init() {
        registerActionReceiver();
        prepData();
        initView();
        bindView();
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_btn:
                // Most actions below need detailInfo, which is null until onBookInfoLoaded runs,
                // so taps made during loading are ignored.
                if (detailInfo != null) showDownloadDialog(binding.secondImage, detailInfo);
                break;
            case R.id.pay_btn:
                if (detailInfo != null) payForBook();
                break;
            case R.id.shelter_view:
                addToBookshelf(detailInfo);
                break;
            case R.id.header_layout:
            case R.id.meta_layout:
                if (detailInfo != null) {
                    ActivityNavigator.startDictionaryEntry(this, detailInfo.toDDB0001());
                }
                break;
            case 2131366305:
                if (detailInfo != null) {
                    ActivityNavigator.startDictionaryCatalog(this, detailInfo.getBOOK_ID(), detailInfo.getTITLE_PROPER(), detailInfo.getNUM_ENTRY());
                }
                break;
            case R.id.cover_img: {
                // coverUrl is still null if the cover is tapped before the info loads.
                ActivityNavigator.startThinkDetailPhoto(this, coverUrl);
            }
            break;
            case R.id.class_path:
                if (!StringUtils.anyEmpty(classCode, parentClassName, parentClassCode)) {
                    ActivityNavigator.startDictionaryTopClassify(this, parentClassName, parentClassCode, classCode);
                }
                break;
            // Retry from the failure view: it goes back to switcher child 0, then requests the
            // book info again.
            case R.id.dictionary_detail_failure:
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                loadData();
                break;
            case R.id.back_btn:
                ActivityNavigator.finish(this);
                break;
            case R.id.share_btn:
                if (detailInfo != null) {
                    String title = TextJoiner.joinWithBullet(detailInfo.getTITLE_PROPER(), detailInfo.getTITLE_VOL());
                    String desc = TextFormats.formatLocale("本册工具书共收录%s条词条", detailInfo.getNUM_ENTRY());
                    // The share link is the wap base URL plus a dictionary article path ending in
                    // the book id.
                    String linkUrl = TextFormats.formatLocale(ServerUrls.wapBaseUrl() + "touch/node/dict/article/%s.html", detailInfo.getBOOK_ID());
                    ShareDialogBuilder.newInstance().setTitle(title).setDescription(desc).setLinkUrl(linkUrl).show(getSupportFragmentManager());
                }
                break;
            case R.id.buy_book:
                LinkHintDialog.newInstance().setUrl("mall.example/reference/index.aspx").show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, actionReceiver);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets can arrive when binding is not set, and the guard skips them.
        if (binding == null) return;
        binding.label.setVisibility(verticalOffset < 0 ? VISIBLE : GONE);
    }
}
