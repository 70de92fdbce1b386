/*
 * Drives a bookshelf screen made of a top bar (category title, view-mode toggle, account icon), a
 * slide-down side menu dimmed by a shader layer, and a child content fragment that lists the
 * books. The chosen category is stored per user through RecordUtil as a negative code.
 * updateLoadTitle turns that code into a category number and a title, and reloadContent then
 * builds a new BookShelfContentFragment from that category and the current GRID or LIST mode. The
 * menuOpen flag gates most clicks: while the menu is open a tap only closes it, and a menu action
 * opens its screen 250 ms after the menu closes. Callbacks from the content side refresh the
 * title, the content or the icon, or swap the top bar into edit mode.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.bean.FLD.FLD0100;
import com.drarorel.client.core.catalog.subs.fragment.ImportTipFragment;
import com.drarorel.client.data.db.dao.BookShelfFolderDao;
import com.drarorel.client.module.edit.host.EditBarHost;
import com.drarorel.client.module.frame.base.fragment.BaseBookFragment;
import com.drarorel.client.module.frame.callback.BookShelfCallback;
import com.drarorel.client.module.shelf.content.fragment.BookShelfContentFragment;
import com.drarorel.client.module.shelf.dialog.BookShelfFolderBox;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.sputil.RecordUtil;
import com.drarorel.client.util.image.BitmapLoader;
import com.drarorel.client.util.image.IconPathHelper;
import app.activity.ActivityNavigator;
import com.drarorel.client.util.text.TextHelper;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.lanvarix.utils.library.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class BooksFragment extends BaseBookFragment implements ShadowLayer.OnShadowClickListener, BookShelfCallback {

    /**
     * Host context captured in onCreate and used for record storage, animations, the icon path and
     * the download screen. It is null before onCreate runs.
     */
    private Context activity;
    /**
     * Latest fragment built by reloadContent, which onDataChanged asks to refresh in place. It
     * stays null until the first reload.
     */
    private BookShelfContentFragment contentFragment;
    /**
     * Folder rows reloaded on every updateLoadTitle call. Each row carries a category number and
     * its count, and the same list is handed to the folder dialog.
     */
    private List<FLD0100> bookList;

    @BindView(R.id.bookshelf_left_menu_import)
    TextView mImportView;

    @BindView(R.id.bookshelf_left_menu_import_divider)
    View mImportDividerView;

    @BindView(R.id.bookshelf_load_sort)
    TextView mShowLoadTitleView;

    @BindView(R.id.bookshelf_mode_icon)
    ImageView mLoadModeView;

    @BindView(R.id.bookshelf_left_menu)
    View mBookShelfLeftMenuView;

    @BindView(R.id.bookshelf_shader)
    ShadowLayer mBookShelfShaderView;

    @BindView(R.id.bookshelf_top_operaview)
    RelativeLayout mTopOperaView;

    @BindView(R.id.bookshelf_top_container)
    ViewAnimator mTopBarSwitcher;

    @BindView(R.id.bookshelf_account_icon)
    CircleImageView mIconView;

    /**
     * Set by loadAnimations during init. toggleMenu plays slideDownAnim on open and hideMenu plays
     * slideUpAnim on close.
     */
    private Animation slideUpAnim, slideDownAnim;

    /**
     * Category number from 100 to 107 passed to each new content fragment. 100 is also the
     * fallback for any unknown stored record.
     */
    private int loadCategory;

    /**
     * True while the side menu and shader are shown. Most click handlers check it first, so a tap
     * made while the menu is open only closes the menu.
     */
    private boolean menuOpen = false;

    /**
     * Either "GRID" or "LIST". It is flipped by toggleLoadMode and passed to every new content
     * fragment.
     */
    private String viewMode = "GRID";

    /**
     * The ordinals serve as child indexes of mTopBarSwitcher: Normal is child 0 (the regular bar)
     * and Eidt is child 1 (the edit bar).
     */
    private enum DisplayState {Normal, Eidt}

    /**
     * Saves the chosen folder as the user's record, then refreshes the title and content. For
     * example, a folder of category 105 is stored as -6, which updateLoadTitle reads back as
     * category 105.
     */
    private BookShelfFolderBox.OnFolderSelectListener folderListener = new BookShelfFolderBox.OnFolderSelectListener() {
        @Override
        public void onFolderSelected(FLD0100 folder) {
            RecordUtil.putRecord(activity, AccountPrefs.getLoginUserName(), mapCategoryToType(folder.getCategory()));
            updateLoadTitle();
            reloadContent();
        }
    };

    /**
     * Reads the current user's stored record, then sets loadCategory and a title made of a label
     * and that category's count. The codes are the inverse of mapCategoryToType, so -4 gives 104
     * and -5 gives 103. Any other value, such as 0 or -9, falls back to category 100 and writes -1
     * back, so later reads take the normal branch.
     */
    private void updateLoadTitle() {
        // Must come before the getCategoryCount calls below, which scan this list.
        bookList = BookShelfFolderDao.queryFolders();
        String userid = AccountPrefs.getLoginUserName();
        int i = RecordUtil.getRecord(activity, userid);

        if (i == -1) {
            loadCategory = 100;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "全部文档(%s)", getCategoryCount(100)));
        } else if (i == -2) {
            loadCategory = 102;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "期刊(%s)", getCategoryCount(102)));
        } else if (i == -3) {
            loadCategory = 101;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "文献(%s)", getCategoryCount(101)));
        } else if (i == -5) {
            loadCategory = 103;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "图书(%s)", getCategoryCount(103)));
        } else if (i == -4) {
            loadCategory = 104;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "文集(%s)", getCategoryCount(104)));
        } else if (i == -6) {
            loadCategory = 105;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "辞典(%s)", getCategoryCount(105)));
        } else if (i == -7) {
            loadCategory = 107;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "有声书(%s)", getCategoryCount(107)));
        } else if (i == -8) {
            loadCategory = 106;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "课程(%s)", getCategoryCount(106)));
        } else {
            loadCategory = 100;
            mShowLoadTitleView.setText(String.format(Locale.getDefault(), "全部文档(%s)", getCategoryCount(100)));
            RecordUtil.putRecord(activity, userid, -1);
        }
    }

    /**
     * Makes the root view focusable in touch mode and gives it focus, so its key listener receives
     * the back key. Does nothing if the view has not been created yet.
     */
    private void bindKeyListener() {
        if (null != getView()) {
            this.getView().setFocusableInTouchMode(true);
            this.getView().requestFocus();
            this.getView().setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
        }
    }

    /**
     * Returns the count of the first folder whose category matches. Returns 0 when none matches,
     * for example when bookList holds no folder of category 107.
     */
    private int getCategoryCount(int constants) {
        for (FLD0100 fbs : bookList)
            if (fbs.getCategory() == constants)
                return fbs.getCount();
        return 0;
    }

    /**
     * Hides the shader and the menu and plays the slide-up animation. It is a no-op when the menu
     * is already closed, so back presses, shader taps and onDestroy can all call it.
     */
    private void hideMenu() {
        if (menuOpen) {
            ViewUtils.setVisibility(mBookShelfShaderView, View.GONE);
            ViewUtils.setVisibility(mBookShelfLeftMenuView, View.GONE);
            if (null != mBookShelfLeftMenuView)
                mBookShelfLeftMenuView.startAnimation(slideUpAnim);
            menuOpen = false;
        }
    }

    /**
     * Closes the menu and opens local import 250 ms later, after the slide-up animation has
     * started. If the menu is already closed, nothing happens and import is not opened.
     */
    private void hideMenuThenImport() {
        if (menuOpen) {
            hideMenu();
            mBookShelfLeftMenuView.postDelayed(() -> openImport(), 250L);
        }
    }

    private void loadAnimations() {
        // 动画加载
        slideDownAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_slide_down);
        slideUpAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_slide_uper);
    }

    /**
     * Falls back to the default icon when the path is empty, the file is missing, or the fragment
     * has no context.
     */
    private void loadUserIcon() {
        String path = IconPathHelper.getIconPath(activity, AccountPrefs.getLoginUserName());
        if (TextHelper.isEmpty(path) || !new File(path).exists() || getContext() == null)
            mIconView.setImageResource(R.drawable.user_default_icon);
        else
            mIconView.setImageBitmap(BitmapLoader.load(getContext().getApplicationContext(), path));
    }

    /**
     * Consumes the back key only on its release and only while the menu is open, and closes the
     * menu. Returning false in every other case lets the back press go on to normal handling.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && menuOpen) {
            hideMenu();
            return true;
        }
        return false;
    }

    private void openImport() {
        ActivityNavigator.startLocalImportFile(getActivity());
    }

    private void openPurchase() {
        ActivityNavigator.startPurchase(getActivity(), 0);
    }

    private void openSearch() {
        ActivityNavigator.startBookShelfSearch(getActivity());
    }

    private void openProgress() {
        ActivityNavigator.startDownloadManager(activity);
    }

    private void openWifi() {
        ActivityNavigator.startWifiTransfer(getActivity());
    }

    /**
     * Replaces the container's content with a new fragment built from the current viewMode and
     * loadCategory, so both must be set before this is called. commitAllowingStateLoss lets the
     * commit go through even after state has been saved, but then the change is not kept in that
     * saved state.
     */
    private void reloadContent() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.books_content_fragment, contentFragment = BookShelfContentFragment.newInstance(this, viewMode, loadCategory));
        transaction.commitAllowingStateLoss();
    }

    public static BooksFragment newInstance() {
        return new BooksFragment();
    }

    /**
     * Works like hideMenuThenImport: purchase opens 250 ms after the menu closes, and a call made
     * while the menu is closed does nothing.
     */
    private void onPurchaseClick() {
        if (menuOpen) {
            hideMenu();
            mBookShelfLeftMenuView.postDelayed(() -> openPurchase(), 250L);
        }
    }

    /**
     * Uses the same close-then-open pattern for bookshelf search.
     */
    private void onSearchClick() {
        if (menuOpen) {
            hideMenu();
            mBookShelfLeftMenuView.postDelayed(() -> openSearch(), 250L);
        }
    }

    /**
     * When the menu is closed, shows it with the shader and the slide-down animation; otherwise
     * delegates to hideMenu.
     */
    private void toggleMenu() {
        if (!menuOpen) {
            ViewUtils.setVisibility(mBookShelfShaderView, View.VISIBLE);
            ViewUtils.setVisibility(mBookShelfLeftMenuView, View.VISIBLE);
            if (null != mBookShelfLeftMenuView)
                mBookShelfLeftMenuView.startAnimation(slideDownAnim);
            menuOpen = true;
        } else hideMenu();
    }

    /**
     * Uses the same close-then-open pattern for the download manager, which is started with the
     * stored context rather than getActivity().
     */
    private void onProgressClick() {
        if (menuOpen) {
            hideMenu();
            mBookShelfLeftMenuView.postDelayed(() -> openProgress(), 250L);
        }
    }

    /**
     * While the menu is open, the tap only closes it. Otherwise it flips GRID and LIST and shows
     * the icon of the mode the next tap would switch to (GRID shows the list icon). It then
     * rebuilds the content in the new mode.
     */
    private void toggleLoadMode() {
        if (menuOpen) hideMenu();
        else {
            viewMode = "GRID".equals(viewMode) ? "LIST" : "GRID";
            mLoadModeView.setImageResource("GRID".equals(viewMode)
                    ? R.drawable.icon_bookshelf_list_mode : R.drawable.icon_bookshelf_grid_mode);
            reloadContent();
        }
    }

    /**
     * Only a tap made while the menu is closed opens the account screen.
     */
    private void onAccountClick() {
        if (menuOpen) hideMenu();
        else ActivityNavigator.startAccount(getContext());
    }

    /**
     * The folder picked in the dialog comes back through folderListener.
     */
    private void showFolderSort() {
        BookShelfFolderBox dialog = new BookShelfFolderBox(bookList);
        dialog.setOnFolderSelectListener(folderListener);
        dialog.show(getChildFragmentManager(), "BookShelfFolderBox");
    }

    /**
     * Maps a folder category to the negative code stored by RecordUtil, the inverse of
     * updateLoadTitle: 103 gives -5 and 104 gives -4. Any category without a case, including 100,
     * maps to -1.
     */
    private int mapCategoryToType(int origin) {
        int type;
        switch (origin) {
            case 103:
                type = -5;
                break;
            case 106:
                type = -8;
                break;
            case 101:
                type = -3;
                break;
            case 104:
                type = -4;
                break;
            case 107:
                type = -7;
                break;
            case 102:
                type = -2;
                break;
            case 105:
                type = -6;
                break;
            default:
                type = -1;
                break;
        }
        return type;
    }

    /**
     * Uses the same close-then-open pattern for Wi-Fi transfer.
     */
    private void onWifiClick() {
        if (menuOpen) {
            hideMenu();
            mBookShelfLeftMenuView.postDelayed(() -> openWifi(), 250);
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_books;
    }

    /**
     * The key listener is bound here, after the view exists, because bindKeyListener needs
     * getView().
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindKeyListener();
    }

    /**
     * Routes top-bar clicks wired in BooksFragment_ViewBinding. A tap on the sort title closes an
     * open menu instead of showing the folder dialog.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookshelf_menu_view:
                toggleMenu();
                break;
            case R.id.bookshelf_shader:
                hideMenu();
                break;
            case R.id.bookshelf_account:
                onAccountClick();
                break;
            case R.id.bookshelf_load_sort:
                if (menuOpen) hideMenu();
                else showFolderSort();
                break;
            case R.id.bookshelf_menu_mode:
                toggleLoadMode();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideMenu();
    }

    /**
     * Routes side-menu clicks. Import first shows a tip and passes hideMenuThenImport as the
     * follow-up, so import opens only if the menu is still open when that follow-up runs.
     */
    @OnClick
    void onMenuItemClick(View v) {
        switch (v.getId()) {
            case R.id.bookshelf_left_menu_search:
                onSearchClick();
                break;
            case R.id.bookshelf_left_menu_purcha:
                onPurchaseClick();
                break;
            case R.id.bookshelf_left_menu_import:
                ImportTipFragment.show(getContext(), getChildFragmentManager(), this::hideMenuThenImport);
                break;
            case R.id.bookshelf_left_menu_wifi:
                onWifiClick();
                break;
            case R.id.bookshelf_left_menu_progress:
                onProgressClick();
                break;
            default:
                break;
        }
    }

    /**
     * Pairs with onResume so StatService records how long this page is visible, under the name
     * "BooksFragment".
     */
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "BooksFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "BooksFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Rebuilds the content fragment, unlike onDataChanged, which keeps the existing fragment and
     * asks it to refresh.
     */
    @Override
    public void refreshAll() {
        updateLoadTitle();
        reloadContent();
    }

    /**
     * Updates the title counts, then refreshes the current content fragment in place. The refresh
     * is skipped until reloadContent has created a fragment.
     */
    @Override
    public void onDataChanged() {
        updateLoadTitle();
        if (contentFragment != null) contentFragment.refreshData();
    }

    @Override
    public void refreshUserIcon() {
        loadUserIcon();
    }

    @Override
    public void onMenuDismiss() {
        hideMenu();
    }

    @Override
    public void onEditBarShow(EditBarHost host) {
        // Hands the top operation view to the edit host before the switcher slides to the edit
        // bar.
        host.attachOperaView(mTopOperaView);
        mTopBarSwitcher.setInAnimation(getContext(), R.anim.action_bar_top_slide_in);
        mTopBarSwitcher.setOutAnimation(getContext(), R.anim.action_bar_top_slide_on);
        mTopBarSwitcher.setDisplayedChild(DisplayState.Eidt.ordinal());
    }

    @Override
    public void onEditBarHide(EditBarHost host) {
        mTopBarSwitcher.setOutAnimation(getContext(), R.anim.action_bar_top_slide_out);
        // Clearing the in animation makes the regular bar appear without animation while the edit
        // bar slides out.
        mTopBarSwitcher.setInAnimation(null);
        mTopBarSwitcher.setDisplayedChild(DisplayState.Normal.ordinal());
    }

    @Override
    public void onAccountChanged() {
        // The icon and the stored category are both tied to the user name, so all three parts are
        // reloaded for the new account.
        loadUserIcon();
        updateLoadTitle();
        reloadContent();
    }

    /**
     * Order matters: the animations must be loaded before any menu toggle, and updateLoadTitle
     * must set loadCategory before reloadContent reads it.
     */
    public void init() {
        initView();
        loadAnimations();
        loadUserIcon();
        updateLoadTitle();
        reloadContent();
    }

    public void initView() {
        mBookShelfShaderView.setOnTouchListener(this);
        // On Android 10 (API 29) and later, the import entry and its divider are hidden unless the
        // app runs with legacy external storage.
        if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
            mImportView.setVisibility(View.GONE);
            mImportDividerView.setVisibility(View.GONE);
        }
    }
}
