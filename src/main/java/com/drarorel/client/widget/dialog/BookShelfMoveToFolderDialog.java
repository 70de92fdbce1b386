/*
 * Shows a full-screen folder list for moving a set of book IDs into one folder. Tapping an
 * ordinary row passes that folder's ID and the book IDs to DownLoader.sortDownLoad. Tapping the
 * last row opens CreateFolderDialog instead. Its create callback stores the new folder in
 * FolderTable, reads it back to get its ID and moves the books there. Both paths call changed() on
 * the listener and close the dialog, so setOnBookMoveToFolderListener must be called before
 * show(). The constructor keeps the caller's list, ID array and count map as given.
 */
package com.drarorel.client.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.BookSelfMoveToFolderAdapter;
import com.drarorel.client.database.table.data.FolderTable;
import com.drarorel.client.interfaces.OnCreateGroupListener;
import com.drarorel.client.model.FolderBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.sputil.RecordUtil;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 书架文件移动到分组Dialog
 */
public class BookShelfMoveToFolderDialog {

    private Activity mActivity;
    /**
     * The click handler treats the final entry as the new-folder row, but the name checks below
     * scan every entry, the final one included.
     */
    private ArrayList<FolderBean> mList;
    private long[] mMoveBookIds;
    private TextView mTitleText;
    private OnBookMoveToFolderListener mListener;
    private BookSelfMoveToFolderAdapter mAdapter;
    /**
     * Assigned in show(); the create callback and the row handler both dismiss it, so they only
     * work after show() has run.
     */
    private Dialog dialog;
    /**
     * Only handed to the adapter, together with mList, to fill the rows.
     */
    private HashMap<Integer, Integer> mFolderOfCount;

    /**
     * 文件移动到分组执行逻辑
     */
    OnCreateGroupListener mCreateOrRenameListener = new OnCreateGroupListener() {
        // A duplicate name only shows a failure toast and leaves this dialog open. A new name is
        // inserted, the books are moved into it, the listener is notified and the dialog closes.
        @Override
        public void create(FolderBean folderBean) {
            String groupName = folderBean.getFolderName();
            if (!existsGroupName(groupName)) {
                StatService.onEvent(mActivity, "创建文件分类", "创建文件分类");
                FolderTable.getInstance(mActivity).insert(folderBean);
                // CreateFolderDialog builds the bean with only a name set, so the ID needed for
                // the move is fetched by the logged-in user name plus that folder name.
                FolderBean bean = FolderTable.getInstance(mActivity).queryFolderByName(AccountPrefs.getLoginUserName(), folderBean.getFolderName());
                DownLoader.sortDownLoad(bean.getID(), mMoveBookIds);
                mListener.changed();
                dialog.dismiss();
            } else {
                ToastUtils.failure(mActivity, "分组已存在");
            }
        }

        // Left empty, so a rename request arriving through this listener has no effect.
        @Override
        public void rename(FolderBean folderBean) {
        }
    };

    public BookShelfMoveToFolderDialog(Activity context, ArrayList<FolderBean> folderlist, long[] moveBookIds, HashMap<Integer, Integer> foldermap) {
        this.mActivity = context;
        this.mList = folderlist;
        this.mMoveBookIds = moveBookIds;
        mFolderOfCount = foldermap;
    }

    public void setOnBookMoveToFolderListener(OnBookMoveToFolderListener listener) {
        this.mListener = listener;
    }

    /**
     * 文件夹选择界面
     */
    public void show() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bookshelf_move_to_group, null);
        dialog = new Dialog(mActivity, R.style.fullFrameWindowStyle);
        dialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.anim_delete_dialog);
        WindowManager.LayoutParams paramslp = dialogWindow.getAttributes();
        paramslp.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramslp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(paramslp);
        dialog.setCanceledOnTouchOutside(true);

        ListView mListView = view.findViewById(R.id.moveto_group_listview);
        TextView cancleBtn = view.findViewById(R.id.cancel_moveto_group);
        mTitleText = view.findViewById(R.id.moveto_group_notice);
        // The count is the number of IDs to move; with three IDs the text reads "将3个文件移动至".
        mTitleText.setText("将" + mMoveBookIds.length + "个文件移动至");
        mAdapter = new BookSelfMoveToFolderAdapter(mActivity);
        mAdapter.setData(mList, mFolderOfCount);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last row is the new-folder entry. It opens the name dialog only for a
                // logged-in user and otherwise opens the login screen.
                if (position == mList.size() - 1) {
                    if (AccountPrefs.isLoggedIn()) {
                        CreateFolderDialog createGroupDialog = new CreateFolderDialog(mActivity);
                        createGroupDialog.setOnCreateGroupListener(mCreateOrRenameListener);
                        // The title "新建文件夹" is not "重命名文件夹", so CreateFolderDialog routes the
                        // result to create().
                        createGroupDialog.show("请输入名称", "新建文件夹", getDefaultFolderName());
                    } else {
                        ActivityLauncher.startLoginActivity(mActivity);
                    }
                } else {
                    // The move is skipped when the tapped folder's ID equals the value RecordUtil
                    // returns for the logged-in user.
                    if (RecordUtil.getRecord(mActivity, AccountPrefs.getLoginUserName()) != mList.get(position).getID()) {
                        StatService.onEvent(mActivity, "进行文件归类", "进行文件归类");
                        DownLoader.sortDownLoad(mList.get(position).getID(), mMoveBookIds);
                    }
                }
                // Ordinary rows notify and close here even when the move was skipped. The
                // new-folder row leaves the dialog open so the create callback can close it after
                // its own move.
                if (position != mList.size() - 1 && mList.size() != 1) {
                    mListener.changed();
                    dialog.dismiss();
                }
            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * 获取可用默认名称
     */
    private String getDefaultFolderName() {
        // Tries "新建文件夹", then "新建文件夹1", "新建文件夹2" and so on, returning the first name no entry
        // uses. If the list holds "新建文件夹" and "新建文件夹1", the result is "新建文件夹2". A null list skips
        // the search.
        if (mList == null) return "新建文件夹";
        int index = 0;
        int limit = 1000;
        while (index < limit) {
            String name;
            if (index == 0) name = "新建文件夹";
            else name = "新建文件夹" + index;
            boolean isExist = false;
            for (FolderBean folder: mList) {
                if (name.equals(folder.getFolderName())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) return name;
            else index++;
        }
        // Reached only when indexes 0 to 999 are all taken; the base name is then returned even
        // though it already exists.
        return "新建文件夹";
    }

    /**
     * 判断该分组是否存在
     */
    private boolean existsGroupName(String groupName) {
        // Empty names, as judged by XString.isEmpty, never count as existing. The match is an
        // exact, case-sensitive equals against every entry.
        boolean exists = false;
        if (!XString.isEmpty(groupName)) {
            for (FolderBean group : mList) {
                if (groupName.equals(group.getFolderName())) {
                    exists = true;
                    break;
                }
            }
        }
        return exists;
    }

    /**
     * changed() is called after books have been moved, just before this dialog closes.
     */
    public interface OnBookMoveToFolderListener {
        void changed();
    }

}
