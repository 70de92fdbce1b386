/*
 * Shows the signed-in user's downloaded books as a drag-and-drop grid of stacks, where each stack
 * is a single book or a named group, and keeps the stack order saved per user. prepData loads the
 * saved stacks and merges in stacks reported by BookStackUtil, then bindView wraps mList in the
 * grid adapter. Any later reorder, move-to-front or delete edits the adapter's item list and then
 * calls savePositions to write it back as JSON. Long-press-and-drop without moving switches to
 * edit mode, where taps toggle books in the shared static selection that the bottom bar's delete,
 * share and group actions work on. Local broadcasts for book changes, login and user switch reload
 * the shelf.
 */
package com.drarorel.client.fragment.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.adapter.BookSelfDragGridViewAdapter;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.database.table.BookStacks;
import com.drarorel.client.fragment.navigation.NavgatFragment;
import com.drarorel.client.interfaces.IBookShelfUpdate;
import com.drarorel.client.interfaces.INavigation;
import com.drarorel.client.interfaces.OnGroupChangedListener;
import com.drarorel.client.utils.BookStackUtil;
import com.drarorel.client.utils.VibratorUtil;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.caj.CAJManager;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.share.ShareUtils;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.toast.XToast;
import com.drarorel.client.widget.BookShelfChildPopWindow;
import com.drarorel.client.widget.BookShelfGroupDialog;
import com.drarorel.client.widget.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;
import org.askerov.dynamicgrid.DynamicGridView;

