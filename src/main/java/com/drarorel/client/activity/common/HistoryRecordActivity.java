/*
 * Lists the PDF files found in a fixed folder on external storage and lets the user open, share or
 * delete each one. Each time the activity starts, a LoadTask scans the folder off the main thread.
 * Its result replaces mHistoryResult, the list that the adapter, the row click handler and the
 * swipe menu handler all index by position. A ViewAnimator shows either the list or an empty view,
 * chosen by OperationMode ordinals. A successful delete triggers a new scan, so the list follows
 * the folder's contents.
 */
package com.drarorel.client.activity.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.HistoryItemBean;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.share.ShareUtils;

import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询历史记录专用Activity
 */
public class HistoryRecordActivity extends BaseActivity {

    @BindView(R.id.activity_history_listview)
    SwipeMenuListView mListView;

    @BindView(R.id.activity_history_record_switcher)
    ViewAnimator mHistorySwitcher;

    /**
     * Folder that is scanned, and the base of every open, share and delete path; the trailing
     * slash lets the share and delete handlers append a file name by plain string concatenation.
     */
    private String mPdfPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/cnki_pdf/";

    /**
     * Null until a scan finds the folder; items keep the order listFiles returned, and a position
     * here equals the row position in the list view.
     */
    private List<HistoryItemBean> mHistoryResult;

    private HistoryRecordActivity.HistoryListAdapter mAdapter;

    @Override
    protected int getRootViewID() {
        // Reports an analytics event every time the layout id is requested, before returning it.
        StatService.onEvent(this,"进入历史文件","进入历史文件");
        return R.layout.activity_history_record;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        // The adapter reads mHistoryResult directly, so it shows zero rows until the first scan
        // finishes.
        mAdapter = new HistoryRecordActivity.HistoryListAdapter();
        mListView.setAdapter(mAdapter);
        initSwipeMenu();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Scanning here rather than in init reloads the list every time the activity becomes
        // visible again, so files added or removed elsewhere show up on return.
        initData();
    }

    private void initData() {
        LoadTask aysnTask = new LoadTask();
        aysnTask.execute();
    }

