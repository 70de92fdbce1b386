/*
 * Lets the user pick document files on device storage and hand them to an import task, in one of
 * two ways: by browsing folders in one list and tapping a single file, or by picking from a
 * background scan of external storage in a second list and importing them as a batch. Four lists
 * carry the state: the scan result, the files picked for the batch, the files already recorded as
 * imported, and the queue given to CoverTaskStarter. The same list objects are handed to both
 * adapters, so changing a list and calling refreshAdapters updates the screen. After an import,
 * ImportResultHandler reloads the imported list, so the new files show as marked.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.FourFrameBinding;
import app.download2.DownloadHelper;
import app.reader.CoverTaskStarter;
import app.ui.files.FileBrowserAdapter;
import app.ui.files.FileSelectAdapter;

import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastHelper;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.FileFilter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

public class LocalImportFileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in the constructor through the overridable createFileFilter and handed to the browser
     * adapter in initView.
     */
    protected FileFilter fileFilter;
    /**
     * Both lower- and upper-case spellings are listed because matching is by suffix, both here and
     * in the scan, so a name ending ".PDF" matches only through the upper-case entry.
     */
    private static final HashSet importExtensions = new HashSet();

    static {
        importExtensions.add("caj");
        importExtensions.add("pdf");
        importExtensions.add("epub");
        importExtensions.add("CAJ");
        importExtensions.add("PDF");
        importExtensions.add("EPUB");
        importExtensions.add("nh");
        importExtensions.add("NH");
        importExtensions.add("kdh");
        importExtensions.add("KDH");
    }

    /**
     * Scan result from ScanFilesTask. It is null when external storage is unreadable or no
     * non-empty matching file was found.
     */
    private ArrayList currentFiles;
    /**
     * Files picked for a batch import. This same list object is given to selectedAdapter, so edits
     * appear after refreshAdapters.
     */
    private ArrayList pendingFiles;
    /**
     * Paths recorded by DownloadHelper for the logged-in user. Both adapters mark these files, and
     * they are kept out of selection and single imports.
     */
    private ArrayList importedFiles;
    /**
     * Cleared and refilled before each import, then passed to CoverTaskStarter.
     */
    private ArrayList importQueue;
    private FileBrowserAdapter browserAdapter;
    private FileSelectAdapter selectedAdapter;
    private FourFrameBinding binding;
    /**
     * The ordinal is used as the footerFlipper child index: Normal shows child 0 and Fast shows
     * child 1.
     */
    private ImportMode viewMode = ImportMode.Normal;
    /**
     * Set by the browser adapter's loading listener. onBackPressed reads it to choose between
     * going up a folder and leaving the screen.
     */
    private boolean isDirectoryNavigated;
    private final String directoryKey = "currentDirectory";

    public LocalImportFileActivity() {
        this.fileFilter = this.createFileFilter();
    }

    /**
     * Returns true at the first extension for which the name ends with "." plus that extension.
     * For example, "a.pdf" matches on "pdf". If nothing matches, it falls back to isDirectory, so
     * folders stay listed for browsing and "notes.txt" is rejected.
     */
    private static boolean isImportableFile(File candidate) {
        Iterator iterator = importExtensions.iterator();

        String extension;
        do {
            if (!iterator.hasNext()) {
                return candidate.isDirectory();
            }

            extension = (String)iterator.next();
        } while(!candidate.getName().endsWith("." + extension));

        return true;
    }

    private void setDirectoryNavigated(boolean navigated) {
        this.isDirectoryNavigated = navigated;
    }

    /**
     * A tapped folder opens in place. A tapped file needs a stored login user name; without one
     * the login screen opens and nothing is imported.
     */
    private void onBrowserItemClick(AdapterView parent, View view, int position, long id) {
        File selectedItem = (File)parent.getAdapter().getItem(position);
        if (selectedItem.isDirectory()) {
            this.openDirectory(selectedItem);
        } else if (AccountPrefs.isLoginUserNameEmpty()) {
            ActivityNavigator.startLogin(this);
        } else {
            this.importSingleFile(selectedItem);
        }

    }

    /**
     * The position indexes currentFiles, the scan result shown in this list. Files that are
     * already imported ignore taps, so they can't be picked.
     */
    private void onSelectedItemClick(AdapterView parent, View view, int position, long id) {
        File selectedItem = (File)this.currentFiles.get(position);
        if (!this.importedFiles.contains(selectedItem)) {
            this.toggleFileSelection(selectedItem);
        }

    }

    /**
     * The queue is cleared first so files from an earlier batch are not imported again. If the
     * file is already imported, the queue stays empty and no task starts.
     */
    private void importSingleFile(File singleFile) {
        this.importQueue.clear();
        if (!this.importedFiles.contains(singleFile)) {
            this.importQueue.add(singleFile);
            this.startImport();
        }

    }

    /**
     * Both adapters are created only in initView, and the scan task and import handler can call
     * this; the null check skips the refresh until both exist.
     */
    private void refreshAdapters() {
        if (this.selectedAdapter != null && this.browserAdapter != null) {
            this.selectedAdapter.notifyDataSetChanged();
            this.browserAdapter.notifyDataSetChanged();
        }

    }

    private void openDirectory(File directory) {
        this.browserAdapter.loadDirectory(directory);
    }

    /**
     * Toggles the file in or out of the batch, then refreshes the count in the title and both
     * lists.
     */
    private void toggleFileSelection(File file) {
        if (this.pendingFiles.contains(file)) {
            this.pendingFiles.remove(file);
        } else {
            this.pendingFiles.add(file);
        }

        this.updateImportButton();
        this.refreshAdapters();
    }

    /**
     * From Normal, it moves to Fast and shows Fast's footer child. If already Fast, it only shows
     * that child again.
     */
    private void switchToFastMode() {
        switch(this.viewMode) {
            case Normal:
                this.viewMode = ImportMode.Fast;
                this.binding.footerFlipper.setDisplayedChild(this.viewMode.ordinal());
                break;
            case Fast:
                this.binding.footerFlipper.setDisplayedChild(this.viewMode.ordinal());
        }

    }

    /**
     * The mirror of switchToFastMode: only Fast changes state, and both cases show the footer
     * child for the resulting mode.
     */
    private void switchToNormalMode() {
        switch(this.viewMode) {
            case Normal:
                this.binding.footerFlipper.setDisplayedChild(this.viewMode.ordinal());
                break;
            case Fast:
                this.viewMode = ImportMode.Normal;
                this.binding.footerFlipper.setDisplayedChild(this.viewMode.ordinal());
        }

    }

    protected FileFilter createFileFilter() {
        return (pathname) -> {
            return isImportableFile(pathname);
        };
    }

    /**
     * initData must create the lists before initView hands them to the adapters. The scan starts
     * between the two and reports back asynchronously.
     */
    @Override
    public void init() {
        this.initData();
        this.scanFiles();
        this.initView();
    }

    @Override
    public void initContentView() {
        // Inflates the layout through data binding and registers this activity, so each view click
        // arrives in onClick by view id.
        this.binding = (FourFrameBinding) DataBindingUtil.setContentView(this, 2131558647);
        this.binding.setClickHandler(this);
    }

    @Override
    public void onBackPressed() {
        // In Fast mode, back returns to the Normal footer. In Normal mode after folder navigation,
        // it opens the first browser entry if that entry is a folder. Otherwise the activity
        // closes as usual.
        switch(this.viewMode) {
            case Normal:
                if (this.isDirectoryNavigated) {
                    File parentFile = this.browserAdapter.getItem(0);
                    if (parentFile.isDirectory()) {
                        this.openDirectory(parentFile);
                    }
                } else {
                    super.onBackPressed();
                }
                break;
            case Fast:
                this.viewMode = ImportMode.Normal;
                this.binding.footerFlipper.setDisplayedChild(this.viewMode.ordinal());
        }

    }

    @Override
    public void onClick(View v) {
        int id;
        switch(id = v.getId()) {
            // Shows the Fast footer.
            case 2131366823:
                this.switchToFastMode();
                break;
            // The batch import. With no picked files it shows a warning toast, and with no login
            // user name it opens login. Otherwise the picked files move into the queue, the
            // selection is emptied, and the import starts.
            case 2131366824:
                if (this.pendingFiles != null && this.pendingFiles.size() != 0) {
                    if (AccountPrefs.isLoginUserNameEmpty()) {
                        ActivityNavigator.startLogin(this);
                    } else {
                        this.queuePendingFiles();
                        this.startImport();
                    }
                } else {
                    ToastHelper.showWarning(this, "请选择您要导入的文献");
                }
                break;
            // Replaces the selection with every scanned file not yet imported, then shows frame2.
            case 2131368119:
                this.clearPendingFiles();
                this.selectNewFiles();
                this.refreshAdapters();
                this.updateImportButton();
                this.switchPanel(id);
                break;
            // Empties the selection and shows frame1.
            case 2131368120:
                this.clearPendingFiles();
                this.refreshAdapters();
                this.updateImportButton();
                this.switchPanel(id);
                break;
            case 2131368121:
                ActivityNavigator.finish(this);
                break;
            case 2131368122:
                this.switchToNormalMode();
                break;
            default:
                break;
        }

    }

    /**
     * Appends all scanned files, then removes already imported ones. For example, 5 scanned files
     * with 2 already imported leave 3 picked. onClick clears the list first, so a file is not
     * added twice.
     */
    private void selectNewFiles() {
        if (this.currentFiles != null) {
            this.pendingFiles.addAll(this.currentFiles);
        }
        Iterator iterator = this.pendingFiles.iterator();

        while(iterator.hasNext()) {
            Object toRemove = iterator.next();
            if (this.importedFiles.contains(toRemove)) {
                iterator.remove();
            }
        }

    }

    /**
     * Keeps the title showing the number of picked files, for example "(3)" after three picks, and
     * "(0)" when none are picked.
     */
    private void updateImportButton() {
        if (this.pendingFiles.size() > 0) {
            this.binding.titleText.setText(String.format(Locale.getDefault(), "导入(%s)", this.pendingFiles.size()));
        } else {
            this.binding.titleText.setText("导入(0)");
        }

    }

    /**
     * Only the two panel ids are handled: one shows frame2 and the other shows frame1. Any other
     * id changes nothing.
     */
    private void switchPanel(int viewId) {
        switch(viewId) {
            case 2131368119:
                this.binding.frame1.setVisibility(View.GONE);
                this.binding.frame2.setVisibility(View.VISIBLE);
                break;
            case 2131368120:
                this.binding.frame2.setVisibility(View.GONE);
                this.binding.frame1.setVisibility(View.VISIBLE);
        }

    }

    private void clearPendingFiles() {
        this.pendingFiles.clear();
    }

    /**
     * Rebuilds the list from a cursor of the user's records. A missing FilePath column makes
     * getColumnIndexOrThrow throw, rows with a null path are skipped, and a null cursor leaves the
     * list empty.
     */
    private void loadImportedFiles() {
        this.importedFiles.clear();
        Cursor cursor = DownloadHelper.queryModifiedSince(AccountPrefs.getLoginUserName());
        if (cursor != null) {
            int pathColumn = cursor.getColumnIndexOrThrow("FilePath");

            while(cursor.moveToNext()) {
                if (cursor.getString(pathColumn) != null) {
                    this.importedFiles.add(new File(cursor.getString(pathColumn)));
                }
            }
            cursor.close();
        }

    }

    /**
     * An empty queue does nothing. Otherwise the cover task receives the queue, and
     * ImportResultHandler is notified so the marks can be refreshed.
     */
    private void startImport() {
        if (this.importQueue.size() > 0) {
            CoverTaskStarter.startCoverTask(this, this.importQueue, "正在导入文件...", new ImportResultHandler(this));
        }

    }

    private void initData() {
        this.pendingFiles = new ArrayList();
        this.importedFiles = new ArrayList();
        this.importQueue = new ArrayList();
        this.loadImportedFiles();
    }

    /**
     * The browser adapter gets the filter and the imported list. The select adapter gets the
     * picked list and the same imported list, so one reload updates marks in both.
     */
    private void initView() {
        this.browserAdapter = new FileBrowserAdapter(this, this.fileFilter);
        this.browserAdapter.setOnLoadingListener((show) -> {
            this.setDirectoryNavigated(show);
        });
        this.browserAdapter.setMarkedFiles(this.importedFiles);
        this.binding.rightList.setAdapter(this.browserAdapter);
        this.binding.rightList.setOnItemClickListener((parent, view, position, id) -> {
            this.onBrowserItemClick(parent, view, position, id);
        });
        this.selectedAdapter = new FileSelectAdapter(this);
        this.selectedAdapter.setSelectedFiles(this.pendingFiles);
        this.selectedAdapter.setMarkedFiles(this.importedFiles);
        this.binding.leftList.setAdapter(this.selectedAdapter);
        this.binding.leftList.setOnItemClickListener((parent, view, position, id) -> {
            this.onSelectedItemClick(parent, view, position, id);
        });
    }

    /**
     * Copies the picks into the queue before clearing them, so the queue keeps the files while the
     * list and title show no selection.
     */
    private void queuePendingFiles() {
        this.importQueue.clear();
        this.importQueue.addAll(this.pendingFiles);
        this.pendingFiles.clear();
        this.updateImportButton();
        this.refreshAdapters();
    }

    /**
     * ScanFilesTask holds only a weak reference, so a finished activity is not kept alive by the
     * scan.
     */
    private void scanFiles() {
        (new ScanFilesTask(this)).execute(new Void[0]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The browser's current folder is stored here and reopened by onPostCreate.
        outState.putString("currentDirectory", this.browserAdapter.getCurrentDir().getAbsolutePath());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Opens the external storage root, or "/" if it does not exist. A saved folder from a
        // previous instance then replaces that starting folder.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory.exists()) {
            this.openDirectory(externalStorageDirectory);
        } else {
            this.openDirectory(new File("/"));
        }

        if (savedInstanceState != null) {
            String currentDirectoryPath = savedInstanceState.getString("currentDirectory");
            if (currentDirectoryPath != null) {
                this.openDirectory(new File(currentDirectoryPath));
            }
        }

    }

    /**
     * Package-level accessors through which the nested task and handler reach private state.
     */
    static FourFrameBinding getBinding(LocalImportFileActivity activity) {
        return activity.binding;
    }

    static FileSelectAdapter getSelectedAdapter(LocalImportFileActivity activity) {
        return activity.selectedAdapter;
    }

    static void setCurrentFiles(LocalImportFileActivity activity, ArrayList files) {
        activity.currentFiles = files;
    }

    static void reloadImportedFiles(LocalImportFileActivity activity) {
        activity.loadImportedFiles();
    }

    static void refreshAdapterViews(LocalImportFileActivity activity) {
        activity.refreshAdapters();
    }

    static HashSet getImportExtensions() {
        return importExtensions;
    }

    /**
     * Ordinals are stateFlipper child indices: Loading 0, ShowContent 1, Empty 2.
     */
    public static enum ViewState {
        Loading,
        ShowContent,
        Empty;
    }

    /**
     * Ordinals are footerFlipper child indices, used by the mode switches and onBackPressed.
     */
    public static enum ImportMode {
        Normal,
        Fast;
    }

    /**
     * Raw AsyncTask: doInBackground and onPostExecute forward to scanDirectory and showScanResult
     * with casts.
     */
    static class ScanFilesTask extends AsyncTask {
        private final WeakReference activityRef;

        ScanFilesTask(LocalImportFileActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        /**
         * Lists matching files recursively under external storage and drops zero-length ones. It
         * returns null when the root is not a readable folder.
         */
        protected ArrayList scanDirectory(Void... params) {
            File searchRoot = Environment.getExternalStorageDirectory();
            if (!searchRoot.isDirectory() || !searchRoot.canRead()) {
                return null;
            }
            int extensionCount = LocalImportFileActivity.getImportExtensions().size();
            List foundFiles = (List) FileUtils.listFiles(searchRoot, (String[]) LocalImportFileActivity.getImportExtensions().toArray(new String[extensionCount]), true);
            ArrayList validFiles = new ArrayList();
            Iterator iterator = foundFiles.iterator();

            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if (file.length() > 0L) {
                    validFiles.add(file);
                }
            }

            // Returns null instead of an empty list; showScanResult handles null and empty alike.
            return validFiles.size() > 0 ? validFiles : null;
        }

        /**
         * Does nothing if the activity was collected or is finishing. Otherwise it stores the
         * result, even null, as currentFiles. A non-empty result fills the select list, shows its
         * count in the hint and switches to ShowContent. An empty result hides the panels and
         * title and switches to Empty.
         */
        protected void showScanResult(ArrayList result) {
            super.onPostExecute(result);
            if (this.activityRef != null && this.activityRef.get() != null && !((LocalImportFileActivity) this.activityRef.get()).isFinishing()) {
                LocalImportFileActivity.setCurrentFiles((LocalImportFileActivity) this.activityRef.get(), result);
                if (result != null && result.size() > 0) {
                    LocalImportFileActivity.getSelectedAdapter((LocalImportFileActivity) this.activityRef.get()).setFiles(result);
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).frame1.setVisibility(View.VISIBLE);
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).titleText.setVisibility(View.VISIBLE);
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).hintText.setText(
                            String.format(Locale.getDefault(), "快速导入(%s)", result.size()));
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).stateFlipper
                            .setDisplayedChild(LocalImportFileActivity.ViewState.ShowContent.ordinal());
                    LocalImportFileActivity.refreshAdapterViews((LocalImportFileActivity) this.activityRef.get());
                } else {
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).hintText.setText("快速导入(0)");
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).frame1.setVisibility(View.INVISIBLE);
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).frame2.setVisibility(View.INVISIBLE);
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).titleText.setVisibility(View.INVISIBLE);
                    LocalImportFileActivity.getBinding((LocalImportFileActivity) this.activityRef.get()).stateFlipper
                            .setDisplayedChild(LocalImportFileActivity.ViewState.Empty.ordinal());
                }
            }

        }

        @Override
        protected Object doInBackground(Object[] params) {
            return this.scanDirectory((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            this.showScanResult((ArrayList) result);
        }
    }

    /**
     * On any message, if the activity still exists, it reloads the imported list so the newly
     * imported files become marked, refreshes both lists and shows a success toast.
     */
    static class ImportResultHandler extends Handler {
        WeakReference activityRef;

        @Override
        public void handleMessage(Message msg) {
            if (this.activityRef.get() != null) {
                LocalImportFileActivity.reloadImportedFiles((LocalImportFileActivity) this.activityRef.get());
                LocalImportFileActivity.refreshAdapterViews((LocalImportFileActivity) this.activityRef.get());
                ToastHelper.showSuccess((Context) this.activityRef.get(), "导入成功");
            }

        }

        private ImportResultHandler(LocalImportFileActivity activity) {
            this.activityRef = new WeakReference(activity);
        }
    }
}
