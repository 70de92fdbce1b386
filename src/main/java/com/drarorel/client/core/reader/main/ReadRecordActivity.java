/*
 * Lists the records the user viewed recently and opens the chosen one with the matching player,
 * dictionary or reader. Records are read once from local storage in initData. bindView attaches
 * the adapter only when there is at least one record. Typing only shows or hides the clear button
 * and restores the full list when the box is emptied. Filtering runs only when the keyboard's
 * search action is sent with non-blank text. Each tap goes to openRecord, which picks a route from
 * the record's category and then its file path.
 */
package com.drarorel.client.core.reader.main;

import app.bookmark.BookOpenDialog;

import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.binding.ListHeaderBinding2;
import app.panel.RrdListAdapter;
import app.storage.MediaDao;
import app.storage.StoreDao;
import app.reader.ReaderLauncher;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.MED.MED0100;
import com.drarorel.client.bean.RRD.RRD0001;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.reader.bean.Book;

import java.io.File;
import java.util.ArrayList;

public class ReadRecordActivity
extends BaseActivity
implements View.OnClickListener {
    /**
     * Reused on every search: it is cleared and refilled, and the adapter keeps pointing at it
     * while a search is shown.
     */
    private ArrayList<RRD0001> filteredRecords;
    private ArrayList<RRD0001> allRecords;
    private ListHeaderBinding2 binding;
    private RrdListAdapter adapter;

    /**
     * Maps a record category to the book sort key used by the epub open dialog. 101 gives ART, 102
     * JOU, 103 BOK and 104 COR, and any other value gives an empty string.
     */
    private String mapCategoryToSort(int category) {
        switch (category) {
            case 101: {
                return "ART";
            }
            case 102: {
                return "JOU";
            }
            case 103: {
                return "BOK";
            }
            case 104: {
                return "COR";
            }
        }
        return "";
    }

    private void filterRecords() {
        String query = this.binding.header.searchInput.getText().toString();
        this.filteredRecords.clear();
        for (RRD0001 record : this.allRecords) {
            // The match is a case-insensitive substring test on the name. For example, the query
            // "Ab" matches "Crab Notes".
            if (!record.getName().toLowerCase().contains(query.toLowerCase())) continue;
            this.filteredRecords.add(record);
        }
        // With no matches the adapter keeps its previous data, so the list does not go blank. A
        // message is shown instead.
        if (this.filteredRecords.size() > 0) {
            this.adapter.setKeyword(query);
            this.adapter.setData(this.filteredRecords);
            this.adapter.notifyDataSetChanged();
        } else {
            com.lanvarix.utils.library.a_2.h(this, "没有找到相关内容");
        }
    }

    private void openAudioByCode(String code) {
        // When this code is the book already loaded in the player service, the player reopens on
        // its current audio instead of starting over.
        if (IJKAudioPlayerService.getCurrentBookcode().equals(code)) {
            ActivityNavigator.startAudioPlayer(this, IJKAudioPlayerService.getCurrentAudio());
        } else {
            // Stored media for the code opens the player straight away. Without it, the detail
            // page is opened so the item can be fetched.
            MED0100 med = MediaDao.findByParentCode(code);
            if (med == null) {
                ActivityNavigator.startAudioBookDetail(this, code);
            } else {
                ActivityNavigator.startAudioPlayer(this, med.toADU0200());
            }
        }
    }

    private void openVideoByCode(String code) {
        if (IJKAudioPlayerService.getCurrentBookcode().equals(code)) {
            ActivityNavigator.startAudioPlayer(this, IJKAudioPlayerService.getCurrentAudio());
        } else {
            MED0100 med = MediaDao.findByParentCode(code);
            if (med == null) {
                // Unlike the audio path, a missing entry opens the micro-video detail page. A
                // stored entry still opens the audio player.
                ActivityNavigator.startMicroVideoDetail(this, code);
            } else {
                ActivityNavigator.startAudioPlayer(this, med.toADU0200());
            }
        }
    }

    private void openRecord(RRD0001 record) {
        // Categories 105, 107 and 106 are routed by code before any path check. All other records
        // need a path to a local file.
        if (105 == record.getCategory()) {
            ActivityNavigator.startDictionaryEntry(this, new DDB0001(record.getCode(), record.getName(), "Cover"));
        } else if (107 == record.getCategory()) {
            this.openAudioByCode(record.getCode());
        } else if (106 == record.getCategory()) {
            this.openVideoByCode(record.getCode());
        } else if (!StringUtils.isEmpty(record.getPath())) {
            File file = new File(record.getPath());
            // The path must name an existing regular file. A directory or a deleted file falls
            // through to the error message.
            if (file.isFile() && file.exists()) {
                // Epub files go through the open dialog with a Book built from the record. Other
                // mime types are opened by category through ReaderLauncher.
                if ("epub".equals(record.getMime())) {
                    Book book = new Book();
                    book.setCode(record.getCode());
                    book.setPath(record.getPath());
                    book.setName(record.getName());
                    book.setAuthor(record.getAuthor());
                    book.setSort(this.mapCategoryToSort(record.getCategory()));
                    book.setCate(String.valueOf(record.getSubCategory()));
                    BookOpenDialog.show2(this.getSupportFragmentManager(), book);
                } else {
                    ReaderLauncher.openByTypeCode(this, record.getCategory(), record.getPath());
                }
            } else {
                com.lanvarix.utils.library.a_2.l(this, "文件不存在");
            }
        } else {
            com.lanvarix.utils.library.a_2.h(this, "文件路径获取失败");
        }
    }

    private void bindView() {
        if (this.allRecords.size() > 0) {
            this.adapter.setData(this.allRecords);
            this.adapter.setKeyword("");
            this.binding.header.recordList.setLayoutManager(new LinearLayoutManager(this));
            this.binding.header.recordList.setCompatAdapter(this.adapter);
            // Child 1 is the list and child 3 is the empty state. No adapter is set when nothing
            // is stored.
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 1);
        } else {
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 3);
        }
    }

    private void initData() {
        this.filteredRecords = new ArrayList<>();
        // The cast requires the storage call to return an ArrayList, since allRecords is later
        // handed back to the adapter as the unfiltered list.
        this.allRecords = (ArrayList<RRD0001>)StoreDao.getRecentlyViewed(RRD0001.class);
    }

    private void initView() {
        this.adapter = new RrdListAdapter();
        this.adapter.setListener(record -> this.openRecord(record));
        this.binding.header.searchInput.addTextChangedListener(new SearchTextWatcher());
        this.binding.header.searchInput.setOnEditorActionListener(new SearchEditorActionListener());
    }

    @Override
    public void init() {
        this.initData();
        this.initView();
        this.bindView();
    }

    @Override
    public void initContentView() {
        this.binding = (ListHeaderBinding2)DataBindingUtil.setContentView(this, R.layout.activity_read_record);
        this.binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_cancel) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.header_image) {
            // Emptying the box fires afterTextChanged, which restores the full list.
            this.binding.header.searchInput.setText("");
        }
    }

    private class SearchEditorActionListener
    implements TextView.OnEditorActionListener {
        private SearchEditorActionListener() {
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Blank input returns true and consumes the action without filtering. Non-blank input
            // filters only on the search action, and other actions are passed on by returning
            // false.
            if (ReadRecordActivity.this.binding.header.searchInput.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ReadRecordActivity.this.filterRecords();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class SearchTextWatcher
    implements TextWatcher {
        private SearchTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only an empty box resets the list. Typed text just shows the clear button and waits
            // for the search action.
            if (TextUtils.isEmpty(s.toString())) {
                ReadRecordActivity.this.binding.header.clearButton.setVisibility(View.GONE);
                ReadRecordActivity.this.adapter.setKeyword("");
                ReadRecordActivity.this.adapter.setData(ReadRecordActivity.this.allRecords);
                ReadRecordActivity.this.adapter.notifyDataSetChanged();
            } else {
                ReadRecordActivity.this.binding.header.clearButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
