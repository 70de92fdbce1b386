/*
 * Lists document files found in fixed storage directories and lets the user filter them by name.
 * After the view is created, init reads the two arguments and builds the extension set from
 * checkType and the directory list from type. It then sets up the list view and scans on a single
 * background thread. The scan result is posted to the main thread, where it replaces files and
 * either the list or an empty state is shown. Typing in the search box narrows the list into
 * filteredFiles, and onDestroy clears every collection and stops the executor.
 */
package app.check.ui;

import adapter.PageAdapter;
import app.agreement.SwitchDialog;
import app.base.ui.BaseFragment;
import app.binding.InputBarBinding;
import log.Logger;
import app.util.KeyboardUtils;
import app.util.ViewAnimatorUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.SCF.SCF0000;
import com.drarorel.client.bean.SCF.SCF0100;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地文件检测
 */
public class LocalFileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The default 2 reaches the else branch of initData, which searches all listed directories;
     * the values 0, 1, 3 and 4 each pick a single directory.
     */
    private int type = 2;
    /**
     * A value of 1 selects the first extension block in initExtensions, and any other value
     * selects the second.
     */
    private int checkType = 0;
    private InputBarBinding binding;
    private PageAdapter adapter;
    private Handler handler;
    private ExecutorService executor;
    /**
     * Passed to FileUtils.listFiles without leading dots; that listing matches suffixes
     * case-sensitively, which is why upper-case forms are added too.
     */
    private final HashSet<String> extensions = new HashSet<>();
    /**
     * Holds the full scan result, replaced on the main thread by onScanFinished; filterFiles reads
     * it, and the adapter is handed this list itself.
     */
    private final CopyOnWriteArrayList<SCF0000> files = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<File> searchDirs = new CopyOnWriteArrayList<>();
    /**
     * Reused for each non-empty query: it is cleared, refilled and then given to the adapter.
     */
    private final CopyOnWriteArrayList<SCF0000> filteredFiles = new CopyOnWriteArrayList<>();

    /**
     * Order matters: extensions and searchDirs must be filled before startScan, and initView must
     * create the adapter before refreshList or filterFiles can run.
     */
    private void init() {
        readArguments();
        initExtensions();
        initData();
        initView();
        startScan();
    }

    private void readArguments() {
        // getArguments is used without a null check, so the fragment needs a bundle, as
        // newInstance provides.
        type = getArguments().getInt("TYPE", 2);
        checkType = getArguments().getInt("CHECK_TYPE", 0);
    }

    private void initExtensions() {
        extensions.clear();
        if (checkType == 1) {
            extensions.add("doc");
            extensions.add("");
            extensions.add("pdf");
            extensions.add("txt");
            extensions.add("");
            extensions.add("");
            extensions.add("");
            extensions.add("");
            //大写
            extensions.add("DOC");
            extensions.add("");
            extensions.add("PDF");
            extensions.add("TXT");
            extensions.add("");
            extensions.add("");
            extensions.add("");
            extensions.add("");
        } else {
            extensions.add("doc");
            extensions.add("");
            extensions.add("pdf");
            extensions.add("");
            extensions.add("txt");
            extensions.add("");
            extensions.add("DOC");
            extensions.add("");
            extensions.add("PDF");
            extensions.add("");
            extensions.add("TXT");
            extensions.add("");
        }
    }

    /**
     * Stores both values under the keys that readArguments reads; its defaults of 2 and 0 apply
     * only when a key is absent.
     */
    public static LocalFileFragment newInstance(int type, int checkType) {
        LocalFileFragment fragment = new LocalFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putInt("CHECK_TYPE", checkType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        searchDirs.clear();
        // Each single-directory type maps to one folder; any other type scans five directories,
        // including the external storage root.
        if (4 == type) {
            searchDirs.add(new File("/sdcard/Download/"));
        } else if (3 == type) {
            searchDirs.add(new File("/sdcard/Documents/"));
        } else if (1 == type) {
            searchDirs.add(new File("/sdcard/Download/WeiXin"));
        } else if (0 == type) {
            searchDirs.add(new File("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"));
        } else {
            searchDirs.add(new File("/sdcard/Download/"));
            searchDirs.add(new File("/sdcard/Documents/"));
            searchDirs.add(Environment.getExternalStorageDirectory());
            searchDirs.add(new File("/sdcard/Download/WeiXin"));
            //QQ
            searchDirs.add(new File("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"));
        }
    }

    private void initView() {
        adapter = new PageAdapter();
        adapter.setActivity(getActivity());
        binding.mMonitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mMonitorView.setCompatAdapter(adapter);
        binding.mInputView.addTextChangedListener(new SearchWatcher());
        // The search icon appears only for type 1 and the title only for types 1 and 2; the left
        // icon needs API level R or higher and a type other than 1.
        binding.mSearchIcon.setVisibility(1 == type ? View.VISIBLE : View.GONE);
        binding.mTitleView.setVisibility((1 == type || 2 == type) ? View.VISIBLE : View.GONE);
        binding.mLeftIcon.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && 1 != type ? View.VISIBLE : View.GONE);
    }

    private class SearchWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filters on every edit; an empty keyword restores the full list and hides the clear
            // icon.
            String keyword = s.toString();
            filterFiles(keyword);
            if (TextUtils.isEmpty(keyword)) {
                binding.mClearIcon.setVisibility(View.GONE);
            } else {
                binding.mClearIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void startScan() {
        // Bound to the main looper so that onScanFinished touches views on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // An earlier executor is stopped with shutdownNow before a new single-thread executor
        // replaces it.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        executor = Executors.newSingleThreadExecutor();
        executor.execute(this::scanFiles);
    }

    private void scanFiles() {
        // Collects into a local list, so files stays unchanged until the main thread swaps in the
        // result.
        CopyOnWriteArrayList<SCF0000> scf0000s = new CopyOnWriteArrayList<>();
        try {
            int size = extensions.size();
            if (!searchDirs.isEmpty()) {
                for (File directory : searchDirs) {
                    if (directory != null && directory.isDirectory()) {
                        // The false argument makes the listing non-recursive, so subfolders are
                        // not searched; paths that are missing or are not directories were skipped
                        // by the check above.
                        Collection<File> files = org.apache.commons.io.FileUtils.listFiles(directory, extensions.toArray(new String[size]), false);
                        for (File file : files) {
                            // Zero-length files are left out.
                            if (file.length() > 0) {
                                scf0000s.add(new SCF0100(file));
                            }
                        }
                    }
                }
                if (!scf0000s.isEmpty()) {
                    Collections.sort(scf0000s, LocalFileFragment::compareByModified);
                }
            }
        } catch (Exception e) {
            // An exception ends the scan early, but whatever was already collected is still posted
            // below.
            Logger.log(e.toString());
        }
        // Runs after the try block whether or not an exception was caught, so a failed scan still
        // reaches onScanFinished with a partial or empty list.
        handler.post(() -> onScanFinished(scf0000s));
    }

    // newest files first
    private static int compareByModified(SCF0000 scf0000, SCF0000 t1) {
        // The arguments are swapped so larger timestamps come first: with times 200 for the first
        // file and 100 for the second, Long.compare(100, 200) gives -1 and the 200 file sorts
        // first. The casts rely on scanFiles adding only SCF0100 entries.
        return Long.compare(((SCF0100) t1).getFile().lastModified(), ((SCF0100) scf0000).getFile().lastModified());
    }

    private void onScanFinished(CopyOnWriteArrayList<SCF0000> scf0000s) {
        // Drops the result if the fragment was detached while the scan ran.
        if (!isAdded()) return;
        files.clear();
        if (!scf0000s.isEmpty()) {
            files.addAll(scf0000s);
        }
        refreshList();
    }

    private void refreshList() {
        if (!isAdded()) return;
        if (files.size() > 0) {
            adapter.setData(files);
            adapter.notifyDataSetChanged();
            // Child indexes 1 and 3 of mStateAnimator are the two states this method chooses
            // between, depending on whether any files were found.
            ViewAnimatorUtils.showChild(binding.mStateAnimator, 1);
        } else {
            ViewAnimatorUtils.showChild(binding.mStateAnimator, 3);
        }
    }

    private void filterFiles(String query) {
        // The query reaches the adapter even when it is empty.
        adapter.setTitle(query);
        if (!TextUtils.isEmpty(query)) {
            filteredFiles.clear();
            String lowercaseQuery = query.toLowerCase();
            for (SCF0000 file : files) {
                // Matching is a case-insensitive substring test on the file name; for example,
                // "Rep" becomes "rep" and matches "Report.PDF".
                if (file instanceof SCF0100 && (((SCF0100) file).getFile().getName().toLowerCase().contains(lowercaseQuery))) {
                    filteredFiles.add((SCF0100) file);
                }
            }
            adapter.setData(filteredFiles);
        } else {
            // An empty query hands back the full list as it is.
            adapter.setData(files);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_icon) {
            binding.mActionView.setVisibility(View.GONE);
            binding.mInputView.setFocusable(true);
            binding.mInputView.requestFocus();
            KeyboardUtils.showKeyboardDelayed(binding.mInputView);
        } else if (id == R.id.clear_icon) {
            binding.mInputView.setText("");
        } else {
            // Any click other than the search and clear icons opens the switch dialog.
            SwitchDialog.launcher.show(getChildFragmentManager());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = InputBarBinding.inflate(layoutInflater, viewGroup, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties every collection and interrupts a scan that is still running; onScanFinished's
        // isAdded check drops a result that is posted later.
        files.clear();
        filteredFiles.clear();
        searchDirs.clear();
        extensions.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }
}
