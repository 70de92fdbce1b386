/*
 * Runs the bookshelf screen. It shows the name of the last chosen folder in the top bar and hosts
 * a BooksContentFragment in a child container. It also runs a slide-down left menu with a shadow
 * layer behind it, and a folder picker dialog whose counts come from the download tables. The
 * showLeftMenu flag is shared by the click handlers, the shadow touch, the back key and the menu
 * actions, and most actions only close the menu while it is open. Local broadcasts reload the
 * content on folder changes and the avatar on avatar updates, while the IAction callbacks switch
 * the top bar between normal and edit layouts.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.database.table.data.FolderTable;
import com.drarorel.client.fragment.common.ActionFragment;
import com.drarorel.client.fragment.common.BooksContentFragment;
import com.drarorel.client.fragment.navigator.base.Books;
import com.drarorel.client.fragment.navigator.port.IAction;
import com.drarorel.client.model.FolderBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.image.BitMapTools;
import com.drarorel.client.utils.image.ImageUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.sputil.RecordUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.widget.dialog.BookShelfFolderDialog;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ShadowLayer.OnShadowTouchListener so that touching the shadow closes the menu, and
 * IAction so that a child ActionFragment can swap the top bar.
 */
public class BooksFragment extends Books implements ShadowLayer.OnShadowTouchListener, IAction {

    /**
     * 界面切换ViewSwitcher的View枚举
     */
    public enum SwitcherViewEnum {Normal, Eidt}

    /**
     * Set in onCreate, so initAnim, initData, loadCtnt and the dialog listener all rely on
     * onCreate having run first.
     */
    private Context mContext;

    /**
     * 预置文件夹列表集合
     */
    private static ArrayList<FolderBean> mFixFolder = new ArrayList<>();

    /**
     * 数据集合
     */
    private ArrayList<FolderBean> mDataBeans;

    /**
     * 预置文件夹的数量信息
     */
    private HashMap<String, Integer> mFixOfCount;
    /**
     * Maps each FileSort value to its download count, one row per value, and a repeated key keeps
     * the last row. mFixOfCount maps Category strings to counts plus the all-documents total. Both
     * maps are rebuilt on every initData call.
     */
    private HashMap<Integer, Integer> mFolderOfCount;


    /**
     * 预置数据
     */
    static {
        // 全部文档
        FolderBean AllDoc = new FolderBean();
        AllDoc.setFolderName("全部");
        // The preset folders use negative IDs so they stay apart from user folder IDs. loadCtnt
        // maps -1 to -4 back to titles, and any other value is looked up in FolderTable.
        AllDoc.setID(-1);
        // 文献
        FolderBean LiteraDoc = new FolderBean();
        LiteraDoc.setFolderName("文献");
        LiteraDoc.setID(-3);
        // 期刊
        FolderBean JounalDoc = new FolderBean();
        JounalDoc.setFolderName("期刊");
        JounalDoc.setID(-2);
        // 知网书
        FolderBean CorpusDoc = new FolderBean();
        CorpusDoc.setFolderName("知网书");
        CorpusDoc.setID(-4);

        // 载入数据
        mFixFolder.add(0, AllDoc);
        // The list order here is the order the preset folders appear at the head of the dialog
        // list. The list is static, so every instance shares it and it is filled once per class
        // load.
        mFixFolder.add(1, LiteraDoc);
        mFixFolder.add(2, JounalDoc);
        mFixFolder.add(3, CorpusDoc);
    }


    /**
     * Takes no arguments; all state is built later in onCreate and onViewCreated.
     */
    public static BooksFragment newInstance() {
        return new BooksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_books;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses the bound view fields and getChildFragmentManager, so it must run after the
        // base onViewCreated.
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because the view was created before the activity-created
        // callback.
        dispatchKeyListener();
    }

    /**
     * The order matters. The shadow listener and the animations must exist before any menu toggle,
     * and the content is loaded before the receiver can trigger a reload. Each call to init
     * registers the receiver again, and it is unregistered only in onDestroy.
     */
    public void init() {
        bindView();
        initAnim();
        initIcon();
        loadCtnt();
        regisbro();
    }