public class ClassicalBookShelfFragment extends NavgatFragment implements
        DynamicGridView.OnDropListener,
        DynamicGridView.OnDragListener,
        AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, IBookShelfUpdate {

    /**
     * Static, so one selection list is shared by every instance of this fragment; entries are
     * individual BookBeans (the first book of a single-book stack), never whole groups.
     */
    public static ArrayList<BookBean> sSelectsBooks = new ArrayList<>();
    private Context mContext;
    private View mRootView;
    private DynamicGridView mBookShelfGridView;
    private View mEmptyView;
    private ArrayList<BookStackBean> mList;
    /**
     * Index the dragged cell last moved to; -1 means the current drag has not changed any
     * position.
     */
    private int mNewPosition = -1;
    private BookShelfChildPopWindow mChildPopWindow;
    /**
     * Position of the last long-pressed cell, or -1; read on drop to preselect that cell.
     */
    private int mLongClickPosition = -1;
    /**
     * Set by moveToSelectedBooks and cleared by mGroupChangedListener, so that only moves started
     * from the child popup re-show or dismiss that popup.
     */
    private boolean mMoveFromWindow = false;
    private BookBean mBookOfGroup = null;

    /**
     * A Handler built with no looper argument uses the looper of the thread that constructs the
     * fragment; the click worker thread posts here so the adapter refresh and the save run on that
     * thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).notifyDataSetChanged();
            savePositions();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept across view recreations, and a view can have only one parent,
        // so it is detached from any previous container before being returned.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_drag_bookshelf2, container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: mList must exist and the grid must be found before bindView builds the
        // adapter; receivers are registered here and unregistered in onDestroyView so they follow
        // the view's lifetime.
        prepData();
        initView();
        registerBroadcast();
        bindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBroadcast();
    }

    @Override
    public void setOperaView(LinearLayout container) {
        // Replaces the container's contents with the bottom bar; all three buttons share
        // mActionBarClickListener, and a null container is ignored.
        if (container != null) {
            container.removeAllViews();
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                    R.layout.action_bar_btm_person, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            view.findViewById(R.id.switcher_bar_channel_person_del).setOnClickListener(mActionBarClickListener);
            view.findViewById(R.id.switcher_bar_channel_person_she).setOnClickListener(mActionBarClickListener);
            view.findViewById(R.id.switcher_bar_channel_person_top).setOnClickListener(mActionBarClickListener);
            view.setLayoutParams(params);
            container.addView(view);
        }
    }


    @Override
    public void showOperaBar() {
        super.showOperaBar();
        ((INavigation) getActivity()).showOperationBar(this);
    }

    @Override
    public void hideOperaBar() {
        super.hideOperaBar();
        ((INavigation) getActivity()).hideOperationBar();
        // Leaving the operation bar always drops the selection, and the refresh makes the cells
        // redraw without their selected state.
        sSelectsBooks.clear();
        notifyDataSetChanged();
    }

    /**
     * 准备数据
     */
    private void prepData() {
        // With a user name, stacks come from the database and are merged with the stacks
        // BookStackUtil reports. An empty stored list takes all reported stacks. Otherwise a
        // reported stack is appended only if its first book's path is not already on the shelf.
        // Example: stored paths A and B, reported stacks starting with B and C, so only C is
        // appended and the list is rewritten. Without a user name the shelf is empty.
        sSelectsBooks.clear();
        String username = AccountUtil.getUserName(getActivity());
        if (!XString.isEmpty(username)) {
            mList = BookStacks.getInstance(getActivity()).queryBookStack(username);
            ArrayList<BookStackBean> list = BookStackUtil.getBookStack(getActivity());
            if (mList.size() == 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    BookStacks.getInstance(getActivity()).insertBookStack(username, mList);
                }
            } else {
                List<String> books = new ArrayList<>();
                for (BookStackBean item : mList) {
                    for (BookBean b : item.getBooks()) {
                        books.add(b.getPath());
                    }
                }
                boolean insert = false;
                for (BookStackBean b : list) {
                    if (!books.contains(b.getBooks().get(0).getPath())) {
                        mList.add(b);
                        // Recording the path right away also keeps two reported stacks with the
                        // same first path from both being added.
                        books.add(b.getBooks().get(0).getPath());
                        insert = true;
                    }
                }
                if (insert)
                    BookStacks.getInstance(getActivity()).insertBookStack(username, mList);
            }
        } else {
            mList = new ArrayList<>();
        }
    }

    /**
     * 初始化试图
     */
    private void initView() {
        mBookShelfGridView = mRootView.findViewById(R.id.dynamic_grid);
        // Editing is triggered by long press through onItemLongClick; wobble in edit mode is off.
        mBookShelfGridView.setAnimationCacheEnabled(false);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_drag_bookshelf, null, true);
        mBookShelfGridView.setOnDropListener(this);
        mBookShelfGridView.setOnDragListener(this);
        mBookShelfGridView.setOnItemClickListener(this);
        mBookShelfGridView.setOnItemLongClickListener(this);
        mBookShelfGridView.setEmptyView(mRootView.findViewById(R.id.nodata_view_gragment_person_bottom_gridview));
        mBookShelfGridView.setWobbleInEditMode(false);

    }

    /**
     * 加载数据到View
     */
    private void bindView() {
        if (null != mList)
            mBookShelfGridView.setAdapter(new BookSelfDragGridViewAdapter(getActivity(), mList, 3));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Starts a drag at the pressed cell; whether this press becomes a reorder or a selection
        // is decided in onActionDrop from mNewPosition.
        mBookShelfGridView.startEditMode(position);
        mLongClickPosition = position;
        VibratorUtil.vibrator(getActivity(), 50);
        return false;
    }

    @Override
    public void onDragStarted(int position) {
        mNewPosition = -1;
    }

    @Override
    public void onDragPositionsChanged(int oldPosition, int newPosition) {
        // Keeps only the latest target; savePositions later stores the adapter's item order, not
        // this index.
        mNewPosition = newPosition;
    }

    @Override
    public void onActionDrop() {
        mBookShelfGridView.stopEditMode();
        // A drop with no position change means the user long-pressed without moving. Outside edit
        // mode that opens the operation bar with the pressed book preselected.
        if (mNewPosition != -1) { //如果拖动成功
            savePositions();
        } else {
            //如果是正常模式
            if (HomeActivity.mCurrentNbarMode != HomeActivity.OperationBarMode.Edit) {
                // 重新选择
                showOperaBar();
                selectedLongClickItem();// 当前长按的项处于被选中状态
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        final BookStackBean bean = (BookStackBean) mBookShelfGridView.getAdapter().getItem(position);
        // In edit mode a single-book cell toggles its first book in the selection. A group cell
        // opens the child popup in either mode, handing it the adapter's live item list.
        if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
            if (bean.getIsGroup()) {
                mChildPopWindow = BookShelfChildPopWindow.newPopWindow(getActivity(), this);
                mChildPopWindow.setBookStack(bean)
                        .setBookStacks(((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems()).show();
            } else {
                BookBean book = bean.getBooks().get(0);
                if (sSelectsBooks.contains(book)) {
                    sSelectsBooks.remove(book);
                } else {
                    sSelectsBooks.add(book);
                }
                notifyDataSetChanged();
            }
        } else {
            if (bean.getIsGroup()) {
                mChildPopWindow = BookShelfChildPopWindow.newPopWindow(getActivity(), this);
                mChildPopWindow.setBookStack(bean)
                        .setBookStacks(((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems()).show();
            } else {
                // In normal mode the book is opened, then after 500 ms a worker thread moves the
                // stack to the front of the adapter list. The handler then refreshes and saves. A
                // cell already at position 0 is left in place.
                openPDF(bean.getBooks().get(0));
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (position != 0) {//如果不是第一项
                            ((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems().remove(bean);
                            ((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems().add(0, bean);
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                }.start();
            }
        }
    }


    @Override
    public void refresh() {
        // Callback through IBookShelfUpdate: redraws and persists the current adapter order.
        notifyDataSetChanged();
        savePositions();
    }

    OnGroupChangedListener mGroupChangedListener = new OnGroupChangedListener() {
        @Override
        public void changed() {
            // Runs after the group dialog changes groups. It reloads the stacks from the database,
            // rebuilds the adapter and leaves the operation bar, which also clears the selection.
            mList = BookStacks.getInstance(getActivity()).queryBookStack(AccountUtil.getUserName(getActivity()));
            mBookShelfGridView.setAdapter(new BookSelfDragGridViewAdapter(getActivity(), mList, 3));
            hideOperaBar();
            if (null != mChildPopWindow && mMoveFromWindow) {
                mMoveFromWindow = false;
                // With no group book recorded the popup is closed; otherwise the popup is re-shown
                // on the stack that now holds a book whose path ends with that book's path, or
                // closed if none does.
                if (mBookOfGroup == null) {
                    mChildPopWindow.dismiss();
                } else {
                    BookStackBean bsb = null;
                    for (BookStackBean item : mList) {
                        for (BookBean bean : item.getBooks()) {
                            if (bean.getPath().endsWith(mBookOfGroup.getPath())) {
                                bsb = item;
                                // This break leaves only the inner loop, so the outer loop keeps
                                // scanning and the last matching stack is the one used.
                                break;
                            }
                        }
                    }
                    if (bsb != null) {
                        mChildPopWindow.setBookStack(bsb).show();
                    } else {
                        mChildPopWindow.dismiss();
                    }
                }
            }
        }
    };

    @Override
    public void refresh(BookStackBean bookStackBean) {
        ((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems().remove(bookStackBean);
        ((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems().add(0, bookStackBean);
        notifyDataSetChanged();
        savePositions();
    }

    @Override
    public void showBar() {
        showOperaBar();
    }

    @Override
    public void openPDF(final BookBean book) {
        CAJManager.openFile(getActivity(), book.getCode(), book.getPath());
    }

    @Override
    public void deleteSelectedBooks() {
        // deleteBooksFromDown must run before hideOperaBar, because hiding the bar clears
        // sSelectsBooks, which it reads.
        deleteBooks();
        savePositions();
        BookStackUtil.deleteBooksFromDown(getActivity(), sSelectsBooks);
        hideOperaBar();
    }

    @Override
    public void shareSelectedBooks() {
        share();
    }

    @Override
    public void moveToSelectedBooks(BookBean bean) {
        // Marks the move as coming from the child popup and remembers a book from that group, so
        // mGroupChangedListener can reopen the popup on the group's new stack.
        mMoveFromWindow = true;
        mBookOfGroup = bean;
        moveToGroup();
    }

    /**
     * 移到分组
     */
    private void moveToGroup() {
        // Needs at least one selected book; the dialog gets the adapter's live item list, and
        // mGroupChangedListener reloads everything once the groups change.
        if (sSelectsBooks.size() > 0) {
            List<Object> list = ((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems();
            BookShelfGroupDialog dialog = new BookShelfGroupDialog(getActivity(), list);
            dialog.setOnGroupChangedListener(mGroupChangedListener);
            dialog.show();
        } else {
            XToast.showDefaultToast(getActivity(), "未选中任何文献");
        }
    }

    // 底部操作栏的点击处理
    View.OnClickListener mActionBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // 删除
                case R.id.switcher_bar_channel_person_del: {
                    // Delete asks for confirmation first and does nothing but show a toast when
                    // the selection is empty.
                    if (sSelectsBooks.size() > 0) {
                        showDeleteDialog();
                    } else {
                        XToast.showDefaultToast(getActivity(), "未选中任何文献");
                    }
                    break;
                }

                // 置顶
                case R.id.switcher_bar_channel_person_top:
                    // The button with the top id opens the group dialog through moveToGroup.
                    moveToGroup();
                    break;

                // 转发
                case R.id.switcher_bar_channel_person_she:
                    share();
                    break;
            }
        }
    };

    BroadcastReceiver mBooksChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A change to the books rebuilds the shelf and closes the child popup, whose stack
            // would otherwise show stale contents.
            prepData();
            bindView();
            closePopWin();
        }
    };

    BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Login and user switch reload the shelf for whichever user name AccountUtil now
            // returns; the selection is cleared inside prepData.
            prepData();
            bindView();
        }
    };

    BroadcastReceiver mSwitchUserReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            prepData();
            bindView();
        }
    };

    private void unregisterBroadcast() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBooksChangedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSwitchUserReceiver);
    }

    private void registerBroadcast() {
        // These action strings must match the ones used by the code that sends these local
        // broadcasts.
        IntentFilter filter = new IntentFilter("com.drarorel.client.bookshelf.bookschanged");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBooksChangedReceiver, filter);

        IntentFilter loginFilter = new IntentFilter("com.drarorel.client.login.success");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLoginReceiver, loginFilter);

        IntentFilter switchUserFilter = new IntentFilter("com.drarorel.client.acount.switch");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mSwitchUserReceiver, switchUserFilter);
    }

    private void closePopWin() {
        // The popup is closed only if it was created and is currently showing.
        if (null != mChildPopWindow && mChildPopWindow.isShow())
            mChildPopWindow.dismiss();
    }

    /**
     * 删除通知窗口
     */
    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(getActivity());
        deleteDialog.setTitle("从书架删除已选的 " + sSelectsBooks.size() + "份文件？");
        deleteDialog.setNotice("文献仅可在购买当天重复下载，\n整刊不受限制");
        deleteDialog.setOnOperateListener(new DeleteDialog.OnOperateListener() {
            @Override
            public void delete() {
                // Same order as deleteSelectedBooks: edit the list, save it, remove the downloads
                // while the selection is still filled, then clear it by hiding the bar.
                deleteBooks();
                savePositions();
                BookStackUtil.deleteBooksFromDown(getActivity(), sSelectsBooks);
                hideOperaBar();
            }

            @Override
            public void cancle() {
            }
        });
        deleteDialog.show();
    }

    /**
     * 删除书本，如果是全部删除还要删除分组
     */
    private void deleteBooks() {
        List<Object> list = ((BaseDynamicGridAdapter) mBookShelfGridView.getAdapter()).getItems();
        // Every stack drops the selected books, then stacks left with no books, or a null book
        // list, are removed. They are collected first so removal does not shift the indexes of the
        // scan.
        for (Object obj : list) {
            BookStackBean group = (BookStackBean) obj;
            group.delBooks(sSelectsBooks);
        }
        List<BookStackBean> emptyGroups = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BookStackBean group = (BookStackBean) list.get(i);
            if (group.getBooks() == null || group.getBooks().size() == 0) {
                emptyGroups.add(group);
            }
        }
        for (BookStackBean bean : emptyGroups) {
            list.remove(bean);
        }
    }

    /**
     * 分享
     */
    private void share() {
        if (sSelectsBooks.size() > 0) {
            boolean haveJournal = false;
            ArrayList<String> paths = new ArrayList<>();
            for (BookBean bean : sSelectsBooks) {
                // One journal in the selection cancels the whole share with a toast, and the loop
                // stops at the first one, so no partial list of paths is sent.
                if (RegularUtil.isJournal(bean.getCode())) {
                    haveJournal = true;
                    break;
                }
                paths.add(bean.getPath());
            }
            if (haveJournal) {// 有整刊
                XToast.showDefaultToast(getActivity(), "整刊不支持转发");
                return;
            }
            ShareUtils.ShareMultipleFile(mContext, paths);
        } else {
            XToast.showDefaultToast(getActivity(), "未选中任何文献");
        }
    }

    /**
     * 选中当前被长按的项
     */
    private void selectedLongClickItem() {
        // The position is bounds-checked because the list may have changed since the long press;
        // group cells and stacks without books are not selected.
        if (mLongClickPosition > -1 && mLongClickPosition < mBookShelfGridView.getAdapter().getCount()) {
            BookStackBean bean = (BookStackBean) mBookShelfGridView.getAdapter().getItem(mLongClickPosition);
            if (!bean.getIsGroup() && null != bean.getBooks() && bean.getBooks().size() > 0) {
                sSelectsBooks.add(bean.getBooks().get(0));
            }
        }
    }


    private void savePositions() {
        // The adapter's current items, in display order, are serialised with fastjson and stored
        // for the current user name, replacing the saved order.
        String json = JSON.toJSONString(((BookSelfDragGridViewAdapter) mBookShelfGridView.getAdapter()).getItems());
        BookStacks.getInstance(getActivity()).updateBookStack(AccountUtil.getUserName(getActivity()), json);
    }

    private void notifyDataSetChanged() {
        ((BookSelfDragGridViewAdapter) mBookShelfGridView.getAdapter()).notifyDataSetChanged();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.drarorel.client.bookshelf.statechange"));
    }
}
