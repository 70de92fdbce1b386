/*
 * Shows a full-screen dialog that lists bookshelf folders and lets the user pick one, create one,
 * or long-press a user folder to pin, rename or delete it. show() fills the list from the caller's
 * folder list and two count maps. A pick is reported through OnGroupChangedListener. Long-press
 * actions go through DialogUtil.showBox to mFolderPressListener, and typed names go through
 * CreateFolderDialog to mCreateOrRenameListener. Each change is written to FolderTable, or to
 * DownLoader for files, and then prepData reloads the list and counts and refreshes the adapter.
 */
package com.drarorel.client.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.BookSelfFolderAdapter;
import com.drarorel.client.database.table.data.FolderTable;
import com.drarorel.client.fragment.common.BooksContentFragment;
import com.drarorel.client.interfaces.OnCreateGroupListener;
import com.drarorel.client.model.FolderBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.dialog.DialogUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.widget.actionbox.bookshelf.FolderPressBoxListener;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BookShelfFolderDialog {
    private BookSelfFolderAdapter mAdapter;
    private FolderBean mCurrentBean;
    private Activity mActivity;
    private Dialog mDialog;
    /**
     * Order the click handlers rely on: four built-in entries at indexes 0 to 3, user folders from
     * index 4, and the create entry as the last element.
     */
    private ArrayList<FolderBean> mList;
    /**
     * Counts keyed by built-in category name, plus the total of all the user's downloads stored
     * under the first built-in entry's name.
     */
    private HashMap<String, Integer> mFixOfCount;
    /**
     * File count per user folder ID, from the FileSort grouping; a folder with no key here is
     * treated as holding zero files.
     */
    private HashMap<Integer, Integer> mFolderOfCount;
    private OnGroupChangedListener mListener;

    /**
     * The list and maps are kept by reference, so prepData clears the caller's list and refills
     * the caller's maps in place.
     */
    public BookShelfFolderDialog(Activity activity, ArrayList<FolderBean> list, HashMap<String, Integer> fixmap, HashMap<Integer, Integer> foldermap) {
        mActivity = activity;
        mList = list;
        mFixOfCount = fixmap;
        mFolderOfCount = foldermap;
    }

    public void setOnGroupChangedListener(OnGroupChangedListener listener) {
        mListener = listener;
    }

    /**
     * Must run before any callback below, because mAdapter and mDialog are created here.
     */
    public void show() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bookshelf_group, null);
        mDialog = new Dialog(mActivity, R.style.fullFrameWindowStyle);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.anim_delete_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Applies the edited attributes so the window fills the screen in both directions.
        mDialog.onWindowAttributesChanged(params);
        mDialog.setCanceledOnTouchOutside(true);
        ListView mListView = view.findViewById(R.id.lv_dialog_bookshelf_group);
        TextView cancleBtn = view.findViewById(R.id.tv_cancle_dialog_bookshelf_group);
        mAdapter = new BookSelfFolderAdapter(mActivity);
        mAdapter.setData(mList, mFixOfCount, mFolderOfCount);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The last entry is the "new folder" item
            if (position == mList.size() - 1) {
                // Creating a folder needs a logged-in account; otherwise the login screen opens
                // and this dialog stays open.
                if (AccountPrefs.isLoggedIn()) {
                    CreateFolderDialog createGroupDialog = new CreateFolderDialog(mActivity);
                    createGroupDialog.setOnCreateGroupListener(mCreateOrRenameListener);
                    createGroupDialog.show("请输入名称", "新建文件夹", getDefaultFolderName());
                } else {
                    ActivityLauncher.startLoginActivity(mActivity);
                }
            }
            // Any other position reports the chosen folder and closes the dialog, so tapping the
            // create entry never dismisses it.
            if (position != mList.size() - 1) {
                mListener.changed(mList.get(position));
                mDialog.dismiss();
            }

        });
        mListView.setOnItemLongClickListener((parent, itemView, position, id) -> {
            // Stored before the position check, because the press-box and rename callbacks act on
            // whatever mCurrentBean holds.
            mCurrentBean = mList.get(position);
            // The first four entries are built-in categories and cannot be edited
            if (position >= 4 && position != mList.size() - 1) {
                // The flag passed to showBox is whether the folder holds files, for example true
                // for a count of 3 and false when the folder is absent from the map.
                int count = mFolderOfCount.get(mCurrentBean.getID()) == null ? 0 : mFolderOfCount.get(mCurrentBean.getID());
                if (count > 0) {
                    DialogUtil.showBox(mActivity, true, mFolderPressListener);
                } else {
                    DialogUtil.showBox(mActivity, false, mFolderPressListener);
                }
            }
            // Returning true consumes the long press for every row, so no click event follows it,
            // including on built-in rows.
            return true;
        });
        cancleBtn.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.show();
    }

    /**
     * Each action writes to the database first and then calls prepData so the list and counts show
     * the new state.
     */
    FolderPressBoxListener mFolderPressListener = new FolderPressBoxListener() {
        @Override
        public void onTopClick() {
            FolderTable.getInstance(mActivity).top(mCurrentBean);
            prepData();
        }

        @Override
        public void onRenameClick() {
            CreateFolderDialog createGroupDialog = new CreateFolderDialog(mActivity);
            createGroupDialog.setOnCreateGroupListener(mCreateOrRenameListener);
            // Prefills the current name; the result arrives in rename(), which updates
            // mCurrentBean.
            createGroupDialog.show(mCurrentBean.getFolderName(), "重命名文件夹", getDefaultFolderName());
        }

        @Override
        public void onDeleFolderClick() {
            FolderTable.getInstance(mActivity).delete(mCurrentBean);
            prepData();
        }

        @Override
        public void onDeleFolderAndFileClick() {
            FolderTable.getInstance(mActivity).delete(mCurrentBean);
            // Marks the folder's downloads as deleted before prepData, so the recounted totals no
            // longer include them.
            deleteFiles();
            prepData();
        }
    };

    /**
     * Both callbacks reject a name already present in mList, using an exact match that also covers
     * the built-in names and the create entry's label.
     */
    OnCreateGroupListener mCreateOrRenameListener = new OnCreateGroupListener() {

        @Override
        public void create(FolderBean newFolder) {
            if (!existsGroupName(newFolder.getFolderName())) {
                StatService.onEvent(mActivity, "创建文件分类", "创建文件分类");
                FolderTable.getInstance(mActivity).insert(newFolder);
                prepData();
            } else {
                ToastUtils.failure(mActivity, "分组已存在");
            }
        }

        @Override
        public void rename(FolderBean renameFolder) {
            if (!existsGroupName(renameFolder.getFolderName())) {
                // Changes the name on the list entry itself, then stores that entry.
                mCurrentBean.setFolderName(renameFolder.getFolderName());
                FolderTable.getInstance(mActivity).updateFolderName(mCurrentBean);
                prepData();
            } else {
                ToastUtils.failure(mActivity, "分组已存在");
            }

        }
    };

    private void deleteFiles() {
        Cursor mDeleteCursor = DownLoader.queryByFileSort(mCurrentBean.getID());
        // Uses the static ID list shared with BooksContentFragment, so it is cleared first to drop
        // earlier selections and cleared again after use.
        BooksContentFragment.mSelectDownloadIds.clear();
        if (mDeleteCursor != null) {
            while (mDeleteCursor.moveToNext()) {
                // Collects the _id of each download filed under the current folder's ID.
                BooksContentFragment.mSelectDownloadIds.add(mDeleteCursor.getInt(mDeleteCursor.getColumnIndexOrThrow("_id")));
            }
            mDeleteCursor.close();
        }
        if (BooksContentFragment.mSelectDownloadIds.size() > 0) {
            DownLoader.markRowDeleted(ListToLong(BooksContentFragment.mSelectDownloadIds));
            BooksContentFragment.mSelectDownloadIds.clear();
        }
    }

    /**
     * Widens each Integer to a long, for example [3, 7] becomes {3, 7}; an empty list gives an
     * empty array.
     */
    private long[] ListToLong(ArrayList<Integer> list) {
        long[] data = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            data[i] = Long.valueOf(list.get(i));
        }
        return data;
    }

    public interface OnGroupChangedListener {
        void changed(FolderBean folder);
    }

    private void notifyDataChanged() {
        // The current references are passed again because prepData swaps mList for a new list
        // object.
        mAdapter.setData(mList, mFixOfCount, mFolderOfCount);
        mAdapter.notifyDataSetChanged();
    }


    private void prepData() {
        // Clears the caller's list before mList is reassigned below, so afterwards that list is
        // empty.
        mList.clear();
        mFixOfCount.clear();
        mFolderOfCount.clear();
        // Counts the user's downloads grouped by the FileSort column and maps each folder ID to
        // its count.
        Cursor mGetMinFolderCountCursor = DownLoader.queryCountByGroup(AccountPrefs.getLoginUserName(), "FileSort");
        while (mGetMinFolderCountCursor.moveToNext()) {
            int Sort = mGetMinFolderCountCursor.getInt(mGetMinFolderCountCursor.getColumnIndex("FileSort"));
            int Count = mGetMinFolderCountCursor.getInt(mGetMinFolderCountCursor.getColumnIndex("Count"));
            mFolderOfCount.put(Sort, Count);
        }
        mGetMinFolderCountCursor.close();
        // Second grouping by the Category column, keyed by category name for the built-in entries.
        Cursor mGetFixCountCursor = DownLoader.queryCountByGroup(AccountPrefs.getLoginUserName(), "Category");
        while (mGetFixCountCursor.moveToNext()) {
            String Category = mGetFixCountCursor.getString(mGetFixCountCursor.getColumnIndex("Category"));
            int Count = mGetFixCountCursor.getInt(mGetFixCountCursor.getColumnIndex("Count"));
            mFixOfCount.put(Category, Count);
        }
        mGetFixCountCursor.close();

        Cursor mAllCursor = DownLoader.queryByUserName(AccountPrefs.getLoginUserName());
        // The total is the row count of all the user's downloads, stored under the same text as
        // the first built-in entry's name.
        mFixOfCount.put("全部", mAllCursor.getCount());
        mAllCursor.close();

        // Built-in entries get negative IDs and are placed in the order -1, -3, -2, -4 rather than
        // by ID.
        FolderBean AllDoc = new FolderBean();
        AllDoc.setFolderName("全部");
        AllDoc.setID(-1);

        FolderBean LiteraDoc = new FolderBean();
        LiteraDoc.setFolderName("文献");
        LiteraDoc.setID(-3);

        FolderBean JounalDoc = new FolderBean();
        JounalDoc.setFolderName("期刊");
        JounalDoc.setID(-2);

        FolderBean CorpusDoc = new FolderBean();
        CorpusDoc.setFolderName("知网书");
        CorpusDoc.setID(-4);

        // Replaces mList with the stored folders, then the built-ins are inserted at the front in
        // fixed order.
        mList = FolderTable.getInstance(mActivity).query(AccountPrefs.getLoginUserName());

        mList.add(0, AllDoc);
        mList.add(1, LiteraDoc);
        mList.add(2, JounalDoc);
        mList.add(3, CorpusDoc);

        // The create entry gets no ID, so only its last position marks it.
        FolderBean bean = new FolderBean();
        bean.setFolderName("新建文件夹");
        mList.add(bean);
        notifyDataChanged();
    }

    /**
     * Tries the base name, then the base name followed by 1 up to 999, and returns the first that
     * no entry in mList uses. The base name is the same text as the create entry's label, so while
     * that entry is in mList the base itself is taken: if the base and the base followed by 1 are
     * both present, the result is the base followed by 2. If mList is null or every candidate is
     * taken, the base name is returned.
     */
    private String getDefaultFolderName() {
        String defaultFolderName = "新建文件夹";
        if (mList != null) {
            for (int i = 0; i < 1000; i++) {
                String s;
                if (i == 0) {
                    s = defaultFolderName;
                } else {
                    s = defaultFolderName + i;
                }

                boolean find = false;
                for (FolderBean bean : mList) {
                    if (s.equals(bean.getFolderName())) {
                        find = true;
                        break;
                    }
                }

                if (!find) {
                    defaultFolderName = s;
                    break;
                }

            }
        }
        return defaultFolderName;
    }

    private boolean existsGroupName(String name) {
        boolean exists = false;
        // A name that XString.isEmpty reports as empty is never counted as existing.
        if (!XString.isEmpty(name)) {
            for (FolderBean bean : mList) {
                if (name.equals(bean.getFolderName())) {
                    exists = true;
                    break;
                }
            }
        }
        return exists;
    }
}