    public void bindView() {
        mBookShelfShaderView.setOnTouchListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Fresh maps and list each time, so counts from an earlier dialog never leak into the next
        // one.
        mFixOfCount = new HashMap<>();
        mFolderOfCount = new HashMap<>();
        mDataBeans = new ArrayList<>();

        // 获取下载单篇文章的总量（各个文件夹）
        Cursor mGetMinFolderCountCursor = DownLoader.queryCountByGroup(AccountPrefs.getLoginUserName(), "FileSort");
        // Each row holds one FileSort group with its Count column; the cursor is closed right
        // after reading.
        while (mGetMinFolderCountCursor.moveToNext()) {
            int Sort = mGetMinFolderCountCursor.getInt(mGetMinFolderCountCursor.getColumnIndex("FileSort"));
            int Count = mGetMinFolderCountCursor.getInt(mGetMinFolderCountCursor.getColumnIndex("Count"));
            mFolderOfCount.put(Sort, Count);
        }
        mGetMinFolderCountCursor.close();

        // 获取各预置分类的下载数量
        Cursor mGetFixCountCursor = DownLoader.queryCountByGroup(AccountPrefs.getLoginUserName(), "Category");
        while (mGetFixCountCursor.moveToNext()) {
            String Category = mGetFixCountCursor.getString(mGetFixCountCursor.getColumnIndex("Category"));
            int Count = mGetFixCountCursor.getInt(mGetFixCountCursor.getColumnIndex("Count"));
            mFixOfCount.put(Category, Count);
        }
        mGetFixCountCursor.close();
        // 终极合并为一个全部文档ID号为-1的归类
        Cursor mAllCursor = DownLoader.queryByUserName((AccountPrefs.getLoginUserName()));
        // The all-documents total is the row count of every download for the user, stored under
        // the same key as the preset all folder's name.
        mFixOfCount.put("全部", mAllCursor.getCount());
        mAllCursor.close();

        // 读取自定义创建的文件夹
        mDataBeans = FolderTable.getInstance(mContext).query(AccountPrefs.getLoginUserName());
        // 合并到全栈的数据集合（预置的文件夹和用户自定义的文件夹数据一同载入）
        // 预置文件夹：全部、文献、期刊、知网书籍
        mDataBeans.addAll(0, mFixFolder);

        // 加上一个新建文件夹的项目
        FolderBean bean = new FolderBean();
        bean.setFolderName("新建文件夹");
        // The trailing create-folder item has no ID set. With two user folders, the list holds
        // presets at 0 to 3, user folders at 4 and 5, and this item at 6.
        mDataBeans.add(bean);
    }

    /**
     * 初始化动画
     */
    private Animation mSlideDown;
    private Animation mSlideUper;