    private void initSwipeMenu() {

        // 为SwipeListView定义滑屏菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            // The order in which the two buttons are added sets the menu indexes used by the menu
            // click handler: 0 for share and 1 for delete.
            @Override
            public void create(SwipeMenu menu) {
                // create "转发" item
                SwipeMenuItem shareItem = new SwipeMenuItem(
                        HistoryRecordActivity.this);
                // set item background
                shareItem.setBackground(new ColorDrawable(Color.rgb(
                        0xC9, 0xC9, 0xCE)));
                // set item width
                shareItem.setWidth(dp2px(80));
                // set item title
                shareItem.setTitle("转发");
                // set item title fontsize
                shareItem.setTitleSize(16);
                // set item title font color
                shareItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(shareItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        HistoryRecordActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(
                                0xFF, 0x3B, 0x2F)));
                // set item width
                deleteItem.setWidth(dp2px(80));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(16);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        mListView.setMenuCreator(creator);

        // Tapping a row opens the file named by that row's title inside the PDF folder; for
        // example, title a.pdf gives mPdfPath followed by a.pdf.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (null != mHistoryResult) {
                CAJManager.openFile(HistoryRecordActivity.this,
                        "文献",
                        new File(mPdfPath,
                                mHistoryResult.get(position).getTitle())
                                .getPath());
            }
        });

        // 为SwipeListView设置菜单响应事件
        mListView.setOnMenuItemClickListener((position, menu, index) -> {
            // index is the button's position in the menu built above; any other index falls
            // through with no action.
            switch (index) {
                case 0:
                    ShareUtils.ShareFile(this,
                            mPdfPath + mHistoryResult.get(position).getTitle());
                    break;
                case 1:
                    // Deletes through this class's override, which takes a full path; the list is
                    // rescanned only when the delete reports success, so a failed delete leaves
                    // the rows unchanged.
                    boolean isSuccess = deleteFile(mPdfPath + mHistoryResult.get(position).getTitle());
                    if (isSuccess) {
                        initData();
                    }
                    break;
            }
        });
    }

    /**
     * 遍历文件夹
     *
     * @param path String 原文件路径 如：c:/fqf
     * @return 文件夹下的pdf文件列表,路径不存在时返回null
     */
    private List<HistoryItemBean> getAllPDFFilesOfDir(String path) {
        // Returns null only when the folder does not exist; an existing folder that cannot be
        // listed or holds no PDFs yields an empty list, and LoadTask shows the empty view in both
        // cases.
        List<HistoryItemBean> pdfList = new ArrayList<HistoryItemBean>();
        HistoryItemBean bean;
        File mfile = new File(path);
        long lastModified;
        String mPath;
        Date mDate;
        File[] files;
        File file;
        if (mfile.exists()) {// 判断路径是否存在
            files = mfile.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    bean = new HistoryItemBean();
                    file = files[i];
                    mPath = file.getPath();// 文件路径
                    // Only names ending in pdf are kept; a bean is still built for every other
                    // entry and is simply dropped.
                    if (checkIsPDFFile(mPath)) {// 判断所给路径下的文件是否为pdf,是的话显示
                        lastModified = file.lastModified();// 文件信息
                        // The title is the text after the last slash; for example,
                        // /sdcard/cnki_pdf/a.pdf gives a.pdf.
                        bean.setTitle(mPath.substring(mPath.lastIndexOf("/") + 1,
                                mPath.length()));// 文件名称
                        // java.sql.Date prints as year-month-day, so the shown time gives the day
                        // of last modification without the clock time.
                        mDate = new Date(lastModified);// 文件时间
                        bean.setTime(mDate.toString());
                        pdfList.add(bean);
                    }
                }
            }
        } else {
            pdfList = null;
        }

        return pdfList;
    }

    @OnClick(R.id.activity_history_back)
    public void doBack() {
        ActivityFinisher.finish(this);
    }

    /**
     * 检查是不是pdf文件,是的话显示
     *
     * @param path String 文件绝对路径
     * @return boolean
     */
    private boolean checkIsPDFFile(String path) {
        boolean isPDFFile = false;
        // Compares the lowercased text after the last dot, so a.PDF matches; with no dot,
        // lastIndexOf gives -1 and the whole path is compared instead.
        if (path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase().equals("pdf"))
            isPDFFile = true;
        return isPDFFile;
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true,否则返回false
     */
    @Override
    public boolean deleteFile(String filePath) {
        // Overrides Context.deleteFile, which works on names in the app's private storage, so here
        // the argument is a full path instead; anything missing or not a regular file returns
        // false without a delete attempt.
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 80 dp at density 2.0 gives
        // 160.5, then 160; at density 1.5 it gives 120.5, then 120.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * doInBackground runs the scan on a worker thread, and onPostExecute runs on the main thread,
     * so mHistoryResult is only replaced there, where the adapter also reads it.
     */
    class LoadTask extends AsyncTask<Void, Void, List<HistoryItemBean>> {
        @Override
        protected List<HistoryItemBean> doInBackground(Void... params) {
            List<HistoryItemBean> pdfList = getAllPDFFilesOfDir(mPdfPath);

            return pdfList;
        }

        @Override
        protected void onPostExecute(List<HistoryItemBean> result) {
            super.onPostExecute(result);
            if (result != null) {
                mHistoryResult = result;
                mAdapter.notifyDataSetChanged();
                // Shows the list first and switches to the empty view only if the scan found no
                // PDFs.
                mHistorySwitcher.setDisplayedChild(OperationMode.Show.ordinal());
                if (result.size() == 0) {
                    mHistorySwitcher.setDisplayedChild(OperationMode.Empy.ordinal());
                }
            } else {
                // A missing folder keeps whatever list was loaded before but hides it behind the
                // empty view.
                mHistorySwitcher.setDisplayedChild(OperationMode.Empy.ordinal());
            }
        }
    }

    /**
     * Each constant's ordinal is used as a child index of mHistorySwitcher, so the order must
     * match the layout's children: 0 Load, 1 Show, 2 Empy.
     */
    public enum OperationMode {
        Load,
        Show,
        Empy
    }

    private class HistoryListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mHistoryResult != null ? mHistoryResult.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Rows are looked up in mHistoryResult by position instead, so no item object is
            // returned.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            HistoryRecordActivity.ViewHodler holder = null;
            // A row is inflated and its views cached in a ViewHodler tag only for a fresh view;
            // recycled views reuse the cached holder and skip findViewById.
            if (convertView == null) {
                holder = new HistoryRecordActivity.ViewHodler();
                convertView = View.inflate(HistoryRecordActivity.this, R.layout.item_activity_history, null);
                holder.logo = convertView.findViewById(R.id.item_history_logo);
                holder.title = convertView.findViewById(R.id.item_history_title);
                holder.time = convertView.findViewById(R.id.item_history_time);
                convertView.setTag(holder);
            } else {
                holder = (HistoryRecordActivity.ViewHodler) convertView.getTag();
            }

            // The logo view is cached but never set here, so it keeps whatever the row layout
            // defines.
            if (null != mHistoryResult) {
                holder.title.setText(mHistoryResult.get(position).getTitle());
                holder.time.setText(mHistoryResult.get(position).getTime());
            }

            return convertView;
        }
    }

    static class ViewHodler {
        ImageView logo;
        TextView title;
        TextView time;
    }

}
