/*
 * Lets the user pick CAJ, PDF and EPUB documents from device storage and passes them to BoxManager
 * for import. There are two pages, switched by a ViewAnimator. The normal page browses folders one
 * level at a time and imports a tapped file at once. The fast page lists the matching files found
 * by a recursive background scan of external storage, where files are multi-selected and imported
 * together. Both pages check mHaveImportFiles, loaded from the logged-in user's download records,
 * to skip files already imported, and they reload it after each import finishes.
 */
package com.drarorel.client.activity.common;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.FastImportFileAdapter;
import com.drarorel.client.adapter.NormalImportFileAdapter;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.reader.BoxManager;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class LocalImportFileActivity extends BaseActivity {

    /**
     * Bundle key for the absolute path of the folder shown on the normal page.
     */
    private static final String CURRENT_DIRECTORY = "currentDirectory";
    /**
     * Bundle key for the ordinal of the current ImportFileMode.
     */
    private static final String IMPORT_FILE_MODE = "importFileMode";

    /**
     * Index of the FilePath column in the download-record cursor, refreshed on each reload.
     */
    public int mFilePathColumnId;

    @BindView(R.id.file_listView)
    ListView mFileListView;
    @BindView(R.id.folder_listView)
    ListView mFolderListView;

    @BindView(R.id.show_file_number)
    TextView mShowFileNumberView;
    @BindView(R.id.import_file_all)
    FrameLayout mImportAllFileView;
    @BindView(R.id.fast_import_btn)
    TextView mImportFileButtonView;
    @BindView(R.id.import_file_all_contrary)
    FrameLayout mImportNotAllFileView;
    @BindView(R.id.import_switch)
    ViewAnimator mSwitchView;
    @BindView(R.id.fast_import_switch)
    ViewAnimator mFastImportShowModeView;

    /**
     * Files already imported for the current user. It is static, so it is shared by every
     * instance, and prepData replaces it with a new list.
     */
    public static ArrayList<File> mHaveImportFiles;
    /**
     * Files ticked on the fast page. It is static, is recreated in bindData, and is cleared once
     * its contents are copied for import.
     */
    public static ArrayList<File> mSelector;
    /**
     * When true and the normal page is shown, Back navigates to the adapter's first entry instead
     * of closing the activity.
     */
    public static boolean isCanReturn = false;
    /**
     * Held per instance and saved with the instance state, so it always matches the shown page.
     */
    private ImportFileMode mImportFileMode = ImportFileMode.Normal;

    /**
     * Extensions accepted by the browser filter. Matching is case-sensitive, so both cases are
     * listed, but mixed forms such as "Pdf" are not.
     */
    private static final HashSet<String> formatFilterHashSet = new HashSet<>();

    static {
        formatFilterHashSet.add("caj");
        formatFilterHashSet.add("pdf");
        formatFilterHashSet.add("epub");
        formatFilterHashSet.add("CAJ");
        formatFilterHashSet.add("PDF");
        formatFilterHashSet.add("EPUB");
    }

    /**
     * Accepts a file whose name ends with a dot plus one of the listed extensions, and accepts any
     * directory so the user can still navigate. For example, "a.PDF" passes, while "a.Pdf" fails
     * unless it is a folder.
     */
    protected FileFilter createFileFilter() {
        return (file) -> {
            for (String format : formatFilterHashSet) {
                if (file.getName().endsWith("." + format)) {
                    return true;
                }
            }
            return file.isDirectory();
        };
    }

    protected FileFilter mFileFilter = createFileFilter();

    private NormalImportFileAdapter mNormalImportFileAdapter;
    private FastImportFileAdapter mFastImportFilAdapter;

    private Cursor mDataCursor;

    /**
     * Files about to be handed to BoxManager in one commit. It is filled either from mSelector or
     * with a single tapped file.
     */
    private ArrayList<File> mImportBookShelfFileList;
    /**
     * Result of the background scan. It stays null until the scan finishes, and is null when
     * nothing was found.
     */
    private ArrayList<File> mFileScanResult;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts the browser at external storage, or at the filesystem root if that is missing. A
        // saved folder then overrides the start folder.
        File sdcardPath = Environment.getExternalStorageDirectory();
        if (sdcardPath.exists()) {
            setCurrentDir(sdcardPath);
        } else {
            setCurrentDir(new File("/"));
        }
        if (savedInstanceState != null) {
            String absolutePath = savedInstanceState.getString(CURRENT_DIRECTORY);
            if (absolutePath != null) {
                setCurrentDir(new File(absolutePath));
            }
            // The saved ordinal is also the ViewAnimator child index: Normal is 0 and Fast is 1,
            // so the layout's child order must match the enum order.
            mImportFileMode = ImportFileMode.values()[savedInstanceState.getInt(IMPORT_FILE_MODE, 0)];
            mSwitchView.setDisplayedChild(mImportFileMode.ordinal());
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_local_import_file;
    }

    @Override
    public void init() {
        // prepData must run first so mHaveImportFiles exists before the adapters and the scan
        // results are used.
        prepData();
        bindView();
        bindData();
    }

    private void prepData() {
        mHaveImportFiles = new ArrayList<>();
        mImportBookShelfFileList = new ArrayList<>();
        getHaveImportFiles();
    }

    private void getHaveImportFiles() {
        // Cleared before reading, so repeated reloads after imports do not pile up duplicates.
        mHaveImportFiles.clear();
        mDataCursor = DownLoader.queryByUserName(AccountPrefs.getLoginUserName());
        if (mDataCursor != null) {
            mFilePathColumnId = mDataCursor
                    .getColumnIndexOrThrow("FilePath");
            while (mDataCursor.moveToNext()) {
                // Rows with a null path are skipped. The cursor is closed once every row has been
                // read.
                if (mDataCursor.getString(mFilePathColumnId) != null) {
                    mHaveImportFiles.add(new File(mDataCursor.getString(mFilePathColumnId)));
                }
            }
            mDataCursor.close();
        }
    }

    private void bindView() {
        // The folder adapter receives the extension filter, so the browser shows only folders and
        // supported documents.
        mNormalImportFileAdapter = new NormalImportFileAdapter(this, mFileFilter);
        mFolderListView.setAdapter(mNormalImportFileAdapter);
        mFastImportFilAdapter = new FastImportFileAdapter(this);
        mFileListView.setAdapter(mFastImportFilAdapter);
    }

    private void bindData() {
        mSelector = new ArrayList<>();
        mImportBookShelfFileList = new ArrayList<>();
        // Starts the recursive scan off the UI thread. Its result fills the fast page in
        // onPostExecute.
        FastImportFileTask mFastImportFileTask = new FastImportFileTask();
        mFastImportFileTask.execute();
    }

    @OnClick({
            R.id.import_file_back,
            R.id.import_file_fast_back,
            R.id.fast_import,
            R.id.import_file_all,
            R.id.fast_import_btn,
            R.id.import_file_all_contrary
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.import_file_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.fast_import:
                showFastImport();
                break;
            case R.id.import_file_fast_back:
                showNormalImport();
                break;
            case R.id.import_file_all:
                // Select-all clears first, so SelectAll cannot add a file twice. It then swaps in
                // the clear-selection button.
                clsSelect();
                SelectAll();
                onDataChange();
                ShowImportNumber();
                changeView(R.id.import_file_all);
                break;
            case R.id.import_file_all_contrary:
                clsSelect();
                onDataChange();
                ShowImportNumber();
                changeView(R.id.import_file_all_contrary);
                break;
            case R.id.fast_import_btn:
                // Importing needs at least one selection and a logged-in user. Otherwise the user
                // gets a notice or is sent to the login screen, and nothing is imported.
                if ((mSelector == null) || (mSelector.size() == 0)) {
                    ToastUtils.notice(this, "请选择您要导入的文献");
                    break;
                }
                if (AccountPrefs.isLoginUserNameEmpty()) {
                    ActivityLauncher.startLoginActivity(this);
                    break;
                }
                StatService.onEvent(this, "执行文件导入", "执行文件导入");
                // Copies the selection into the import list before committing. The count therefore
                // drops to zero while the import box is shown.
                importFileToBookShelfOfFast();
                importFileToBookShelfCommit();
                break;
            default:
                break;
        }
    }

    @OnItemClick({
            R.id.folder_listView,
            R.id.file_listView
    })
    public void onItemClick(AdapterView<?> parent, int position) {
        switch (parent.getId()) {
            case R.id.folder_listView:
                // On the normal page, tapping a folder descends into it. Tapping a document
                // imports it immediately, after the login check.
                File file = ((NormalImportFileAdapter) parent.getAdapter()).getItem(position);
                if (file.isDirectory()) {
                    setCurrentDir(file);
                } else {
                    if (AccountPrefs.isLoginUserNameEmpty()) {
                        ActivityLauncher.startLoginActivity(this);
                        break;
                    }
                    nomalImportFileToBookShelf(file);
                }
                break;
            case R.id.file_listView:
                // The position indexes mFileScanResult directly, so the fast adapter must list
                // files in the same order as the scan result.
                File mFile = mFileScanResult.get(position);
                // Files already imported cannot be toggled.
                if (!mHaveImportFiles.contains(mFile)) {
                    settingMulti(mFile);
                }
                break;
            default:
                break;
        }
    }

    private void setCurrentDir(File newDir) {
        mNormalImportFileAdapter.setCurrentDirectory(newDir);
    }

    /**
     * Toggles a file in or out of the selection, then refreshes the count label and both lists.
     */
    private void settingMulti(File file) {
        if (mSelector.contains(file)) {
            mSelector.remove(file);
        } else {
            mSelector.add(file);
        }
        ShowImportNumber();
        onDataChange();
    }

    private void nomalImportFileToBookShelf(File file) {
        // The list is cleared even when the file turns out to be already imported, in which case
        // nothing is committed.
        mImportBookShelfFileList.clear();
        if (!mHaveImportFiles.contains(file)) {
            mImportBookShelfFileList.add(file);
            importFileToBookShelfCommit();
        }
    }

    /**
     * Shows the selection size on the import button, for example "导入(3)" when three files are
     * ticked.
     */
    private void ShowImportNumber() {
        if (mSelector.size() > 0) {
            mImportFileButtonView.setText("导入(" + mSelector.size() + ")");
        } else {
            mImportFileButtonView.setText("导入(0)");
        }
    }

    private void importFileToBookShelfOfFast() {
        mImportBookShelfFileList.clear();
        mImportBookShelfFileList.addAll(mSelector);
        mSelector.clear();
        ShowImportNumber();
        onDataChange();
    }

    private void importFileToBookShelfCommit() {
        // Does nothing for an empty list. When BoxManager posts back, the handler reloads the
        // imported set so newly imported files become unselectable, then refreshes both lists.
        if (mImportBookShelfFileList.size() > 0) {
            // The Handler is built on the thread that calls this method, which is the UI thread
            // for the click paths here, so handleMessage can touch views.
            BoxManager.showBox(this, mImportBookShelfFileList, "正在导入文件...", new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    getHaveImportFiles();
                    onDataChange();
                    ToastUtils.success(LocalImportFileActivity.this, "导入成功");
                }
            });
        }
    }

    /**
     * Switches to the fast page, or simply re-shows it if it is already the current mode.
     */
    private void showFastImport() {
        switch (mImportFileMode) {
            case Normal:
                mImportFileMode = ImportFileMode.Fast;
                mSwitchView.setDisplayedChild(mImportFileMode.ordinal());
                break;
            case Fast:
                mSwitchView.setDisplayedChild(mImportFileMode.ordinal());
                break;
            default:
                break;
        }
    }

    /**
     * Mirror of showFastImport for the normal page.
     */
    private void showNormalImport() {
        switch (mImportFileMode) {
            case Normal:
                mSwitchView.setDisplayedChild(mImportFileMode.ordinal());
                break;
            case Fast:
                mImportFileMode = ImportFileMode.Normal;
                mSwitchView.setDisplayedChild(mImportFileMode.ordinal());
                break;
            default:
                break;
        }
    }

    private void onDataChange() {
        // Skips the refresh until both adapters have been created in bindView.
        if ((mFastImportFilAdapter == null) || (mNormalImportFileAdapter == null)) {
            return;
        }
        mFastImportFilAdapter.notifyDataSetChanged();
        mNormalImportFileAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps the select-all and clear-selection buttons so that only the one for the next action is
     * visible.
     */
    private void changeView(int id) {
        switch (id) {
            case R.id.import_file_all:
                mImportAllFileView.setVisibility(View.GONE);
                mImportNotAllFileView.setVisibility(View.VISIBLE);
                break;
            case R.id.import_file_all_contrary:
                mImportNotAllFileView.setVisibility(View.GONE);
                mImportAllFileView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void SelectAll() {
        // Adds every scanned file, then removes those already imported. For example, with five
        // scanned files of which two are imported, three remain selected.
        if (mFileScanResult != null) {
            mSelector.addAll(mFileScanResult);
        }
        Iterator<File> mSelectorIterator = mSelector.iterator();
        while (mSelectorIterator.hasNext()) {
            if (mHaveImportFiles.contains(mSelectorIterator.next())) {
                mSelectorIterator.remove();
            }
        }
    }

    private void clsSelect() {
        mSelector.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the browsed folder and the page mode so onPostCreate can restore both.
        outState.putString(CURRENT_DIRECTORY, mNormalImportFileAdapter.getCurrentDirectory().getAbsolutePath());
        outState.putInt(IMPORT_FILE_MODE, mImportFileMode.ordinal());
    }

    @Override
    public void onBackPressed() {
        // On the fast page, Back returns to the normal page instead of leaving the activity.
        switch (mImportFileMode) {
            case Normal:
                if (isCanReturn) {
                    // Uses the adapter's first entry as the Back target, and moves there only if
                    // it is a directory.
                    File file = mNormalImportFileAdapter.getItem(0);
                    if (file.isDirectory()) {
                        setCurrentDir(file);
                    }
                } else {
                    super.onBackPressed();
                }
                break;
            case Fast:
                mImportFileMode = ImportFileMode.Normal;
                mSwitchView.setDisplayedChild(mImportFileMode.ordinal());
                break;
            default:
                break;
        }
    }

    /**
     * Scans external storage for supported documents on a background thread and fills the fast
     * page on the UI thread.
     */
    class FastImportFileTask extends AsyncTask<Void, Void, ArrayList<File>> {

        @Override
        protected ArrayList<File> doInBackground(Void... params) {
            ArrayList<File> mFileList = new ArrayList<>();
            File sdRoot = Environment.getExternalStorageDirectory();
            // Returns null when storage is not a readable directory, so the UI shows the empty
            // state.
            if (!sdRoot.isDirectory() || !sdRoot.canRead()) {
                return null;
            }
            // Recursive listing that keeps files with one of the given extensions. As in the
            // filter, both letter cases are listed explicitly.
            List<File> files = (List<File>) FileUtils.listFiles(sdRoot, new String[]{"pdf", "caj", "CAJ", "PDF", "epub", "EPUB"}, true);
            for (File file : files) {
                mFileList.add(file);
            }
            // An empty result is turned into null, so onPostExecute handles "nothing found" the
            // same way as "storage unreadable".
            if (mFileList.size() <= 0) {
                mFileList = null;
            }
            return mFileList;
        }

        @Override
        protected void onPostExecute(ArrayList<File> Result) {
            super.onPostExecute(Result);
            mFileScanResult = Result;
            if ((Result != null) && (Result.size() > 0)) {
                mFastImportFilAdapter.setFiles(Result);
                mImportAllFileView.setVisibility(View.VISIBLE);
                mImportFileButtonView.setVisibility(View.VISIBLE);
                mShowFileNumberView.setText("快速导入(" + Result.size() + ")");
                // The display index comes from FastImportFileShowMode ordinals: Loading is 0,
                // ShowContent is 1 and Empty is 2.
                mFastImportShowModeView.setDisplayedChild(FastImportFileShowMode.ShowContent.ordinal());
                onDataChange();
            } else {
                mShowFileNumberView.setText("快速导入(0)");
                // With no results, the select-all, clear and import controls are hidden, and the
                // empty state is shown.
                mImportAllFileView.setVisibility(View.INVISIBLE);
                mImportNotAllFileView.setVisibility(View.INVISIBLE);
                mImportFileButtonView.setVisibility(View.INVISIBLE);
                mFastImportShowModeView.setDisplayedChild(FastImportFileShowMode.Empty.ordinal());
            }
        }
    }

    /**
     * Ordinals double as child indices of the import-mode ViewAnimator.
     */
    public enum ImportFileMode {
        Normal, Fast
    }

    /**
     * Ordinals double as child indices of the fast-page state ViewAnimator.
     */
    public enum FastImportFileShowMode {
        Loading, ShowContent, Empty
    }
}