    private void initAnim() {
        // Loaded once per view; hideLeftMenu and showLeftMenu reuse the same Animation objects.
        mSlideDown = AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_down);
        mSlideUper = AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_uper);
    }

    /**
     * 个人中心头像
     */
    @BindView(R.id.bookshelf_account_icon)
    CircleImageView mIconView;

    /**
     * 初始化头像
     */
    private void initIcon() {
        /* 初始化用户头像 */
        String userIconPath = ImageUtil.packUserIcon(AccountPrefs.getLoginUserName());
        // Falls back to the default drawable when the path is empty or the file is missing;
        // otherwise it decodes a compressed bitmap from the file.
        if (XString.isEmpty(userIconPath) || !new File(userIconPath).exists()) {
            mIconView.setImageResource(R.drawable.mycnki_userdefault_icon);
        } else {
            // 压缩本地头像文件后设置
            mIconView.setImageBitmap(BitMapTools.compressImageFromFile(userIconPath));
        }
    }

    /**
     * 最后一次显示的加载数据名
     */
    @BindView(R.id.bookshelf_load_sort)
    TextView mShowLoadTitleView;

    /**
     * 加载数据
     */
    private void loadCtnt() {
        String username = AccountPrefs.getLoginUserName();
        // 当前阅读目标的数据库ID
        int mLoadBookId = RecordUtil.getRecord(mContext, username);

        // Maps the stored ID to a title, for example -3 shows the literature label and 5 reads
        // folder 5's name from FolderTable.
        if (mLoadBookId == -1) {
            mShowLoadTitleView.setText("全部文档");
        } else if (mLoadBookId == -2) {
            mShowLoadTitleView.setText("期刊");
        } else if (mLoadBookId == -3) {
            mShowLoadTitleView.setText("文献");
        } else if (mLoadBookId == -4) {
            mShowLoadTitleView.setText("知网书");
        } else {
            FolderBean bean = FolderTable.getInstance(mContext).queryFolderById(username, mLoadBookId);
            // A returned bean with ID 0 is treated as no matching folder. The title falls back to
            // all documents, and the record is reset to -1 so the next load agrees.
            if (bean.getID() != 0) {
                mShowLoadTitleView.setText(bean.getFolderName());
            } else {
                mShowLoadTitleView.setText("全部文档");
                // 默认为全部文档
                RecordUtil.putRecord(mContext, username, -1);
            }
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The content fragment is replaced on every call, so a folder change, a login or a dialog
        // choice rebuilds the list for the newly recorded ID.
        transaction.replace(R.id.books_content_fragment, BooksContentFragment.getInstance(this));
        // Allows the commit even after the state is saved, as can happen when a broadcast arrives
        // in the background; the transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 左侧主菜单容器
     */
    @BindView(R.id.bookshelf_left_menu)
    View mBookShelfLeftMenuView;

    /**
     * 点击事件
     */
    @OnClick({R.id.bookshelf_left_menu_search, R.id.bookshelf_left_menu_purcha, R.id.bookshelf_left_menu_import})
    void onMenuItemClick(View view) {
        // 主菜单
        switch (view.getId()) {
            // 搜索
            case R.id.bookshelf_left_menu_search:
                // Each menu action does nothing unless the menu is showing, and otherwise closes
                // it before acting.
                search();
                break;
            // 已购
            case R.id.bookshelf_left_menu_purcha:
                purchase();
                break;
            // 导入
            case R.id.bookshelf_left_menu_import:
                importFiles();
                break;
        }
    }

    // 当前主菜单是否处于显示状态
    private boolean showLeftMenu = false;

    // 阴影层
    @BindView(R.id.bookshelf_shader)
    ShadowLayer mBookShelfShaderView;

    /**
     * 点击事件
     */
    @OnClick({R.id.bookshelf_menu_view, R.id.bookshelf_load_sort, R.id.bookshelf_account, R.id.bookshelf_shader})
    public void onClick(View view) {
        // The title view toggles: while the menu is open a tap only closes it, and otherwise it
        // opens the folder dialog.
        switch (view.getId()) {

            // 菜单
            case R.id.bookshelf_menu_view:
                showLeftMenu();
                break;
            // 分类-标题文字
            case R.id.bookshelf_load_sort:
                if (showLeftMenu) {
                    hideLeftMenu();
                } else {
                    toAllDol();
                }
                break;
            // 跳转到我的
            case R.id.bookshelf_account:
                toAccount();
                break;
            // A tap on the shadow closes the menu, the same as the onTouched callback.
            case R.id.bookshelf_shader:
                hideLeftMenu();
                break;
        }
    }

    @Override
    public void onTouched() {
        // Called by ShadowLayer through the listener set in bindView.
        hideLeftMenu();
    }


    /**
     * Reacts to the two actions registered in regisbro: a folder change reloads the content and
     * title, and an avatar change redraws the icon.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.folder.change.success":
                    loadCtnt();
                    break;
                case "com.drarorel.client.account.avatar":
                    initIcon();
                    break;
            }
        }
    };

    /**
     * 注册广播接收者
     */
    private void regisbro() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.folder.change.success");
        filter.addAction("com.drarorel.client.account.avatar");
        // Registered through a local broadcast helper, so only senders using the same local
        // channel reach it.
        BroadcastUtils.registerLocalReceiver(getContext(), broadcastReceiver, filter);

    }


    private void toAllDol() {
        // initData runs on each open, so the dialog always shows counts read from the database at
        // that moment.
        initData();
        BookShelfFolderDialog dialog = new BookShelfFolderDialog(getActivity(), mDataBeans, mFixOfCount, mFolderOfCount);
        dialog.setOnGroupChangedListener(mListener);
        dialog.show();
    }

    /**
     * Stores the chosen folder ID first, because loadCtnt reads it back from RecordUtil to pick
     * the title.
     */
    BookShelfFolderDialog.OnGroupChangedListener mListener = new BookShelfFolderDialog.OnGroupChangedListener() {
        @Override
        public void changed(FolderBean bean) {
            // 记录
            RecordUtil.putRecord(mContext, AccountPrefs.getLoginUserName(), bean.getID());
            // 加载数据
            loadCtnt();
        }
    };

    /**
     * 监听用户返回功能点击
     */
    private void dispatchKeyListener() {
        // The root view must be focusable and focused to receive key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of BACK is consumed, and only while the menu is open; every other
            // key, including BACK with the menu closed, falls through to the default handling.
            boolean b = event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
            if (b && showLeftMenu) {
                hideLeftMenu();
                return true;
            }
            return false;
        });
    }


    @Override
    public void onLoginSuccess() {
        // Refreshes both the avatar and the content, because both depend on the logged-in user
        // name.
        initIcon();
        loadCtnt();
    }

    /**
     * 反注册功能广播接收者
     */
    private void unregisbro() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), broadcastReceiver);
    }

    /**
     * 导入文件
     */
    private void importFiles() {
        if (showLeftMenu) {
            hideLeftMenu();
            // The 250 ms delay lets the slide-up animation play before the next activity covers
            // the screen.
            mBookShelfLeftMenuView.postDelayed(() -> ActivityLauncher.startLocalImportFileActivity(getActivity()), 250);
        }
    }

    /**
     * 搜索
     */
    private void search() {
        if (showLeftMenu) {
            hideLeftMenu();
            mBookShelfLeftMenuView.postDelayed(() -> ActivityLauncher.startBookShelfSearchActivity(getActivity()), 250);
        }
    }

    /**
     * 查看已购
     */
    private void purchase() {
        if (showLeftMenu) {
            // Logs a statistics event before closing the menu and opening the purchase screen.
            StatService.onEvent(getActivity(), "执行查看已购", "执行查看已购");
            hideLeftMenu();
            mBookShelfLeftMenuView.postDelayed(() -> ActivityLauncher.startPurchaseActivity(getActivity(), 0), 250);
        }
    }

    /**
     * 隐藏
     */
    private void hideLeftMenu() {
        if (showLeftMenu) {
            // Hides the views first and then plays the slide-up animation on the menu; the flag is
            // cleared last.
            ViewUtils.setVisibility(mBookShelfShaderView, View.GONE);
            ViewUtils.setVisibility(mBookShelfLeftMenuView, View.GONE);
            // Guards the animation call in case the menu view is not bound.
            if (mBookShelfLeftMenuView != null) {
                mBookShelfLeftMenuView.startAnimation(mSlideUper);
            }
            showLeftMenu = false;
        }
    }

    /**
     * 显示
     */
    private void showLeftMenu() {
        if (!showLeftMenu) {
            ViewUtils.setVisibility(mBookShelfShaderView, View.VISIBLE);
            ViewUtils.setVisibility(mBookShelfLeftMenuView, View.VISIBLE);
            if (mBookShelfLeftMenuView != null) {
                mBookShelfLeftMenuView.startAnimation(mSlideDown);
            }
            showLeftMenu = true;
        } else {
            // A second tap on the menu button closes the menu, so this method acts as a toggle.
            hideLeftMenu();
        }
    }

    /**
     * 跳转到我的
     */
    private void toAccount() {
        // While the menu is open, a tap on the account area only closes it.
        if (showLeftMenu) {
            hideLeftMenu();
        } else {
            ActivityLauncher.startAccountActivity(getContext());
        }
    }

    /**
     * Action Bar View Switcher
     */

    @BindView(R.id.bookshelf_top_container)
    ViewAnimator mTopBarSwitcher;

    /**
     * Handed to the ActionFragment in showActionBar so the fragment can fill the edit bar.
     */
    @BindView(R.id.bookshelf_top_operaview)
    RelativeLayout mTopOperaView;


    @Override
    public void showActionBar(ActionFragment fragment) {
        fragment.setTopActionView(mTopOperaView);
        mTopBarSwitcher.setInAnimation(getContext(), R.anim.action_bar_top_slide_in);
        mTopBarSwitcher.setOutAnimation(getContext(), R.anim.action_bar_top_slide_on);
        // Child indexes come from enum ordinals, Normal 0 and Eidt 1, so the ViewAnimator's
        // children must be laid out in that order.
        mTopBarSwitcher.setDisplayedChild(SwitcherViewEnum.Eidt.ordinal());
    }

    @Override
    public void hideActionBar(ActionFragment fragment) {
        mTopBarSwitcher.setOutAnimation(getContext(), R.anim.action_bar_top_slide_out);
        // Clears the in-animation so the normal bar appears without sliding; the next
        // showActionBar sets it again.
        mTopBarSwitcher.setInAnimation(null);
        mTopBarSwitcher.setDisplayedChild(SwitcherViewEnum.Normal.ordinal());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        StatService.onPageStart(getActivity(), "BooksFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "BooksFragment");
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in init and resets the menu flag and views.
        super.onDestroy();
        // 反注册广播接收者
        unregisbro();
        // 隐藏左侧菜单
        hideLeftMenu();
    }

}
