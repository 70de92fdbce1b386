/*
 * Lists document files found on local storage, newest first, and filters them as the user types.
 * The TYPE argument picks which folders to search; a single-thread executor lists them off the
 * main thread and posts the result back through a main-looper Handler. files holds the full
 * result, filteredFiles the current keyword matches, and the adapter is pointed at one of the two.
 * contentSwitcher shows child 1 when files were found and child 3 when none were.
 */
package vip.coupon;

import app.util.KeyboardUtils;

import app.agreement.SwitchDialog;

import app.base.ui.BaseFragment;

import app.binding.MonitorEditBinding;

import app.util.ViewAnimatorUtils;

import adapter.PageAdapter;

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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.storage.FileUtils;

import log.Logger;

public class LocalFileSearchFragment extends BaseFragment implements View.OnClickListener {

    private Handler handler;
    private PageAdapter adapter;
    private MonitorEditBinding binding;
    private ExecutorService executor;
    /**
     * 4 = downloads, 3 = Documents, 1 = a chat app's download folder, 0 = another app's
     * received-files folder, anything else (default 2) = all of these plus the storage root.
     */
    private int fileType = 2;
    private final HashSet extensions = new HashSet<>();
    /**
     * Written only on the main thread in addResults and read by the filter; the background scan
     * fills its own list instead.
     */
    private final CopyOnWriteArrayList files = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList dirs = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList filteredFiles = new CopyOnWriteArrayList<>();

    public static LocalFileSearchFragment newInstance(int fileType) {
        LocalFileSearchFragment fragment = new LocalFileSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", fileType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorEditBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * shutdownNow interrupts a scan still running when the fragment is destroyed; addResults also
     * checks isAdded in case a result was already posted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        files.clear();
        filteredFiles.clear();
        dirs.clear();
        extensions.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
    }

    /**
     * readArguments must run before initData and initView, which branch on fileType, and the
     * adapter must exist before startScan can post results into it.
     */
    private void init() {
        readArguments();
        loadExtensions();
        initData();
        initView();
        startScan();
    }

    private void loadExtensions() {
        // Both lower and upper case are listed, so a file such as REPORT.PDF matches whether or
        // not the listing compares case.
        this.extensions.clear();
        this.extensions.add("pdf");
        this.extensions.add("doc");
        this.extensions.add("docx");
        this.extensions.add("ppt");
        this.extensions.add("pptx");
        this.extensions.add("PDF");
        this.extensions.add("DOC");
        this.extensions.add("DOCX");
        this.extensions.add("PPT");
        this.extensions.add("PPTX");
    }

    private void readArguments() {
        this.fileType = getArguments().getInt("TYPE", 2);
    }

    private void initData() {
        dirs.clear();
        if (4 == fileType) {
            dirs.add(new File(String.format("/sdcard/%s/", Environment.DIRECTORY_DOWNLOADS)));
        } else if (3 == fileType) {
            dirs.add(new File("/sdcard/Documents/"));
        } else if (1 == fileType) {
            dirs.add(new File("/sdcard/Download/WeiXin"));
        } else if (fileType == 0) {
            dirs.add(new File("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"));
        } else {
            dirs.add(new File("/sdcard/Download/"));
            dirs.add(new File("/sdcard/Documents/"));
            dirs.add(Environment.getExternalStorageDirectory());
            dirs.add(new File("/sdcard/Download/WeiXin"));
            dirs.add(new File("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"));
        }
    }

    private void initView() {
        adapter = new PageAdapter();
        adapter.setSubtitle("AI");
        adapter.setActivity(getActivity());
        binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.monitorView.setCompatAdapter(adapter);
        binding.editText.addTextChangedListener(new SearchWatcher());
        // The title row is shown only for type 1 and the combined default type 2.
        binding.titleView.setVisibility((1 == fileType || 2 == fileType)
                ? View.VISIBLE : View.GONE);
    }

    /**
     * A rescan replaces any earlier executor, stopping its scan first so two scans never post
     * results.
     */
    private void startScan() {
        handler = new Handler(Looper.getMainLooper());
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> scanFiles());
    }

    private void scanFiles() {
        CopyOnWriteArrayList results = new CopyOnWriteArrayList<>();
        try {
            // Sized to the set so toArray fills this array rather than allocating one.
            String[] types = new String[extensions.size()];
            if (!dirs.isEmpty()) {
                for (Object file : dirs) {
                    if (file != null && ((File) file).isDirectory()) {
                        List<File> entries = FileUtils.listFiles(((File) file), (String[]) extensions.toArray(types), false);
                        for (File entry : entries) {
                            long size = entry.length();
                            // Zero-length files are skipped, so empty or unreadable placeholders
                            // never show up.
                            if (size > 0) {
                                results.add(new SCF0100(entry));
                            }
                        }
                    }
                }
                if (!results.isEmpty()) {
                    Collections.sort(results, (item1, item2) -> compareByModified((SCF0100) item1, (SCF0100) item2));
                }
            }
        } catch (Exception err) {
            // A failure is logged and whatever was collected before it is still posted, so the UI
            // always leaves the loading state.
            Logger.error(err.toString());
        }
        // Posting moves list and view updates back onto the main thread.
        handler.post(() -> addResults(results));
    }

    private static int compareByModified(SCF0100 file1, SCF0100 file2) {
        // Arguments are swapped to sort newest first: with A modified at 200 and B at 100,
        // compareByModified(A, B) is Long.compare(100, 200) = -1, so A comes first.
        return Long.compare(file2.getFile().lastModified(), file1.getFile().lastModified());
    }

    private void addResults(CopyOnWriteArrayList results) {
        // The fragment may have been detached while the scan ran; touching the binding then would
        // fail.
        if (!isAdded()) {
            return;
        }
        files.clear();
        if (!results.isEmpty()) {
            files.addAll(results);
        }
        notifyResults();
    }

    private void notifyResults() {
        if (!isAdded()) {
            return;
        }
        if (files.size() > 0) {
            adapter.setData(this.files);
            adapter.notifyDataSetChanged();
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
        } else {
            // Child 3 is the no-files panel; a scan that threw also ends here if it found nothing.
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 3);
        }
    }

    /**
     * Case-insensitive substring match on the file name: "rep" matches "Report.pdf". An empty
     * keyword restores the full list instead of filtering.
     */
    private void filterByKeyword(String keyword) {
        adapter.setTitle(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            filteredFiles.clear();
            for (SCF0000 file : (CopyOnWriteArrayList<SCF0000>) files) {
                if (file instanceof SCF0100) {
                    if (((SCF0100) file).getFile().getName().toLowerCase().contains(keyword.toLowerCase())) {
                        filteredFiles.add(((SCF0100) file));
                    }
                }
            }
            adapter.setData(this.filteredFiles);
        } else {
            adapter.setData(this.files);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titleText) {
            binding.countView.setVisibility(View.GONE);
            binding.editText.setFocusable(true);
            binding.editText.requestFocus();
            KeyboardUtils.showKeyboardDelayed(binding.editText);
        } else if (v.getId() == R.id.clearButton) {
            // Clearing the text fires afterTextChanged, which restores the full list and hides
            // this button.
            binding.editText.setText("");
        } else {
            // Any other clickable view in the binding opens SwitchDialog.
            SwitchDialog.launcher.showWithState(getChildFragmentManager(), true);
        }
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
            String keyword = s.toString();
            filterByKeyword(keyword);
            // The clear button appears only while there is text to clear.
            binding.clearButton.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        }
    }
}
