/*
 * Shows the signed-in user's bookshelf as a list backed by a download cursor. The query is chosen
 * from a per-user record: all files, one of three category filters, or one folder. A tap either
 * drives the row's download state or toggles selection, depending on HomeActivity.mActionMode, and
 * a long press starts selection. Selection is kept in three lists: ids for every picked row, and
 * codes and paths only for rows with status 8. The action bars share, move or delete from these
 * lists. A content observer on the cursor requeries it on change and is unregistered before the
 * cursor is closed in onDestroy.
 */
package com.drarorel.client.fragment.common;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.adapter.BooksContentAdapter;
import com.drarorel.client.database.table.data.FolderTable;
import com.drarorel.client.fragment.navigator.port.IAction;
import com.drarorel.client.model.FolderBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.sputil.RecordUtil;
import com.drarorel.client.widget.dialog.BookShelfMoveToFolderDialog;
import com.drarorel.client.widget.dialog.DeleteDialog;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 书架文件显示界面
 *
 */
public class BooksContentFragment extends ActionFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private Context mContext;
    private ListView mShowContentListView;
    private View mEmptyView;
    private TextView mEmptyTextView;
    private BooksContentAdapter mAdapter;
    private Cursor mBooksContentCursor;
    private MyContentObserver mContentObserver = new MyContentObserver();
    private TextView mAllSelectView;
    private TextView mShowHaveSelecBookView;
    /**
     * Static, so every instance shares it. It is recreated in initData on each onCreate and holds
     * the id of every selected row, whatever its status.
     */
    public static ArrayList<Integer> mSelectDownloadIds;// 选择的文件Id集合
    /**
     * Filled only for rows with status 8 and always changed together with mSelectDownloadPaths, so
     * the two stay paired entry by entry.
     */
    private ArrayList<String> mSelectDownloadCodes;// 选择的文件Code集合
    private ArrayList<String> mSelectDownloadPaths;// 选择的文件路径集合

    /**
     * Maps a FileSort value to its row count, rebuilt by prepFolderData before each move dialog.
     */
    private HashMap<Integer, Integer> mFolderOfCount;

    /**
     * -1 loads every file, -2/-3/-4 load one category each, and any other value is a folder id.
     */
    private int mLoadFolderId;// 加载显示的类型的id

    /**
     * Column indices resolved once in prepData; they stay 0 when no user is signed in.
     */
    private int mCodeColumnId;
    private int mIdColumnId;
    private int mStatusColumnId;
    private int mCategoryColumnId;
    private int mFilePathColumnId;
    /**
     * Static and set by getInstance, so the most recent call decides the callback for all
     * instances.
     */
    private static IAction mAction;
    private ArrayList<FolderBean> mFolderDatas;


    /**
     * Stores the callback before constructing, so an instance created later without this method
     * still uses the last value passed.
     */
    public static BooksContentFragment getInstance(IAction mAction) {
        BooksContentFragment.mAction = mAction;
        return new BooksContentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The cursor must exist before onViewCreated, because initView builds the adapter from it.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout_ attributes are not applied.
        return inflater.inflate(R.layout.fragment_books_content, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void init() {
        prepData();
        initData();
        regisbro();
    }

    /**
     * Lets changes to the cursor's data reach refresh() through MyContentObserver; any exception
     * from registering is ignored.
     */
    private void regisbro() {
        if (haveCursor()) {
            try {
                mBooksContentCursor.registerContentObserver(mContentObserver);
            } catch (Exception e) {
            }

        }
    }

    private void prepData() {
        String mUserName = AccountPrefs.getLoginUserName();
        // The record is stored per user name, so each account reopens its own last view.
        mLoadFolderId = RecordUtil.getRecord(getContext(), mUserName);
        if (!TextUtils.isEmpty(mUserName)) {
            // With no matching branch below every value other than -1 to -4 is treated as a folder
            // id.
            if (mLoadFolderId == -1) {
                mBooksContentCursor = DownLoader.queryByUserName(mUserName);
            } else if (mLoadFolderId == -2) {
                mBooksContentCursor = DownLoader.queryByCategory(mUserName, "期刊");
            } else if (mLoadFolderId == -3) {
                mBooksContentCursor = DownLoader.queryByCategory(mUserName, "文献");
            } else if (mLoadFolderId == -4) {
                mBooksContentCursor = DownLoader.queryByCategory(mUserName, "文集");
            } else {
                FolderBean bean = FolderTable.getInstance(mContext).queryFolderById(mUserName, mLoadFolderId);
                // An ID of 0 is taken to mean the folder was not found, e.g. a record of 5 for a
                // folder that no longer exists falls back to the whole shelf.
                if (bean.getID() != 0) {
                    mBooksContentCursor = DownLoader.queryByFileSort(mLoadFolderId);
                } else {
                    mBooksContentCursor = DownLoader.queryByUserName(mUserName);
                }
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these five columns
            // is missing from the chosen query.
            mCodeColumnId = mBooksContentCursor.getColumnIndexOrThrow("Code");
            mIdColumnId = mBooksContentCursor.getColumnIndexOrThrow("_id");
            mStatusColumnId = mBooksContentCursor.getColumnIndexOrThrow("status");
            mCategoryColumnId = mBooksContentCursor.getColumnIndexOrThrow("Category");
            mFilePathColumnId = mBooksContentCursor.getColumnIndexOrThrow("FilePath");
        } else {
            // Without a signed-in user no cursor is kept, so haveCursor() is false, no adapter is
            // set and the list shows its empty view.
            if (mBooksContentCursor != null) {
                mBooksContentCursor.close();
                mBooksContentCursor = null;
            }
        }
    }

    private void initData() {
        mSelectDownloadIds = new ArrayList<>();
        mSelectDownloadCodes = new ArrayList<>();
        mSelectDownloadPaths = new ArrayList<>();
    }

    private void initView() {
        mShowContentListView = findViewById(R.id.show_books_content);
        mEmptyView = findViewById(R.id.books_content_emptyview);
        mEmptyTextView = findViewById(R.id.books_emptyvie_notice);
        // Value -1 gets the whole-shelf message and icon; every other value gets the folder ones.
        mEmptyTextView.setText(mLoadFolderId == -1 ? "快去转转~~~开启您的成长之旅吧！" : "文件夹里面为空");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bookshelf_allinside_nocontent_notice_icon);
        Drawable DrawableTopTwo = ContextCompat.getDrawable(getContext(), R.drawable.bookshelf_folder_nocontent_notice_icon);
        mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, mLoadFolderId != -1 ? DrawableTopTwo : drawable, null, null);
        if (haveCursor()) {
            mAdapter = new BooksContentAdapter(mContext, mBooksContentCursor);
            mShowContentListView.setAdapter(mAdapter);
        }
        mShowContentListView.setEmptyView(mEmptyView);
        mShowContentListView.setOnItemClickListener(this);
        mShowContentListView.setOnItemLongClickListener(this);
    }

    private boolean haveCursor() {
        return mBooksContentCursor != null;
    }

    private void refresh() {
        if (haveCursor()) {
            // requery re-runs the cursor's query in place so the adapter sees the new rows.
            mBooksContentCursor.requery();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter wraps this cursor directly, so the list position is the cursor row.
        mBooksContentCursor.moveToPosition(position);
        int status = mBooksContentCursor.getInt(mStatusColumnId);
        int mId = mBooksContentCursor.getInt(mIdColumnId);
        String mCode = mBooksContentCursor.getString(mCodeColumnId);
        String mPath = mBooksContentCursor.getString(mFilePathColumnId);
        // Mode 0 acts on the download itself; mode 1 toggles the row in the selection. Other
        // values only redraw.
        switch (HomeActivity.mActionMode) {
            case 0:
                handlerStatus(status, mId);
                break;
            case 1:
                if (mSelectDownloadIds.contains(mId)) {
                    // Boxing to Integer makes this remove(Object); remove(int) would drop the
                    // entry at index mId instead, e.g. index 3 for id 3.
                    mSelectDownloadIds.remove(new Integer(mId));
                    // Codes and paths are removed by value from both lists so the pair stays
                    // matched.
                    if (status == 8) {
                        if (mSelectDownloadCodes.contains(mCode)) {
                            mSelectDownloadCodes.remove(mCode);
                            mSelectDownloadPaths.remove(mPath);
                        }
                    }
                } else {
                    mSelectDownloadIds.add(mId);
                    if (status == 8) {
                        // The contains check keeps a code from being added twice when rows share
                        // one.
                        if (!mSelectDownloadCodes.contains(mCode)) {
                            mSelectDownloadCodes.add(mCode);
                            mSelectDownloadPaths.add(mPath);
                        }
                    }
                }
                // The count shows every selected id, including rows that are not status 8.
                setShowSelectBookNum(mSelectDownloadIds.size());
                break;
        }
        notifiDataChange();
    }

    private void setShowSelectBookNum(int num) {
        // The label exists only after setTopActionView has inflated the top bar.
        if (mShowHaveSelecBookView != null) {
            mShowHaveSelecBookView.setText("已选择" + (num) + "个文件");
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        mBooksContentCursor.moveToPosition(position);
        int mId = mBooksContentCursor.getInt(mIdColumnId);
        int status = mBooksContentCursor.getInt(mStatusColumnId);
        String mCode = mBooksContentCursor.getString(mCodeColumnId);
        String mPath = mBooksContentCursor.getString(mFilePathColumnId);
        // Outside selection mode the pressed row becomes the first selection and the action bar is
        // requested; in mode 1 the press is consumed and nothing changes.
        if (HomeActivity.mActionMode != 1) {
            if (status == 8) {
                mSelectDownloadCodes.add(mCode);
                mSelectDownloadPaths.add(mPath);
            }
            mSelectDownloadIds.add(mId);
            showActionBar();
        }
        // Returning true consumes the press so no item click follows it.
        return true;
    }

    @Override
    public void onActionBarShow() {
        mAction.showActionBar(this);
        notifiDataChange();
    }

    @Override
    public void onActionBarHide() {
        mAction.hideActionBar(this);
        // All three lists are cleared together so the next selection starts empty.
        mSelectDownloadIds.clear();
        mSelectDownloadCodes.clear();
        mSelectDownloadPaths.clear();
        notifiDataChange();
    }

    @Override
    public void setTopActionView(ViewGroup viewGroup) {
        // Replaces whatever the container held with this fragment's top bar.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            RelativeLayout topActionBar = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.action_top_bar_of_bookshelf, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            topActionBar.findViewById(R.id.cancel_operation).setOnClickListener(mActionBarClickListener);
            mShowHaveSelecBookView = topActionBar.findViewById(R.id.show_have_select_files);
            // Shows the count already selected, e.g. 1 right after a long press.
            setShowSelectBookNum(mSelectDownloadIds.size());
            mAllSelectView = topActionBar.findViewById(R.id.all_select);
            mAllSelectView.setOnClickListener(mActionBarClickListener);
            topActionBar.setLayoutParams(params);
            viewGroup.addView(topActionBar);
        }
    }

    @Override
    public void setBtmActionView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            View actionBar = LayoutInflater.from(getActivity()).inflate(R.layout.action_bar_btm_person, null);
            actionBar.findViewById(R.id.switcher_bar_channel_person_del).setOnClickListener(mActionBarClickListener);
            actionBar.findViewById(R.id.switcher_bar_channel_person_she).setOnClickListener(mActionBarClickListener);
            actionBar.findViewById(R.id.switcher_bar_channel_person_top).setOnClickListener(mActionBarClickListener);
            // -1 is MATCH_PARENT for both width and height.
            viewGroup.addView(actionBar, -1, -1);
        }
    }

    /**
     * One listener serves the buttons of both the top and the bottom bar.
     */
    View.OnClickListener mActionBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.switcher_bar_channel_person_she:
                    // Sharing needs at least one status-8 row; selected ids alone are not enough.
                    if (mSelectDownloadCodes.size() > 0)
                        share();
                    else
                        ToastUtils.notice(getActivity(), "请选择下载成功的书籍进行分享");
                    break;
                case R.id.switcher_bar_channel_person_top:
                    if (mSelectDownloadIds.size() > 0) {
                        moveToFolder();
                    } else {
                        ToastUtils.notice(getActivity(), "未选中任何书籍");
                    }
                    break;
                case R.id.switcher_bar_channel_person_del:
                    if (mSelectDownloadIds.size() > 0) {
                        showDeleteDialog();
                    } else {
                        ToastUtils.notice(getActivity(), "未选中任何书籍");
                    }
                    break;
                case R.id.cancel_operation:
                    hideActionBar();
                    break;
                case R.id.all_select:
                    allSelect();
                    break;
            }
        }
    };

    /**
     * 全选
     */
    private void allSelect() {
        // Acts as a toggle by comparing sizes: with 5 rows and 5 ids everything is cleared; with 5
        // rows and 2 ids the lists are cleared and all 5 rows added.
        if (mSelectDownloadIds.size() == mBooksContentCursor.getCount()) {
            mSelectDownloadIds.clear();
            mSelectDownloadCodes.clear();
            mSelectDownloadPaths.clear();
            mAllSelectView.setText("全选");
        } else {
            mSelectDownloadIds.clear();
            mSelectDownloadCodes.clear();
            mSelectDownloadPaths.clear();
            // Walks every row, leaving the cursor on the last one.
            for (int position = 0; position < mBooksContentCursor.getCount(); position++) {
                mBooksContentCursor.moveToPosition(position);
                mSelectDownloadIds.add(new Integer(mBooksContentCursor.getInt(mIdColumnId)));
                if (mBooksContentCursor.getInt(mStatusColumnId) == 8) {
                    mSelectDownloadCodes.add(mBooksContentCursor.getString(mCodeColumnId));
                    mSelectDownloadPaths.add(mBooksContentCursor.getString(mFilePathColumnId));
                }
            }
            mAllSelectView.setText("全不选");
        }
        setShowSelectBookNum(mSelectDownloadIds.size());
        notifiDataChange();
    }


    /**
     * 显示删除确认框
     */
    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(getActivity());
        // The count in the title comes from the ids, so it includes rows not yet downloaded.
        deleteDialog.setTitle("从书架删除已选的 " + mSelectDownloadIds.size() + "份文件？");
        deleteDialog.setNotice("文献仅限购买七日以内重复下载，整刊、知网书不受限制");
        deleteDialog.setOnOperateListener(new DeleteDialog.OnOperateListener() {

            @Override
            public void delete() {
                // Ids are widened to long for markRowDeleted, then hideActionBar clears the
                // selection and leaves selection mode.
                DownLoader.markRowDeleted(ListToLong(mSelectDownloadIds));
                hideActionBar();
            }

            @Override
            public void cancle() {
            }
        });
        deleteDialog.show();
    }

    /**
     * Copies each Integer id into a long array in the same order; an empty list gives an empty
     * array.
     */
    private long[] ListToLong(ArrayList<Integer> list) {
        long[] data = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            data[i] = Long.valueOf(list.get(i));
        }
        return data;
    }

    /**
     * 移动选中的书到文件夹
     */
    private void moveToFolder() {
        // Folder data and counts are rebuilt on each call so the dialog sees the current shelf.
        prepFolderData();
        BookShelfMoveToFolderDialog dialog = new BookShelfMoveToFolderDialog(getActivity(), mFolderDatas, ListToLong(mSelectDownloadIds), mFolderOfCount);
        dialog.setOnBookMoveToFolderListener(mBookMoveToLis);
        dialog.show();
    }

    /**
     * After the dialog reports a move, selection mode ends and the selection is cleared.
     */
    BookShelfMoveToFolderDialog.OnBookMoveToFolderListener mBookMoveToLis = new BookShelfMoveToFolderDialog.OnBookMoveToFolderListener() {
        @Override
        public void changed() {
            hideActionBar();
        }
    };

    private void prepFolderData() {
        mFolderOfCount = new HashMap<>();
        // One row per FileSort value with its Count; the cursor is closed once the map is filled.
        Cursor mGetMinFolderCountCursor = DownLoader.queryCountByGroup(AccountPrefs.getLoginUserName(), "FileSort");
        while (mGetMinFolderCountCursor.moveToNext()) {
            mFolderOfCount.put(mGetMinFolderCountCursor.getInt(mGetMinFolderCountCursor.getColumnIndexOrThrow("FileSort")), mGetMinFolderCountCursor.getInt(mGetMinFolderCountCursor.getColumnIndexOrThrow("Count")));
        }
        mGetMinFolderCountCursor.close();
        mFolderDatas = FolderTable.getInstance(mContext).query(AccountPrefs.getLoginUserName());
        // A final entry with type "N" is appended after the stored folders, for making a new
        // folder from the dialog.
        FolderBean bean = new FolderBean();
        bean.setFolderName("新建文件夹");
        bean.setFolderType("N");
        mFolderDatas.add(bean);
    }

    /**
     * 分享书籍
     */
    private void share() {
        // flag ends true as soon as any selected code matches RegularUtil.isJournal, and then
        // nothing is shared.
        boolean flag = false;
        for (String source : mSelectDownloadCodes) {
            if (RegularUtil.isJournal(source)) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }
        if (flag) {
            ToastUtils.failure(getActivity(), "整刊不支持转发");
        } else {
            // Shares the file paths gathered for status-8 selections.
            ShareUtils.ShareMultipleFile(mContext, mSelectDownloadPaths);
        }
    }

    private void notifiDataChange() {
        // Redraws the list from the adapter set in initView.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 根据状态判断点击事件
     */
    private void handlerStatus(int status, int id) {
        // 1 or 2 pauses, 4 resumes, 16 restarts and 8 opens the file; other statuses do nothing.
        // The cursor is still on the tapped row from onItemClick, so the path and category are
        // read from it here.
        switch (status) {
            case 1:
            case 2:
                DownLoader.pauseDownLoad(id);
                break;
            case 4:
                DownLoader.resumeDownLoad(id);
                break;
            case 16:
                DownLoader.restartDownLoad(id);
                break;
            case 8:
                // The read time is updated even when the file then turns out not to exist.
                DownLoader.updateReadTime(id);
                File file = new File(mBooksContentCursor.getString(mFilePathColumnId));
                if (file.isFile() && file.exists()) {
                    // The category is passed along with the path to CAJManager.openFile.
                    CAJManager.openFile(getActivity(), mBooksContentCursor.getString(mCategoryColumnId), mBooksContentCursor.getString(mFilePathColumnId));
                } else {
                    ToastUtils.notice(mContext, "文件不存在");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed while the cursor is still open, then the cursor is closed.
        unregisbro();
        if (haveCursor()) {
            mBooksContentCursor.close();
        }
    }

    private void unregisbro() {
        if (haveCursor()) {
            try {
                mBooksContentCursor.unregisterContentObserver(mContentObserver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Built during field initialisation, so its Handler binds to the looper of the thread that
     * constructs the fragment, and onChange runs there.
     */
    private class MyContentObserver extends ContentObserver {

        public MyContentObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            // Reloads the list when the underlying data changes; the selection lists are left as
            // they are.
            refresh();
        }

    }

}
